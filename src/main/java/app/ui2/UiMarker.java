package app.ui2;

/**
 * UI标记接口
 */
public interface UiMarker {
}

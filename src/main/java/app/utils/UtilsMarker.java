package app.utils;

/**
 * 工具类标记接口
 */
public interface UtilsMarker {
}

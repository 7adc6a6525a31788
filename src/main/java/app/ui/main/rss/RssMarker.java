package app.ui.main.rss;

/**
 * RSS订阅标记接口
 */
public interface RssMarker {
}

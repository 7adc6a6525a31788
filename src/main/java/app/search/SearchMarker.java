package app.search;

/**
 * 搜索标记接口
 */
public interface SearchMarker {
}

package app.book;

/**
 * Book模块标记接口
 */
public interface BookMarker {
}

package app.reader2;

/**
 * 阅读器标记接口
 */
public interface ReaderMarker {
}

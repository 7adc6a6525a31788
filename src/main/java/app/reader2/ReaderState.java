package app.reader2;

/**
 * 阅读器状态标记接口
 */
public interface ReaderState {
}

package app.reader2;

/**
 * 阅读器令牌标记接口
 */
public interface ReaderToken {
}

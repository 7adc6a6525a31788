package app.data;

/**
 * 数据监听器标记接口
 */
public interface DataListener {
}

package app.ui.widget.dialog;

import kotlin.jvm.functions.Function1;

/**
 * 单参数回调持有者类
 * <p>
 * 作用：持有一个函数类型的回调
 * 逻辑：接收Function1类型的回调并存储
 */
public final class SingleCallbackHolder {
    
    /**
     * Raw Function1, so argument and result types go unchecked at call sites.
     */
    public final Function1 callback;
    
    // 构造函数 - 效果：初始化回调持有者实例
    // 逻辑：将传入的回调赋值给成员变量callback
    public SingleCallbackHolder(Function1 callback) {
        this.callback = callback;
    }
}

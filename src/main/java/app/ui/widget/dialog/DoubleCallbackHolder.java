/*
 * Stores a two-argument Kotlin function once; the field is final, so it cannot be replaced
 * afterwards.
 */
package app.ui.widget.dialog;

import kotlin.jvm.functions.Function2;

/**
 * 双参数回调持有者类
 * <p>
 * 作用：持有一个双参数函数类型的回调
 * 逻辑：接收Function2类型的回调并存储
 */
public final class DoubleCallbackHolder {
    
    public final Function2 callback;
    
    // 构造函数 - 效果：初始化回调持有者实例
    // 逻辑：将传入的回调赋值给成员变量callback
    public DoubleCallbackHolder(Function2 callback) {
        this.callback = callback;
    }
}

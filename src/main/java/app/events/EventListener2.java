package app.events;

import app.installations.ValueHolder;

/**
 * 事件监听器接口
 * <p>
 * 作用：定义事件处理的标准接口
 * 逻辑：定义事件处理方法的规范
 */
public interface EventListener2 {
    
    /**
     * 事件处理方法
     *
     * @param e 事件值持有者对象
     */
    void onEvent2(ValueHolder e);
}

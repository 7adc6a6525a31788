/*
 * Reacts to every event by setting the shared log configuration to level 3; the event passed in is
 * never read.
 */
package app.events;

import app.installations.ValueHolder;
import logging.LogConfig;

/**
 * 调试日志监听器类
 */
public final class DebugLogListener implements EventListener2 {
    
    /**
     * 事件处理方法
     * <p>
     * 效果：收到事件时将日志级别设为3
     *
     * @param event 事件值持有者对象
     */
    @Override
    public final void onEvent2(ValueHolder event) {
        LogConfig.INSTANCE.logLevel(3);
    }
}

/*
 * Keeps newest-first, timestamped log messages with optional throwables in one static list shared
 * across the process. recordLog stores a message only while the "recordLog" preference is on.
 * addEntryDefault and addEntry store without that check.
 */
package app.config;

import java.util.ArrayList;

import app.util.context.ViewHelper;
import app.help.config.AppConfig;
import app.utils.PrefsUtils;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;

/**
 * 应用程序日志记录类
 * 
 * 在内存中保存最近的日志条目
 */
public final class AppLogger {
    
    /**
     * 单例实例
     */
    public static final AppLogger instance = new AppLogger();
    
    /**
     * 日志缓冲区，最新的条目在最前面
     */
    public static final ArrayList<Triple<Long, String, Throwable>> logBuffer = new ArrayList<>();

    /**
     * 添加日志条目，掩码第 2 位置位时不传入异常
     */
    public static void addEntryDefault(AppLogger logger, String message, Throwable throwable, int mask) {
        // A mask of 2 or 3 drops the throwable, and 0 or 1 keeps it; the toast is always off.
        logger.addEntry(message, (mask & 2) != 0 ? null : throwable, false);
    }

    /**
     * 记录日志
     * 
     * 仅在设置中开启 "recordLog" 时记录
     * 
     * @param tag 日志消息
     * @param throwable 异常信息，可能为null
     */
    public final void recordLog(String tag, Throwable throwable) {
        // The preference is read on every call, so switching it affects the next message.
        AppConfig preferenceConfig = AppConfig.INSTANCE;
        // 检查是否启用了日志记录功能
        if (PrefsUtils.getPrefBoolean(ViewHelper.getAppContext(), "recordLog", false)) {
            // 添加日志条目
            addEntry(tag, throwable, false);
        }
    }

    /**
     * 添加日志条目
     * 
     * 将日志条目添加到缓冲区的开头
     * 
     * @param message 日志消息
     * @param throwable 异常信息
     * @param showToast 是否同时显示消息
     */
    public final synchronized void addEntry(String message, Throwable throwable, boolean showToast) {
        // 检查消息是否为空
        if (message == null) {
            // Null messages are ignored: no toast is shown and nothing is stored.
            return;
        }
        if (showToast) {
            // 显示消息
            com.bumptech.glide.ToastUtils.toast(ViewHelper.getAppContext(), message);
        }
        // 超过100条时移除最旧的条目
        if (logBuffer.size() > 100) {
            // Trimming runs before the insert, so the buffer tops out at 101 entries: at 101 one
            // is dropped, and the new entry brings it back to 101.
            CollectionsKt.removeLast(logBuffer);
        }
        // 添加新的日志条目到缓冲区的开头
        logBuffer.add(0, new Triple(System.currentTimeMillis(), message, throwable));
    }
}

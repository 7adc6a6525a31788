package app.settings;

/**
 * 设置监听器标记接口
 */
public interface SettingsListener {
}

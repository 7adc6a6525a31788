/*
 * Receives a dialog's result as one key string and one value string.
 */
package app.ui.widget.dialog;

/**
 * 对话框结果监听器
 */
public interface DialogResultListener {
    void onResult(String key, String value);
}

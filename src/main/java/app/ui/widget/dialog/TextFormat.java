package app.ui.widget.dialog;

/// 文本格式枚举
public enum TextFormat {
    
    /**
     * Reordering these constants changes their ordinal() values and any switch built on them.
     */
    MD,   /// Markdown格式
    
    HTML, /// HTML格式
    
    TEXT  /// 纯文本格式
}

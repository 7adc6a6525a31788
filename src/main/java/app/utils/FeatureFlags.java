package app.utils;

/**
 * 功能标志工具类
 */
public abstract class FeatureFlags {
    
    /// 缓存的标志值
    public static Boolean enabled;
}

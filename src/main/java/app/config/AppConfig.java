package app.config;

import app.image.GifFrameEncoder;
import app.image.GlideRegistry;

import o00o0o.oo0o.oo0.data.entities.InitConfigBean;

/**
 * 应用程序配置
 * 
 * 持有初始化配置和共享实例
 */
public final class AppConfig {
    
    /**
     * 初始化配置
     */
    public InitConfigBean initConfig;

    /**
     * 共享实例
     */
    public static AppConfig instance;

    /**
     * One shared encoder, built once at class load with a null registry.
     */
    public static final GifFrameEncoder escapeOptions = new GifFrameEncoder((GlideRegistry) null);

}

package app.config;

import com.bumptech.glide.load.resource.gif.GifDrawableEncoder;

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
     * One shared GIF encoder, built once at class load.
     */
    public static final GifDrawableEncoder escapeOptions = new GifDrawableEncoder();

    /**
     * The shared instance, made on first call.
     */
    public static AppConfig getConfig() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

}

/*
 * Holds six Kotlin lazy values, each wrapping a singleton initializer object, so nothing is built
 * when the class loads. Each value is computed on the first getValue() call and cached for later
 * calls. Kotlin's lazy(initializer) uses synchronized mode, so concurrent first calls still run
 * the initializer at most once. The fields are raw Lazy, so callers must cast the result of
 * getValue().
 */
package app.lazy;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.reader.app.help.exoplayer.ExoPlayerHelper$mapType$2;

/**
 * 懒加载持有者工具类
 * <p>
 * 作用：提供各种懒加载的单例持有者
 * 逻辑：使用Kotlin的Lazy属性实现延迟初始化
 */
public final class LazyHolders {
    
    public static final Lazy exoMapTypeLazy;
    
    public static final Lazy dataSourceFactoryLazy;
    
    public static final Lazy cacheLazy;
    
    public static final Lazy cacheDataSourceFactoryLazy;
    
    public static final Lazy mediaSourceFactoryLazy;
    
    public static final Lazy databaseProviderLazy;
    
    // 静态初始化块 - 效果：初始化所有懒加载实例
    // 逻辑：使用LazyKt.lazy创建各种懒加载对象
    static {
        // Only wraps the initializer here; the player mapping is built when this value is first
        // read.
        exoMapTypeLazy = LazyKt.lazy(ExoPlayerHelper$mapType$2.INSTANCE);
        
        dataSourceFactoryLazy = LazyKt.lazy(DataSourceFactoryInitializer.INSTANCE);
        
        cacheLazy = LazyKt.lazy(CacheInitializer.INSTANCE);
        
        cacheDataSourceFactoryLazy = LazyKt.lazy(CacheDataSourceFactoryInitializer.INSTANCE);
        
        mediaSourceFactoryLazy = LazyKt.lazy(MediaSourceFactoryInitializer.INSTANCE);
        
        databaseProviderLazy = LazyKt.lazy(DatabaseProviderInitializer.INSTANCE);
    }
}

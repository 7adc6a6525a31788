package app.annotation2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 运行时标志注解
 * <p>
 * 作用：标记在运行时使用的注解
 * 逻辑：定义运行时标志的布尔值
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeFlag {
    
    /// 注解属性 - 布尔值，默认为true
    boolean value() default true;
}

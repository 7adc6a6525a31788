/*
 * Builds a table indexed by ThemeMode ordinal: Dark maps to 1, Light to 2, and any other constant
 * stays 0.
 */
package app.utils;

/**
 * 主题模式switch映射持有类
 * <p>
 * 作用：把主题模式枚举的序号映射为switch分支编号
 */
public abstract class ThemeSwitchMapHolder {

    public static final int[] $SwitchMap$theme$ThemeMode;

    static {
        int[] ordinals = new int[app.config.ThemeMode.values().length];
        try {
            // Catching NoSuchFieldError leaves the slot 0 instead of failing class initialization.
            ordinals[app.config.ThemeMode.Dark.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[app.config.ThemeMode.Light.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$theme$ThemeMode = ordinals;
    }
}

package app.utils;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则文件过滤器类
 * <p>
 * 作用：根据正则表达式过滤文件
 * 逻辑：匹配文件名是否符合指定正则表达式
 */
public final class RegexFileFilter implements FileFilter {
    
    /// 正则表达式模式
    public final Pattern pattern;
    
    /**
     * 构造函数
     * <p>
     * 效果：初始化正则文件过滤器实例
     * 逻辑：将传入的正则表达式模式赋值给成员变量
     *
     * @param pattern 正则表达式模式对象
     */
    public RegexFileFilter(Pattern pattern) {
        // A null pattern makes every non-directory file acceptable.
        this.pattern = pattern;
    }
    
    /**
     * 接受方法
     * <p>
     * 效果：判断文件是否符合正则表达式要求
     * 逻辑：先判断文件是否为空和是否为目录
     *      如果符合，则进行正则匹配
     *      匹配成功返回true，失败返回false
     *
     * @param file 待检查的文件对象
     * @return true表示文件符合要求，false表示不符合
     */
    @Override
    public final boolean accept(File file) {
        if (file == null) {
            return false;
        }
        
        // 如果是目录，则不接受
        if (file.isDirectory()) {
            // Directories are rejected even when no pattern is set.
            return false;
        }
        
        // 如果模式为空，则接受所有文件
        if (this.pattern == null) {
            return true;
        }
        
        // 使用Matcher进行匹配
        Matcher matcher = this.pattern.matcher(file.getName());
        if (matcher == null) {
            return true;
        } else {
            // find() accepts a match anywhere in the name, so pattern txt accepts notes.txt.bak
            // too.
            return matcher.find();
        }
    }
}

package app.reader2;

import o00o0o.oo0o.oo0.data.entities.Book;
import o00o0o.oo0o.oo0.data.entities.BookChapter;

/**
 * 阅读器回调接口
 */
public interface ReaderCallbacks {
        // 获取协程作用域
        kotlinx.coroutines.CoroutineScope getScope();

        // 获取当前书籍
        Book getBook();

        // 刷新阅读器
        void refresh();

        // 获取当前章节索引
        int getChapterIndex();
        
        // 设置当前章节
        // 参数：
        // - chapter：章节实体对象
        void setCurrentChapter(BookChapter chapter);
        
        // 是否在加载后结束
        boolean isFinishAfterLoad();
}

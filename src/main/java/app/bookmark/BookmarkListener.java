package app.bookmark;

import o00o0o.oo0o.oo0.data.entities.Bookmark;

/**
 * 书签监听器接口
 */
public interface BookmarkListener {
        // 设置书签
        // @param position：位置索引
        // @param bookmark：书签实体对象
        void setBookmark(int position, Bookmark bookmark);
        
        // 移除指定位置的书签
        // @param position：位置索引
        void removeAt(int position);
}

package app.bookmark;

/**
 * 书签标记接口
 */
public interface BookmarkMarker {
}

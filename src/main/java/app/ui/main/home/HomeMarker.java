/*
 * Declares a single callback that receives a book name string.
 */
package app.ui.main.home;

/**
 * 首页标记接口
 */
public interface HomeMarker {
    void openBook(String name);
}

/*
 * Callback contract for saving and deleting book and RSS sources, reporting progress and book
 * details, and supplying a coroutine scope.
 */
package explore;

import o00o0o.oo0o.oo0.data.entities.BookSource;

public interface BookSourceCallback {

    void saveBookSource(BookSource bookSource);

    kotlinx.coroutines.CoroutineScope getCoroutineScope();

    void updateProgress(int position);

    void updateBookInfo(String first, String second, String third);

    void deleteBookSource(BookSource bookSource);

    void deleteRssSource(String sourceUrl);

    void saveRssSource(BookSource bookSource);
}

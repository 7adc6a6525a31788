/*
 * Comparator class covering many orderings of book sources, RSS sources, books, read records,
 * views, strings, byte sequences and search books. The kind passed to the constructor fixes the
 * branch for the life of the instance. compare casts both arguments to that branch's type, so a
 * list of another type throws ClassCastException. Most branches call ComparisonsKt.compareValues,
 * which sorts null before any non-null value and otherwise uses compareTo.
 */
package app.dialog;

import android.view.View;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import o00o0o.oo0o.oo0.data.entities.Book;
import o00o0o.oo0o.oo0.data.entities.BookSource;
import o00o0o.oo0o.oo0.data.entities.ReadRecordShow;
import o00o0o.oo0o.oo0.data.entities.RssSource;
import o00o0o.oo0o.oo0.data.entities.SearchBook;

public final class SourceComparator implements Comparator {
    public final int kind;

    public SourceComparator(int i) {
        this.kind = i;
    }

    // The kind selects the ordering; swapped arguments give a descending order.
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Ascending custom order; kinds 9 and 10 give this same ordering.
                return ComparisonsKt.compareValues(((BookSource) obj).getCustomOrder(), ((BookSource) obj2).getCustomOrder());
            case 1:
                // Ascending weight; kind 6 is its descending form.
                return ComparisonsKt.compareValues(((BookSource) obj).getWeight(), ((BookSource) obj2).getWeight());
            case 2:
                // Ascending source URL in string order; kind 7 is its descending form.
                return ComparisonsKt.compareValues(((BookSource) obj).getBookSourceUrl(), ((BookSource) obj2).getBookSourceUrl());
            case 3:
                // Ascending respond time; kind 8 is its descending form.
                return ComparisonsKt.compareValues(((BookSource) obj).getRespondTime(), ((BookSource) obj2).getRespondTime());
            case 4:
                // Ascending last update time; kind 5 is its descending form.
                return ComparisonsKt.compareValues(((BookSource) obj).getLastUpdateTime(), ((BookSource) obj2).getLastUpdateTime());
            case 5:
                // Example: with times 100 for obj and 200 for obj2, the result is positive, so the
                // newer source sorts first.
                return ComparisonsKt.compareValues(((BookSource) obj2).getLastUpdateTime(), ((BookSource) obj).getLastUpdateTime());
            case 6:
                return ComparisonsKt.compareValues(((BookSource) obj2).getWeight(), ((BookSource) obj).getWeight());
            case 7:
                return ComparisonsKt.compareValues(((BookSource) obj2).getBookSourceUrl(), ((BookSource) obj).getBookSourceUrl());
            case 8:
                return ComparisonsKt.compareValues(((BookSource) obj2).getRespondTime(), ((BookSource) obj).getRespondTime());
            case 9:
                return ComparisonsKt.compareValues(((BookSource) obj).getCustomOrder(), ((BookSource) obj2).getCustomOrder());
            case 10:
                return ComparisonsKt.compareValues(((BookSource) obj).getCustomOrder(), ((BookSource) obj2).getCustomOrder());
            case 11:
                // Ascending RSS custom order; kind 12 is identical.
                return ComparisonsKt.compareValues(((RssSource) obj).getCustomOrder(), ((RssSource) obj2).getCustomOrder());
            case 12:
                return ComparisonsKt.compareValues(((RssSource) obj).getCustomOrder(), ((RssSource) obj2).getCustomOrder());
            case 13:
                // Ascending book order; kinds 16 and 24 are identical.
                return ComparisonsKt.compareValues(((Book) obj).getOrder(), ((Book) obj2).getOrder());
            case 14:
                // Newest latest-chapter time first; kinds 17 and 25 are identical.
                return ComparisonsKt.compareValues(((Book) obj2).getLatestChapterTime(), ((Book) obj).getLatestChapterTime());
            case 15:
                // Newest durChapterTime first; kinds 18 and 26 are identical.
                return ComparisonsKt.compareValues(((Book) obj2).getDurChapterTime(), ((Book) obj).getDurChapterTime());
            case 16:
                return ComparisonsKt.compareValues(((Book) obj).getOrder(), ((Book) obj2).getOrder());
            case 17:
                return ComparisonsKt.compareValues(((Book) obj2).getLatestChapterTime(), ((Book) obj).getLatestChapterTime());
            case 18:
                return ComparisonsKt.compareValues(((Book) obj2).getDurChapterTime(), ((Book) obj).getDurChapterTime());
            case 19:
                // Largest read time first.
                return ComparisonsKt.compareValues(((ReadRecordShow) obj2).getReadTime(), ((ReadRecordShow) obj).getReadTime());
            case 20:
                // Most recent lastRead first.
                return ComparisonsKt.compareValues(((ReadRecordShow) obj2).getLastRead(), ((ReadRecordShow) obj).getLastRead());
            case 21:
                // Views higher on screen sort first: tops 40 and 120 give -80.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 22: {
                // Compares byte by byte as unsigned values, then by size.
                com.google.protobuf.o0oOooO_2 first = (com.google.protobuf.o0oOooO_2) obj;
                com.google.protobuf.o0oOooO_2 second = (com.google.protobuf.o0oOooO_2) obj2;
                com.google.protobuf.OoooO0OO00o firstIterator = first.iterator();
                com.google.protobuf.OoooO0OO00o secondIterator = second.iterator();
                int compareTo;
                // The loop stops at the end of the shorter sequence, and the first byte pair that
                // differs decides the result.
                while (firstIterator.hasNext() && secondIterator.hasNext()) {
                    compareTo = Integer.valueOf(com.google.protobuf.o0oOooO_2._access$200(firstIterator.nextByte())).compareTo(Integer.valueOf(com.google.protobuf.o0oOooO_2._access$200(secondIterator.nextByte())));
                    if (compareTo != 0) {
                        return compareTo;
                    }
                }
                // With an equal common prefix the shorter sequence sorts first: sizes 3 and 5 give
                // a negative result.
                compareTo = Integer.valueOf(first.size()).compareTo(Integer.valueOf(second.size()));
                return compareTo;
            }
            case 23:
                // Case-insensitive order: "apple" and "Apple" compare as equal.
                return ((String) obj).compareToIgnoreCase((String) obj2);
            case 24:
                return ComparisonsKt.compareValues(((Book) obj).getOrder(), ((Book) obj2).getOrder());
            case 25:
                return ComparisonsKt.compareValues(((Book) obj2).getLatestChapterTime(), ((Book) obj).getLatestChapterTime());
            case 26:
                return ComparisonsKt.compareValues(((Book) obj2).getDurChapterTime(), ((Book) obj).getDurChapterTime());
            case 27:
                // Search books with more origins sort first: sizes 3 and 1 put the 3-origin book
                // ahead. Kind 28 is identical.
                return ComparisonsKt.compareValues(((SearchBook) obj2).getOrigins().size(), ((SearchBook) obj).getOrigins().size());
            case 28:
                return ComparisonsKt.compareValues(((SearchBook) obj2).getOrigins().size(), ((SearchBook) obj).getOrigins().size());
            default:
                // Every kind above 28, and any negative kind, lands here and sorts by ascending
                // origin order.
                return ComparisonsKt.compareValues(((SearchBook) obj).getOriginOrder(), ((SearchBook) obj2).getOriginOrder());
        }
    }
}

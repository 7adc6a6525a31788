/*
 * Guava Predicate whose tag picks the test. Tag 0 checks a Map.Entry and tag 1 checks a key
 * string, both through NullFilteringHeadersMap, and any other tag checks a string through
 * HttpDataSource.
 */
package androidx.media3.datasource;

import com.google.common.base.Predicate;

import java.util.Map;

public final class oooo0O00o0_2 implements Predicate {
    public final int ooo0O0000O00;

    public oooo0O00o0_2(int i) {
        this.ooo0O0000O00 = i;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        int i = this.ooo0O0000O00;
        Object obj2 = obj;
        // The tag must match the input type: for example, a Map.Entry given to tag 1 throws
        // ClassCastException.
        switch (i) {
            case 0:
                return DefaultHttpDataSource.NullFilteringHeadersMap.Oo000oo0((Map.Entry) obj2);
            case 1:
                return DefaultHttpDataSource.NullFilteringHeadersMap.Ooo000OoO((String) obj2);
            default:
                return HttpDataSource.Ooo000OoO((String) obj2);
        }
    }
}

/*
 * Predicate that bundles several set-based filters: it holds a set and an index fixed at
 * construction, and test uses the index to cast the object to Activity, Intent or Class and pass
 * it with the set to a static helper, or else checks the set for the object as a Character.
 */
package androidx.window.embedding;

import android.app.Activity;
import android.content.Intent;

import cn.hutool.core.annotation.scanner.MetaAnnotationScanner;

import java.util.Set;
import java.util.function.Predicate;

public final class Oo000oo0_2 implements Predicate {
    public final int Ooo000OoO;
    public final Set Oo000oo0;

    public Oo000oo0_2(Set set, int i) {
        this.Ooo000OoO = i;
        this.Oo000oo0 = set;
    }

    // The index picks which of the bundled filters this instance applies.
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.Ooo000OoO) {
            case 0:
                return EmbeddingAdapter.Ooo000OoO(this.Oo000oo0, (Activity) obj);
            case 1:
                return EmbeddingAdapter.ooo0O0000O00(this.Oo000oo0, (Intent) obj);
            case 2:
                return MetaAnnotationScanner.O0Oo(this.Oo000oo0, (Class) obj);
            default:
                // Any index besides 0, 1 and 2 lands here, and a non-Character argument throws
                // ClassCastException.
                return this.Oo000oo0.contains((Character) obj);
        }
    }
}

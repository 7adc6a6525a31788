/*
 * Predicate holding an EmbeddingAdapter, a set and an index fixed at construction; test casts the
 * object to an android.util.Pair and passes the adapter, the set and that pair to one of two
 * static EmbeddingAdapter helpers chosen by the index.
 */
package androidx.window.embedding;

import android.util.Pair;

import java.util.Set;
import java.util.function.Predicate;

public final class Ooo000OoO_2 implements Predicate {
    public final int Ooo000OoO;
    public final EmbeddingAdapter Oo000oo0;
    public final Set Oo00;

    public Ooo000OoO_2(EmbeddingAdapter embeddingAdapter, Set set, int i) {
        this.Ooo000OoO = i;
        this.Oo000oo0 = embeddingAdapter;
        this.Oo00 = set;
    }

    // The index picks which of the two pair filters this instance applies.
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.Ooo000OoO) {
            case 0:
                return EmbeddingAdapter.Oo00(this.Oo000oo0, this.Oo00, (Pair) obj);
            default:
                // Every index except 0, negatives included, takes this branch.
                return EmbeddingAdapter.oooo0O00o0(this.Oo000oo0, this.Oo00, (Pair) obj);
        }
    }
}

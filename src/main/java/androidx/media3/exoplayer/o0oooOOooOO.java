/*
 * Guava Supplier that builds a new DefaultLoadControl with its no-argument constructor on each get
 * call.
 */
package androidx.media3.exoplayer;

import com.google.common.base.Supplier;

public final class o0oooOOooOO implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return new DefaultLoadControl();
    }
}

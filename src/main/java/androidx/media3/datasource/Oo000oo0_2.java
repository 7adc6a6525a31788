/*
 * Supplier that returns DataSourceBitmapLoader.Ooo000OoO() anew on every get().
 */
package androidx.media3.datasource;

import com.google.common.base.Supplier;

public final class Oo000oo0_2 implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return DataSourceBitmapLoader.Ooo000OoO();
    }
}

/*
 * DataSource.Factory that hands out the shared PlaceholderDataSource.INSTANCE on every call
 * instead of building a new source.
 */
package androidx.media3.datasource;

public final class ooo0O0000O00 implements DataSource.Factory {
    @Override // androidx.media3.datasource.DataSource.Factory
    public final DataSource createDataSource() {
        return PlaceholderDataSource.INSTANCE;
    }
}

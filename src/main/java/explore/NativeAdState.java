/*
 * Holds a native ad together with a flag for whether it has loaded.
 */
package explore;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdState {
    public boolean loaded;
    public NativeAd nativeAd;
}

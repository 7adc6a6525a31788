/*
 * Lets one Consumer class serve four FragmentManager callbacks. The tag fixed at construction
 * decides how the incoming object is cast and which static FragmentManager method receives it
 * along with the bound manager.
 */
package androidx.fragment.app;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;

public final class OOO implements Consumer {
    public final int ooo0O0000O00;
    public final FragmentManager ooo0O0oOooO;

    public OOO(FragmentManager fragmentManager, int i) {
        this.ooo0O0000O00 = i;
        this.ooo0O0oOooO = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        int i = this.ooo0O0000O00;
        FragmentManager fragmentManager = this.ooo0O0oOooO;
        // Tag 0 expects a Configuration, tag 1 an Integer and tag 2 a MultiWindowModeChangedInfo.
        // Any other tag treats the value as a PictureInPictureModeChangedInfo, so the tag must
        // match the event it is registered for or the cast fails.
        switch (i) {
            case 0:
                FragmentManager.oooo0O00o0(fragmentManager, (Configuration) obj);
                return;
            case 1:
                FragmentManager.Ooo000OoO(fragmentManager, (Integer) obj);
                return;
            case 2:
                FragmentManager.Oo00(fragmentManager, (MultiWindowModeChangedInfo) obj);
                return;
            default:
                FragmentManager.Oo000oo0(fragmentManager, (PictureInPictureModeChangedInfo) obj);
                return;
        }
    }
}

/*
 * Adapts a stored Runnable to Choreographer.FrameCallback, forwarding each frame's timestamp
 * together with that Runnable to a static Choreographer16Impl method.
 */
package androidx.profileinstaller;

import android.view.Choreographer;

public final class Oo00_2 implements Choreographer.FrameCallback {
    public final Runnable ooo0O0000O00;

    public Oo00_2(Runnable runnable) {
        this.ooo0O0000O00 = runnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        ProfileInstallerInitializer.Choreographer16Impl.Ooo000OoO(frameTimeNanos, this.ooo0O0000O00);
    }
}

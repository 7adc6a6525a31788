/*
 * Bundles a SpecialEffectsController.Operation and a second object into a Runnable. When run, the
 * tag chooses which static method of SpecialEffectsController or DefaultSpecialEffectsController
 * receives both.
 */
package androidx.fragment.app;

public final class o0oooOOooOO implements Runnable {
    public final int ooo0O0000O00;
    public final Object ooo0O0oOooO;
    public final SpecialEffectsController.Operation ooo0;

    public o0oooOOooOO(Object obj, SpecialEffectsController.Operation operation, int i) {
        this.ooo0O0000O00 = i;
        this.ooo0O0oOooO = obj;
        this.ooo0 = operation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.ooo0O0000O00;
        SpecialEffectsController.Operation operation = this.ooo0;
        Object obj = this.ooo0O0oOooO;
        // Tags 0 and 1 need the object to be a SpecialEffectsController and the operation to be a
        // FragmentStateManagerOperation. Every other tag needs a TransitionInfo and accepts any
        // Operation as it is.
        switch (i) {
            case 0:
                SpecialEffectsController.Oo000oo0((SpecialEffectsController) obj, (SpecialEffectsController.FragmentStateManagerOperation) operation);
                return;
            case 1:
                SpecialEffectsController.Ooo000OoO((SpecialEffectsController) obj, (SpecialEffectsController.FragmentStateManagerOperation) operation);
                return;
            default:
                DefaultSpecialEffectsController.Oo00((DefaultSpecialEffectsController.TransitionInfo) obj, operation);
                return;
        }
    }
}

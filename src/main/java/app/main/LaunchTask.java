/*
 * Runs one of two view-model jobs on the main activity, chosen by the mode fixed at construction.
 */
package app.main;

public final class LaunchTask implements Runnable {
    public final int mode;
    public final MainActivity owner;

    public LaunchTask(MainActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Mode 0 calls loadHasUpdateBooks; every other mode, not just 1, calls
        // insertDefaultHttpTts, each through the view model's execute.
        switch (mode) {
            case 0:
                final MainViewModel viewModel = owner.getMainViewModel();
                viewModel.execute((scope, cont) -> UpdateBooksFlagKt.loadHasUpdateBooks(viewModel, cont));
                return;
            default:
                final MainViewModel viewModel2 = owner.getMainViewModel();
                viewModel2.execute((scope, cont) -> InsertDefaultHttpTtsKt.insertDefaultHttpTts(cont));
                return;
        }
    }
}

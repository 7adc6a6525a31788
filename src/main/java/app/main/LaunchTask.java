package app.main;

import o00o0o.oo0o.oo0.base.BaseViewModel;

public final class LaunchTask implements Runnable {
    public final int mode;
    public final MainActivity owner;

    public LaunchTask(MainActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Mode 0 runs UpdateBooksFlag and any other value runs InsertDefaultHttpTts. Both go
        // through the owner's view model, which is read when the task runs.
        switch (mode) {
            case 0:
                final MainViewModel viewModel = owner.getMainViewModel();
                BaseViewModel.Ooo000OoO(viewModel, null, null, new UpdateBooksFlag(viewModel, null), 3);
                return;
            default:
                final MainViewModel viewModel2 = owner.getMainViewModel();
                BaseViewModel.Ooo000OoO(viewModel2, null, null, new InsertDefaultHttpTts(null), 3);
                return;
        }
    }
}

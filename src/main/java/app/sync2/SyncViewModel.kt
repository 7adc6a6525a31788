package app.sync2

import androidx.lifecycle.ViewModel

class SyncViewModel : ViewModel() {
    /** True from the start of a sync to its end. */
    var isSyncing = false
}

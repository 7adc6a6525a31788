package app.keymode

import androidx.lifecycle.ViewModel

class KeymodeViewModel : ViewModel() {
    /** The names of the sub-folders entered below the import folder, outermost first. */
    val keys = ArrayList<String>()
}

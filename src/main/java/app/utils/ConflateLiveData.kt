package app.utils

import androidx.lifecycle.MutableLiveData

/** LiveData whose posts collapse into the last one: the posted step hands on [pending]. */
class ConflateLiveData : MutableLiveData<Any?>() {
    var pending: Any? = null

    companion object {
        @JvmStatic
        fun dispatchPending(data: ConflateLiveData) {
            data.value = data.pending
        }
    }
}

/*
 * Holds the home feed in listData; it starts without a value, so observers receive nothing until
 * one is set.
 */
package app.ui.main.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import o00o0o.oo0o.oo0.data.entities.HomeListData

class HomeViewModel(application: Application) : BaseViewModel(application) {
    val listData = MutableLiveData<HomeListData>()

}

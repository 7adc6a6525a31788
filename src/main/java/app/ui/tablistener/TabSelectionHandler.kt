/*
 * Handles tab selection by acting on target in one of four ways, chosen by kind: paging a
 * ViewPager, rerunning a dictionary lookup on a DictDialog, or passing the tab's ooo0O0000O00 to
 * one of two int callback holders. Only selection does anything; unselect and reselect do nothing.
 */
package app.ui.tablistener

import androidx.viewpager.widget.ViewPager
import app.async.base.BaseViewModel
import o00o0o.oo0o.oo0.data.entities.DictRule
import app.async.help.coroutine.ScopedTask
import app.async.ui.dict.DictDialog
import app.async.ui.dict.DictErrorCallback
import app.async.ui.dict.DictFinallyCallback
import app.async.ui.dict.DictSuccessBlock
import app.async.ui.dict.LookupRuleBlock
import app.tabpage.IntCallbackHolder
import app.rss.IntCallbackHolderAlt
import com.google.android.material.tabs.Oo000oo0_2

class TabSelectionHandler(val target: Any?, val kind: Int): TabListener {

        override fun onTabUnselected(tab: Oo000oo0_2?) {
        }

        override fun onTabReselected(tab: Oo000oo0_2?) {
        }

        override fun onTabSelected(tab: Oo000oo0_2?) {
            // kind must match target's type, or the cast in the chosen branch throws
            // ClassCastException.
            when(kind) {
                0 -> {
                    (target as ViewPager).let {
                        // Pages to the tab's ooo0O0000O00; a null tab throws from !!.
                        target.setCurrentItem(tab!!.ooo0O0000O00)
                    }
                }
                1 -> {
                    // Looks the dialog's word up with the rule stored on the selected tab
                    val rule = tab!!.Ooo000OoO as DictRule
                    val dialog = target as DictDialog
                    // The loading view is shown before the lookup starts, and onFinally is shared
                    // by the success and error callbacks so both outcomes end through it.
                    dialog.binding.loadingView.show()
                    val viewModel = dialog.viewModelLazy.value
                    val word = dialog.word!!
                    val onFinally = DictFinallyCallback(dialog)
                    // Only one lookup runs at a time
                    viewModel.lookupTask?.let { ScopedTask.cancel(it) }
                    val task = BaseViewModel.execute(viewModel, null, null, LookupRuleBlock(rule, word, null), 3)
                    task.onSuccess(null, DictSuccessBlock(onFinally, null))
                    task.onError(null, DictErrorCallback(onFinally, null))
                    // Storing the task lets the next selection cancel it.
                    viewModel.lookupTask = task
                }
                // A null tab passes null on instead of throwing.
                2 -> (target as IntCallbackHolder).setIntValue(tab?.ooo0O0000O00)
                else -> (target as IntCallbackHolderAlt).setIntValue(tab?.ooo0O0000O00)
            }
        }
    }

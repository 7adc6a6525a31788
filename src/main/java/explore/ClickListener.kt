/*
 * Handles a click in a source-picker dialog. Kind 0 only closes the dialog. Any other kind closes
 * it, saves the dialog's keyword as the default explore name, and then retargets the dialog's
 * helper, an ExploreFragment2, to the chosen source. The view model's bookSourceUrl is set before
 * loadExploreData is called.
 */
package explore

import android.view.View
import app.util.context.ViewHelper
import app.utils.AppLog
import app.utils.PrefsUtils
import app.utils.gone
import app.utils.visible

class ClickListener(
    val owner: BookSourceDialog,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any kind other than 0 is treated as confirming the choice.
        when (kind) {
            0 -> {
                owner.dismiss()
            }
            else -> {
                owner.dismiss()
                val selectedSourceName = owner.keyword
                // The name is written before the helper check, so it is stored even when no
                // fragment is attached.
                PrefsUtils.putString(
                    ViewHelper.getAppContext(),
                    "exploreDefaultName",
                    selectedSourceName
                )
                val exploreFragment = owner.helper
                if (exploreFragment != null) {
                    val sourceName = owner.keyword
                    val index = owner.selectedIndex
                    // The helper must be an ExploreFragment2, or this cast throws
                    // ClassCastException.
                    val fragment = exploreFragment as ExploreFragment2
                    // With a null keyword the fragment is left untouched, though the dialog is
                    // already closed and the preference already written.
                    if (sourceName != null) {
                        fragment.titleView?.text = sourceName
                        fragment.clearExploreItems()
                        fragment.clearExploreData()
                        val viewModel = fragment.viewModel
                        val list = viewModel.sourceList
                        // A null list, or an empty picker (no explore source), gives a null URL.
                        val bookSourceUrl = list?.getOrNull(index)?.bookSourceUrl
                        viewModel.bookSourceUrl = bookSourceUrl
                        AppLog.log("novel_", "bookSourceUrl:$bookSourceUrl")
                        // Hide the old results and show progress while the new source loads
                        fragment.binding.rvResultCategory.gone()
                        fragment.binding.tvEmptyMsg.gone()
                        fragment.binding.ivProgressBar.visible()
                        fragment.loadExploreData(null, false)
                    }
                }
            }
        }
    }
}

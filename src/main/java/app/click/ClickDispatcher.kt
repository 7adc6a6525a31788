/*
 * Routes clicks for many unrelated screens through one listener whose fixed integer [type], set at
 * construction, picks a branch of the when in onClick. Each branch casts [target] to the single
 * class it expects, so a target paired with the wrong type fails with ClassCastException on the
 * first click. Every type outside 0 to 28 falls to the else branch and is treated as a
 * FreeAdDialog. The listener keeps no state of its own; each branch reads and changes fields on
 * the target.
 */
package app.click

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.LinearInterpolator
import analytics.AnalyticsLogger as Analytics
import app.backup.BackupDialog
import app.base.BaseDialogFragment
import app.book2.ActionMenuPopup
import app.book2.TextPageFragment
import app.book2.TextPageJob
import app.bookmark.BookmarkEditDialog
import app.calendar.CalendarActivity
import app.checkanim.AnimationListener
import app.checkanim.DelayedRunnable
import app.checkbox.CheckBoxView
import app.contact.AnimatedTextInputLayout
import app.contact.ContactActivity
import kotlinx.coroutines.launch
import app.importing.ImportDialog
import app.importing.ImportListener
import app.keymode.KeymodeFragment
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import app.pager.AppUtils
import app.pager.OnSourceSelectListener
import app.pager.SearchPresenter
import app.pipeline.PipelineFragment
import app.progress.ProgressDialog
import app.reader2.TabFragment
import app.data.SearchFragment
import app.settings.ClearCacheDialog
import app.settings.ClearCacheListener
import app.settings.DeleteCacheDialog
import app.settings.DeleteCacheListener
import app.sheet.TouchDismissDialog
import app.sync2.SyncFragment
import app.theme.AddThemeActivity
import app.theme.MineThemeActivity
import app.toolbar.ToolbarFragment
import app.ui.book.group.GroupManageDialog
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import app.ui.main.rss.RssFragment
import app.ui.widget.dialog.FreeAdDialog
import app.utils.gone
import app.utils.visible
import com.google.android.material.textfield.Oo00_2
import com.google.android.material.textfield.o0oo00_2
import com.google.android.material.textfield.o0oooOOooOO
import com.teltavik.bk.R
import com.teltavik.bk.databinding.DialogPageKeyBinding

/** Click listener shared by several screens; [type] selects the action performed on [target]. */
class ClickDispatcher(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {

    /**
     * Uses v only in branch 25, which passes the clicked view on to the presenter's own listener.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val receiver = target as HelpPageHost
                receiver.openPage("regexHelp")
            }

            1 -> {
                val receiver = target as BackupDialog
                receiver.dismiss()
            }

            2 -> {
                // The state-loss variant still closes the dialog after the host has saved its
                // instance state, where plain dismiss would throw.
                val receiver = target as ProgressDialog
                receiver.dismissAllowingStateLoss()
            }

            3 -> {
                val receiver = target as ToolbarFragment
                // Clears both title and subtitle, so the toolbar shows no text until something
                // sets them again.
                receiver.binding.toolbar.setTitle("")
                receiver.binding.toolbar.setSubtitle("")
            }

            4 -> {
                val receiver = target as TabFragment
                receiver.tabLayout.gone()
            }

            5 -> {
                val receiver = target as SyncFragment
                // Skips the call while a sync is already running, so repeated taps start no
                // overlapping syncs.
                if (!receiver.viewModel.isSyncing) {
                    receiver.sync()
                }
            }

            6 -> {
                val receiver = target as SearchFragment
                // The reset only runs when the presenter is idle; a click during a search does
                // nothing.
                if (!receiver.searchPresenter.isBusy) {
                    val value = receiver.searchPresenter
                    // Clearing the query and setting queryChanged before refresh lets the refresh
                    // see a changed, empty query before performSearch runs.
                    value.query = ""
                    value.queryChanged = true
                    value.refresh()
                    receiver.performSearch()
                }
            }

            7 -> {
                val list = target as BookmarkEditDialog
                list.dismiss()
            }

            8 -> {
                val view = target as ImportDialog
                // Shows a confirmation first; ImportListener is bound to the dialog and receives
                // the user's answer.
                AppUtils.createAlertDialog(
                    view,
                    R.string.remove_db_recreate,
                    R.string.delete_db_message,
                    ImportListener(view)
                ).show()
            }

            9 -> {
                val fragment = target as PipelineFragment
                fragment.reload()
            }

            10 -> {
                val fragment = target as KeymodeFragment
                // The guard makes sure updateKeys runs only when a key was actually removed.
                if (!fragment.viewModel.keys.isEmpty()) {
                    fragment.viewModel.keys.removeLastOrNull()
                    fragment.updateKeys()
                }
            }

            11 -> {
                val receiver = target as AnimatedTextInputLayout
                // Cancels any running label animation first so two animators never drive
                // labelScaleY at the same time.
                receiver.cancelLabelAnimator()
                receiver.labelAnimator =
                    ObjectAnimator.ofFloat(receiver, "labelScaleY", 1f, receiver.focusedScale)
                receiver.labelAnimator?.duration = 150
                receiver.labelAnimator?.start()
            }

            12 -> {
                val receiver = target as ContactActivity
                val content =
                    String.format("%s", receiver.binding.nameInput.text)
                // An empty name stops the flow with a toast, and the contact field is not checked.
                if (content.isEmpty()) {
                    com.bumptech.glide.ToastUtils.toast(receiver, R.string.input_content)
                } else {
                    val contact = String.format("%s", receiver.binding.contactInput.text)
                    // An empty contact is allowed; only a non-empty one must match the pattern.
                    if (contact.isNotEmpty() && !contact.matches(Regex("^[a-zA-Z\\d._%+-]+@gmail.com\$"))) {
                        com.bumptech.glide.ToastUtils.toast(receiver, R.string.enter_correct_email)
                    } else {
                        // The message is sent in chunks of 15 characters.
                        var start = 0
                        var len = 15
                        val list = mutableListOf<String>()
                        while (start < content.length) {
                            // Clamps the end index for the last chunk. For a 20-character message,
                            // pass one takes 0 to 15 and pass two clamps 30 to 20 and takes 15 to
                            // 20.
                            if (len > content.length) len = content.length
                            val str = content.substring(start, len)
                            list.add(str)
                            start += 15
                            len += 15
                        }
                        val map = mutableMapOf<String, String>()
                        // Keys are numbered by chunk order, so 20 characters give content0 with 15
                        // characters and content1 with 5.
                        list.forEachIndexed { i, s -> map["content" + i] = s }
                        // The map entries are flattened into alternating key, value arguments, and
                        // the email pair is added last.
                        Analytics.logEvent(
                            "contact_us",
                            *map.entries.flatMap { entry -> listOf(entry.key, entry.value) }
                                .toTypedArray(),
                            "email",
                            contact
                        )
                        com.bumptech.glide.ToastUtils.toast(receiver, R.string.contact_us_msg)
                    }
                }
            }

            13 -> {
                val list = target as MineThemeActivity
                list.startActivity(Intent(list, AddThemeActivity::class.java))
            }

            14 -> {
                val receiver = target as BaseLoadMoreModule
                val v = receiver.loadMoreStatus
                // Only the Complete and Fail states move to loading; a click in any other state
                // does nothing.
                if (v != LoadMoreStatus.Fail) {
                    if (v == LoadMoreStatus.Complete && v != LoadMoreStatus.Loading) {
                        receiver.loadMoreToLoading()
                    }
                } else {
                    if (v != LoadMoreStatus.Loading) {
                        receiver.loadMoreToLoading()
                    }
                }
            }

            15 -> {
                val receiver = target as TouchDismissDialog
                val v = receiver
                // Does nothing until the dialog is ready and showing.
                if (v.ready && v.isShowing) {
                    if (!v.flagsLoaded) {
                        // Reads the theme's windowCloseOnTouchOutside only once, defaulting to
                        // true, and caches it in cancelOnTouchOutside; flagsLoaded stops later
                        // clicks from reading it again.
                        val a = v.context.obtainStyledAttributes(
                            intArrayOf(android.R.attr.windowCloseOnTouchOutside)
                        )
                        v.cancelOnTouchOutside = a.getBoolean(0, true)
                        // The TypedArray must be recycled after its value is read.
                        a.recycle()
                        v.flagsLoaded = true
                    }
                    if (v.cancelOnTouchOutside) {
                        v.cancel()
                    }
                }
            }

            16 -> {
                val receiver = target as Oo00_2
                val editText = receiver.o0oooOOooOO
                // When editText is null the branch skips both clearing and the OooOo0 call.
                if (editText != null) {
                    editText.text?.clear()
                    receiver.OooOo0()
                }
            }

            17 -> {
                (target as o0oooOOooOO).o0O00o0()
            }

            18 -> {
                val receiver = target as o0oo00_2
                val selectionEnd: Int =
                    if (receiver.ooo0O0oOooO != null) receiver.ooo0O0oOooO.selectionEnd else return
                val isPassword = receiver.ooo0O0oOooO?.transformationMethod is PasswordTransformationMethod
                // Switches between plain text and masked text on each click.
                if (isPassword) {
                    receiver.ooo0O0oOooO.transformationMethod = null
                } else {
                    receiver.ooo0O0oOooO.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Changing the transformation method re-applies the text, so the saved cursor is
                // restored; selectionEnd is -1 when there is no selection, which is skipped.
                if (selectionEnd >= 0) {
                    receiver.ooo0O0oOooO.setSelection(selectionEnd)
                }
                receiver.OooOo0()
            }

            19 -> {
                val fragment = target as TextPageFragment
                // Starts TextPageJob as a coroutine on the fragment.
                fragment.launch(block = TextPageJob(fragment))
            }

            20 -> {
                val receiver = target as ActionMenuPopup
                val binding = receiver.binding
                val adapter = receiver.adapter
                // One adapter serves both lists, so each branch refills it and swaps the icon and
                // which list is visible together.
                if (binding.menuList.visibility == View.VISIBLE) {
                    binding.iconView.setImageResource(R.drawable.ic_more_vert_24dp)
                    adapter.setItems(receiver.menuItems)
                    binding.menuList.gone()
                    binding.subMenuList.visible()
                } else {
                    binding.iconView.setImageResource(R.drawable.ic_menu_24dp)
                    binding.subMenuList.gone()
                    adapter.setItems(receiver.subMenuItems)
                    binding.menuList.visible()
                }
            }

            21 -> {
                val view = target as ClearCacheDialog
                // Asks for confirmation; ClearCacheListener receives the answer for this dialog.
                AppUtils.showMessage(
                    view.context,
                    R.string.confirm_clear_cache,
                    ClearCacheListener(view)
                )
            }

            22 -> {
                val view = target as DeleteCacheDialog
                // Same confirmation pattern as branch 21, with DeleteCacheListener.
                AppUtils.showMessage(
                    view.context,
                    R.string.delete_cache,
                    DeleteCacheListener(view)
                )
            }

            23 -> {
                val dialog = target as DialogPageKeyBinding
                // Empties both input fields of the bound layout.
                dialog.firstField.setText("")
                dialog.secondField.setText("")
            }

            24 -> {
                val receiver = target as CheckBoxView
                // Toggles first, so isChecked below already holds the new state; the animation
                // flags are reset before new animators start.
                receiver.toggle()
                receiver.isAnimating = false
                receiver.progress = 0f
                if (receiver.isChecked) {
                    val sprSrc = receiver.duration
                    val outAnimation = ValueAnimator.ofFloat(1f, 0f)
                    // The fade runs for two thirds of the duration, with integer division first: a
                    // duration of 300 gives 200 ms, and 100 gives 66 ms.
                    outAnimation.duration = sprSrc / 3 * 2.toLong()
                    outAnimation.interpolator = LinearInterpolator()
                    outAnimation.addUpdateListener(AnimationListener(receiver, 0))
                    outAnimation.start()
                    // Both states also run a bounce from 1 to 0.8 and back over the full duration;
                    // the integer passed to AnimationListener tells it which animation is
                    // updating.
                    val inAnimation = ValueAnimator.ofFloat(1f, 0.8f, 1f)
                    inAnimation.duration = sprSrc.toLong()
                    inAnimation.interpolator = LinearInterpolator()
                    inAnimation.addUpdateListener(AnimationListener(receiver, 1))
                    inAnimation.start()
                    // Only the checked path posts DelayedRunnable, timed to run when the full
                    // duration is over.
                    receiver.postDelayed(DelayedRunnable(receiver, 0), sprSrc.toLong())
                } else {
                    val sprSrc = receiver.duration
                    // Unchecking runs the opposite fade, from 0 to 1, over the full duration.
                    val outAnimation = ValueAnimator.ofFloat(0f, 1f)
                    outAnimation.duration = sprSrc.toLong()
                    outAnimation.interpolator = LinearInterpolator()
                    outAnimation.addUpdateListener(AnimationListener(receiver, 2))
                    outAnimation.start()
                    val inAnimation = ValueAnimator.ofFloat(1f, 0.8f, 1f)
                    inAnimation.duration = sprSrc.toLong()
                    inAnimation.interpolator = LinearInterpolator()
                    inAnimation.addUpdateListener(AnimationListener(receiver, 3))
                    inAnimation.start()
                }
            }

            25 -> {
                val presenter = target as SearchPresenter
                // A blank query, meaning empty or whitespace only, forwards the click to the
                // presenter's own listener if one is set; otherwise a confirmation with
                // OnSourceSelectListener is shown.
                if (presenter.query.isBlank()) {
                    if (presenter.searchClickListener != null) {
                        presenter.searchClickListener?.onClick(v)
                    }
                } else {
                    AppUtils.showMessage(
                        presenter.context,
                        R.string.search_web_message,
                        OnSourceSelectListener(presenter)
                    )
                }
            }

            26 -> {
                val receiver = target as BaseDialogFragment
                receiver.dismiss()
            }

            27 -> {
                val receiver = target as GroupManageDialog
                receiver.dismissAllowingStateLoss()
            }

            28 -> {
                val fragment = target as RssFragment
                // Starts CalendarActivity using the fragment's context.
                fragment.startActivity(
                    Intent(fragment.requireContext(), CalendarActivity::class.java)
                )
            }

            else -> {
                val receiver = target as FreeAdDialog
                // When nothing is loading, a click closes the dialog at once.
                if (!receiver.isLoading) {
                    receiver.dismiss()
                } else {
                    // While loading, each early click shows a prompt and raises selectedLevel;
                    // starting from 0, the first two clicks only show the prompt and the third
                    // closes the dialog.
                    if (receiver.selectedLevel >= 2) {
                        receiver.dismiss()
                    } else {
                        com.bumptech.glide.ToastUtils.longToast(
                            receiver.requireContext(),
                            receiver.getString(R.string.ad_loading_exit_prompt)
                        )
                        ++receiver.selectedLevel
                    }
                }
            }
        }
    }
}

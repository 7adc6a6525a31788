/*
 * Runs one of many deferred UI and library steps on a single target object, picking the step by
 * the integer kind fixed at construction. Each branch first casts target to the type that kind
 * expects, so a mismatched pair throws ClassCastException when run. Kinds 0, 2, 3, 4 and 9 only do
 * the cast. Every kind that has no branch of its own goes to the else branch, which dispatches
 * pending ConflateLiveData values. An instance holds nothing but target and kind, so the same one
 * can be posted again.
 */
package androidx.constraintlayout.helper.widget

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.room.InvalidationTracker
import app.actions.DispatchingCallback
import app.actions.TaskOwner
import app.arcview.ClickDelegateView
import app.backup.ThemeSettingFragment
import app.book2.TextPageFragment
import app.settings.ControlBinding
import app.executor.TaskExecutor
import explore.RefreshListener
import footer.BottomPanel
import footer.PageSelectAction
import app.footer.SelectStartAction
import app.help.AdScheduler
import app.help.config.ThemeConfig
import app.host.ListenerHost
import app.input.DigitsTextWatcher
import app.model.ReadingPosition
import app.utils.PrefsUtils
import app.sheet.SideSheetHolder
import app.tasks.DeferredTask
import app.ui.book.read.page.delegate.ScrollPageDelegate
import app.ui.main.bookshelf.style1.BookshelfFragment1
import app.ui.main.my.MyFragment
import app.ui.widget.dialog.FreeAdDialog
import app.utils.ConflateLiveData
import app.utils.LruFileCache
import app.utils.invisible
import cn.hutool.core.date.SystemClock
import cn.hutool.core.text.csv.CsvReader
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.Oo00_2
import com.google.android.material.textfield.o0oooOOooOO

/**
 * Shared runnable that performs one of several posted actions on [target],
 * chosen by [kind].
 */
class PostedAction(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        // Cases match exact values; there is no case for 14, so 14 and any negative or larger kind
        // reach the else branch.
        when (kind) {
            0 -> {
                target as Carousel
                // Carousel's own deferred transition to its target item: private to the library,
                // which posts its own copy of this step.
            }
            1 -> {
                // The list cast does not check element types; each element is cast to View inside
                // the loop, so a non-View element throws after the earlier views are already
                // hidden.
                target as ArrayList<*>
                // The fragment library's transition step: the transitioning views are hidden.
                for (view in target) (view as View).visibility = View.INVISIBLE
            }
            2 -> {
                target as Fragment
                // The fragment's restore of its view lifecycle state: private to the library,
                // which posts its own copy of this step.
            }
            3 -> {
                target as ProcessLifecycleOwner
                // The delayed pause and stop dispatch: internal to the lifecycle library, which
                // posts its own copy of this step.
            }
            4 -> {
                target as DefaultAnalyticsCollector
                // The collector's release: private to media3, which posts its own copy of this
                // step.
            }
            5 -> {
                target as InvalidationTracker
                // The refresh is only queued; the version check runs later, so observers are not
                // yet notified when this returns.
                target.refreshVersionsAsync()
            }
            6 -> {
                target as ClickDelegateView
                // The listener is read once into a local, so the null check and the call use the
                // same value.
                val listener = target.clickListener
                if (listener != null)
                    listener.onClick(target)
            }
            7 -> {
                target as ThemeSettingFragment
                // The theme is applied before listeners are notified, so they see the new theme;
                // requireContext throws if the fragment is no longer attached when this runs.
                ThemeConfig.applyTheme(target.requireContext())
                ThemeSettingFragment.notifyThemeChanged()
            }
            8 -> {
                target as ControlBinding
                // The stop button is hidden and auto loading is turned off in the same step.
                target.binding.fbStop.invisible()
                target.binding.autoLoadView.setAutoLoading(false)
            }
            9 -> {
                target as SystemClock
                // The clock's tick that stores the current time: private to hutool, which
                // schedules its own copy of this step.
            }
            10 -> {
                target as CsvReader
                target.close()
            }
            11 -> {
                target as ListenerHost
                val listener = target.listener
                // A non-null listener must also be a RefreshListener, or the cast throws.
                if (listener != null)
                    (listener as RefreshListener).onRefresh()
            }
            12 -> {
                // A DispatchingCallback built with the same owner and code 3 is submitted to the
                // owner's executor, which must be a TaskExecutor.
                target as TaskOwner
                (target.executor as TaskExecutor).submit(
                    DispatchingCallback(
                        target,
                        3
                    )
                )
            }
            13 -> {
                target as View
                target.requestLayout()
            }
            15 -> {
                target as SideSheetHolder
                // The posted flag is cleared first, so a later settle request can post this
                // runnable again.
                target.settlingPosted = false
                val dragHelper = target.dragHelper
                // If the drag helper still has settling to do, the settle continues toward
                // targetState. If settling is finished or there is no helper, the state is set to
                // targetState only while the behavior is still in state 2, so a state changed in
                // the meantime is not overwritten.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    target.continueSettlingToState(target.targetState)
                } else {
                    val behavior = target.behavior as SideSheetBehavior<*>
                    if (behavior.state == 2)
                        behavior.state = target.targetState
                }
            }
            16 -> {
                (target as Oo00_2).o0oo00(true)
            }
            17 -> {
                target as o0oooOOooOO
                // The popup state is read once, and that one value feeds both the o0oo00 call and
                // the oOOo field.
                val isPopupShowing = target.OOO.isPopupShowing
                target.o0oo00(isPopupShowing)
                target.oOOo = isPopupShowing
            }
            18 -> {
                target as DeferredTask
                target.complete(false)
            }
            19 -> {
                target as TextPageFragment
                val field = target.binding.contentEditor
                // The saved character offset is mapped to its layout line, and the editor scrolls
                // vertically to that line's top with horizontal scroll at 0; this needs an editor
                // that has already been laid out.
                val line = field.getLayout().getLineForOffset(ReadingPosition.offset)
                field.scrollTo(0, field.getLayout().getLineTop(line))
            }
            20 -> {
                target as BottomPanel
                // longPressed is set before the try, so it stays true even when the selection
                // fails.
                target.longPressed = true
                // Any Throwable from the selection is caught here, so a failed long press never
                // escapes run.
                try {
                    val curPage = target.curPage;
                    val x = target.startX;
                    val f = target.startY;
                    val select = PageSelectAction(target)
                    val contentView = curPage.binding.contentView
                    // startY is converted to content coordinates by subtracting the header height:
                    // startY 300 with headerHeight 48 gives y 252, while x passes through
                    // unchanged.
                    val y = f - curPage.headerHeight
                    contentView.selectText(
                        x,
                        y,
                        SelectStartAction(contentView, x, y, select)
                    )
                    Result.success(Unit)
                } catch (e: Throwable) {
                    Result.failure<Unit>(e)
                }
            }
            21 -> {
                target as DigitsTextWatcher
                val str = target.getText();
                // formatEnabled is false only during the format call and is set back afterwards;
                // if format throws, it stays false.
                target.formatEnabled = false;
                target.format(str);
                target.formatEnabled = true;
            }
            22 -> {
                target as AdScheduler
                target.scheduleNext()
            }
            23 -> {
                target as ScrollPageDelegate
                // Both motion flags are cleared before the invalidate, so the next draw of
                // readView sees the scroll as stopped.
                target.isMoved = false;
                target.isRunning = false;
                target.readView.invalidate()
            }
            24 -> {
                target as BookshelfFragment1
                // The fragment's listener is removed around the selection, so restoring the saved
                // tab does not fire its own selection callback; if getTabAt returns null for the
                // stored index, no tab is selected.
                target.tabLayout.removeOnTabSelectedListener(target)
                target.tabLayout.getTabAt(PrefsUtils.getPrefInt(target.requireContext(), 0, "saveTabPosition"))?.select()
                target.tabLayout.addOnTabSelectedListener(target)
            }
            25 -> {
                target as MyFragment.MyPreferenceFragment
                ThemeConfig.applyDayNight(target.requireContext())
            }
            26 -> {
                target as FreeAdDialog
                val binding = target.binding
                // The count is raised first and the level is shown zero-based: going from 2 to 3
                // ads sets currentLevel to 2.
                target.adCount++
                binding.levelView.currentLevel = target.adCount - 1
                binding.levelView.setAnimMaxTime(1300)
            }
            27 -> {
                target as LruFileCache
                try {
                    // listFiles returns null when the directory is missing or cannot be read, and
                    // then nothing is changed.
                    val files = target.cacheDir.listFiles()
                    if (files != null) {
                        // Each file adds its length to the total and records its lastModified time
                        // as its last usage; files of 100 and 250 bytes give totalSize 350 and
                        // fileCount 2.
                        var volume = 0L
                        var count = 0
                        for (file in files) {
                            volume += file.length()
                            count += 1
                            target.lastUsageDates[file] = file.lastModified()
                        }
                        // The totals are set once after the loop rather than added per file, so a
                        // rescan replaces the earlier totals.
                        target.totalSize.set(volume)
                        target.fileCount.set(count)
                    }
                } catch (ignored: Exception) {
                    // a failed scan leaves the counters unchanged
                }
            }
            else -> {
                target as ConflateLiveData
                // The target is passed to the static dispatch and must be a ConflateLiveData.
                ConflateLiveData.dispatchPending(target)
            }
        }
    }

}

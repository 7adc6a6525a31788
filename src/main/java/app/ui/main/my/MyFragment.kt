/*
 * Hosts the settings list in a child container and swaps other screens into it on the child back
 * stack, with the toolbar's navigation icon following that stack. MyPreferenceFragment handles
 * clicks by preference key. It opens BackupFragment in the same container, a number picker for
 * threadCount that stores and broadcasts the value, several dialogs, and two log viewers. Keys it
 * does not know go to the default handling.
 */
package app.ui.main.my

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.DispatchingCallback
import app.backup.BackupFragment
import app.config.AppLogger
import app.help.config.AppConfig
import app.importing.ImportDialog
import app.keymode.PageKeyDialog
import app.settings.ClearCacheDialog
import app.settings.DeleteCacheDialog
import app.ui.dialog.NumberPickerDialog
import app.utils.PrefsUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.bk.R
import com.teltavik.bk.databinding.FragmentMyConfigBinding
import com.teltavik.bk.databinding.ItemLogBinding
import fragmentext.viewBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The "My" tab: a title bar over [MyPreferenceFragment] (or a settings screen opened from it). */
class MyFragment : Fragment(R.layout.fragment_my_config) {

    private val binding by viewBinding(FragmentMyConfigBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.toolbar.setTitle(R.string.my)
        // A screen opened from the list (backup) gets an up arrow that returns to the list.
        binding.titleBar.toolbar.setNavigationOnClickListener { childFragmentManager.popBackStack() }
        // The icon shows only while the child back stack has entries; progress 1f draws the drawer
        // drawable fully as a back arrow.
        val upArrow = FragmentManager.OnBackStackChangedListener {
            binding.titleBar.toolbar.navigationIcon = if (childFragmentManager.backStackEntryCount == 0) null
            else DrawerArrowDrawable(requireContext()).apply { progress = 1f }
        }
        childFragmentManager.addOnBackStackChangedListener(upArrow)
        // The child manager lives as long as the fragment, not its view. Without removal, each new
        // view would add another listener that still touches an old binding.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) childFragmentManager.removeOnBackStackChangedListener(upArrow)
        })
        // A screen restored with the tab (after a rotation) has its arrow too.
        upArrow.onBackStackChanged()
        // Only on first creation; after recreation the child manager restores its own fragments,
        // and a replace here would throw away a restored screen such as backup.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.pre_fragment, MyPreferenceFragment())
                .commit()
        }
    }

    class MyPreferenceFragment : PreferenceFragmentCompat() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            addPreferencesFromResource(R.xml.pref_main)
            // Changes to the theme mode preference go to DispatchingCallback kind 25.
            findPreference<Preference>("themeMode")?.onPreferenceChangeListener = DispatchingCallback(this, 25)
        }

        override fun onPreferenceTreeClick(preference: Preference): Boolean {
            val context = requireContext()
            // appLog lists buffer entries in buffer order, each as its time in HH:mm:ss, a space,
            // the message, then the stack trace when a throwable is present. crashLog lists the
            // files in externalCacheDir/crash sorted by name, descending, each as its name then
            // its text; a missing folder yields an empty list through orEmpty.
            when (preference.key) {
                "backup" -> parentFragmentManager.beginTransaction()
                    .replace(R.id.pre_fragment, BackupFragment()).addToBackStack(null).commit()
                "threadCount" -> NumberPickerDialog(context).apply {
                    // The picker runs from 1 to 999 and starts at the current
                    // AppConfig.threadCount.
                    setTitle(getString(R.string.threads_num_title))
                    setMinValue(1)
                    setMaxValue(999)
                    setValue(AppConfig.threadCount)
                }.showPicker {
                    // Stored under the key threadCount, then posted as a string on the
                    // LiveEventBus channel threadCount for its observers.
                    PrefsUtils.putPrefInt(context, it, "threadCount")
                    LiveEventBus.get<String>("threadCount").post(it.toString())
                }
                "pageKey" -> PageKeyDialog(context).show()
                "appLog" -> showLog(R.string.log, AppLogger.logBuffer.map { (time, message, th) ->
                    SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(time)) + " " + message +
                        (th?.let { "\n" + it.stackTraceToString() } ?: "")
                })
                "crashLog" -> showLog(R.string.crash_log, File(context.externalCacheDir, "crash").listFiles()
                    .orEmpty().sortedByDescending { it.name }.map { it.name + "\n" + it.readText() })
                "clearCache" -> ClearCacheDialog(context).show()
                "deleteCache" -> DeleteCacheDialog(context).show()
                "rebuildDb" -> startActivity(Intent(context, ImportDialog::class.java))
                else -> return super.onPreferenceTreeClick(preference)
            }
            // True marks the click as handled; only the else branch returns the default result.
            return true
        }

        /** Lists entries, newest first, one ItemLog row each. */
        private fun showLog(titleId: Int, entries: List<String>) {
            // A plain RecyclerView built in code serves as the dialog's whole content.
            val list = RecyclerView(requireContext())
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                // entries is fixed when the dialog opens; new log lines do not appear until it is
                // opened again.
                override fun getItemCount() = entries.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(ItemLogBinding.inflate(LayoutInflater.from(parent.context), parent).root) {}

                @SuppressLint("SetTextI18n")
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder.itemView as android.widget.TextView).text = entries[position]
                }
            }
            // The dialog has only a title and the list; it closes by touching outside or pressing
            // Back.
            AlertDialog.Builder(requireContext()).setTitle(titleId).setView(list).show()
        }
    }
}

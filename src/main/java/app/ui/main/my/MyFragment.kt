package app.ui.main.my

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.actions.DispatchingCallback
import com.teltavik.bk.R
import com.teltavik.bk.databinding.FragmentMyConfigBinding
import fragmentext.viewBinding

/** The "My" tab: a title bar over [MyPreferenceFragment]. */
class MyFragment : Fragment(R.layout.fragment_my_config) {

    private val binding by viewBinding(FragmentMyConfigBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.toolbar.setTitle(R.string.my)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.pre_fragment, MyPreferenceFragment())
                .commit()
        }
    }

    class MyPreferenceFragment : PreferenceFragmentCompat() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            addPreferencesFromResource(R.xml.pref_main)
            findPreference<Preference>("themeMode")?.onPreferenceChangeListener = DispatchingCallback(this, 25)
        }
    }
}

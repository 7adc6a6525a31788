package app.ui.main.my

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceFragmentCompat

/** The "My" tab: a title bar over [MyPreferenceFragment]. */
class MyFragment : Fragment() {

    class MyPreferenceFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {}
    }
}

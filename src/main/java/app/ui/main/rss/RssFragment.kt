/*
 * Sets up the RSS tab's toolbar once the fragment's view exists, using a view binding that is read
 * lazily from that view.
 */
package app.ui.main.rss

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.click.ClickDispatcher
import com.teltavik.bk.R
import com.teltavik.bk.databinding.FragmentRssBinding
import fragmentext.viewBinding

/** The RSS tab: its title bar's calendar button opens app.calendar.CalendarActivity (ClickDispatcher kind 28). */
class RssFragment : Fragment(R.layout.fragment_rss), RssMarker {

    /**
     * Bound from the fragment's view by FragmentRssBinding::bind, so it can be read only while
     * that view exists, as in onViewCreated.
     */
    private val binding by viewBinding(FragmentRssBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = binding.titleBar.toolbar
        toolbar.setTitle(R.string.rss)
        toolbar.setNavigationIcon(R.drawable.ic_calendar)
        // The listener gets this fragment along with kind 28.
        toolbar.setNavigationOnClickListener(ClickDispatcher(this, 28))
    }
}

/*
 * Checks that the calendar button on RssFragment's title bar starts CalendarActivity. The fragment
 * is added to a plain AppCompatActivity, and commitNow makes its view exist before the next line.
 * The test then clicks the first ImageButton child of the title bar's toolbar. It reads the
 * started intent from the host's shadow and compares only the component's class name.
 */
package app.ui.main.rss

import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import app.calendar.CalendarActivity
import app.ui.ContactSectionView
import com.teltavik.bk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RssFragmentTest {

    @Test
    fun calendarButtonOfTheRssTabOpensTheCalendar() {
        // No screen of the app hosts the RSS tab yet: a bare activity holds it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = RssFragment()
        // commitNow runs the transaction at once, so requireView below already has a view.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val toolbar = fragment.requireView().findViewById<ContactSectionView>(R.id.title_bar)!!.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().first().performClick()
        assertEquals(CalendarActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}

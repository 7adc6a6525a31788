package app.rss

import android.app.Activity
import android.widget.EditText
import com.teltavik.bk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import app.ui.ContactSectionView

@RunWith(RobolectricTestRunner::class)
class RssSourceEditTest {

    @Test
    fun saveRefusesABlankUrlAndReturnsOkForAValidOne() {
        val activity = Robolectric.buildActivity(IntCallbackHolderAlt::class.java).setup().get()
        val list = activity.binding.sourceList
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val urlField = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.name_field)!!
        val menu = activity.findViewById<ContactSectionView>(R.id.customTabLayout)!!.toolbar.menu

        urlField.setText("  ")
        menu.performIdentifierAction(R.id.menu_save, 0)
        assertEquals("Null url", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        urlField.setText("http://localhost/rss-" + System.nanoTime())
        menu.performIdentifierAction(R.id.menu_save, 0)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}

/*
 * Drives the source edit screen IntCallbackHolderAlt under Robolectric through its toolbar menu.
 * Save and paste are fired by menu item id, and the rows of its sourceList are read back as
 * EditText fields. The save test checks that a blank URL is refused with a toast. It then checks
 * that a saved source is loaded by a second screen started with the URL as the "sourceUrl" extra.
 * The paste test feeds the clipboard both a JSON source and plain text. The field helper lays the
 * list out before each lookup, because rows get view holders only once laid out.
 */
package app.rss

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import app.run.ScreenDriver
import android.widget.EditText
import com.teltavik.bk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    fun saveRefusesABlankUrlThenStoresTheSourceWhichAnotherEditScreenLoadsBack() {
        val activity = Robolectric.buildActivity(IntCallbackHolderAlt::class.java).setup().get()
        val urlField = field(activity, 0)
        val menu = activity.findViewById<ContactSectionView>(R.id.customTabLayout)!!.toolbar.menu

        // Two spaces count as blank, so save shows the "Null url" toast and the screen stays open,
        // which lets the same fields be filled next.
        urlField.setText("  ")
        menu.performIdentifierAction(R.id.menu_save, 0)
        assertEquals("Null url", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // nanoTime makes the URL new on each run, so the saved source cannot meet one stored by an
        // earlier run.
        val url = "http://localhost/rss-" + System.nanoTime()
        urlField.setText(url)
        field(activity, 1).setText("result")
        menu.performIdentifierAction(R.id.menu_save, 0)
        // The screen does not finish within the menu call, so waitUntil runs the looper, and gives
        // background work time, until it does.
        ScreenDriver.waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        val intent = Intent(activity, IntCallbackHolderAlt::class.java).putExtra("sourceUrl", url)
        // A second screen given the URL as "sourceUrl" loads the stored source; its rows fill
        // later, so the check waits for row 0 to show the URL.
        val again = Robolectric.buildActivity(IntCallbackHolderAlt::class.java, intent).setup().get()
        ScreenDriver.waitUntil { field(again, 0).text.toString() == url }
        assertEquals("result", field(again, 1).text.toString())
    }

    @Test
    fun pasteFillsTheRowsFromAClipboardSourceAndRejectsOtherText() {
        val activity = Robolectric.buildActivity(IntCallbackHolderAlt::class.java).setup().get()
        val menu = activity.findViewById<ContactSectionView>(R.id.customTabLayout)!!.toolbar.menu
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // A JSON object with a sourceUrl key is taken as a source and fills row 0.
        clipboard.setPrimaryClip(ClipData.newPlainText("", """{"sourceUrl":"http://localhost/pasted"}"""))
        menu.performIdentifierAction(R.id.menu_paste_source, 0)
        ScreenDriver.waitUntil { field(activity, 0).text.toString() == "http://localhost/pasted" }

        // The text "null" is not a source, so the paste ends with the 格式不对 toast instead of
        // filling the rows.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "null"))
        menu.performIdentifierAction(R.id.menu_paste_source, 0)
        ScreenDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "格式不对" }
    }

    private fun field(activity: IntCallbackHolderAlt, row: Int): EditText {
        val list = activity.binding.sourceList
        // measure and layout to 1000 by 2000 give the RecyclerView a size, so it binds view
        // holders for its first rows; without this findViewHolderForAdapterPosition gives null and
        // the !! throws.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.name_field)!!
    }
}

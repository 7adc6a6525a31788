/*
 * Walks a user-added reading theme through its whole life. It is created in AddThemeActivity,
 * saved into ReadBookConfig.bgColorConfigList, listed as a row of MineThemeActivity, reopened for
 * edit, applied to the reader HostActivity and then deleted. Each next screen is built from the
 * intent the previous one recorded on Robolectric's shadow application. NATIVE graphics mode gives
 * real bitmaps, so the swatch's pixel and the reader's BitmapDrawable background can be checked.
 */
package app.theme

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import app.book2.HostActivity
import app.data.appDb
import app.help.config.ReadBookConfig
import app.run.ScreenDriver.waitUntil
import java.io.File
import o00o0o.oo0o.oo0.data.entities.Book
import com.teltavik.bk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeTest {

    @Test
    fun addedThemeIsSavedListedAndDeleted() {
        // Modulo 1,000,000 leaves at most six digits, so "T" plus the number is at most seven
        // characters, within the field's ten.
        val name = "T" + System.nanoTime() % 1_000_000  // the name field takes 10 characters
        val list = Robolectric.buildActivity(MineThemeActivity::class.java).setup().get()
        list.binding.tvAdd.performClick()
        // The tvAdd click only records the intent; the test takes it here and builds the add
        // screen from it by hand.
        val addIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val add = Robolectric.buildActivity(AddThemeActivity::class.java, addIntent).setup().get()
        assertEquals(listOf("mint.webp", "mist.webp", "paper.webp", "sky.webp"), add.bgAdapter.data.map { "$it" }.sorted())
        add.binding.etThemeName.setText(name)
        // The text colour becomes black and the background colour yellow, set through the same
        // callback a colour dialog answers with its request code.
        add.onColorSelected(add.textColorRequestCode, Color.BLACK)
        add.onColorSelected(add.bgColorRequestCode, Color.YELLOW)
        // A built-in background picked after the colour replaces it.
        val bgList = add.binding.addThemeAppBgList.apply { measure(0, 0); layout(0, 0, 2000, 500) }
        // The list was laid out first so that the sky.webp row has a view holder to click.
        bgList.findViewHolderForAdapterPosition(add.bgAdapter.data.indexOf("sky.webp"))!!.itemView.performClick()
        assertEquals(add.getString(R.string.add_theme_choose_color), add.binding.addThemeBgColor.text.toString())
        // Its words are white, to read on the dark theme colour.
        assertEquals(Color.WHITE, add.binding.addThemeBgColor.currentTextColor)
        add.binding.addThemeSave.performClick()

        assertTrue(add.isFinishing)
        // A saved theme is named "book_theme_add_config_" plus the entered name; single fails if
        // the save stored none or more than one.
        val saved = ReadBookConfig.bgColorConfigList.single { it.name == "book_theme_add_config_$name" }
        assertEquals("#000000", saved.textColor.uppercase())

        val mine = Robolectric.buildActivity(MineThemeActivity::class.java).setup().get()
        val rv = mine.binding.rvTheme
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        // Every position is looked up after the layout above, and single keeps the one row whose
        // date_view shows the theme's name.
        val row = (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.date_view)!!.text.toString() == name }
        // The row shows the background's colour, and its edit opens the editor with the background named.
        val swatch = (row.findViewById<ImageView>(R.id.color_view)!!.drawable as BitmapDrawable).bitmap
        // The expected pixel is not the yellow picked earlier: the swatch follows the sky.webp
        // image that replaced that colour.
        assertEquals(Color.rgb(0xD6, 0xE6, 0xF2), swatch.getPixel(0, 0))
        row.findViewById<TextView>(R.id.word_count_view)!!.performClick()
        val edit = Robolectric.buildActivity(AddThemeActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertEquals("sky", edit.binding.tvBgImageName.text.toString())
        // textColorNightHex shows the name's length over the ten-character limit; for "T123456"
        // that is "7/10".
        assertEquals("${name.length}/10", edit.binding.textColorNightHex.text.toString())
        // Applied, it is the reader's style: its text colour and its background.
        row.findViewById<TextView>(R.id.author_view)!!.performClick()
        // A fresh local book is opened in the reader so that the applied style can be seen on its
        // page.
        val book = File.createTempFile("styled", ".txt").apply { writeText("a styled page") }
        appDb.bookDao.insert(Book(bookUrl = book.path, origin = "loc_book", name = "Styled"))
        val reader = Robolectric.buildActivity(HostActivity::class.java, Intent().putExtra("bookUrl", book.path)).setup().get()
        // The page background becomes a BitmapDrawable only once the reader has applied the
        // theme's image, so the test waits for it.
        waitUntil { reader.pageView.background is BitmapDrawable }
        assertEquals(Color.BLACK, reader.pageView.textView.currentTextColor)
        appDb.bookDao.delete(appDb.bookDao.getBook(book.path)!!)
        // The selected style is set back to 0 before the title_view click deletes the theme, so
        // the theme is no longer the one selected.
        ReadBookConfig.styleSelect = 0
        row.findViewById<TextView>(R.id.title_view)!!.performClick()

        // After the delete, no entry of the list carries the theme's name.
        assertTrue(ReadBookConfig.bgColorConfigList.none { it.name == "book_theme_add_config_$name" })
    }
}

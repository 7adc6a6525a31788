package app.theme

import android.graphics.Color
import android.widget.TextView
import app.help.config.ReadBookConfig
import com.teltavik.bk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemeTest {

    @Test
    fun addedThemeIsSavedListedAndDeleted() {
        val name = "T" + System.nanoTime() % 1_000_000  // the name field takes 10 characters
        val list = Robolectric.buildActivity(MineThemeActivity::class.java).setup().get()
        list.binding.tvAdd.performClick()
        val addIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val add = Robolectric.buildActivity(AddThemeActivity::class.java, addIntent).setup().get()
        assertEquals(listOf("mint.png", "mist.png", "paper.png", "sky.png"), add.bgAdapter.data.map { "$it" }.sorted())
        add.binding.etThemeName.setText(name)
        add.onColorSelected(add.textColorRequestCode, Color.BLACK)
        add.onColorSelected(add.bgColorRequestCode, Color.YELLOW)
        add.binding.addThemeSave.performClick()

        assertTrue(add.isFinishing)
        val saved = ReadBookConfig.bgColorConfigList.single { it.name == "book_theme_add_config_$name" }
        assertEquals("#000000", saved.textColor.uppercase())

        val mine = Robolectric.buildActivity(MineThemeActivity::class.java).setup().get()
        val rv = mine.binding.rvTheme
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        val row = (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.date_view)!!.text.toString() == name }
        row.findViewById<TextView>(R.id.title_view)!!.performClick()

        assertTrue(ReadBookConfig.bgColorConfigList.none { it.name == "book_theme_add_config_$name" })
    }
}

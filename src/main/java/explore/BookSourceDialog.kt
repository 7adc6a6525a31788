/*
 * Shows book sources in a dialog at the bottom of the screen and lets the user pick one. A tap
 * stores the chosen name in keyword and its row in selectedIndex, and tells the adapter which name
 * to highlight. onCreate sizes the window by orientation, wires the two buttons and builds the
 * adapter. Callers set sources before show(), which loads them into the adapter and scrolls to the
 * row named in AppConfig.exploreDefaultName.
 */
package explore

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o00o0o.oo0o.oo0.data.entities.BookSource
import app.help.config.AppConfig

class BookSourceDialog(context: Context) : Dialog(context, 2131952780) {
    @JvmField
    var sources: List<BookSource>? = null
    @JvmField
    var helper: Marker? = null
    @JvmField
    var sourceList: RecyclerView? = null
    @JvmField
    var sourceAdapter: SourceSelectAdapter? = null
    /**
     * These stay 0 and empty until a row is tapped; the saved default name never sets them.
     */
    @JvmField
    var selectedIndex: Int = 0
    @JvmField
    var keyword: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131492979)
        val win = window!!
        // 80 is Gravity.BOTTOM, so the dialog sits at the foot of the screen.
        win.setGravity(80)
        win.setWindowAnimations(2131952779)
        val layoutParams = win.getAttributes()
        // 1 is portrait, where the height is 65% of screen height: 2000 px tall gives 1300. In
        // landscape the height is 45% of screen width: 2000 px wide gives 900.
        if (getContext().getResources().getConfiguration().orientation == 1) {
            layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels
            layoutParams.height = (getContext().getResources().getDisplayMetrics().heightPixels * 0.65).toInt()
        } else {
            layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels
            layoutParams.height = (getContext().getResources().getDisplayMetrics().widthPixels * 0.45).toInt()
        }
        win.setAttributes(layoutParams)
        val context = getContext()
        this.sourceList = findViewById(2131296627)
        findViewById<TextView>(2131297486)!!.setOnClickListener(ClickListener(this, 0))
        val button = findViewById<Button>(2131296416)!!
        button.setOnClickListener(ClickListener(this, 1))
        button.setBackground(ContextCompat.getDrawable(context, 2131231149))
        this.sourceList?.setLayoutManager(LinearLayoutManager(context))
        val adapter = SourceSelectAdapter()
        this.sourceAdapter = adapter
        // A tapped row becomes the chosen source: its name (keyword) and index, redrawn as chosen.
        adapter.setOnItemClickListener { _, _, i ->
            keyword = (adapter.data[i] as BookSource).bookSourceName
            selectedIndex = i
            adapter.selectedSourceName = keyword
            adapter.notifyDataSetChanged()
        }
        this.sourceList?.setAdapter(this.sourceAdapter)
        // The highlighted row is the source name in AppConfig when the dialog is created; with
        // none saved, the first row.
        this.sourceAdapter?.selectedSourceName = AppConfig.exploreDefaultName.ifEmpty { null }
    }

    override fun show() {
        // The first show() runs onCreate inside super.show(), so the adapter exists before it is
        // filled below.
        super.show()

        val list = this.sources
        if (list != null) {
            this.sourceAdapter?.setList(list)
        }

        // Every name match scrolls the list, so if names repeat, the last match decides the
        // position.
        this.sources?.forEachIndexed { i, bookSource ->
            if (AppConfig.exploreDefaultName == bookSource.bookSourceName) {
                this.sourceList?.scrollToPosition(i)
            }
        }
    }
}

package app.book2

import android.widget.TextView

/** The chapter text page as Ooo000OoO_2 kind 19 scrolls it. */
interface TextPageFragment {
    val binding: Binding

    interface Binding {
        val textView: TextView
    }
}

package app.book

import app.book.ui.PageAdapter

/** A screen whose list [adapter] a [ListCollector] fills. */
interface AdapterHost {
    val adapter: PageAdapter
}

package org.reader.app.ui.book.read.page.entities

/** Which way a page turns. */
enum class PageTurnDirection {
    NEXT, PREV
}

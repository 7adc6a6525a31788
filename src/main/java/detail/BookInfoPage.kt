package detail

import o00o0o.oo0o.oo0.data.entities.Book

/** The book detail screen as DispatchingCallback kind 16 reaches it: its model loads a book again. */
interface BookInfoPage {
    fun infoModel(): BookInfoModel
}

interface BookInfoModel {
    fun loadBook(book: Book)
}

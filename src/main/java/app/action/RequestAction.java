/*
 * Names the request kinds for book sources, RSS sources, books, the bookshelf, chapters, content,
 * covers and reading progress.
 */
package app.action;

public enum RequestAction {
    SaveBookSource,
    SaveBookSources,
    DeleteBookSources,
    GetBookSource,
    GetBookSources,

    SaveRssSource,
    SaveRssSources,
    DeleteRssSources,
    GetRssSource,
    GetRssSources,

    SaveBook,

    GetBookshelf,

    RefreshToc,

    GetChapterList,

    GetBookContent,

    GetBookCover,

    SaveBookProgress,
}

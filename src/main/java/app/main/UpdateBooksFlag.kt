/*
 * Copies the book DAO's hasUpdateBooks value into the view model's hasUpdateBooks field.
 */
package app.main

import app.data.appDb

internal suspend fun MainViewModel.loadHasUpdateBooks() {
    hasUpdateBooks = appDb.bookDao.hasUpdateBooks
}

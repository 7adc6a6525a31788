package app.ui3

import com.bumptech.glide.ooo0O0000O00
import com.teltavik.bk.R
import kotlinx.coroutines.CoroutineScope

/**
 * Ignores the scope and the throwable, so every failure gets the same message.
 */
class ErrorToastCoroutine(private val viewModel: BookViewModel) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
        e: Throwable
    ) {
        ooo0O0000O00.o0O00o0(viewModel.context, R.string.error_handle_book_data)
    }
}

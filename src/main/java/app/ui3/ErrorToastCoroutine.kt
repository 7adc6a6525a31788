/*
 * Coroutine error handler that ignores the scope and the throwable and shows one fixed error toast
 * with the view model's context.
 */
package app.ui3

import com.bumptech.glide.ToastUtils
import com.teltavik.bk.R
import kotlinx.coroutines.CoroutineScope

class ErrorToastCoroutine(private val viewModel: BookViewModel) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
        e: Throwable
    ) {
        ToastUtils.toast(viewModel.context, R.string.error_handle_book_data)
    }
}

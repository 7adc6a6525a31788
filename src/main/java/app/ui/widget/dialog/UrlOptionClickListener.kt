/*
 * Click handler for UrlOptionEditDialog. Kind 0 just dismisses. Any other kind copies every field
 * of the dialog's binding into an AnalyzeUrl.UrlOption, serializes it to JSON with the shared
 * Gson, and reports that string through the dialog's success callback before dismissing.
 */
package app.ui.widget.dialog

import android.view.View
import app.model.analyzeRule.AnalyzeUrl
import app.utils.GsonProvider

class UrlOptionClickListener(private val dialog: UrlOptionEditDialog, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> {
                val gson = GsonProvider.getGson()
                val urlOption = AnalyzeUrl.UrlOption()
                urlOption.useWebView(dialog.binding.useWebView.isChecked())
                // No trimming or validation happens here; an empty field goes in as an empty
                // string.
                urlOption.setMethod(dialog.binding.mehtodInput.text.toString())
                urlOption.setCharset(dialog.binding.charsetInput.text.toString())
                urlOption.setHeaders(dialog.binding.headersInput.text.toString())
                urlOption.setBody(dialog.binding.bodyInput.text.toString())
                urlOption.setRetry(dialog.binding.retryInput.text.toString())
                urlOption.setType(dialog.binding.typeInput.text.toString())
                urlOption.setWebJs(dialog.binding.webJsInput.text.toString())
                urlOption.setJs(dialog.binding.jsInput.text.toString())
                val json = gson.toJson(urlOption)
                // success runs before dismiss, so the callback is invoked while the dialog is
                // still showing.
                dialog.success(json)
                dialog.dismiss()
            }
        }
    }
}

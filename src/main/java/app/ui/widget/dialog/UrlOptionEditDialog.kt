/*
 * Full-width dialog for editing URL options: method, charset, headers, body, retry, type, web JS,
 * JS and a use-web-view switch. Its view binding is built by hand in init, which checks each
 * required child in layout order and throws on the first one missing, so binding is ready before
 * onCreate runs. onCreate installs the content and wires two UrlOptionClickListener instances. A
 * tap on the root dismisses, while the submit button serializes the fields and passes the JSON to
 * success. onStart sizes the window and sets its background each time the dialog starts.
 */
package app.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.config.ApiConstants
import controls.CheckBoxItem
import com.teltavik.bk.R
import com.teltavik.bk.databinding.DialogUrlOptionEditBinding
import rows.ContentEditorView
import rows.FooterView

/**
 * success receives the JSON text of the edited options. It is called only from the submit path,
 * not when a tap on the root dismisses the dialog.
 */
class UrlOptionEditDialog(context: Context, val success: (String) -> Unit) :
    Dialog(context) {

    /**
     * Assigned once in init and never null afterwards. UrlOptionClickListener reads its fields, so
     * it must exist before any click arrives.
     */
    val binding: DialogUrlOptionEditBinding

    init {
        // Inflated with no parent and with attachToRoot false, so the root stays detached until
        // setContentView adds it in onCreate.
        val inflate = layoutInflater.inflate(R.layout.dialog_url_option_edit, null, false)
        // id is updated before each lookup and read only when a lookup fails, so the error names
        // the first missing view. For example, if mehtodInput is absent, id is R.id.mehtodInput
        // when its check fails; control falls out of the nested ifs, and the throw after them
        // reports that name.
        var id = R.id.use_web_view
        // run lets the innermost branch return the finished binding with return@run. Every other
        // path ends in a throw, so binding is always assigned when init completes.
        binding = run {
            // The CheckBoxItem and the eight ContentEditorView inputs are kept for the binding,
            // and the order of these lookups matches the constructor arguments below.
            val useWebView = ViewBindings.findChildViewById<CheckBoxItem>(inflate, id)
            if (useWebView != null) {
                id = R.id.mehtodInput
                val mehtodInput = ViewBindings.findChildViewById<ContentEditorView>(inflate, id)
                if (mehtodInput != null) {
                    id = R.id.charsetInput
                    val charsetInput = ViewBindings.findChildViewById<ContentEditorView>(inflate, id)
                    if (charsetInput != null) {
                        id = R.id.headersInput
                        val headersInput = ViewBindings.findChildViewById<ContentEditorView>(inflate, id)
                        if (headersInput != null) {
                            id = R.id.bodyInput
                            val bodyInput = ViewBindings.findChildViewById<ContentEditorView>(inflate, id)
                            if (bodyInput != null) {
                                id = R.id.retryInput
                                val retryInput = ViewBindings.findChildViewById<ContentEditorView>(inflate, id)
                                if (retryInput != null) {
                                    id = R.id.type_input
                                    val typeInput = ViewBindings.findChildViewById<ContentEditorView>(inflate, id)
                                    if (typeInput != null) {
                                        id = R.id.webJsInput
                                        val webJsInput = ViewBindings.findChildViewById<ContentEditorView>(inflate, id)
                                        if (webJsInput != null) {
                                            id = R.id.jsInput
                                            val jsInput = ViewBindings.findChildViewById<ContentEditorView>(inflate, id)
                                            if (jsInput != null) {
                                                id = R.id.method_footer
                                                // The eight FooterView children must exist but are
                                                // not stored in the binding; a missing footer still
                                                // aborts construction.
                                                if ((ViewBindings.findChildViewById<FooterView?>(inflate, id)) != null) {
                                                    id = R.id.charset_footer
                                                    if ((ViewBindings.findChildViewById<FooterView?>(
                                                            inflate,
                                                            id
                                                        )) != null
                                                    ) {
                                                        id = R.id.headers_footer
                                                        if ((ViewBindings.findChildViewById<FooterView?>(
                                                                inflate,
                                                                id
                                                            )) != null
                                                        ) {
                                                            id = R.id.body_footer
                                                            if ((ViewBindings.findChildViewById<FooterView?>(
                                                                    inflate,
                                                                    id
                                                                )) != null
                                                            ) {
                                                                id = R.id.retry_footer
                                                                if ((ViewBindings.findChildViewById<FooterView?>(
                                                                        inflate,
                                                                        id
                                                                    )) != null
                                                                ) {
                                                                    id = R.id.type_footer
                                                                    if ((ViewBindings.findChildViewById<FooterView?>(
                                                                            inflate,
                                                                            id
                                                                        )) != null
                                                                    ) {
                                                                        id = R.id.webJsFooter
                                                                        if ((ViewBindings.findChildViewById<FooterView?>(
                                                                                inflate,
                                                                                id
                                                                            )) != null
                                                                        ) {
                                                                            id = R.id.jsFooter
                                                                            if ((ViewBindings.findChildViewById<FooterView?>(
                                                                                    inflate,
                                                                                    id
                                                                                )) != null
                                                                            ) {
                                                                                // The title TextView is stored so that onCreate can
                                                                                // give it its own click handling.
                                                                                id = R.id.title_view
                                                                                val titleView =
                                                                                    ViewBindings.findChildViewById<TextView>(
                                                                                        inflate,
                                                                                        id
                                                                                    )
                                                                                if (titleView != null) {
                                                                                    id = R.id.submit_button
                                                                                    val submitButton =
                                                                                        ViewBindings.findChildViewById<LinearLayout>(
                                                                                            inflate,
                                                                                            id
                                                                                        )
                                                                                    if (submitButton != null) {
                                                                                        // The root is cast to FrameLayout, so any other root
                                                                                        // type throws ClassCastException. Argument order
                                                                                        // must follow the binding constructor, because eight
                                                                                        // parameters share the ContentEditorView type and a
                                                                                        // swap would still compile.
                                                                                        return@run DialogUrlOptionEditBinding(
                                                                                            inflate as FrameLayout,
                                                                                            useWebView,
                                                                                            mehtodInput,
                                                                                            charsetInput,
                                                                                            headersInput,
                                                                                            bodyInput,
                                                                                            retryInput,
                                                                                            typeInput,
                                                                                            webJsInput,
                                                                                            jsInput,
                                                                                            titleView,
                                                                                            submitButton
                                                                                        )
                                                                                    } else {
                                                                                        // Reached when submit_button is absent; it gives the
                                                                                        // same message format as the shared throw at the
                                                                                        // end.
                                                                                        throw NullPointerException(
                                                                                            "Missing required view with ID: ${
                                                                                                inflate.resources.getResourceName(
                                                                                                    id
                                                                                                )
                                                                                            }"
                                                                                        )
                                                                                    }
                                                                                } else {
                                                                                    // Reached when title_view is absent, after every
                                                                                    // footer has passed.
                                                                                    throw NullPointerException(
                                                                                        "Missing required view with ID: ${
                                                                                            inflate.resources.getResourceName(
                                                                                                id
                                                                                            )
                                                                                        }"
                                                                                    )
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Shared exit for every failed check from use_web_view through jsFooter. id here is
            // the resource that was not found, and getResourceName turns it into its full resource
            // name.
            throw NullPointerException(
                "Missing required view with ID: ${
                    inflate.resources.getResourceName(
                        id
                    )
                }"
            )
        }
    }

    /**
     * Called when the dialog is first created; binding already exists from init.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hand-built root becomes the window content; before this line it has no parent.
        setContentView(binding.root)
        // Kind 0 only dismisses, so a tap that reaches the root closes the dialog without calling
        // success.
        binding.root.setOnClickListener(UrlOptionClickListener(this, 0))
        // On Android, setting even a null listener marks the title clickable. Taps on the title
        // are therefore consumed and don't reach the root's dismiss handler.
        binding.titleView.setOnClickListener(null)

        // The method editor gets exactly these two filter values, POST first.
        binding.mehtodInput.setFilterValues("POST", "GET")
        // The charset editor takes its filter values from ApiConstants.charsetOptions.
        binding.charsetInput.setFilterValues(ApiConstants.charsetOptions)

        // Kind 1 builds the JSON, calls success and then dismisses.
        binding.submitButton.setOnClickListener(UrlOptionClickListener(this, 1))
    }

    /**
     * Runs on every start of the dialog, so size and background are applied again each time it is
     * shown.
     */
    override fun onStart() {
        super.onStart()
        // The helper receives this dialog, the factor 1f and the value -1. Doing this in onStart
        // applies it after onCreate has installed the content.
        DialogWindowUtils.PreferenceHelper.setDialogSize(this, 1f, -1)
        // window can be null on a Dialog, hence the safe call; in that case no background is set.
        window?.setBackgroundDrawableResource(R.color.background)
    }

}

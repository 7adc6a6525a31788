package app.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.fragment.app.Fragment
import com.teltavik.bk.R
import com.teltavik.bk.databinding.FragmentWebViewLoginBinding
import fragmentext.viewBinding
import o00o0o.oo0o.oo0.data.entities.RssSource

/**
 * Web login for a source: shows the page at the source's url (argument "key") and keeps the
 * cookies the site sets under that key (CookieWebViewClient).
 */
class WebViewFragment : Fragment(R.layout.fragment_web_view_login) {

    /** When set, the hosting activity is finished once a page has loaded. */
    @JvmField
    var finishWhenLoaded = false

    private val binding by viewBinding(FragmentWebViewLoginBinding::bind)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val source = RssSource(requireArguments().getString("key").orEmpty())
        binding.titleBar.toolbar.setTitle(R.string.login)
        binding.titleBar.toolbar.subtitle = source.key
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = CookieWebViewClient(CookieManager.getInstance(), source, this)
        binding.webView.loadUrl(source.key)
    }
}

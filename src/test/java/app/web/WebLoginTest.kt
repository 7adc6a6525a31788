/*
 * Runs the source login flow end to end. A URL is typed into the first row of
 * IntCallbackHolderAlt's source list, the login menu item is chosen, and SourceKeyActivity is
 * built from the intent that call started. A cookie is set for the URL before the web view's
 * onPageFinished is fired by hand. The cookie must then be stored in the "cookie" preferences
 * under that URL and sent as the Cookie header of a search against the local server. The
 * clear-cookie item must then remove it.
 */
package app.web

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import app.rss.IntCallbackHolderAlt
import app.run.LocalServer
import app.run.ScreenDriver
import app.ui.ContactSectionView
import com.teltavik.bk.R
import novel.reader.core.model.webBook.WebBookExplorer
import o00o0o.oo0o.oo0.data.entities.BookSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import screens.SourceKeyActivity

@RunWith(RobolectricTestRunner::class)
class WebLoginTest {

    @Test
    fun loginFromTheEditScreenStoresThePageCookieTheSourceSendsItAndClearCookieRemovesIt() {
        val edit = Robolectric.buildActivity(IntCallbackHolderAlt::class.java).setup().get()
        val list = edit.binding.sourceList
        // A RecyclerView has no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition(0) would give null without this.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val server = LocalServer(mapOf("/login/s" to "[]"))
        val url = server.url("/login/")
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.name_field)!!.setText(url)
        val menu = edit.findViewById<ContactSectionView>(R.id.customTabLayout)!!.toolbar.menu
        menu.performIdentifierAction(R.id.menu_login, 0)

        val login = Robolectric.buildActivity(SourceKeyActivity::class.java, shadowOf(edit).nextStartedActivity).setup().get()
        val webView = login.findViewById<WebView>(R.id.web_view)!!
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // The cookie is set before onPageFinished is called, so the page-finished handling has
        // something to read for the URL.
        CookieManager.getInstance().setCookie(url, "token=abc")
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        val cookies = edit.getSharedPreferences("cookie", Context.MODE_PRIVATE)
        assertEquals("token=abc", cookies.getString(url, null))
        // A book source under the same key sends the stored cookie with its requests.
        server.use { WebBookExplorer.search(BookSource(bookSourceUrl = url, searchUrl = "s"), "x", 1) }
        // single() also fails unless exactly one request reached the server during the search.
        assertEquals("token=abc", server.requestHeaders.single().getFirst("Cookie"))

        menu.performIdentifierAction(R.id.menu_clear_cookie, 0)
        // Polls instead of checking at once, so the test still holds if the entry is removed after
        // the menu call returns.
        ScreenDriver.waitUntil { !cookies.contains(url) }
        assertNull(cookies.getString(url, null))
    }
}

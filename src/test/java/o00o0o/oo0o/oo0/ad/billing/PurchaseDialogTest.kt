package o00o0o.oo0o.oo0.ad.billing

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.run.LocalServer
import app.run.ScreenDriver
import app.run.ScreenDriver.waitUntil
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import com.teltavik.bk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The subscription dialog. No screen of the program opens it, so it is shown over the main screen;
 * the billing stand-in cannot connect, so the dialog shows the unpaid state: banner hidden, no products.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseDialogTest {

    @Test
    fun withoutBillingTheDialogHidesTheBannerAndListsNoProducts() {
        val activity = LocalServer(emptyMap()).use { server ->
            PrefsUtils.putPrefString(ViewHelper.getAppContext(), "initConfigUrl", server.url("/init.json"))
            ScreenDriver.launchApp()
        } as AppCompatActivity
        val dialog = PurchaseDialog(activity)
        dialog.show(activity.supportFragmentManager, "purchase")
        waitUntil { dialog.view?.findViewById<View>(R.id.purchase_banner)?.visibility == View.GONE }

        val view = dialog.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.purchase_banner)!!.visibility)
        assertEquals(0, view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.product_list)!!.adapter!!.itemCount)
        assertEquals("Billing unavailable (code 3)", ShadowToast.getTextOfLatestToast())
    }
}

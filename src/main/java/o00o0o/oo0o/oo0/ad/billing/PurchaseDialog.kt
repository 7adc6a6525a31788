/*
 * Shows a purchase dialog whose product list is filled by a coroutine started once the view is
 * created, and turns a product click into a billing flow. The billing client is created on the
 * first click and kept in a field for later clicks. A non-zero result code goes to reportError,
 * which hides the banner, may show a toast and logs an analytics event. Dismissing the dialog
 * notifies the listener, if one is set.
 */
package o00o0o.oo0o.oo0.ad.billing

import analytics.AnalyticsLogger
import app.util.context.ViewHelper
import config.isTitleEnabled
import dialogext.setLayout
import fragmentext.getCompatDrawable
import com.bumptech.glide.ToastUtils

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

import com.teltavik.bk.R
import com.teltavik.bk.databinding.DialogPurchaseBinding

import kotlinx.coroutines.launch

import app.base.BaseDialogFragment
import app.utils.PrefsUtils
import app.utils.gone
import app.utils.visible

/**
 * 订阅弹窗
 */
class PurchaseDialog():BaseDialogFragment(R.layout.dialog_purchase, false), PurchaseCallback, ProductCallback {
    /**
     * Comma-separated ids from the "productIdList" preference, with duplicates dropped by toSet;
     * when the preference is absent the default string yields the three ids 30, 90 and 365.
     */
    private val productIds: Set<String> = (PrefsUtils.getPrefString(ViewHelper.getAppContext(), "productIdList", null) ?: "30,90,365").split(",").toSet()
    private var binding: DialogPurchaseBinding? = null
    private val lazyDefault = lazy { "PP,PPPP,PPPPPPPPPPPPPPPP" }
    private val titleText by lazy {
        "еижб£${lazyDefault.value}"
    }
    internal var billingClient: BillingClient? = null
    private var listener: PurchaseListener? = null
    private var adapter: ProductAdapter? = null

    /**
     * Set only by the secondary constructor; when it is null, safeContext falls back to the
     * application context.
     */
    private var context:Context? = null
    constructor(context: Context): this(){
        this.context = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //  use our custom background
        dialog?.window?.setBackgroundDrawable(getCompatDrawable(R.drawable.shape_dialog_bg))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDialogDismiss()
    }

    override fun onStart() {
        super.onStart()
        setLayout(0.92f, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // Binding happens here, once the view exists; the price text is replaced by the title only
        // when isTitleEnabled returns true.
        binding = DialogPurchaseBinding.bind(requireView()).apply {
            purchaseBanner.visible()
            if (isTitleEnabled())
                priceText.text = this@PurchaseDialog.titleText
        }
        adapter = ProductAdapter(safeContext, this)
        binding?.productList?.adapter = adapter
        launch(block = ProductLoadBlock(this))
        binding?.run {
            iconImage.setOnClickListener(PurchaseClickListener(this@PurchaseDialog, 0))
            closeImage.setOnClickListener(PurchaseClickListener(this@PurchaseDialog, 1))
        }
    }

    /**
     * A product click connects the billing client if it is not ready and starts the product's
     * purchase; a failed answer is reported.
     */
    override fun onProductClick(product: Any?) {
        launch {
            val client = billingClient ?: BillingClient().also { billingClient = it }
            // Zero means success at each step: a connection is attempted only when the client is
            // not ready, and the flow launches only while the code is zero, so a connection result
            // of 3 skips the flow and is reported as code 3.
            var code = if (client.isReady()) 0 else client.startConnection()
            if (code == 0) code = client.launchBillingFlow(requireActivity(), product as ProductDetails)
            if (code != 0) reportError(code, "purchase", "Billing unavailable (code $code)")
        }
    }

    /**
     * Always logs the event, but shows a toast only when the message is non-empty.
     */
    fun reportError(code: Int, errType: String, msg: String) {
        binding?.purchaseBanner?.gone()
        if (msg.isNotEmpty())
            ToastUtils.toast(safeContext, msg)
        AnalyticsLogger.logEvent("subscription", errType, "code:${code},msg:$msg")
    }
    private val safeContext get() = context ?: ViewHelper.getAppContext()
    companion object{
        const val DEFAULT_CODE = 0
    }
}

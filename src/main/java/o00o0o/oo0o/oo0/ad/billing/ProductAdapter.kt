/*
 * Shows ProductDetails items in a recycler list, one ItemProductBinding row with three text views
 * per item. convert fills the description and price from the first pricing phase of the first
 * subscription offer. getViewBinding inflates the row and checks each required child view.
 * registerListener connects clicks on the name text to the callback with the item at the holder's
 * current position.
 */
package o00o0o.oo0o.oo0.ad.billing

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.teltavik.bk.databinding.ItemProductBinding

class ProductAdapter(context: Context,val callBack: ProductCallback): RecyclerAdapter<Any?, ViewBinding>(context) {
    companion object{
        const val TYPE_DEFAULT = 0
    }

    override fun convert(holder: ItemViewHolder, binding: ViewBinding, item: Any?, payloads: List<Any>) {
        val viewBinding = binding as ItemProductBinding
        val product = item as ProductDetails
        // If subscriptionOfferDetails is null or either list is empty, the exception is caught
        // here and both texts are left as they were; the name text is never set in this method.
        runCatching {
            val stProductDetail = product.subscriptionOfferDetails!![0] as SubscriptionOfferDetails
            val stItemPrice = stProductDetail.pricingPhases.pricingPhaseList[0] as PricingPhase
            viewBinding.apply {
                descText.text = product.description
                priceText.text = stItemPrice.formattedPrice
            }
        }
    }

    override fun getViewBinding(parent: ViewGroup): ViewBinding {
        val view: View = inflater.inflate(2131493072, parent, false)
        // missingId tracks the view currently being checked, so the exception names the first one
        // that is absent.
        var missingId = 2131297480
        val firstTextView = ViewBindings.findChildViewById<TextView>(view, 2131297480)
        if (firstTextView != null) {
            missingId = 2131297545
            val secondTextView = ViewBindings.findChildViewById<TextView>(view, 2131297545)
            if (secondTextView != null) {
                missingId = 2131297612
                val thirdTextView = ViewBindings.findChildViewById<TextView>(view, 2131297612)
                if (thirdTextView != null) {
                    // The root is cast to ConstraintLayout, so a layout with a different root type
                    // throws ClassCastException.
                    return ItemProductBinding(view as ConstraintLayout, firstTextView, secondTextView, thirdTextView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ViewBinding) {
        val viewBinding = binding as ItemProductBinding
        viewBinding.apply {
            nameText.setOnClickListener {
                // The position is read when the click happens, not when the listener is
                // registered, so the item matches the row's current place in the adapter.
                val item = getItem(holder.adapterPosition)
                callBack?.onProductClick(item)
            }
        }
    }
}

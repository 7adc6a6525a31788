/*
 * Inflates the source-edit screen layout, looks up each required child view by ID, and wraps them
 * in a generated binding object that is built anew on every call. Each lookup that returns null
 * stops with a NullPointerException naming the missing resource, so a layout lacking any of the
 * six IDs fails before a binding exists. The inflated root becomes the activity's content view
 * only when setContentView is true.
 */
package app.rss

import android.view.View
import android.widget.LinearLayout
import androidx.core.app.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.teltavik.bk.R
import com.teltavik.bk.databinding.ActivityRssSourceEditBinding
import app.ui.ContactSectionView
import widget.CheckBoxItem

class ActivityBindingInflater(
    private val activity: ComponentActivity,
    private val setContentView: Boolean
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // Inflated with a null parent and attachToRoot false, so the root gets no layout params
        // from a parent and stays detached unless setContentView installs it below.
        val rootView: View = activity.layoutInflater.inflate(
            R.layout.activity_rss_source_edit,
            null,
            false,
        )
        val cbLiuLiu = ViewBindings.findChildViewById<CheckBoxItem>(rootView, R.id.cb_liu_liu)
        if (cbLiuLiu == null) {
            throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.cb_liu_liu)}",
            )
        }
        val cbShengShengGe = ViewBindings.findChildViewById<CheckBoxItem>(rootView, R.id.cb_sheng_sheng_ge)
        if (cbShengShengGe == null) {
            throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.cb_sheng_sheng_ge)}",
            )
        }
        val cbXiangSheng = ViewBindings.findChildViewById<CheckBoxItem>(rootView, R.id.cb_xiang_sheng)
        if (cbXiangSheng == null) {
            throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.cb_xiang_sheng)}",
            )
        }
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_view)
        if (recyclerView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.recycler_view)}",
            )
        }
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(rootView, R.id.tab_layout)
        if (tabLayout == null) {
            throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.tab_layout)}",
            )
        }
        // Required in the layout, but not kept in the binding.
        val customTabLayout = ViewBindings.findChildViewById<ContactSectionView>(rootView, R.id.customTabLayout)
        if (customTabLayout == null) {
            throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.customTabLayout)}",
            )
        }
        // The cast requires the layout's root element to be a LinearLayout; any other root type
        // throws ClassCastException here, after every lookup has already passed.
        val binding = ActivityRssSourceEditBinding(
            rootView as LinearLayout,
            cbLiuLiu,
            cbShengShengGe,
            cbXiangSheng,
            recyclerView,
            tabLayout,
        )
        // Runs only after the binding is built, so a failed lookup never leaves a half-populated
        // screen installed on the activity.
        if (setContentView) activity.setContentView(rootView)
        return binding
    }
}

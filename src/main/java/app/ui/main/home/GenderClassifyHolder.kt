/*
 * Binds a home list item of male and female entries to a grid with two tabs. convert caches the
 * tab views, fills each list once from the bound data and shows the list chosen by selectedGender;
 * onClick changes selectedGender and swaps the adapter's data. The selected tab is marked with the
 * defaultBackground drawable, and isDefaultBackground both tests and sets that mark, so a click on
 * the tab already selected does nothing.
 */
package app.ui.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import o00o0o.oo0o.oo0.data.entities.HomeListData
import app.util.BaseItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltavik.bk.R
import com.teltavik.bk.databinding.ItemByGenderClassifyBinding

class GenderClassifyHolder(
    val homeAdapter: HomeAdapter
) : BaseItemBinder<Any, ViewBinding>(), View.OnClickListener {

    val manList by lazy(EmptyManListFactory)
    val femaleList by lazy { ArrayList<HomeListData.HomeListDataItem.Sex.Female>() }
    private val genderAdapter by lazy(GenderAdapterFactory)

    var tabMale: TextView? = null
    var tabFemale: TextView? = null
    val defaultBackground by lazy {
        ContextCompat.getDrawable(context, R.drawable.bg_section_button_1)
    }
    /**
     * 1 shows the male list and 2 the female list; the value outlives rebinds, so convert restores
     * the tab last chosen.
     */
    var selectedGender = 1


    override fun convert(holder: BinderVBHolder<ViewBinding>, data: Any) {
        val vbHolder = holder as BinderVBHolder<ItemByGenderClassifyBinding>
        val sexData = data as HomeListData.HomeListDataItem.Sex

        vbHolder.viewBinding.run {
            // titleText serves as the female tab and moreText as the male tab; onClick matches on
            // these same IDs.
            tabFemale = titleText
            tabMale = moreText
            tabFemale?.setOnClickListener(this@GenderClassifyHolder)
            tabMale?.setOnClickListener(this@GenderClassifyHolder)

            listView.run {
                // An existing layout manager is kept on rebind, so only the first bind creates the
                // three-column grid.
                layoutManager = layoutManager ?: GridLayoutManager(context, 3)
                adapter = genderAdapter
            }
        }

        // Filled when empty and shuffled then. Later binds keep the same order until a refresh
        // (HomeDataObserver) empties the lists.
        if (manList.size < 1)
            manList.addAll(sexData.man.shuffled())

        if (femaleList.size < 1)
            femaleList.addAll(sexData.female.shuffled())

        // The shown list follows selectedGender; the male list shows first (selectedGender = 1).
        if (selectedGender == 2) genderAdapter.setList(femaleList)
        else genderAdapter.setList(manList)

        // Passes 0 where RankSectionHolder passes 1 to the same listener class.
        genderAdapter.setOnItemClickListener(SexItemClickListener(this, homeAdapter, 0))
    }

    override fun onCreateViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemByGenderClassifyBinding.inflate(layoutInflater, parent, false)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.titleText -> {

                if (isDefaultBackground(view)) return

                selectedGender = 2
                // Only the other tab loses its background; the clicked tab already received the
                // selected drawable inside isDefaultBackground.
                tabMale?.background = null

                // Clearing and then adding replaces the shown male items with the female list.
                genderAdapter.data.clear()
                genderAdapter.addData(femaleList)
            }
            R.id.moreText -> {
                if (isDefaultBackground(view)) return

                selectedGender = 1
                tabFemale?.background = null

                genderAdapter.data.clear()
                genderAdapter.addData(manList)
            }
        }
    }

    // Returns true if the tab already shows the selected background, otherwise selects it.
    private fun isDefaultBackground(view: View): Boolean {
        // Drawables are compared by constantState rather than by instance; the !! throws if the
        // drawable could not be loaded.
        if (view.background?.constantState == defaultBackground!!.constantState) return true
        view.background = defaultBackground

        return false
    }
}

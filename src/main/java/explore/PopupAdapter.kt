package explore

/**
 * Adapter of a popup list of explore kinds (ExploreItemBinder kinds above 3); the kind at
 * selectedPosition is drawn as chosen.
 */
class PopupAdapter : com.chad.library.adapter.base.BaseBinderAdapter() {

    var selectedPosition = 0
}

/*
 * Rebuilds the activity's tabs, tells the pager adapter its data changed, and optionally jumps
 * without animation to the last tab, index tabCount - 1.
 */
package app.main

/**
 * 刷新视图页：重建标签页并通知适配器。
 * 参数：是否滚动到最后一个页面。
 */
internal class RefreshPagerAction(private val mainActivity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(scrollToLast: Boolean) {
        val viewBinding = mainActivity.binding
        mainActivity.setupTabs()
        viewBinding.pager.adapter?.notifyDataSetChanged()
        if (scrollToLast) {
            viewBinding.pager.setCurrentItem(mainActivity.tabCount - 1, false)
        }
    }
}

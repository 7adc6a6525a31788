package app.main;

import androidx.viewpager.widget.ViewPager;

public final class BottomNavPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final MainActivity host;

    public BottomNavPageListener(MainActivity host) {
        this.host = host;
    }

    @Override
    public void onPageSelected(int position) {
        // The page index must stay within tabOrder. That array turns a page position into its
        // bottom menu item.
        host.currentTab = position;
        host.getBinding().bottomNavigation.getMenu().getItem(host.tabOrder[position]).setChecked(true);
    }
}

/*
 * Keeps the main activity's current tab and toolbar menu in step with the ViewPager whenever a
 * page is selected.
 */
package app.main;

import androidx.viewpager.widget.ViewPager;

public final class BottomNavPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final MainActivity host;

    public BottomNavPageListener(MainActivity host) {
        this.host = host;
    }

    @Override
    public void onPageSelected(int position) {
        host.setCurrentTab(position);
        // The page position is mapped through getTabOrder, so the checked menu item follows the
        // tab order, not the raw page index.
        host.getBinding().toolbar.getMenu().getItem(host.getTabOrder()[position]).setChecked(true);
    }
}

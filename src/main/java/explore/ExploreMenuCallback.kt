package explore

import android.view.Menu
import android.view.MenuItem

/**
 * A screen whose toolbar menu it builds and answers itself.
 */
interface ExploreMenuCallback {

    fun onCreateMenu(menu: Menu)

    fun onMenuItemSelected(item: MenuItem)
}

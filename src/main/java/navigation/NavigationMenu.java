/*
 * Declares no members; it extends the Material NavigationBarView item-reselected listener.
 */
package navigation;

public interface NavigationMenu extends com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener {
}

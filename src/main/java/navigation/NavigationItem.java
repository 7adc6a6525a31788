/*
 * Declares no members; it extends the Material NavigationBarView item-selected listener.
 */
package navigation;

public interface NavigationItem extends com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener {
}

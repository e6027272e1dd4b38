// Stand-in for the navigation panel's item-selected listener (Material NavigationView's listener), as a marker the main screen implements.
package t5;

/** Set on a NavigationView; the menu callback receives tapped items and reaches the listener. */
public interface NavigationItemListener {
}

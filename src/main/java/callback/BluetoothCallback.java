package callback;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Listener for a selected bottom-navigation item: onNavigationItemSelected returns whether the
 * item is shown as selected.
 */
public interface BluetoothCallback extends BottomNavigationView.OnNavigationItemSelectedListener {
}

/*
 * Holds a single final reference to a HomeActivity.
 */
package pl.com.lanlalix.mobile.app.home.ui;

public final class HomeActivityHolder {
    public final HomeActivity activity;

    public HomeActivityHolder(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}

/*
 * Holds one SelectPointActivity in a final field that is set once, at construction.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui;

public final class ActivityHolder {
    public final SelectPointActivity activity;

    public ActivityHolder(SelectPointActivity activity) {
        this.activity = activity;
    }
}

/*
 * A divider row; DIVIDER is one shared instance with one id.
 */
package pl.com.lanlalix.mobile.app.sharepackage.rv;

public final class DividerItem extends ListItem {
    public static final DividerItem DIVIDER = new DividerItem();
}

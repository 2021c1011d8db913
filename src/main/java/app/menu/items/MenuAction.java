package app.menu.items;

/** One entry of the side menu: its icon, its label and whether a divider follows it. */
public abstract class MenuAction {
    public final int iconRes;
    public final int titleRes;
    public final boolean showDivider;

    public MenuAction(int iconRes, int titleRes, boolean showDivider) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.showDivider = showDivider;
    }
}

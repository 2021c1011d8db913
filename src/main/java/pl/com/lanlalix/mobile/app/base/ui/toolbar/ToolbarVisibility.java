/*
 * Immutable value type for toolbar element visibility. It has a small set of shared presets plus
 * many alias names that point at those very instances. The five-argument constructor always hides
 * the notification counter and centres the title, so among the presets only START_TITLE, built
 * with the seven-argument form, shows the counter or uses start gravity. equals and hashCode cover
 * all seven fields, so a freshly built state with the same flags equals the matching preset.
 */
package pl.com.lanlalix.mobile.app.base.ui.toolbar;

import android.view.Gravity;

/**
 * Visibility states of the app toolbar elements.
 */
public final class ToolbarVisibility {

    /* App toolbar ui element states */

    public static final ToolbarVisibility PLAIN = new ToolbarVisibility(
            false, true, false, true, false
    );

    /**
     * Seven-argument form: back hidden, title shown, close hidden, app bar shown, notification
     * counter shown, three-dot hidden, gravity START.
     */
    public static final ToolbarVisibility START_TITLE = new ToolbarVisibility(
            false, true, false, true,
            true, false, Gravity.START
    );

    /**
     * Back arrow, title and app bar; close and three-dot hidden, title centred.
     */
    public static final ToolbarVisibility BACK_ARROW = new ToolbarVisibility(
            true, true, false, true, false
    );

    /**
     * Title, close button and app bar, with no back arrow.
     */
    public static final ToolbarVisibility CLOSE_BUTTON = new ToolbarVisibility(
            false, true, true, true, false
    );

    /**
     * Back arrow and close button together, plus title and app bar.
     */
    public static final ToolbarVisibility BACK_AND_CLOSE = new ToolbarVisibility(
            true, true, true, true, false
    );

    /**
     * Every flag is false, app bar included; gravity is still CENTER, so it does not equal an
     * all-false state built with another gravity.
     */
    public static final ToolbarVisibility HIDDEN = new ToolbarVisibility(
            false, false, false, false, false
    );

    /** The web view screen: back arrow and title; its toolbar handles only BACK. */
    public static final ToolbarVisibility WEB_VIEW = BACK_ARROW;

    /**
     * Through the five-argument constructor, the last true sets threeDotButtonVisible;
     * notificationCounterVisible stays false. The result is back arrow, title, app bar and
     * three-dot button.
     */
    public static final ToolbarVisibility BACK_WITH_COUNTER = new ToolbarVisibility(
            true, true, false, true, true
    );

    /* Names the screens use for the states above (same look). */

    public static final ToolbarVisibility DEFAULT = PLAIN;

    /**
     * Aliases share the instance, so VISIBLE_CENTERED_TITLE == PLAIN holds by identity, and
     * changing how PLAIN is built changes every alias with it.
     */
    public static final ToolbarVisibility VISIBLE_CENTERED_TITLE = PLAIN;

    public static final ToolbarVisibility SEND = PLAIN;

    /** Home packages tab: left-aligned title with the notification counter. */
    public static final ToolbarVisibility VISIBLE = START_TITLE;

    public static final ToolbarVisibility PACKAGES = START_TITLE;

    /**
     * BACK through WITHOUT_MENU below are all the BACK_ARROW instance, with an identical look.
     */
    public static final ToolbarVisibility BACK = BACK_ARROW;

    public static final ToolbarVisibility BACK_ONLY = BACK_ARROW;

    public static final ToolbarVisibility BACK_AND_TITLE = BACK_ARROW;

    public static final ToolbarVisibility BACK_WITH_TITLE = BACK_ARROW;

    public static final ToolbarVisibility TITLE_WITH_BACK = BACK_ARROW;

    public static final ToolbarVisibility WITHOUT_MENU = BACK_ARROW;

    /** Back arrow plus the three-dot (secondary) button, which sends the INFO event. */
    public static final ToolbarVisibility BACK_INFO = BACK_WITH_COUNTER;

    /**
     * The same instance as BACK_WITH_COUNTER: three-dot shown, counter hidden.
     */
    public static final ToolbarVisibility WITH_MENU = BACK_WITH_COUNTER;

    public static final ToolbarVisibility CLOSE = CLOSE_BUTTON;

    /**
     * CLOSE and CANCEL are both the CLOSE_BUTTON instance.
     */
    public static final ToolbarVisibility CANCEL = CLOSE_BUTTON;

    /**
     * The same all-hidden instance as HIDDEN and MORE.
     */
    public static final ToolbarVisibility INVISIBLE_WHITE = HIDDEN;

    /** The menu tab sets no title: its fragment draws its own header. */
    public static final ToolbarVisibility MORE = HIDDEN;

    public final boolean backArrowVisible;

    public final boolean titleVisible;

    public final boolean closeVisible;

    /**
     * Among the presets, false only in HIDDEN.
     */
    public final boolean appBarVisible;

    /**
     * Only the seven-argument constructor can set this; the five-argument one fixes it to false.
     */
    public final boolean notificationCounterVisible;

    public final boolean threeDotButtonVisible;

    /** Gravity of the title text */
    public final int titleTextGravity;

    /**
     * In this order notificationCounterVisible comes before threeDotButtonVisible, while the
     * five-argument form has no counter slot, so arguments do not line up between the two forms.
     */
    public ToolbarVisibility(boolean backArrowVisible, boolean titleVisible, boolean closeVisible, boolean appBarVisible, boolean notificationCounterVisible,
                             boolean threeDotButtonVisible, int titleTextGravity) {
        this.backArrowVisible = backArrowVisible;
        this.titleVisible = titleVisible;
        this.closeVisible = closeVisible;
        this.appBarVisible = appBarVisible;
        this.notificationCounterVisible = notificationCounterVisible;
        this.threeDotButtonVisible = threeDotButtonVisible;
        this.titleTextGravity = titleTextGravity;
    }

    /**
     * For example, (true, true, false, true, true) gives a shown three-dot button, a hidden
     * counter and CENTER gravity.
     */
    public ToolbarVisibility(boolean backArrowVisible, boolean titleVisible, boolean closeVisible, boolean appBarVisible, boolean threeDotButtonVisible) {
        this(backArrowVisible, titleVisible, closeVisible, appBarVisible, false, threeDotButtonVisible, Gravity.CENTER);
    }

    @Override
    public String toString() {

        // Labels the output ToolbarVisibilityState and prints a fixed isProfileVisible=false that
        // is not a field of this class.
        return new StringBuilder().append("ToolbarVisibilityState(isBackArrowVisible=").append(backArrowVisible).append(", isTitleVisible=").append(titleVisible)
        .append(", isProfileVisible=false, isCloseVisible=").append(closeVisible).append(", isAppBarVisible=").append(appBarVisible).append(
                ", isNotificationCounterVisible=").append(notificationCounterVisible).append(", isThreeDotButtonVisible=").
        append(threeDotButtonVisible).append(", titleTextGravity=").append(titleTextGravity).append(')').toString();

    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolbarVisibility)) {
            return false;
        }

        ToolbarVisibility toolbarVisibility = (ToolbarVisibility) other;
        if (this.backArrowVisible != toolbarVisibility.backArrowVisible) {
            return false;
        }
        if (this.titleVisible != toolbarVisibility.titleVisible) {
            return false;
        }
        if (this.closeVisible != toolbarVisibility.closeVisible) {
            return false;
        }
        if (this.appBarVisible != toolbarVisibility.appBarVisible) {
            return false;
        }
        if (this.notificationCounterVisible != toolbarVisibility.notificationCounterVisible) {
            return false;
        }
        if (this.threeDotButtonVisible != toolbarVisibility.threeDotButtonVisible) {
            return false;
        }

        return this.titleTextGravity == toolbarVisibility.titleTextGravity;
    }

    @Override
    public int hashCode() {

        // In the hash, the step that only multiplies by 31 is a zero slot that equals does not
        // need, so equal states still hash alike. For PLAIN: 0, then 1, 31, 961, 29792, 923552,
        // 28630112, then that ×31 plus the gravity's hash.
        int result = this.backArrowVisible ? 1 : 0;
        result = result * 31 + (this.titleVisible ? 1 : 0);
        result = result * 31;
        result = result * 31 + (this.closeVisible ? 1 : 0);
        result = result * 31 + (this.appBarVisible ? 1 : 0);
        result = result * 31 + (this.notificationCounterVisible ? 1 : 0);
        result = result * 31 + (this.threeDotButtonVisible ? 1 : 0);
        return result * 31 + Integer.hashCode(this.titleTextGravity);
    }

}

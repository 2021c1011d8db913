package pl.com.lanlalix.mobile.app.sharepackage.ui;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent;

/**
 * Maps {@link ToolbarEvent} ordinals to switch case labels.
 */
public abstract class ToolbarEventSwitchMapB {
    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$base$ui$toolbar$ToolbarEvent;

    static {
        // Sized to cover every ToolbarEvent. Entries left at 0 match no case label.
        int[] cases = new int[ToolbarEvent.values().length];
        // If BACK is missing, NoSuchFieldError is swallowed so the class still
        // initialises.
        try {
            ToolbarEvent event = ToolbarEvent.BACK;
            cases[event.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pl$com$dpd$mobile$app$base$ui$toolbar$ToolbarEvent = cases;
    }
}

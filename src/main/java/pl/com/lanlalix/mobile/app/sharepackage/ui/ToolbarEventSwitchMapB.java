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
        // If BACK_CLICKED is missing, NoSuchFieldError is swallowed so the class still
        // initialises.
        try {
            ToolbarEvent event = ToolbarEvent.BACK_CLICKED;
            cases[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pl$com$dpd$mobile$app$base$ui$toolbar$ToolbarEvent = cases;
    }
}

/*
 * Maps each ToolbarEvent ordinal to a switch case number: BACK gets 1, and every other constant
 * keeps the array default of 0. If resolving BACK raises NoSuchFieldError, the error is caught and
 * BACK also stays 0.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent;

public abstract class ToolbarEventSwitchMap {
    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$base$ui$toolbar$ToolbarEvent;

    static {
        int[] mapping = new int[ToolbarEvent.values().length];
        try {
            ToolbarEvent event = ToolbarEvent.BACK;
            mapping[event.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // enum constant not present at runtime
        }
        $SwitchMap$pl$com$dpd$mobile$app$base$ui$toolbar$ToolbarEvent = mapping;
    }
}

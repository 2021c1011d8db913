package pl.com.lanlalix.mobile.app.change_theme.ui;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent;

public abstract class ToolbarEventSwitchMap {
    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$base$ui$toolbar$ToolbarEvent;

    static {
        // The table is indexed by ordinal. Entries left at 0 match no case, so only BACK
        // maps to 1.
        int[] switchMap = new int[ToolbarEvent.values().length];
        try {
            switchMap[ToolbarEvent.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; it stays unmapped.
        }
        $SwitchMap$pl$com$dpd$mobile$app$base$ui$toolbar$ToolbarEvent = switchMap;
    }
}

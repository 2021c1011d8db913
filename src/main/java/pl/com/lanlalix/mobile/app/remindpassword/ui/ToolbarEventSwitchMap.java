package pl.com.lanlalix.mobile.app.remindpassword.ui;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent;

public abstract class ToolbarEventSwitchMap {
    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$base$ui$toolbar$ToolbarEvent;

    static {
        // Indexed by ordinal. Every entry except BACK_CLICKED stays 0, which a switch treats as
        // its default.
        int[] map = new int[ToolbarEvent.values().length];
        try {
            // BACK_CLICKED sits at ordinal 1.
            ToolbarEvent event = ToolbarEvent.BACK_CLICKED;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pl$com$dpd$mobile$app$base$ui$toolbar$ToolbarEvent = map;
    }
}

package pl.com.lanlalix.mobile.app.remindpassword.ui;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent;

public abstract class ToolbarEventSwitchMap {
    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$base$ui$toolbar$ToolbarEvent;

    static {
        // Indexed by ordinal. Every entry except BACK stays 0, which a switch treats as
        // its default.
        int[] map = new int[ToolbarEvent.values().length];
        try {
            // BACK sits at ordinal 0; the entry is taken from the constant.
            ToolbarEvent event = ToolbarEvent.BACK;
            map[event.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pl$com$dpd$mobile$app$base$ui$toolbar$ToolbarEvent = map;
    }
}

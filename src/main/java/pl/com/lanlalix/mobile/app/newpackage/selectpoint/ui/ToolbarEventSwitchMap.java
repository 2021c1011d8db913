package pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent;

public abstract class ToolbarEventSwitchMap {
    public static final int[] $SwitchMap$pl$com$dpd$mobile$app$base$ui$toolbar$ToolbarEvent;

    static {
        // Unlisted slots stay 0, which matches no case.
        int[] mapping = new int[ToolbarEvent.values().length];
        try {
            ToolbarEvent event = ToolbarEvent.BACK_CLICKED;
            // Writes slot 1 directly, not BACK_CLICKED's ordinal. So the mapping only holds while
            // that constant's ordinal is 1.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
            // enum constant not present at runtime
        }
        $SwitchMap$pl$com$dpd$mobile$app$base$ui$toolbar$ToolbarEvent = mapping;
    }
}

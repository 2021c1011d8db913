/*
 * Adds accessibility details for four kinds of widgets selected by an integer tag, casting the
 * stored target to the matching type. Every node-info branch starts from originalDelegate's
 * result. A toggle-group button then gets its position among the group's counted buttons and its
 * checked state. A checkable image button gets its checkable and checked flags, and a navigation
 * item gets its checkable flag. Any other tag gets a dismiss action. Event initialization reacts
 * only to tag 1, and action handling only to tag 3.
 */
package ui.button;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import accessibility.AccessibilityNodeInfoCompat;
import collectioninfo.CollectionItemInfoCompat;
import dismiss.DismissTarget;
import dismiss.DismissibleBar;
import viewcompat.AccessibilityDelegateCompat;

/**
 * Accessibility delegate whose behaviour depends on the kind of target:
 * 0 toggle group, 1 checkable image button, 2 navigation menu item, 3 dismissible bar.
 */
public final class ButtonAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Chooses the branch in every override; the target must be of the type that branch casts to,
     * or a ClassCastException follows.
     */
    public final int eventType;
    public final Object target;

    public ButtonAccessibilityDelegate(int eventType, Object target) {
        this.eventType = eventType;
        this.target = target;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (eventType) {
            case 1:
                super.onInitializeAccessibilityEvent(host, event);
                // Copies the button's checked state onto the event after the default
                // initialization has filled it.
                event.setChecked(((CheckableImageButton) target).isChecked());
                break;
            default:
                super.onInitializeAccessibilityEvent(host, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        AccessibilityNodeInfo accessibilityNodeInfo = info.nodeInfo;
        switch (eventType) {
            case 0:
                originalDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) target;
                int ci = MaterialButtonToggleGroup.f0;
                // Stays -1 when the host is not a MaterialButton or is not found among the group's
                // children.
                int columnIndex = -1;
                // Throws NullPointerException here if the target is null, since the cast above
                // lets null through.
                group.getClass();
                if (host instanceof MaterialButton) {
                    int index = 0;
                    // Counts MaterialButton children before the host for which group.d(i) is true.
                    // With children [button with d true, button with d false, host], the host gets
                    // column 1.
                    for (int i = 0; i < group.getChildCount(); i++) {
                        if (group.getChildAt(i) == host) {
                            columnIndex = index;
                            break;
                        }

                        if (group.getChildAt(i) instanceof MaterialButton && group.d(i)) {
                            index++;
                        }
                    }
                }

                // Passes 0, 1, the computed column index, 1 and the host's checked state to the
                // compat item info.
                info.setCollectionItemInfo(CollectionItemInfoCompat.obtain(0, 1, columnIndex, 1,
                        ((MaterialButton) host).isChecked()));
                break;
            case 1:
                originalDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                CheckableImageButton button = (CheckableImageButton) target;
                // The checkable flag comes from the button's W field, and the checked flag from
                // isChecked.
                accessibilityNodeInfo.setCheckable(button.W);
                accessibilityNodeInfo.setChecked(button.isChecked());
                break;
            case 2:
                originalDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) target).s0);
                break;
            // Reached for tag 3 and for any tag other than 0, 1 or 2.
            default:
                originalDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                // dismiss action
                info.addAction(1048576);
                accessibilityNodeInfo.setDismissable(true);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // With no break, an unmatched action leaves the switch and reaches the super call, as
        // every other tag does.
        switch (eventType) {
            case 3:
                // dismiss action
                if (action == 1048576) {
                   DismissTarget dismissTarget = (DismissTarget) target;
                   DismissibleBar dismissibleBar = (DismissibleBar) dismissTarget;
                   // The target must be both a DismissTarget and a DismissibleBar; returning true
                   // tells the framework the action was handled.
                   dismissibleBar.dismiss(3);
                   return true;
                }
        }
        return super.performAccessibilityAction(host, action, args);
    }
}

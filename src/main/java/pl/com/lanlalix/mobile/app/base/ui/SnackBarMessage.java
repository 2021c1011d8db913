/*
 * Immutable value object describing one snack bar: a message resource, optional action text and
 * handler, colours, an optional anchor view and a duration. Equality and hashing cover all seven
 * fields. The secondary constructor clears optional fields according to bit flags and never sets
 * an anchor.
 */
package pl.com.lanlalix.mobile.app.base.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class SnackBarMessage {

    public final int messageResId;

    /**
     * Null means no action text; hashCode counts null as 0 and equals compares it null-safely.
     */
    public final Integer actionTextResId;

    public final int backgroundColor;

    /**
     * Nullable, unlike backgroundColor, which is a plain int and always present.
     */
    public final Integer textColor;

    /**
     * Always null when the flag constructor is used; equals compares it with View's own equals.
     */
    public final View anchorView;

    /**
     * Stored as given with no range check, and included in equals and hashCode.
     */
    public final int lengthMs;

    /**
     * Kotlin no-argument function run for the action; compared with its own equals.
     */
    public final Function0 actionClick;


    public SnackBarMessage(int messageResId, Integer actionTextResId, int backgroundColor, Integer textColor, View anchorView, int lengthMs, Function0 actionClick) {
        this.messageResId = messageResId;
        this.actionTextResId = actionTextResId;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.anchorView = anchorView;
        this.lengthMs = lengthMs;
        this.actionClick = actionClick;
    }

    /**
     * Flag constructor: bit value 8 in i nulls textColor and bit value 64 nulls actionClick. For
     * example, i = 72 (64 + 8) drops both, i = 8 keeps actionClick, and i = 0 keeps both.
     */
    public SnackBarMessage(int messageResId, Integer actionTextResId, int backgroundColor, Integer textColor, int lengthMs, Function0 actionClick, int i) {
        this(messageResId, actionTextResId, backgroundColor, (i & 8) != 0 ? null : textColor, null, lengthMs, (i & 64) != 0 ? null : actionClick);
    }

    @Override
    public String toString() {
        // Prints under the label SnackBarDto and lists every field in declaration order.
        return "SnackBarDto(messageResId=" + this.messageResId + ", actionTextResId=" + this.actionTextResId + ", backgroundColor=" + this.backgroundColor + ", textColor=" + this.textColor + ", anchorView=" + this.anchorView + ", lengthMs=" + this.lengthMs + ", actionClick=" + this.actionClick + ')';
    }

    @Override
    public int hashCode() {
        // Folds the seven fields with multiplier 31 in declaration order, with nulls counting 0,
        // so messages that are equal also hash alike.
        int result = Integer.hashCode(this.messageResId);
        result = result * 31 + (this.actionTextResId == null ? 0 : this.actionTextResId.hashCode());
        result = result * 31 + Integer.hashCode(this.backgroundColor);
        result = result * 31 + (this.textColor == null ? 0 : this.textColor.hashCode());
        result = result * 31 + (this.anchorView == null ? 0 : this.anchorView.hashCode());
        result = result * 31 + Integer.hashCode(this.lengthMs);
        result = result * 31 + (this.actionClick == null ? 0 : this.actionClick.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SnackBarMessage)) {
            return false;
        }
        SnackBarMessage snackBarMessage = (SnackBarMessage) other;
        if (this.messageResId != snackBarMessage.messageResId) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.actionTextResId, snackBarMessage.actionTextResId)) {
            return false;
        }
        if (this.backgroundColor != snackBarMessage.backgroundColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, snackBarMessage.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.anchorView, snackBarMessage.anchorView)) {
            return false;
        }
        if (this.lengthMs != snackBarMessage.lengthMs) {
            return false;
        }
        return Intrinsics.areEqual(this.actionClick, snackBarMessage.actionClick);
    }

}

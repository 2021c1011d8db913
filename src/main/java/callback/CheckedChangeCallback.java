package callback;

import android.widget.RadioGroup;

/**
 * The checked-change listener a binding class sets on a radio group: each change goes to the binding.
 */
public final class CheckedChangeCallback implements RadioGroup.OnCheckedChangeListener {
    final CheckedChangeHandler handler;

    public CheckedChangeCallback(CheckedChangeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        handler.onCheckedChanged(group, checkedId);
    }
}

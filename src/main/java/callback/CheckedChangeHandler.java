package callback;

import android.widget.RadioGroup;

/**
 * Implemented by binding classes that follow a radio group through {@link CheckedChangeCallback}.
 */
public interface CheckedChangeHandler {
    void onCheckedChanged(RadioGroup group, int checkedId);
}

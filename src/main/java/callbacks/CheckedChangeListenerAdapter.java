package callbacks;

import android.widget.CompoundButton;

/**
 * The checked-change listener a binding class sets on a compound button: each change goes to the binding with this
 * listener's id.
 */
public final class CheckedChangeListenerAdapter implements CompoundButton.OnCheckedChangeListener {
    final CheckedCallbackHost host;
    final int sourceId;

    public CheckedChangeListenerAdapter(CheckedCallbackHost host, int sourceId) {
        this.host = host;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        host.onCheckedChanged(sourceId, checked);
    }
}

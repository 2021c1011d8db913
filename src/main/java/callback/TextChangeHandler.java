package callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text watcher a binding class gives {@link TextViewBindingAdapter#setTextWatcher}: each change goes to the binding.
 */
public final class TextChangeHandler implements TextViewBindingAdapter.OnTextChanged {
    final TextChangeCallback callback;

    public TextChangeHandler(TextChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        callback.onTextChanged(s);
    }
}

package callback;

/**
 * Implemented by binding classes that follow an input's text through {@link TextChangeHandler}.
 */
public interface TextChangeCallback {
    void onTextChanged(CharSequence text);
}

package listener;

/**
 * The click listener that binding classes implement; {@link callback.BindingCallback} hands each click on with the id
 * of the view's callback.
 */
public interface ActionListener {
    void _internalCallbackOnClick(int sourceId);
}

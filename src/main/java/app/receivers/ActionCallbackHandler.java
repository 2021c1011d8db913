package app.receivers;

/**
 * What an editor-action listener holds for a binding: the binding whose view model the action goes to, and the id
 * of the action.
 */
public final class ActionCallbackHandler {
    public final int id;
    public final Object binding;

    public ActionCallbackHandler(int id, Object binding) {
        this.id = id;
        this.binding = binding;
    }
}

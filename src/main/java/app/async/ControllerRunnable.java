package app.async;

/**
 * Runs one owner action chosen by kind: 0 applies the current state, any other value refreshes.
 */
public final class ControllerRunnable implements Runnable {
    public final int kind;

    public final ActivityScope owner;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.applyState((ViewModelProviderModule) owner.stateHolder.current);
                return;
            default:
                owner.refresh();
        }
    }

    /**
     * Argument order is owner first, then kind.
     */
    public ControllerRunnable(ActivityScope application, int i) {
        kind = i;
        owner = application;
    }
}

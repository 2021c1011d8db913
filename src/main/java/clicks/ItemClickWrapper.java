package clicks;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A list row's click listener: hands the row's item to the callback. The kind tells the merged
 * listener's uses apart; each use passes its callback and the item it is bound to.
 */
public final class ItemClickWrapper implements View.OnClickListener {
    public final int kind;
    public final Function1 callback;
    public final Object item;

    public ItemClickWrapper(int kind, Function1 callback, Object item) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        callback.invoke(item);
    }
}

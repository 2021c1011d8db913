/*
 * Abstract binding base holding a RecyclerView and its empty-state text; it passes 0
 * observable-field slots, so subclasses have none to register into.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends androidx.databinding.ViewDataBinding {

    public final TextView emptyText;

    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object component, View root, RecyclerView recyclerView, TextView emptyText) {
        super(component, root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}

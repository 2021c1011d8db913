/*
 * Holds the RecyclerView and empty view shared by list bindings, and registers no observable
 * fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends androidx.databinding.ViewDataBinding {

    public final View emptyView;
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, View emptyView) {
        // A local-field count of 0 reserves no LiveData slots.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}

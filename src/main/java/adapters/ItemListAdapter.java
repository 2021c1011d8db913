/*
 * Base RecyclerView adapter whose item count is always the size of its items list.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemListAdapter extends RecyclerView.Adapter {
    public final ArrayList items = new ArrayList();

    public final int getItemCount() {
        return this.items.size();
    }
}

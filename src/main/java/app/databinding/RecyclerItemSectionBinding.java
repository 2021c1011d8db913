/*
 * Declares the section row binding: it keeps the header string in mHeader and leaves setHeader
 * abstract, so the implementation can set its dirty bit and schedule a rebind when the header
 * changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binding of recycler_item_section: a section title row of the package lists, the root TextView showing header.
 */
public abstract class RecyclerItemSectionBinding extends androidx.databinding.ViewDataBinding {
    protected String mHeader;

    protected RecyclerItemSectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static RecyclerItemSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.recycler_item_section, root, attachToRoot, null);
    }

    /**
     * Null until setHeader is first called.
     */
    public String getHeader() {
        return mHeader;
    }

    public abstract void setHeader(String header);
}

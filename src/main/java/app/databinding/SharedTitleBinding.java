/*
 * Binds a title text and a clickable subtitle inside a container. The text variable sets the title
 * and shows the container only when the text is non-null. The Function0 variable is stored and
 * read when the subtitle is clicked. Setters OR a bit into dirtyFlags and request a rebind, and
 * executeBindings applies only the views those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.BindingCallback;
import kotlin.jvm.functions.Function0;
import listener.ActionListener;
import kotlin.Unit;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.release.R;

public final class SharedTitleBinding extends DetailsBinding implements ActionListener {
    /**
     * The separator and the shared-title view are found by id in slots 3 and 4; the title field
     * comes from tagged slot 1 and the subtitle from slot 2.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public final BindingCallback clickListener;
    /**
     * Bits: 1 text set, 2 Function0 set, 4 full rebind. executeBindings never reads bit 2.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.separator, 3);
        viewIdIndexes.put(R.id.shared_title_text_view, 4);
    }

    public SharedTitleBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdIndexes));
    }

    // Receives the views mapped once from the layout.
    private SharedTitleBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new BindingCallback(1, 6, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // Id 12 sets the text, 45 sets the Function0, and any other id returns false. A value of
        // the wrong type throws ClassCastException.
        if (12 == variableId) {
            this.mText = (String) (Object) viewModel;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(12);
            requestRebind();
        } else if (45 != variableId) {
            variableSet = false;
        } else {
            this.mViewModel = (Function0) viewModel;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(45);
            requestRebind();
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.mText;
        // Mask 5 is bits 1 and 4. For example, text "" gives textNotNull true, so an empty title
        // still shows the container, while a null text gives false. Outside the mask the value
        // stays false and is not used.
        boolean textNotNull = (dirtyFlags & 5) != 0 && text != null;
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.title, text);
            BindingAdaptersKt.setVisibleOrHidden(this.container, textNotNull, null);
        }
        if ((dirtyFlags & 4) != 0) {
            BindingAdaptersKt.setOnClickThrottled(this.subtitle, this.clickListener);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId) {
        // Nothing happens while no Function0 is set. Its result is cast to kotlin Unit, so a
        // function returning another type throws ClassCastException.
        Function0 viewModel = this.mViewModel;
        boolean hasViewModel = false;
        if (viewModel != null) {
            hasViewModel = true;
        }
        if (hasViewModel) {
            Unit result = (Unit) viewModel.invoke();
        }
    }

    /** Public, so the parent binding can ask this included binding to rebind after setting its values. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}

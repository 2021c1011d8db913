/*
 * Holds the views of a toolbar screen that has a next button, and ties that button to an
 * AboutViewModel. The constructor maps nine views, found by tag or by id. invalidateAll() then
 * makes the first executeBindings() attach the click callback. A click runs through
 * _internalCallbackOnClick(), which reads whatever state is current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import about.AboutViewModel;
import callback.BindingCallback;
import app.meta.Unit;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.release.R;

/**
 * Binds only a throttled click on nextButton, which posts to state.nextEvent. Bits: 1 state, 2
 * full rebind. Setting state raises bit 1, but executeBindings() checks only bit 2, since the handler reads
 * state when clicked.
 */
public final class ToolbarWebBinding extends ToolbarScreenBinding implements ActionListener {

    /**
     * Built with this binding as its listener, and attached to nextButton by executeBindings().
     */
    public final BindingCallback mCallback;

    /**
     * Slots 2 to 8 hold views found by id instead of by tag.
     */
    public static final SparseIntArray sViewIds;

    // bit mask of the bindings that still have to be executed
    public long dirtyFlags = -1L;

    static {
        final SparseIntArray viewIdsMap = new SparseIntArray();
        sViewIds = viewIdsMap;
        viewIdsMap.put(R.id.toolbar, 2);
        viewIdsMap.put(R.id.web_view, 3);
        viewIdsMap.put(R.id.vertical_guideline, 4);
        viewIdsMap.put(R.id.first_bullet, 5);
        viewIdsMap.put(R.id.web_view_first_bullet, 6);
        viewIdsMap.put(R.id.web_view_second_bullet, 7);
        viewIdsMap.put(R.id.web_view_third_bullet, 8);
    }

    public ToolbarWebBinding(final View root) {
        this(root, bindViews(root));
    }

    private static Object[] bindViews(View root) {
        // Nine slots. Slot 0 is the container and slot 1 the next button; these are the only views
        // whose tags are cleared below.
        final Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, sViewIds);
        return bindings;
    }

    private ToolbarWebBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[1], (ToolbarView) bindings[2]);
        TextView firstBullet = (TextView) bindings[5];
        MaterialButton nextButtonView = (MaterialButton) bindings[1];
        ToolbarView toolbar = (ToolbarView) bindings[2];
        Guideline verticalGuideline = (Guideline) bindings[4];
        TextView webView = (TextView) bindings[3];
        TextView firstBulletText = (TextView) bindings[6];
        TextView secondBulletText = (TextView) bindings[7];
        TextView thirdBulletText = (TextView) bindings[8];

        nextButton.setTag(null);

        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);

        // Registers this binding on the root view so it can be looked up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        mCallback = new BindingCallback(1, 6, this);

        // Replaces the initial -1 with bit 2, so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int action) {
        AboutViewModel model = state;

        if (model != null) {
            model.nextEvent.setValue(Unit.UNIT);
        }
    }

    @Override
    public final void executeBindings() {
        long currentDirty;
        synchronized (this) {
            currentDirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        if ((currentDirty & 2L) != 0) {
            BindingAdaptersKt.setOnClickThrottled(nextButton, mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int field, final Object value, final int event) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object data) {
        if (65 == variableId) {
            state = (AboutViewModel) data;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(65);
            requestRebind();
            return true;
        }
        return false;
    }
}

/*
 * Binds a SimpleDialogFragment's texts and icon to a dialog with four buttons, and turns button
 * clicks back into calls on that fragment. setDialogData stores the fragment, sets dirty bit 1 and
 * calls requestRebind, which schedules executeBindings. executeBindings takes a snapshot of
 * dirtyFlags and clears it under the lock. It writes the texts, the icon and the visibility when
 * bit 1 or 2 is set, and attaches the click callbacks only on a full rebind (bit 2). Every click
 * case reads the current fragment, runs one set of callbacks, clears the fragment's provider and
 * the shared static callbacks, then dismisses the fragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function0;
import callback.BindingCallback;
import androidx.databinding.library.R;
import listener.ActionListener;
import pl.com.lanlalix.mobile.app.base.databinding.adapter.BindingAdaptersKt;
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * Binds a SimpleDialogFragment to a dialog with an icon, a title, a message and four buttons.
 * Button clicks come back through _internalCallbackOnClick with ids 1 to 4.
 */
public final class ActionDialogBinding extends DialogBinding
        implements ActionListener {

    /**
     * Bit 1 means the dialog data changed and bit 2 means a full rebind. It starts as -1 (all bits
     * set) until the constructor's call to invalidateAll() replaces it with 2.
     */
    public long dirtyFlags = -1L;

    /**
     * Attached to firstButton; its id 1 selects the case that runs the data and context providers.
     */
    public final BindingCallback firstCallback;

    /**
     * Attached to secondButton but created with id 3, which also runs the providers, so the second
     * button acts like the first.
     */
    public final BindingCallback secondCallback;

    /**
     * Attached to thirdButton with id 2, which runs only the static default callback.
     */
    public final BindingCallback thirdCallback;

    /**
     * Attached to fourthButton with id 4, which also runs only the default callback.
     */
    public final BindingCallback fourthCallback;

    public ActionDialogBinding(View root) {
        // No id map is passed, so mapBindings finds all 8 views from the layout's binding tags;
        // slot 0 is the container.
        this(root, mapBindings(null, root, 8, null, null));
    }

    private ActionDialogBinding(View root, Object[] bindings) {
        // The order of slots differs from the order of arguments: the buttons come from slots 4,
        // 6, 5 and 7, and the two text views from slots 3 then 2.
        super(null, root, (MaterialButton) bindings[4], (MaterialButton) bindings[6], (MaterialButton) bindings[5], (MaterialButton) bindings[7], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[0]);
        // Clears the binding tags mapBindings used to locate each view, so they no longer carry
        // layout markers.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // The first argument is the id handed back to _internalCallbackOnClick; the ids run 1, 3,
        // 2, 4 over the four buttons, not in button order.
        this.firstCallback = new BindingCallback(1, 6, this);
        this.secondCallback = new BindingCallback(3, 6, this);
        this.thirdCallback = new BindingCallback(2, 6, this);
        this.fourthCallback = new BindingCallback(4, 6, this);
        // Sets bit 2 so the first executeBindings attaches the listeners and writes content even
        // before any dialog data is set; with null data the texts are empty and the title and
        // message are hidden.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending bit 1, but nothing is lost because the 0b11 mask in
            // executeBindings treats bit 2 as a data change too.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean flag = false;
        // 49 is the dialog data variable id; for any other id, false tells the caller the variable
        // was not handled.
        if (49 == variableId) {
            setDialogData((SimpleDialogFragment) (Object) variable);
            flag = true;
        }
        return flag;
    }

    @Override
    public final void setDialogData(pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment dialogData) {
        // Stored before the bit is set so the scheduled rebind reads the new fragment.
        this.dialogData = dialogData;
        synchronized (this) {
            dirtyFlags |= 0b1;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // The layout observes no fields, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int viewId) {
        switch (viewId) {
            case 1: {
                pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment dialogData
                        = this.dialogData;
                boolean dialogDataNonNull = (dialogData != null);
                // With no fragment bound, a click does nothing and nothing is dismissed.
                if (dialogDataNonNull) {
                    Function0 dataProvider
                            = dialogData.dataProvider;
                    if (dataProvider != null) {
                        // The data provider runs before the context provider; return values are
                        // ignored.
                        dataProvider.invoke();
                    }
                    Function0 contextProvider
                            = SimpleDialogFragment.contextProvider;
                    if (contextProvider != null) {
                        contextProvider.invoke();
                    }
                    dialogData.dataProvider = null;
                    // These static fields are shared by every SimpleDialogFragment, so clearing
                    // them also affects other dialogs that set them.
                    SimpleDialogFragment.contextProvider = null;
                    SimpleDialogFragment.defaultCallback = null;
                    dialogData.dismiss();
                }
                break;
            }
            case 2: {
                pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment dialogData
                        = this.dialogData;
                boolean dialogDataNonNull = (dialogData != null);
                if (dialogDataNonNull) {
                    // This path runs only the default callback; the data and context providers are
                    // dropped without being invoked.
                    Function0 defaultCallback
                            = SimpleDialogFragment.defaultCallback;
                    if (defaultCallback != null) {
                        defaultCallback.invoke();
                    }
                    dialogData.dataProvider = null;
                    SimpleDialogFragment.contextProvider = null;
                    SimpleDialogFragment.defaultCallback = null;
                    dialogData.dismiss();
                }
                break;
            }
            case 3: {
                pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment dialogData
                        = this.dialogData;
                boolean dialogDataNonNull = (dialogData != null);
                if (dialogDataNonNull) {
                    Function0 dataProvider
                            = dialogData.dataProvider;
                    if (dataProvider != null) {
                        dataProvider.invoke();
                    }
                    Function0 contextProvider
                            = SimpleDialogFragment.contextProvider;
                    if (contextProvider != null) {
                        contextProvider.invoke();
                    }
                    dialogData.dataProvider = null;
                    SimpleDialogFragment.contextProvider = null;
                    SimpleDialogFragment.defaultCallback = null;
                    dialogData.dismiss();
                }
                break;
            }
            case 4: {
                pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment dialogData
                        = this.dialogData;
                boolean dialogDataNonNull = (dialogData != null);
                if (dialogDataNonNull) {
                    Function0 defaultCallback
                            = SimpleDialogFragment.defaultCallback;
                    if (defaultCallback != null) {
                        dialogData.getClass();
                        defaultCallback.invoke();
                    }
                    dialogData.dataProvider = null;
                    SimpleDialogFragment.contextProvider = null;
                    SimpleDialogFragment.defaultCallback = null;
                    dialogData.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        String firstButtonText;
        String secondButtonText;
        CharSequence messageValue;
        CharSequence titleValue;
        int imageResourceId = 0;
        boolean messageVisible;
        boolean titleVisible;
        long dirtyFlagsCopy;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during binding sets a
            // fresh bit and triggers another pass.
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment dialogData
                = this.dialogData;
        // Bit 1 (new data) or bit 2 (full rebind) both require the content to be recomputed.
        long dialogDataDirty = dirtyFlagsCopy & 0b11;
        if (dialogDataDirty != 0L) {
            if (dialogData != null) {
                messageValue = dialogData.getMessage();
                secondButtonText = dialogData.getSecondaryButtonText();
                // The fragment's title resource id is used as the image shown in the icon view.
                imageResourceId = dialogData.getTitleResId();
                firstButtonText = dialogData.getPrimaryButtonText();
                titleValue = dialogData.getTitle();
            } else {
                titleValue = null;
                messageValue = null;
                secondButtonText = null;
                firstButtonText = null;
            }
            // A null message or title hides its view; a non-null, even empty, text shows it.
            messageVisible = messageValue != null;
            titleVisible = titleValue != null;
        } else {
            // These defaults are never written to views, because the writes below use the same
            // mask.
            titleVisible = false;
            messageVisible = false;
            titleValue = null;
            messageValue = null;
            secondButtonText = null;
            firstButtonText = null;
        }
        if ((dirtyFlagsCopy & 2) != 0L) {
            BindingAdaptersKt.setOnClick(this.firstButton, this.firstCallback);
            BindingAdaptersKt.setOnClick(this.secondButton, this.secondCallback);
            BindingAdaptersKt.setOnClick(this.thirdButton, this.thirdCallback);
            BindingAdaptersKt.setOnClick(this.fourthButton, this.fourthCallback);
        }
        if (dialogDataDirty != 0L) {
            // The first two buttons both show the primary text and the last two both show the
            // secondary text.
            TextViewBindingAdapter.setText(this.firstButton, firstButtonText);
            TextViewBindingAdapter.setText(this.secondButton, firstButtonText);
            TextViewBindingAdapter.setText(this.thirdButton, secondButtonText);
            TextViewBindingAdapter.setText(this.fourthButton, secondButtonText);
            BindingAdaptersKt.setImageResourceId(this.icon, imageResourceId);
            TextViewBindingAdapter.setText(this.titleText, titleValue);
            BindingAdaptersKt.setVisibleOrHidden(this.titleText, titleVisible, null);
            TextViewBindingAdapter.setText(this.messageText, messageValue);
            BindingAdaptersKt.setVisibleOrHidden(this.messageText, messageVisible, null);
        }
    }

}

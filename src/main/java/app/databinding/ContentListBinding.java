/*
 * Holds the views of a list screen (a RecyclerView, three texts and a button) together with the
 * payment view model for a concrete binding subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import payment.PaymentViewModel;

public abstract class ContentListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final MaterialButton actionButton;
    public final TextView subtitleView;
    public final TextView footerView;
    public PaymentViewModel viewModel;

    public ContentListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView titleView, MaterialButton actionButton, TextView subtitleView, TextView footerView) {
        // The 1 reserves one slot for an observable field that the subclass can register.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}

/*
 * Abstract base for a locker selection binding. It keeps the save button, the SelectedLockerView,
 * an included SelectPointBinding2, the root layout and a progress bar. It also keeps a
 * LockerSizeViewModel slot and a LockerReservationViewModel slot for a subclass to set. The
 * superclass constructor reserves five observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.send.view.SelectedLockerView;
import pl.com.lanlalix.mobile.app.send.viewmodel.LockerReservationViewModel;
import pl.com.lanlalix.mobile.app.send.viewmodel.LockerSizeViewModel;

public abstract class SendLockerBinding extends ViewDataBinding {
    public final MaterialButton saveButton;

    public final SelectedLockerView lockerView;

    public final SelectPointBinding2 emptyStateBinding;

    public final ConstraintLayout root;

    public final ProgressBar progressBar;

    public LockerSizeViewModel lockerViewModel;

    public LockerReservationViewModel mViewModel;

    public SendLockerBinding(Object _bindingComponent, View _root, MaterialButton saveButton, SelectedLockerView lockerView, SelectPointBinding2 emptyStateBinding, ConstraintLayout root, ProgressBar progressBar) {
        super(_bindingComponent, _root, 5);

        this.saveButton = saveButton;
        this.lockerView = lockerView;
        this.emptyStateBinding = emptyStateBinding;
        this.root = root;

        this.progressBar = progressBar;
    }
}

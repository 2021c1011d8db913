/*
 * Holds a left and a right button and two mutable model slots, one per view model type. The slots
 * start null and are assigned outside this class, and super gets 0 because no fields are observed
 * here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.com.lanlalix.mobile.app.pickup.viewmodel.PickupViewModel;
import pl.com.lanlalix.mobile.app.send.viewmodel.LiveDataHolderViewModel;

public abstract class TwoButtonBaseBinding extends ViewDataBinding {
    public final MaterialButton leftButton;
    public PickupViewModel mPickupViewModel;
    public final MaterialButton rightButton;
    public LiveDataHolderViewModel mSendViewModel;

    public TwoButtonBaseBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2) {
        super(obj, view, 0);
        this.leftButton = materialButton;
        this.rightButton = materialButton2;
    }
}

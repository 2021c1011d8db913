package pl.com.lanlalix.mobile.app.registration.viewmodel;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Re-evaluates registerButtonEnabled when passwordData changes: enabled once both fields are non-empty.
 * It reads the view model's copies of both fields, which the forever-observers added before it
 * have already updated.
 */
public final class PasswordViewModel$registerButtonEnabled$1$1 implements Function1<String, Unit> {
    public final MediatorLiveData<Boolean> mediator;
    public final PasswordViewModel viewModel;

    public PasswordViewModel$registerButtonEnabled$1$1(MediatorLiveData<Boolean> mediator, PasswordViewModel viewModel) {
        this.mediator = mediator;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(String value) {
        mediator.setValue(viewModel.passwordText.length() > 0 && viewModel.repeatPasswordText.length() > 0);
        return Unit.INSTANCE;
    }
}

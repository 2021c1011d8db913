package pl.com.lanlalix.mobile.app.registration.viewmodel;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Re-evaluates registerButtonEnabled when repeatPasswordData changes: enabled once both fields are non-empty.
 * It reads the view model's copies of both fields, which the forever-observers added before it
 * have already updated.
 */
public final class EmailPasswordViewModel$registerButtonEnabled$1$2 implements Function1<String, Unit> {
    public final MediatorLiveData<Boolean> mediator;
    public final EmailPasswordViewModel viewModel;

    public EmailPasswordViewModel$registerButtonEnabled$1$2(MediatorLiveData<Boolean> mediator, EmailPasswordViewModel viewModel) {
        this.mediator = mediator;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(String value) {
        mediator.setValue(viewModel.password.length() > 0 && viewModel.repeatPassword.length() > 0);
        return Unit.INSTANCE;
    }
}

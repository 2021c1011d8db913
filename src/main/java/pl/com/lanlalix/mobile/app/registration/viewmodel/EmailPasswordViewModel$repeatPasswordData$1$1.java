/*
 * Callback run with each new repeatPasswordData value. It copies the value into the view model's
 * repeatPassword field, which both register-button checks test together with password.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps EmailPasswordViewModel.repeatPassword equal to the latest value of repeatPasswordData.
 */
public final class EmailPasswordViewModel$repeatPasswordData$1$1 implements Function1<String, Unit> {
    public final EmailPasswordViewModel viewModel;

    public EmailPasswordViewModel$repeatPasswordData$1$1(EmailPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(String value) {
        viewModel.repeatPassword = value;
        return Unit.INSTANCE;
    }
}

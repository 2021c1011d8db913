/*
 * Callback run with each new passwordData value. It copies the value into passwordText, which both
 * of PasswordViewModel's register-button checks read along with repeatPasswordText.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps PasswordViewModel.passwordText equal to the latest value of passwordData.
 */
public final class PasswordViewModel$passwordData$1$1 implements Function1<String, Unit> {
    public final PasswordViewModel viewModel;

    public PasswordViewModel$passwordData$1$1(PasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(String value) {
        viewModel.passwordText = value;
        return Unit.INSTANCE;
    }
}

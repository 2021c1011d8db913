/*
 * Callback run with each new passwordData value. It copies the value into the view model's
 * password field, which both register-button checks read instead of the LiveData.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps EmailPasswordViewModel.password equal to the latest value of passwordData.
 */
public final class EmailPasswordViewModel$passwordData$1$1 implements Function1<String, Unit> {
    public final EmailPasswordViewModel viewModel;

    public EmailPasswordViewModel$passwordData$1$1(EmailPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(String value) {
        viewModel.password = value;
        return Unit.INSTANCE;
    }
}

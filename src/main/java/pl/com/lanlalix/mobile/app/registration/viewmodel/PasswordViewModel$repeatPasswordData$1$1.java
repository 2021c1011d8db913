/*
 * A one-argument callback bound to one view model: each call overwrites repeatPasswordText, so the
 * field holds only the latest string.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps PasswordViewModel.repeatPasswordText equal to the latest value of repeatPasswordData.
 */
public final class PasswordViewModel$repeatPasswordData$1$1 implements Function1<String, Unit> {
    public final PasswordViewModel viewModel;

    public PasswordViewModel$repeatPasswordData$1$1(PasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(String value) {
        viewModel.repeatPasswordText = value;
        // Function1 must return something, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}

package pl.com.lanlalix.mobile.app.registration.viewmodel;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Enables the next button for non-blank input only; the email format is checked later, in
 * confirmClick.
 */
public final class AddEmailViewModel$nextButtonEnabled$1$1 implements Function1<String, Unit> {
    public final MediatorLiveData mediator;

    public AddEmailViewModel$nextButtonEnabled$1$1(MediatorLiveData mediator) {
        this.mediator = mediator;
    }

    @Override
    public Unit invoke(String value) {
        mediator.setValue(value != null && !StringsKt.isBlank(value));
        return Unit.INSTANCE;
    }
}

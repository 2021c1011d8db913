/*
 * Adapts the registration call to the Function2 form a coroutine launch expects: invoke passes the
 * view model and its continuation to registerByEmail, so registration runs inside the launched
 * coroutine.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine PasswordViewModel launches in its view model scope; its body is registerByEmail in
 * RegistrationClickRequests.kt.
 */
public final class PasswordViewModel$registerClick$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PasswordViewModel viewModel;

    public PasswordViewModel$registerClick$1(PasswordViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope argument goes unused; registerByEmail's result, or its suspension marker, is
        // returned as is.
        return RegistrationClickRequestsKt.registerByEmail(viewModel, continuation);
    }
}

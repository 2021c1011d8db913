/*
 * Adapts the register click to a two-argument Kotlin function that a coroutine builder can run.
 * invoke hands the stored view model and the caller's continuation to updateEmailAndPassword, and
 * returns that suspend call's result, which may be a suspension marker.
 */
package pl.com.lanlalix.mobile.app.registration.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine EmailPasswordViewModel launches in its view model scope; its body is updateEmailAndPassword in
 * RegistrationClickRequests.kt.
 */
public final class EmailPasswordViewModel$registerClick$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EmailPasswordViewModel viewModel;

    public EmailPasswordViewModel$registerClick$1(EmailPasswordViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return RegistrationClickRequestsKt.updateEmailAndPassword(viewModel, continuation);
    }
}

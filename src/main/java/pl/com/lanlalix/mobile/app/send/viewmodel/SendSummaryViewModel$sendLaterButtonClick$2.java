package pl.com.lanlalix.mobile.app.send.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine SendSummaryViewModel.sendLaterButtonClick launches in its view model scope; it posts
 * sendLaterEvent.
 */
public final class SendSummaryViewModel$sendLaterButtonClick$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SendSummaryViewModel viewModel;

    public SendSummaryViewModel$sendLaterButtonClick$2(SendSummaryViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.sendLaterEvent.postValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}

package pl.com.lanlalix.mobile.app.send.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine SendSummaryViewModel.sendNowButtonClick launches in its view model scope; it posts
 * sendNowEvent.
 */
public final class SendSummaryViewModel$sendNowButtonClick$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SendSummaryViewModel viewModel;

    public SendSummaryViewModel$sendNowButtonClick$2(SendSummaryViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.sendNowEvent.postValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}

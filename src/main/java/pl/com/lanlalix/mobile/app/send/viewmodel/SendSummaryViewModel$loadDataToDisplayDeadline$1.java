package pl.com.lanlalix.mobile.app.send.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine SendSummaryViewModel.loadDataToDisplayDeadline launches in its view model scope; its body is
 * loadDeadline in SendSummaryRequests.kt. The waybill is the one chosen on the locker screens.
 */
public final class SendSummaryViewModel$loadDataToDisplayDeadline$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SendSummaryViewModel viewModel;
    public final String waybill;

    public SendSummaryViewModel$loadDataToDisplayDeadline$1(SendSummaryViewModel viewModel, String waybill, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.waybill = waybill;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SendSummaryRequestsKt.loadDeadline(viewModel, waybill, continuation);
    }
}

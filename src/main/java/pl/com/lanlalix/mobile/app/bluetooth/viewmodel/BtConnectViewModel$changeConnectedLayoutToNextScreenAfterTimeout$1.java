package pl.com.lanlalix.mobile.app.bluetooth.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine BtConnectViewModel.changeConnectedLayoutToNextScreenAfterTimeout launches in its
 * view model scope; its body is postShipmentJsonAfterTimeout in BtConnectRequests.kt.
 */
public final class BtConnectViewModel$changeConnectedLayoutToNextScreenAfterTimeout$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BtConnectViewModel viewModel;

    public BtConnectViewModel$changeConnectedLayoutToNextScreenAfterTimeout$1(BtConnectViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return BtConnectRequestsKt.postShipmentJsonAfterTimeout(viewModel, continuation);
    }
}

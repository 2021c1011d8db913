package pl.com.lanlalix.mobile.app.bluetooth.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import pl.com.lanlalix.mobile.app.pickup.dto.PackageContextEnum;

/**
 * The coroutine BtConnectViewModel.getShipmentData launches in its view model scope; its body is
 * fetchShipmentData in BtConnectRequests.kt.
 */
public final class BtConnectViewModel$getShipmentData$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BtConnectViewModel viewModel;
    public final String waybill;
    public final PackageContextEnum packageContext;

    public BtConnectViewModel$getShipmentData$1(BtConnectViewModel viewModel, String waybill, PackageContextEnum packageContext, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.waybill = waybill;
        this.packageContext = packageContext;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return BtConnectRequestsKt.fetchShipmentData(viewModel, waybill, packageContext, continuation);
    }
}

/*
 * Builds the send flow's summary and result fragments, attaching each one's arguments through a
 * writer object passed to putExtras.
 */
package pl.com.lanlalix.mobile.app.send.ui.fragment;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.base.extensions.UiExtensionsKt;
import pl.com.lanlalix.mobile.app.pickup.dto.SendResult;

public abstract class SendFragmentFactory {
    /**
     * The camera-permission flag reaches the fragment only through the extras lambda.
     */
    public static SendSummaryFragment newSendSummaryFragment(boolean withCameraPermission) {
        SendSummaryFragment fragment = new SendSummaryFragment();
        UiExtensionsKt.putExtras(
                fragment,
                new SendSummaryNewInstanceLambda(withCameraPermission)
        );
        return fragment;
    }

    public static SendResultFragment newSendResultFragment(SendResult sendResult) {
        // A null result fails here, before any fragment is created.
        Intrinsics.checkNotNullParameter(sendResult, "sendResult");
        SendResultFragment fragment = new SendResultFragment();
        UiExtensionsKt.putExtras(
                fragment,
                new SendResultExtrasWriter(sendResult)
        );
        return fragment;
    }
}

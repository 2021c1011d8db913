/*
 * Builds a PaymentHelperImpl from the caller's callback, activity, coroutine scope, delivery sink
 * id and payment info, plus dependencies reached through the nested component of the held
 * ViewModelFactory.
 */
package pl.com.lanlalix.mobile.app;

import androidx.activity.ComponentActivity;

import kotlinx.coroutines.CoroutineScope;

import pl.com.lanlalix.mobile.app.base.data.dto.CompletePaymentInfoDto;
import pl.com.lanlalix.mobile.app.payment.paymenthelper.PaymentHelperImpl;
import pl.com.lanlalix.mobile.app.payment.paymenthelper.PaymentResultCallback;

import app.data.PreferencesStorage;

public final class PaymentHelperFactory {

    /**
     * The only dependency source; its nested component supplies the preferences storage and the
     * API manager.
     */
    public final ViewModelFactory component;

    public PaymentHelperFactory(ViewModelFactory component) {
        this.component = component;
    }

    public PaymentHelperImpl createPaymentHelper(PaymentResultCallback callback,
                                                 ComponentActivity activity,
                                                 CoroutineScope coroutineScope,
                                                 Long idDeliverySink,
                                                 CompletePaymentInfoDto info) {
        // Storage comes from a provider and is cast to PreferencesStorage, and createApiManager
        // runs again on every call.
        return new PaymentHelperImpl(activity,
                coroutineScope,
                (PreferencesStorage) component.component.preferencesStorageProvider.get(),
                component.component.createApiManager(),
                callback,
                idDeliverySink,
                info);
    }

}

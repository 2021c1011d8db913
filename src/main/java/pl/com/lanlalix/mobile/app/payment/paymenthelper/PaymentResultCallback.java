/*
 * Receives the outcomes of a payment flow: completion with a package ID, a retry, a payment ID to
 * track, failure or cancellation.
 */
package pl.com.lanlalix.mobile.app.payment.paymenthelper;

import pl.com.lanlalix.mobile.app.base.data.dto.CompletePaymentInfoDto;

public interface PaymentResultCallback {
   void onPaymentCompleted(CompletePaymentInfoDto paymentInfo, Long packageId);

   void onPaymentRetry(CompletePaymentInfoDto paymentInfo);

   void onPaymentStatus(long paymentId);

   void onPaymentFailed();

   void onPaymentCancelled();
}

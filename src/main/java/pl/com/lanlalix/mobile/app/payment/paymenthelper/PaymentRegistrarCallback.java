/*
 * Builds the server request once Google Pay hands back a payment token, for a package when
 * registrarType is 0 and for a courier tip otherwise. It reads paymentInfo and configuration from
 * the owning PaymentHelperImpl at the time of the call, not at construction, so it reflects the
 * latest startPayment. The token goes into the request, and a coroutine block on the owner's scope
 * receives the request together with the GooglePayCallback. When any required field or
 * configuration value is missing, the owner's resultCallback gets onPaymentFailed.
 */
package pl.com.lanlalix.mobile.app.payment.paymenthelper;

import app.googlepay.GooglePayCallback;
import googlepay.GooglePayTransactionRegistrar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

import pl.com.lanlalix.mobile.app.base.api.models.requests.PaymentRequest;
import pl.com.lanlalix.mobile.app.base.api.models.requests.TipPaymentRequest;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.PaymentConfiguration;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.PaymentsConfigurations;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.TipPaymentConfiguration;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.TipPaymentsConfiguration;
import pl.com.lanlalix.mobile.app.base.data.dto.CompletePaymentInfoDto;
import pl.com.lanlalix.mobile.app.base.data.dto.PaymentInfoDto;

public final class PaymentRegistrarCallback implements GooglePayTransactionRegistrar {
   // 0 registers a package payment, any other value a courier tip payment.
   public final int registrarType;
   public final PaymentHelperImpl owner;

   /**
    * Reached with the token from Google Pay; it returns after launching the block or reporting
    * failure, without waiting for the block to finish.
    */
   @Override
   public final void startTransaction(String paymentToken, GooglePayCallback callback) {
      int type = this.registrarType;
      PaymentHelperImpl owner = this.owner;
      switch (type) {
      case 0: {
         PaymentRequest request = null;
         CompletePaymentInfoDto paymentInfo = owner.paymentInfo;
         PaymentInfoDto paymentInfoDto = paymentInfo != null ? paymentInfo.getPaymentInfoDto() : null;
         String packageId = paymentInfoDto != null ? paymentInfoDto.getPackageId() : null;
         // toLongOrNull makes a non-numeric package ID a failed payment instead of an exception.
         Long packageNumber = packageId != null ? StringsKt.toLongOrNull(packageId) : null;
         if (packageNumber != null) {
            long packageValue = packageNumber;
            CompletePaymentInfoDto currentInfo = owner.paymentInfo;
            if (currentInfo != null) {
               // The amount is re-read from the current paymentInfo, which startPayment may have
               // replaced since this registrar was created.
               double amount = currentInfo.getAmount();
               ConfigurationMap configuration = owner.configuration;
               PaymentsConfigurations payments;
               PaymentConfiguration googlePay;
               String channel;
               Integer channelId;
               if (configuration != null && (payments = configuration.getPayments()) != null
                     && (googlePay = payments.getGooglePay()) != null
                     && (channel = googlePay.getChannel()) != null
                     && (channelId = StringsKt.toIntOrNull(channel)) != null) {
                  int channelValue = channelId;
                  String returnUrl = configuration.getPayments().getGooglePay().getReturnUrl();
                  if (returnUrl == null) {
                     returnUrl = "http://www.example.com";
                  }

                  String errorReturnUrl = configuration.getPayments().getGooglePay().getErrorReturnUrl();
                  if (errorReturnUrl == null) {
                     errorReturnUrl = "http://www.example.com/error";
                  }

                  // The Google Pay token is the final argument; the BLIK-code slot is null in this
                  // Google Pay request.
                  request = new PaymentRequest(packageValue, amount, channelValue, returnUrl, errorReturnUrl, null, null, "3.5.60-android", paymentToken);
               }
            }
         }

         // Null here means a missing or non-numeric package ID, a missing paymentInfo, or a gap in
         // the Google Pay configuration chain.
         if (request == null) {
            if (Timber.treeCount() > 0) {
               Object[] args = new Object[0];
               Timber.d(null, "GooglePayTransactionRegistrar google pay payment request is null", args);
            }

            owner.resultCallback.onPaymentFailed();
         } else {
            // The GooglePayCallback given to startTransaction is handed to the block unchanged.
            GooglePayTrnRegistrarBlock block = new GooglePayTrnRegistrarBlock(owner, request, callback);
            BuildersKt.launch(owner.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> block.invoke(continuation));
         }
         return;
      }
      // Any non-zero type lands here, so only 0 selects the package path.
      default: {
         TipPaymentRequest request = null;
         String email = null;
         String courierCode = null;
         CompletePaymentInfoDto paymentInfo = owner.paymentInfo;
         PaymentInfoDto paymentInfoDto = paymentInfo != null ? paymentInfo.getPaymentInfoDto() : null;
         String waybill = paymentInfoDto != null ? paymentInfoDto.getWaybill() : null;
         // Waybill, email and courier code are read in turn, each only if the one before is
         // non-null; unlike the BLIK tip path, a missing email stops the request here.
         if (waybill != null) {
            paymentInfo = owner.paymentInfo;
            paymentInfoDto = paymentInfo != null ? paymentInfo.getPaymentInfoDto() : null;
            email = paymentInfoDto != null ? paymentInfoDto.getEmail() : null;
         }

         if (email != null) {
            paymentInfo = owner.paymentInfo;
            paymentInfoDto = paymentInfo != null ? paymentInfo.getPaymentInfoDto() : null;
            courierCode = paymentInfoDto != null ? paymentInfoDto.getCourierCode() : null;
         }

         if (courierCode != null) {
            CompletePaymentInfoDto currentInfo = owner.paymentInfo;
            if (currentInfo != null) {
               double amount = currentInfo.getAmount();
               ConfigurationMap configuration = owner.configuration;
               PaymentsConfigurations payments;
               TipPaymentsConfiguration courierTip;
               TipPaymentConfiguration googlePayTipConfiguration;
               String channel;
               Integer channelId;
               // Uses the Google Pay entry of the courier-tip configuration, while the return URLs
               // below come from the courier-tip level itself.
               if (configuration != null && (payments = configuration.getPayments()) != null
                     && (courierTip = payments.getCourierTip()) != null
                     && (googlePayTipConfiguration = courierTip.getGooglePayTipConfiguration()) != null
                     && (channel = googlePayTipConfiguration.getChannel()) != null
                     && (channelId = StringsKt.toIntOrNull(channel)) != null) {
                  int channelValue = channelId;
                  String returnUrl = configuration.getPayments().getCourierTip().getReturnUrl();
                  if (returnUrl == null) {
                     returnUrl = "http://www.example.com";
                  }

                  String errorReturnUrl = configuration.getPayments().getCourierTip().getErrorReturnUrl();
                  if (errorReturnUrl == null) {
                     errorReturnUrl = "http://www.example.com/error";
                  }

                  // The BLIK-code slot is null here, and the Google Pay token is the final
                  // argument.
                  request = new TipPaymentRequest(waybill, email, courierCode, amount, channelValue, returnUrl, errorReturnUrl, null, "3.5.60-android", paymentToken);
               }
            }
         }

         // The request stays null if any of waybill, email, courier code, paymentInfo or the
         // channel chain is missing.
         if (request == null) {
            if (Timber.treeCount() > 0) {
               Object[] args = new Object[0];
               Timber.d(null, "getTipGooglePayTrnRegistrar google pay tip payment request is null", args);
            }

            owner.resultCallback.onPaymentFailed();
         } else {
            TipGooglePayTrnRegistrarBlock block = new TipGooglePayTrnRegistrarBlock(owner, request, callback);
            BuildersKt.launch(owner.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> block.invoke(continuation));
         }
         return;
      }
      }
   }

   /**
    * The owner must outlive the Google Pay flow, because every field this registrar uses is read
    * from it during startTransaction.
    */
   public PaymentRegistrarCallback(PaymentHelperImpl owner, int registrarType) {
      this.registrarType = registrarType;
      this.owner = owner;
   }
}

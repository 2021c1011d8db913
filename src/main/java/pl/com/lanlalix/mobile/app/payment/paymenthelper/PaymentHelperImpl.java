/*
 * Runs payments for packages and courier tips, by Google Pay or by BLIK. The constructor reads the
 * configuration map once and registers an activity-result launcher. startPayment stores the
 * payment info and then branches. For Google Pay it caches a PaymentRegistrarCallback in
 * RequestCache and launches GooglePayActivity. For BLIK it builds a PaymentRequest or
 * TipPaymentRequest from configuration and runs a coroutine block on coroutineScope.
 * checkPaymentStatus keeps one status-check job in checkStatusJob, and paymentInfo is shared state
 * that the registrar callback and the status checks read later. Whenever a request cannot be
 * built, resultCallback.onPaymentFailed is called.
 */
package pl.com.lanlalix.mobile.app.payment.paymenthelper;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import taskcallbacks.DispatchingCallback;

import app.googlepay.RequestCache;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import timber.log.Timber;

import pl.com.lanlalix.mobile.app.AppFlags;
import pl.com.lanlalix.mobile.app.base.api.ApiManager;
import pl.com.lanlalix.mobile.app.base.api.models.requests.PaymentRequest;
import pl.com.lanlalix.mobile.app.base.api.models.requests.TipPaymentRequest;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.PaymentConfiguration;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.PaymentsConfigurations;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.TipPaymentConfiguration;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.TipPaymentsConfiguration;
import pl.com.lanlalix.mobile.app.base.data.dto.CompletePaymentInfoDto;
import pl.welrilin.p24lib.google_pay.GooglePayActivity;
import pl.welrilin.p24lib.google_pay.GooglePayParams;

import app.data.PreferencesStorage;

public final class PaymentHelperImpl {
   /**
    * At most one status check is kept here: checkPaymentStatus cancels the old job before storing
    * the new one.
    */
   public Job checkStatusJob;
   public final ComponentActivity activity;
   public final CoroutineScope coroutineScope;
   public final ApiManager apiManager;
   public final PaymentResultCallback resultCallback;
   public Long selectedPackageId;
   /**
    * Set by the constructor and overwritten by each startPayment; when it is null,
    * checkPaymentStatus fails at once and the registrar cannot build a request.
    */
   public CompletePaymentInfoDto paymentInfo;
   /**
    * Read once in the constructor and may be null; every reader null-checks each level down to the
    * channel or URL it needs.
    */
   public final ConfigurationMap configuration;
   public final ActivityResultLauncher<Intent> googlePayLauncher;

   public PaymentHelperImpl(ComponentActivity activity, CoroutineScope coroutineScope, PreferencesStorage sharedPrefsHelper, ApiManager apiManager, PaymentResultCallback paymentResultCallback, Long selectedPackageId, CompletePaymentInfoDto paymentInfo) {
      this.activity = activity;
      this.coroutineScope = coroutineScope;
      this.apiManager = apiManager;
      this.resultCallback = paymentResultCallback;
      this.selectedPackageId = selectedPackageId;
      this.paymentInfo = paymentInfo;
      this.configuration = sharedPrefsHelper.loadConfigurationMap();
      // AndroidX requires registerForActivityResult to be called before the activity reaches
      // STARTED, so this helper has to be built while the activity is being created.
      ActivityResultLauncher<Intent> launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchingCallback(15, this));
      this.googlePayLauncher = launcher;
   }

   /** The running status check; the tip screen cancels it when a processing screen is left. */
   public final Job getPaymentJob() {
      return checkStatusJob;
   }

   public final void setPaymentJob(Job job) {
      this.checkStatusJob = job;
   }

   /** A view model's success event carries the payment info it saved, untyped. */
   public final void startPayment(Object completePaymentInfoDto) {
      startPayment((CompletePaymentInfoDto) completePaymentInfoDto);
   }

   // Number of status checks: the configured BLIK limit (default 5) when polling a first attempt, otherwise one.
   public static final int getMaxCheckAttempts(PaymentHelperImpl helper, boolean pollStatus, boolean isRetry) {
      int attempts;
      // Example: with pollStatus true and isRetry false, a BLIK-native limit of 8 gives 8, and a
      // missing configuration at any level gives 5; with pollStatus false, or on a retry, the
      // result is 1.
      if (pollStatus && !isRetry) {
         ConfigurationMap configuration = helper.configuration;
         if (configuration != null) {
            PaymentsConfigurations payments = configuration.getPayments();
            if (payments != null) {
               PaymentConfiguration blikNative = payments.getBlikNative();
               if (blikNative != null) {
                  Integer maxAttempts = blikNative.getCheckPaymentStatusMaxAttempts();
                  if (maxAttempts != null) {
                     return maxAttempts;
                  }
               }
            }
         }

         attempts = 5;
      } else {
         attempts = 1;
      }

      return attempts;
   }

   /**
    * Launches the status-check coroutine for the current paymentInfo, picking the package block or
    * the tip block from isPackagePayment.
    */
   public final void checkPaymentStatus(Long paymentId, boolean pollStatus) {
      CompletePaymentInfoDto paymentInfo = this.paymentInfo;
      Unit result;
      if (paymentInfo != null) {
         boolean packagePayment = paymentInfo.isPackagePayment();
         CoroutineScope coroutineScope = this.coroutineScope;
         if (packagePayment) {
            // Any earlier job is cancelled before checkStatusJob is overwritten, so only the newest
            // job is kept.
            Job job = this.checkStatusJob;
            if (job != null) {
               job.cancel(null);
            }

            // Launched on coroutineScope, so the job is also cancelled if that scope is cancelled.
            this.checkStatusJob = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CheckPackagePaymentStatusBlock(paymentId, this, pollStatus).invoke(continuation));
         } else {
            Job job = this.checkStatusJob;
            if (job != null) {
               job.cancel(null);
            }

            this.checkStatusJob = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CheckTipPaymentStatusBlock(paymentId, this, pollStatus).invoke(continuation));
         }

         // result is only a marker: it stays null exactly when paymentInfo was null, which selects
         // the failure path below.
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      if (result == null) {
         // Logging is skipped when no Timber tree is planted.
         if (Timber.treeCount() > 0) {
            Object[] args = new Object[0];
            Timber.d(null, "GooglePaymentLog completePaymentInfoDto is null", args);
         }

         // No job is launched in this case, and any earlier checkStatusJob keeps running.
         this.resultCallback.onPaymentFailed();
      }
   }

   public final void startPayment(CompletePaymentInfoDto completePaymentInfoDto) {
      // Stored before branching, so PaymentRegistrarCallback and later status checks read this
      // payment, not the previous one.
      this.paymentInfo = completePaymentInfoDto;
      boolean googlePayPayment = completePaymentInfoDto instanceof CompletePaymentInfoDto.GooglePayPayment;
      ConfigurationMap configuration = this.configuration;
      GooglePayParams params = null;
      if (googlePayPayment) {
         CompletePaymentInfoDto.GooglePayPayment payment = (CompletePaymentInfoDto.GooglePayPayment) completePaymentInfoDto;
         boolean packagePayment = payment.isPackagePayment();
         Number merchantId;
         // Package payments take the merchant ID from the payments configuration, and tips take it
         // from the courier-tip configuration.
         if (packagePayment) {
            PaymentsConfigurations payments;
            if (configuration != null && (payments = configuration.getPayments()) != null) {
               merchantId = payments.getMerchantId();
            } else {
               merchantId = null;
            }
         } else {
            PaymentsConfigurations payments;
            TipPaymentsConfiguration courierTip;
            if (configuration != null && (payments = configuration.getPayments()) != null && (courierTip = payments.getCourierTip()) != null) {
               merchantId = courierTip.getMerchantId();
            } else {
               merchantId = null;
            }
         }

         PaymentRegistrarCallback registrar;
         // Type 0 makes the registrar build a package PaymentRequest, and type 1 a
         // TipPaymentRequest.
         if (packagePayment) {
            registrar = new PaymentRegistrarCallback(this, 0);
         } else {
            registrar = new PaymentRegistrarCallback(this, 1);
         }

         if (merchantId != null) {
            int merchant = merchantId.intValue();
            int amountInGrosze = payment.getAmountInGrosze();
            // The amount passed is the integer grosze value from the payment, not its double
            // amount.
            params = new GooglePayParams(merchant, amountInGrosze);
            Boolean sandbox = AppFlags.IS_GOOGLE_PAY_SANDBOX;
            params.setSandbox(sandbox);
         }

         int activityState = GooglePayActivity.INITIAL_STATE;
         ComponentActivity activity = this.activity;
         Intent intent = new Intent(activity, GooglePayActivity.class);
         intent.putExtra("google_pay_params", params);
         // The registrar's hashCode is both the RequestCache key and the registrar_id extra, so
         // the two must stay the same value.
         RequestCache.cache.put(registrar.hashCode(), registrar);
         intent.putExtra("registrar_id", registrar.hashCode());
         this.googlePayLauncher.launch(intent);
      } else if (completePaymentInfoDto instanceof CompletePaymentInfoDto.BlikPayment) {
         boolean packagePayment = completePaymentInfoDto.isPackagePayment();
         CoroutineScope coroutineScope = this.coroutineScope;
         PaymentResultCallback resultCallback = this.resultCallback;
         if (packagePayment) {
            CompletePaymentInfoDto.BlikPayment payment = (CompletePaymentInfoDto.BlikPayment) completePaymentInfoDto;
            String packageId = payment.getPaymentInfoDto().getPackageId();
            PaymentRequest request = null;
            if (packageId != null) {
               // Long.parseLong throws NumberFormatException for a non-numeric package ID, and the
               // exception is not caught here.
               long packageNumber = Long.parseLong(packageId);
               double amount = payment.getAmount();
               PaymentsConfigurations payments;
               PaymentConfiguration blikNative;
               String channel;
               if (configuration != null && (payments = configuration.getPayments()) != null
                     && (blikNative = payments.getBlikNative()) != null
                     && (channel = blikNative.getChannel()) != null) {
                  // Integer.parseInt throws on a non-numeric channel, unlike the tip branch, whose
                  // toIntOrNull turns a bad channel into onPaymentFailed.
                  int channelId = Integer.parseInt(channel);
                  // getPayments() is known to be non-null here because the condition above checked
                  // it.
                  PaymentConfiguration blik = configuration.getPayments().getBlik();
                  String returnUrl;
                  if (blik == null || (returnUrl = blik.getReturnUrl()) == null) {
                     returnUrl = "http://www.example.com";
                  }

                  PaymentConfiguration blikForError = configuration.getPayments().getBlik();
                  String errorReturnUrl;
                  if (blikForError == null || (errorReturnUrl = blikForError.getErrorReturnUrl()) == null) {
                     errorReturnUrl = "http://www.example.com/error";
                  }

                  String blikCode = payment.getBlikCode();
                  request = new PaymentRequest(packageNumber, amount, channelId, returnUrl, errorReturnUrl, null, blikCode, null, null);
               }
            }

            // The request is null when the package ID is missing, or when the configuration,
            // payments or BLIK-native level, or its channel, is missing.
            if (request == null) {
               if (Timber.treeCount() > 0) {
                  Object[] args = new Object[0];
                  Timber.d(null, "createPayment blik payment request is null", args);
               }

               resultCallback.onPaymentFailed();
            } else {
               StartBlikPaymentBlock block = new StartBlikPaymentBlock(this, request, payment);
               // This job is not stored in checkStatusJob, so a later checkPaymentStatus does not
               // cancel it.
               BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> block.invoke(continuation));
            }
         } else {
            CompletePaymentInfoDto.BlikPayment payment = (CompletePaymentInfoDto.BlikPayment) completePaymentInfoDto;
            String waybill = payment.getPaymentInfoDto().getWaybill();
            TipPaymentRequest request = null;
            if (waybill != null) {
               String email = payment.getPaymentInfoDto().getEmail();
               // A missing email becomes an empty string and does not stop the request; only the
               // waybill and the courier code are required.
               String recipientEmail = email == null ? "" : email;
               String courierCode = payment.getPaymentInfoDto().getCourierCode();
               if (courierCode != null) {
                  double amount = payment.getAmount();
                  PaymentsConfigurations payments;
                  TipPaymentsConfiguration courierTip;
                  TipPaymentConfiguration blikNativeTipConfiguration;
                  String channel;
                  Integer channelId;
                  // The channel must parse as an integer; if any link in this chain is null or
                  // non-numeric, the request stays null and the payment fails below.
                  if (configuration != null && (payments = configuration.getPayments()) != null
                        && (courierTip = payments.getCourierTip()) != null
                        && (blikNativeTipConfiguration = courierTip.getBlikNativeTipConfiguration()) != null
                        && (channel = blikNativeTipConfiguration.getChannel()) != null
                        && (channelId = StringsKt.toIntOrNull(channel)) != null) {
                     int channelValue = channelId;
                     String returnUrl = configuration.getPayments().getCourierTip().getReturnUrl();
                     String successUrl = returnUrl == null ? "http://www.example.com" : returnUrl;
                     String errorReturnUrl = configuration.getPayments().getCourierTip().getErrorReturnUrl();
                     String errorUrl = errorReturnUrl == null ? "http://www.example.com" : errorReturnUrl;
                     String blikCode = payment.getBlikCode();
                     request = new TipPaymentRequest(waybill, recipientEmail, courierCode, amount, channelValue, successUrl, errorUrl, blikCode, null, null);
                  }
               }
            }

            if (request == null) {
               if (Timber.treeCount() > 0) {
                  Object[] args = new Object[0];
                  Timber.d(null, "createTipPayment blik payment tip request is null", args);
               }

               resultCallback.onPaymentFailed();
            } else {
               StartBlikTipPaymentBlock block = new StartBlikTipPaymentBlock(this, request, payment);
               // As with the package branch, this launch is not kept in checkStatusJob.
               BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> block.invoke(continuation));
            }
         }
      }
   }
}

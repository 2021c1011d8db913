/*
 * Bundles many small callbacks into one object: each instance holds a target and a kind number,
 * and every interface method switches on kind to decide how to cast target and what to call on it.
 * Activity results drive contact picking, new-package notice, Google Pay outcomes, leaving the
 * permission-settings screen and SMS code filling. Swipe-to-refresh reloads a list and records
 * when. Task listeners and continuations close a camera frame, cancel a scheduled future, count
 * down a latch or turn a messaging registration Bundle into a string. Each default branch casts
 * target to that method's fallback type, so a kind only fits the interface it was built for.
 */
package taskcallbacks;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.camera.core.ImageProxy;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Tasks;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import app.databinding.RegistrationBinding3;

import o9.f0_2;

import contact.ContactDetails;

import contacts.ContactPickerHelper;

import pl.com.lanlalix.mobile.app.base.ui.BaseActivity;
import pl.com.lanlalix.mobile.app.base.data.dto.CompletePaymentInfoDto;
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity;
import pl.com.lanlalix.mobile.app.list.ui.ArchivePickupListFragment;
import pl.com.lanlalix.mobile.app.list.ui.ArchiveSendListFragment;
import pl.com.lanlalix.mobile.app.list.ui.PickupListFragment;
import pl.com.lanlalix.mobile.app.list.ui.SendListFragment;
import pl.com.lanlalix.mobile.app.newpackage.ui.NewPackageFragment;
import pl.com.lanlalix.mobile.app.notification.ui.NotificationActivity;
import pl.com.lanlalix.mobile.app.packagedetails.helper.DynamicButtonsHelper;
import pl.com.lanlalix.mobile.app.payment.paymenthelper.PaymentHelperImpl;
import pl.com.lanlalix.mobile.app.payment.paymenthelper.PaymentResultCallback;
import pl.com.lanlalix.mobile.app.permissionsettings.ui.PermissionSettingsActivity;
import pl.com.lanlalix.mobile.app.rating.ui.RatingSucceedActivity;
import pl.com.lanlalix.mobile.app.registration.ui.SmsVerificationFragment;
import pl.welrilin.p24lib.google_pay.GooglePayResult;

import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public final class DispatchingCallback implements com.google.android.gms.tasks.Continuation, com.google.android.gms.tasks.OnCompleteListener, com.google.android.gms.tasks.SuccessContinuation, androidx.activity.result.ActivityResultCallback, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    // Selects which callback body runs for the shared target.
    public final int kind;
    /**
     * Cast in each branch to the type that kind expects; a target of the wrong type fails with
     * ClassCastException at that cast.
     */
    public final Object target;

    public DispatchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Result code -1 is Activity.RESULT_OK; the contact, new-package, payment and SMS branches
     * check it, while kinds 14 and 16 act whatever code comes back.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        int kind = this.kind;
        Object target = this.target;
        ContactDetails contactDetails = null;
        HomeActivity homeActivity = null;
        switch (kind) {
            case 6:
                ContactPickerHelper contactPicker = (ContactPickerHelper) target;
                androidx.activity.result.ActivityResult contactResult = (androidx.activity.result.ActivityResult) result;
                Intrinsics.checkNotNullParameter(contactPicker, "this$0");
                int contactResultCode = contactResult.getResultCode();
                // Any other result, such as a cancelled picker, ends here with nothing picked.
                if (contactResultCode == -1) {
                    Intent intent = contactResult.getData();
                    // A null intent or a null data Uri also ends without calling onContactPicked.
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            // Only the _id column is read from this projection; name, phone and
                            // email come from contactPicker's read methods keyed by that id.
                            String[] projection = {"_id", "display_name"};
                            // query may return null, in which case contactDetails stays null and
                            // no callback runs.
                            Cursor query = ((BaseActivity) contactPicker.activity).getContentResolver().query(data, projection, null, null, null);
                            if (query != null) {
                                try {
                                    // Only the first row is used; an empty cursor leaves
                                    // contactDetails null.
                                    if (query.moveToFirst()) {
                                        String contactId = query.getString(query.getColumnIndexOrThrow("_id"));
                                        Intrinsics.checkNotNull(contactId);
                                        String name = contactPicker.readName(contactId);
                                        String phoneNumber = contactPicker.readPhoneNumber(contactId);
                                        String email = contactPicker.readEmail(contactId);
                                        contactDetails = new ContactDetails(name, phoneNumber, email);
                                    }
                                } catch (Throwable e) {
                                    // closeFinally closes the cursor and records any close failure
                                    // on e, so the original error is the one rethrown.
                                    CloseableKt.closeFinally(query, e);
                                    throw e;
                                }
                                // On the normal path the cursor is closed before onContactPicked
                                // runs.
                                CloseableKt.closeFinally(query, null);
                            }
                            if (contactDetails != null) {
                                ((Function1) contactPicker.onContactPicked).invoke(contactDetails);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 12:
                NewPackageFragment newPackageFragment = (NewPackageFragment) target;
                androidx.activity.result.ActivityResult newPackageResult = (androidx.activity.result.ActivityResult) result;
                Intrinsics.checkNotNullParameter(newPackageFragment, "this$0");
                // Only an OK result notifies the host, and only when this fragment is attached to
                // a HomeActivity; a null or other activity does nothing.
                if (newPackageResult.getResultCode() == -1) {
                    FragmentActivity fragmentActivity = newPackageFragment.getActivity();
                    if (fragmentActivity instanceof HomeActivity) {
                        homeActivity = (HomeActivity) fragmentActivity;
                    }
                    if (homeActivity != null) {
                        homeActivity.onNewPackageCreated();
                        return;
                    }
                    return;
                }
                return;
            case 14:
                DynamicButtonsHelper dynamicButtonsHelper = (DynamicButtonsHelper) target;
                androidx.activity.result.ActivityResult buttonsResult = (androidx.activity.result.ActivityResult) result;
                Intrinsics.checkNotNullParameter(dynamicButtonsHelper, "this$0");
                // Reloads for every result code, including a cancelled flow.
                dynamicButtonsHelper.getViewModel().reload();
                return;
            case 15:
                PaymentHelperImpl paymentHelperImpl = (PaymentHelperImpl) target;
                androidx.activity.result.ActivityResult paymentResult = (androidx.activity.result.ActivityResult) result;
                Intrinsics.checkNotNullParameter(paymentHelperImpl, "this$0");
                Intrinsics.checkNotNullParameter(paymentResult, "result");
                int paymentResultCode = paymentResult.getResultCode();
                PaymentResultCallback paymentResultCallback = paymentHelperImpl.resultCallback;
                // On OK the outcome comes from the GooglePayResult stored under extraResultData; a
                // result that is neither an error nor completed falls through and does nothing.
                if (paymentResultCode == -1) {
                    Intent paymentData = paymentResult.getData();
                    GooglePayResult googlePayResult = (GooglePayResult) paymentData.getSerializableExtra("extraResultData");
                    if (googlePayResult.isError()) {
                        CompletePaymentInfoDto completePaymentInfoDto = paymentHelperImpl.paymentInfo;
                        // unit serves as a flag: it stays non-null when retry was offered and
                        // becomes null only when paymentInfo is null. Example: paymentInfo null
                        // makes unit null, so the error is logged and onPaymentFailed runs, and
                        // onPaymentRetry is never called.
                        Unit unit = Unit.INSTANCE;
                        if (completePaymentInfoDto != null) {
                            paymentResultCallback.onPaymentRetry(completePaymentInfoDto);
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            if (Timber.treeCount() > 0) {
                                Timber.e(null, "GooglePaymentLog completePaymentInfoDto is null", new Object[0]);
                            }
                            paymentResultCallback.onPaymentFailed();
                        }
                        // A missing error code is logged as Unknown code; this logging comes after
                        // the callbacks, so it never changes which callback runs.
                        String errorCode = googlePayResult.getErrorCode();
                        if (errorCode == null) {
                            errorCode = "Unknown code";
                        }
                        // The treeCount check means the message string is built only when at least
                        // one Timber tree is planted.
                        if (Timber.treeCount() > 0) {
                            Timber.d(null, "GooglePaymentLog result error, paymentId: " + paymentHelperImpl.selectedPackageId + ", error code: " + errorCode, new Object[0]);
                        }
                        return;
                    }
                    // Completion reports paymentInfo together with selectedPackageId; the same
                    // null check as the error branch falls back to onPaymentFailed.
                    if (googlePayResult.isCompleted()) {
                        CompletePaymentInfoDto completedPaymentInfoDto = paymentHelperImpl.paymentInfo;
                        Unit completedUnit = Unit.INSTANCE;
                        if (completedPaymentInfoDto != null) {
                            paymentResultCallback.onPaymentCompleted(completedPaymentInfoDto, paymentHelperImpl.selectedPackageId);
                        } else {
                            completedUnit = null;
                        }
                        if (completedUnit == null) {
                            if (Timber.treeCount() > 0) {
                                Timber.e(null, "GooglePaymentLog completePaymentInfoDto is null", new Object[0]);
                            }
                            paymentResultCallback.onPaymentFailed();
                        }
                        if (Timber.treeCount() > 0) {
                            Timber.d(null, "GooglePaymentLog success, Google Pay transaction completed, paymentId: " + paymentHelperImpl.selectedPackageId, new Object[0]);
                        }
                        return;
                    }
                    return;
                }
                // Any non-OK code, such as 0 (Activity.RESULT_CANCELED), gets the same
                // retry-or-fail handling as a Google Pay error, then logs the raw result code.
                CompletePaymentInfoDto canceledPaymentInfoDto = paymentHelperImpl.paymentInfo;
                Unit canceledUnit = Unit.INSTANCE;
                if (canceledPaymentInfoDto != null) {
                    paymentResultCallback.onPaymentRetry(canceledPaymentInfoDto);
                } else {
                    canceledUnit = null;
                }
                if (canceledUnit == null) {
                    if (Timber.treeCount() > 0) {
                        Timber.e(null, "GooglePaymentLog completePaymentInfoDto is null", new Object[0]);
                    }
                    paymentResultCallback.onPaymentFailed();
                }
                if (Timber.treeCount() > 0) {
                    Timber.d(null, "GooglePaymentLog result error, resultCode: " + paymentResultCode, new Object[0]);
                }
                return;
            case 16:
                PermissionSettingsActivity permissionSettingsActivity = (PermissionSettingsActivity) target;
                androidx.activity.result.ActivityResult settingsResult = (androidx.activity.result.ActivityResult) result;
                Intrinsics.checkNotNullParameter(permissionSettingsActivity, "this$0");
                // Reports OK to this activity's own caller whatever the settings screen returned,
                // then closes it.
                permissionSettingsActivity.setResult(-1);
                permissionSettingsActivity.finish();
                return;
            default:
                SmsVerificationFragment smsVerificationFragment = (SmsVerificationFragment) target;
                androidx.activity.result.ActivityResult smsResult = (androidx.activity.result.ActivityResult) result;
                Intrinsics.checkNotNullParameter(smsVerificationFragment, "this$0");
                Intent smsIntent;
                String smsMessage;
                // All three must hold: an OK result, non-null data, and a message under the Play
                // services SMS extra; otherwise the field is left untouched.
                if (smsResult.getResultCode() == -1 && (smsIntent = smsResult.getData()) != null && (smsMessage = smsIntent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")) != null) {
                    // The returned class is discarded; the call only throws if getViewModel()
                    // returns null.
                    smsVerificationFragment.getViewModel().getClass();
                    // Keep only the first run of digits in the message as the code.
                    int length = smsMessage.length();
                    int firstDigit = 0;
                    // Character.isDigit also accepts non-ASCII Unicode digits, so those count
                    // toward the code as well.
                    while (true) {
                        if (firstDigit >= length) {
                            firstDigit = -1;
                            break;
                        } else if (Character.isDigit(smsMessage.charAt(firstDigit))) {
                            break;
                        } else {
                            firstDigit++;
                        }
                    }
                    // Example: "Code 4821 valid" gives firstDigit 5, the suffix "4821 valid",
                    // firstNonDigit 4 and the code "4821".
                    if (firstDigit != -1) {
                        smsMessage = smsMessage.substring(firstDigit);
                        Intrinsics.checkNotNullExpressionValue(smsMessage, "substring(...)");
                        int digitsLength = smsMessage.length();
                        int firstNonDigit = 0;
                        while (true) {
                            if (firstNonDigit >= digitsLength) {
                                firstNonDigit = -1;
                                break;
                            } else if (!Character.isDigit(smsMessage.charAt(firstNonDigit))) {
                                break;
                            } else {
                                firstNonDigit++;
                            }
                        }
                        // -1 here means the digits run to the end of the message, so the suffix is
                        // already the whole code.
                        if (firstNonDigit != -1) {
                            smsMessage = smsMessage.substring(0, firstNonDigit);
                            Intrinsics.checkNotNullExpressionValue(smsMessage, "substring(...)");
                        }
                    } else {
                        // A message without any digit sets the field to empty text rather than
                        // leaving what was there.
                        smsMessage = "";
                    }
                    smsVerificationFragment.getBinding().sms.setText(smsMessage);
                    return;
                }
                return;
        }
    }

    /**
     * Each list branch starts its view model's refresh first and then stores the current time
     * under that list's own key, so the four lists keep separate refresh times.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 8:
                ArchivePickupListFragment archivePickupListFragment = (ArchivePickupListFragment) target;
                Intrinsics.checkNotNullParameter(archivePickupListFragment, "this$0");
                archivePickupListFragment.getViewModel().refresh();
                pl.com.lanlalix.mobile.app.list.viewmodel.ArchivePickupViewModel archivePickupViewModel = archivePickupListFragment.getViewModel();
                // getClass() only forces a null check on the view model before its sharedPrefs
                // field is used; the same holds in the other list branches.
                archivePickupViewModel.getClass();
                Date archivePickupDate = new Date();
                archivePickupViewModel.sharedPrefs.saveDate("ARCHIVE_PICKUP_LIST", archivePickupDate);
                return;
            case 9:
                ArchiveSendListFragment archiveSendListFragment = (ArchiveSendListFragment) target;
                Intrinsics.checkNotNullParameter(archiveSendListFragment, "this$0");
                archiveSendListFragment.getViewModel().refresh();
                pl.com.lanlalix.mobile.app.list.viewmodel.ArchiveSendViewModel archiveSendViewModel = archiveSendListFragment.getViewModel();
                archiveSendViewModel.getClass();
                Date archiveSendDate = new Date();
                archiveSendViewModel.sharedPrefs.saveDate("ARCHIVE_SEND_LIST", archiveSendDate);
                return;
            case 10:
                PickupListFragment pickupListFragment = (PickupListFragment) target;
                Intrinsics.checkNotNullParameter(pickupListFragment, "this$0");
                pickupListFragment.getViewModel().refresh();
                pl.com.lanlalix.mobile.app.list.viewmodel.PickupListViewModel pickupViewModel = pickupListFragment.getViewModel();
                pickupViewModel.getClass();
                Date pickupDate = new Date();
                pickupViewModel.sharedPrefs.saveDate("PICKUP_LIST", pickupDate);
                return;
            case 11:
                SendListFragment sendListFragment = (SendListFragment) target;
                Intrinsics.checkNotNullParameter(sendListFragment, "this$0");
                sendListFragment.getViewModel().refresh();
                pl.com.lanlalix.mobile.app.list.viewmodel.SendListViewModel sendViewModel = sendListFragment.getViewModel();
                sendViewModel.getClass();
                Date sendDate = new Date();
                sendViewModel.sharedPrefs.saveDate("SEND_LIST", sendDate);
                return;
            default:
                // The default kind reloads notifications and saves no refresh time.
                NotificationActivity notificationActivity = (NotificationActivity) target;
                Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
                ((pl.com.lanlalix.mobile.app.notification.viewmodel.NotificationViewModel) notificationActivity.getViewModel()).loadNotificationsWithModelScope();
                return;
        }
    }

    /**
     * Runs on every completion. Only kind 17 and the default branch look at the task, and then
     * only to pass it to Intrinsics.checkNotNullParameter.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 2:
                o9.d0_2.a((Intent) target);
                return;
            case 3:
                ((f0_2) target).b.d(null);
                return;
            // cancel(false) does not interrupt a run that has already started; it only stops one
            // that has not begun.
            case 4:
                ((ScheduledFuture) target).cancel(false);
                return;
            case 17:
                RatingSucceedActivity ratingSucceedActivity = (RatingSucceedActivity) target;
                Intrinsics.checkNotNullParameter(ratingSucceedActivity, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                // Opens the next screen whether the task succeeded, failed or was cancelled.
                ratingSucceedActivity.openNextScreen();
                return;
            default:
                ImageProxy imageProxy = (ImageProxy) target;
                Intrinsics.checkNotNullParameter(imageProxy, "$imageProxy");
                Intrinsics.checkNotNullParameter(task, "it");
                // The frame is closed on every outcome, so a failed task still closes it.
                imageProxy.close();
                return;
        }
    }

    /**
     * Ignores both kind and the incoming value: the continuation always resolves to an
     * already-completed task holding target.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object value) {
        Object source = this.target;
        Object continuationValue = value;
        return Tasks.forResult(source);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws IOException {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 releases the latch TaskAwaiter waits on; it returns null without reading the
            // task, so success, failure and cancellation all wake the waiting thread.
            case 0:
                ((CountDownLatch) target).countDown();
                return null;
            default:
                Object rpc = target;
                // Throws NullPointerException if target is null, before the task is read.
                rpc.getClass();
                Object taskResult;
                // getResult checks, in order: cancellation, then an IOException rethrown unwrapped
                // so this method's throws clause carries it, then any other exception wrapped,
                // then the result.
                taskResult = ((Task<?>) task).getResult(IOException.class);
                Bundle bundle = (Bundle) taskResult;
                // A task that succeeded with no Bundle is reported as SERVICE_NOT_AVAILABLE.
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                String string = bundle.getString("registration_id");
                // registration_id wins, and unregistered is used only when it is absent. Example:
                // a bundle holding only unregistered returns that value instead of failing.
                if (string == null && (string = bundle.getString("unregistered")) == null) {
                    String error = bundle.getString("error");
                    // RST is mapped to INSTANCE_ID_RESET; any other error string becomes the
                    // exception message verbatim.
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    // A bundle with none of the three keys is logged with a stack trace and then
                    // treated as SERVICE_NOT_AVAILABLE.
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                return string;
        }
    }
}

/*
 * Reads two JSON arrays of queued shipment reports, success and error, from the preferences held
 * by PreferencesStorage and parses them with its gson. It sends each one again through ApiManager,
 * one after another. Afterwards it overwrites both keys with only the reports whose result was an
 * Error. The worker reports success in every case, so later retries depend on these stored lists
 * being read again on the next run.
 */
package pl.com.lanlalix.mobile.app.base.worker

import android.content.Context

import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import app.data.PreferencesStorage

import pl.com.lanlalix.mobile.app.base.api.ApiManager
import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix.ShipmentErrorRequest
import pl.com.lanlalix.mobile.app.base.data.dto.ShipmentRequestWrapper

// Resends stored shipment reports; the ones that fail again are stored for the next run
class ResendSydatixDataWorker(
    context: Context,
    params: WorkerParameters,
    private val apiManager: ApiManager,
    private val sharedPrefsHelper: PreferencesStorage
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = with(sharedPrefsHelper) {
        val sharedPreferences = preferences

        // When the key is missing, the default is the JSON of an empty list, which parses to an
        // empty array.
        val successReports = gson.fromJson(
            sharedPreferences.getString("success_requests_to_resend", gson.toJson(arrayListOf<ShipmentRequestWrapper>())),
            Array<ShipmentRequestWrapper>::class.java
        ).toList()

        val failureReports = gson.fromJson(
            sharedPreferences.getString("error_requests_to_resend", gson.toJson(arrayListOf<ShipmentErrorRequest>())),
            Array<ShipmentErrorRequest>::class.java
        ).toList()

        // With nothing queued, it returns before any write, so the preferences stay untouched.
        if (successReports.isEmpty() && failureReports.isEmpty()) {
            return@with Result.success()
        }

        val notSuccessfullySentSuccessReports = mutableListOf<ShipmentRequestWrapper>()
        val notSuccessfullySentErrorReports = mutableListOf<ShipmentErrorRequest>()

        successReports.forEach { sentSuccessRequestData ->
            val result: ApiResult<Unit> = apiManager.shipmentReportSuccess(sentSuccessRequestData.request, sentSuccessRequestData.updateType)
            // Only an Error result keeps the report; a result that is neither Success nor Error
            // drops it from the queue.
            if (result !is ApiResult.Success) {
                if (result is ApiResult.Error) {
                    notSuccessfullySentSuccessReports.add(sentSuccessRequestData)
                }
            }
        }

        failureReports.forEach { sentFailureRequestData ->
            val result: ApiResult<Unit> = apiManager.shipmentReportError(sentFailureRequestData)
            if (result !is ApiResult.Success) {
                if (result is ApiResult.Error) {
                    notSuccessfullySentErrorReports.add(sentFailureRequestData)
                }
            }
        }

        // Replaces the whole stored list. If every send succeeded, an empty array is written.
        sharedPreferences.edit {
            putString(
                "success_requests_to_resend",
                gson.toJson(notSuccessfullySentSuccessReports.toTypedArray(), Array<ShipmentRequestWrapper>::class.java)
            )
        }

        sharedPreferences.edit {
            putString(
                "error_requests_to_resend",
                gson.toJson(notSuccessfullySentErrorReports.toTypedArray(), Array<ShipmentErrorRequest>::class.java)
            )
        }

        // Success is returned even when some reports failed, so WorkManager does not schedule a
        // retry of this run.
        Result.success()
    }
}

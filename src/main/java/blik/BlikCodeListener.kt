package blik

import androidx.lifecycle.LiveData

/**
 * The screen that hosts the BLIK code input: it takes the code typed there and answers with the
 * error (a string resource id, or null) that the input then shows.
 */
interface BlikCodeListener {
    fun setBlikCode(blikCode: String)

    val paymentResultLiveData: LiveData<Int?>
}

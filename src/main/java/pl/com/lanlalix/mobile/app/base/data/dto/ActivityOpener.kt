/*
 * Holds the activity class to open, an optional finish mode and a block that runs with an Intent
 * as its receiver to fill it in.
 */
package pl.com.lanlalix.mobile.app.base.data.dto

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

data class ActivityOpener(val activityClass: Class<out AppCompatActivity>, val finishActivityMode: FinishMode?, val intentCreationBlock: Intent.() -> Unit) {
    /**
     * This constructor passes null as finishActivityMode.
     */
    constructor(activityClass: Class<out AppCompatActivity>, callback: Intent.() -> Unit) : this(activityClass, null, callback)

    enum class FinishMode {
        REGULAR, AFFINITY
    }
}

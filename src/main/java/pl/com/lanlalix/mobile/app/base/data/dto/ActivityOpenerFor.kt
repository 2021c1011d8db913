package pl.com.lanlalix.mobile.app.base.data.dto

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Intent block that adds nothing: for an ActivityOpener that needs no extras.
 */
val activityOpenerFor: (Intent) -> Unit = {}

/**
 * ActivityOpener for activity T; block fills in the intent.
 */
inline fun <reified T : AppCompatActivity> activityOpenerFor(
    finishMode: ActivityOpener.FinishMode? = null,
    noinline block: Intent.() -> Unit = {}
): ActivityOpener = ActivityOpener(T::class.java, finishMode, block)

/**
 * ActivityOpener for this activity class; block fills in the intent.
 */
fun Class<out AppCompatActivity>.activityOpenerFor(
    finishMode: ActivityOpener.FinishMode? = null,
    block: Intent.() -> Unit = {}
): ActivityOpener = ActivityOpener(this, finishMode, block)

/*
 * Closing screen after a rating, which may ask for the Play in-app review and then routes by
 * delivery method. Both buttons end in openNextScreen. The submit button first goes through
 * requestReviewOrFinish, which waits for the review request and launch tasks to complete before
 * navigating.
 */
package pl.com.lanlalix.mobile.app.rating.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.play.core.review.ReviewManagerFactory
import androidx.databinding.ViewDataBinding
import app.databinding.RatingBinding
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.api.models.responses.delivery.EDeliveryMethod
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.home.ui.HomeActivity
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.rating.viewmodel.RatingArgsViewModel

class RatingSucceedActivity : InjectableActivity(14) {

    override fun getVariableId() = 65
    override val layoutId: Int = R.layout.activity_rating_succeed

    private val viewModel by viewModels<RatingArgsViewModel>()
    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            backButton.setOnClickListener {
                openNextScreen()
            }

            submitButton.setOnClickListener {
                requestReviewOrFinish()
            }
        }
    }

    fun requestReviewOrFinish() {
        val tipAmount = viewModel.tipAmount
        // Without a configured threshold the default is 5, so a tipAmount of 4 skips the review
        // and 5 or more requests it.
        val starsThreshold = viewModel.configuration?.ratings?.starsThershold ?: 5

        when {
            tipAmount >= starsThreshold -> {
                val reviewManager = ReviewManagerFactory.create(applicationContext)
                val request = reviewManager.requestReviewFlow()
                // A failed request still moves on to the next screen. After a launch, navigation
                // waits for the flow's completion listener, whether or not a review was shown.
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        reviewManager.launchReviewFlow(this, task.result).addOnCompleteListener {
                            openNextScreen()
                        }
                    } else {
                        openNextScreen()
                    }
                }
            }

            else -> openNextScreen()
        }

    }

    fun openNextScreen() {
        // Courier deliveries just close this screen and return to the one beneath. Other methods
        // start HomeActivity with "PICKUP" under key "14", and finishAffinity closes this activity
        // along with those below it that share its affinity.
        if (viewModel.deliveryMethod == EDeliveryMethod.COURIER) {
            finish()
        } else {
            val intent = Intent(this, HomeActivity::class.java).apply {
                putExtra("14", "PICKUP")
            }
            startActivity(intent)
            finishAffinity()
        }
    }
}

// activity_rating_succeed's buttons, as its binding (RatingBinding) holds them.
private val ViewDataBinding.backButton get() = (this as RatingBinding).backButton
private val ViewDataBinding.submitButton get() = (this as RatingBinding).submitButton

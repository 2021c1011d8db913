/*
 * Shows a five-star rating form with a comment field and a live character counter, then moves to a
 * follow-up screen once the view model emits a result. Star taps from the adapter set
 * tipSelectedLive to true and rebuild all five items through updateStars, so the adapter always
 * gets a fresh full list. The errorEvent stream carries a PackageRatingSucceedDto that chooses the
 * next activity, while confirmEvent only shows a failure snackbar.
 */
package pl.com.lanlalix.mobile.app.rating.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.databinding.ViewDataBinding
import app.databinding.RatingFormBinding
import app.dto.PackageRatingSucceedDto
import model.RatingItem
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.rating.RatingState
import pl.com.lanlalix.mobile.app.rating.adapter.RatingRecyclerAdapter
import pl.com.lanlalix.mobile.app.rating.viewmodel.RatingViewModel
import pl.com.lanlalix.mobile.app.release.R

class RatingActivity : InjectableActivity(13) {

    override val layoutId: Int = R.layout.activity_rating
    override fun getVariableId() = 65

    private val viewModel by viewModels<RatingViewModel>()
    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * The tapped position arrives untyped and is cast to Int. The flag is set before updateStars
     * so the list is built in its selected/unselected branch.
     */
    val adapter by lazy {
        RatingRecyclerAdapter { position ->
            position as Int
            viewModel.tipSelectedLive.value = true
            updateStars(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.closeButton.setOnClickListener {
            finish()
        }

        viewModel.confirmEvent.observe(this) {
            showTimeoutMessage(getString(R.string.rating_failure_snackbar))
        }

        viewModel.errorEvent.observe(this) { error ->
            error as PackageRatingSucceedDto
            // A null tipLevel leads to the success screen and any value leads to tip payment. The
            // DTO travels under key "72", and this screen finishes so back does not return to the
            // form.
            when (error.tipLevel) {
                null -> Intent(this, RatingSucceedActivity::class.java)
                else -> Intent(this, TipPaymentActivity::class.java)
            }.apply {
                putExtra("72", error)
            }.let {
                startActivity(it)
                finish()
            }
        }

        binding.ratingList.adapter = adapter

        // Seeds five inactive items so the list has its size before updateStars replaces them.
        adapter.replaceItems(
            (0 until 5).map { RatingItem(RatingState.INACTIVE) }
        )

        // -1 means no star is selected yet
        updateStars(-1)
        binding.commentLayout.editText?.addTextChangedListener {
            updateCharacterCounter()
        }
        updateCharacterCounter()
    }


    /**
     * Counts down from 280. For example, 30 typed characters show " 250" next to "/280", and a
     * missing edit text counts as empty.
     */
    fun updateCharacterCounter() {
        val currentLettersLength = binding.commentLayout.editText?.text?.length ?: 0
        val remainingString = 280 - currentLettersLength

        binding.descriptionText.text = getString(R.string.package_name_remaining_characters)
        binding.subtitleText.text = " $remainingString"
        binding.titleText.text = "/280"
    }

    fun updateStars(selectedPosition: Int) {
        val updatedItems = mutableListOf<RatingItem>()

        // Only an explicit false gives all-inactive stars; true or a null value takes the other
        // branch.
        when (viewModel.tipSelectedLive.value == false) {
            true -> repeat(5) {
                updatedItems.add(RatingItem(RatingState.INACTIVE))
            }

            false ->
                for (position in 0 until 5) {
                    updatedItems.add(
                        RatingItem(
                            when {
                                // Positions up to and including the selected one light up.
                                // Selecting 2 gives three SELECTED and two UNSELECTED, and -1
                                // gives all five UNSELECTED.
                                position <= selectedPosition -> RatingState.SELECTED
                                else -> RatingState.UNSELECTED
                            }
                        )
                    )
                }
        }

        adapter.replaceItems(updatedItems)
    }
}

// activity_rating's views, as its binding (RatingFormBinding) holds them.
private val ViewDataBinding.closeButton get() = (this as RatingFormBinding).closeButton
private val ViewDataBinding.ratingList get() = (this as RatingFormBinding).ratingList
private val ViewDataBinding.commentLayout get() = (this as RatingFormBinding).commentLayout
private val ViewDataBinding.descriptionText get() = (this as RatingFormBinding).descriptionText
private val ViewDataBinding.subtitleText get() = (this as RatingFormBinding).subtitleText
private val ViewDataBinding.titleText get() = (this as RatingFormBinding).titleText

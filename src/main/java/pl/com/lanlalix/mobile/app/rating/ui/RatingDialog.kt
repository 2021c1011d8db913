/*
 * Lets the user rate the shipment for a waybill on a row of five stars. The waybill arrives as
 * argument "0" and is handed to RatingViewModel when the view is created. Star taps go through
 * RatingAdapter into setRating, which resubmits a list of five booleans. The view model's result
 * and close events are forwarded to the optional onResult and onClose callbacks that callers set
 * on the instance.
 */
package pl.com.lanlalix.mobile.app.rating.ui

import android.os.Bundle
import android.view.View

import base.BaseViewModelDialog

import databinding.DialogRatingBinding

import pl.com.lanlalix.mobile.app.base.extensions.putExtras

import pl.com.lanlalix.mobile.app.rating.adapter.RatingAdapter
import pl.com.lanlalix.mobile.app.rating.viewmodel.RatingViewModel
import pl.com.lanlalix.mobile.app.release.R

class RatingDialog : BaseViewModelDialog<RatingViewModel, DialogRatingBinding>() {
    var onResult: ((String) -> Unit)? = null
    var onClose: (() -> Unit)? = null

    override fun getLayoutRes(): Int = R.layout.dialog_rating
    override fun getMenuId(): Int = 17

    override fun getViewModelClass(): Class<RatingViewModel> = RatingViewModel::class.java

    companion object {
        @JvmStatic
        fun newInstance(waybill: String) = RatingDialog().apply {
            // The waybill is passed under the argument key "0"
            putExtras {
                putString("0", waybill)
            }
        }
    }

    /**
     * Each tap marks a rating as chosen in the view model before redrawing the stars up to the
     * tapped index.
     */
    val adapter: RatingAdapter by lazy {
        RatingAdapter { index ->
            viewModel.ratingSelected.setValue(true)
            setRating(index)
        }
    }

    fun setRating(rating: Int) {
        // Star i is filled when i <= rating; rating 2 gives true, true, true, false, false, and
        // rating 4 fills all five.
        val ratings = (0..4).map {
            it <= rating
        }
        adapter.submitList(ratings)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument gives an empty waybill rather than null.
        viewModel.waybill = requireArguments().getString("0", "")
        viewModel.resultEvent.observe(viewLifecycleOwner) { result ->
            onResult?.invoke(result)
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            onClose?.invoke()
        }

        binding.recyclerView.adapter = adapter
        // Five empty stars are submitted first, and setRating(4) then replaces them, so the dialog
        // opens with all five filled.
        val ratings = generateSequence { false }.take(5).toList()
        adapter.submitList(ratings)
        setRating(4)
    }
    override fun getDialogName() = "Rating"
}

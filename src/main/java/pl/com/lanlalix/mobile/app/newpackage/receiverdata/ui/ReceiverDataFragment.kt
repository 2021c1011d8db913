/*
 * Gathers the parcel receiver's contact and address details on a form and publishes them to the
 * activity-wide NewPackageViewModel so the other screens in the flow can read them. When the view
 * is created, it first restores the inputs from any receiver data already held there, then wires
 * per-field focus, text and keyboard-action listeners. Each emission of the screen ViewModel's
 * regionSelectorView packs the current inputs into a ReceiverDataDto, stores it in the shared
 * model, and then either navigates back or raises packageTypeEvent.
 */
package pl.com.lanlalix.mobile.app.newpackage.receiverdata.ui

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReceiverDataFormBinding
import pl.com.lanlalix.mobile.app.base.data.dto.ReceiverDataDto
import pl.com.lanlalix.mobile.app.base.extensions.DashInsertWatcher
import pl.com.lanlalix.mobile.app.base.extensions.setDebouncedClickListener
import pl.com.lanlalix.mobile.app.newpackage.activity.NewPackageActivity
import pl.com.lanlalix.mobile.app.newpackage.data.NewPackageType
import pl.com.lanlalix.mobile.app.newpackage.receiverdata.viewmodel.ReceiverDataViewModel
import pl.com.lanlalix.mobile.app.newpackage.viewmodel.NewPackageViewModel
import pl.com.lanlalix.mobile.app.release.R

@AndroidEntryPoint
class ReceiverDataFragment :
	HiltBaseFragment<ReceiverDataViewModel, ReceiverDataFormBinding>() {
	companion object {
		const val defaultIndex = 0
	}

	override val layoutId: Int = R.layout.fragment_receiver_data

	// Data binding variable id
	override val bindingVariableId: Int = 65

	override val viewModel: ReceiverDataViewModel by viewModels()

	/**
	 * Scoped to the activity, in order for the data
	 * to be common between the fragment sequences
	 */
	private val _newPackageViewModel: NewPackageViewModel by activityViewModels()
	/**
	 * Read-only public accessor to the activity-scoped model, which the data binding also
	 * receives.
	 */
	val newPackageViewModel: NewPackageViewModel
		get() = _newPackageViewModel

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
			super.onViewCreated(view, savedInstanceState)
		binding.packageViewModel = newPackageViewModel

		viewModel.regionSelectorView.observe(viewLifecycleOwner) {
			// Blank name or company become null, while the other fields are copied as they are.
			// The combined value is trimmed, so a postal code of "00-001" with a null city yields
			// "00-001" rather than "00-001 ".
			val receiverData = ReceiverDataDto(
				name = viewModel.nameInput.value?.takeIf { it.isNotBlank() },
				companyName = viewModel.companyInput.value?.takeIf { it.isNotBlank() },
				phone = viewModel.phoneInput.value,
				email = viewModel.emailInput.value,
				street = viewModel.streetInput.value,
				postalCode = viewModel.postalCodeInput.value,
				city = viewModel.cityInput.value,
				receiverPostalCodeAndCity = "${viewModel.postalCodeInput.value.orEmpty()} ${viewModel.cityInput.value.orEmpty()}".trim()
			)
			// The DTO is published here, before the package-type check below changes it.
			newPackageViewModel.receiverDataDto.value = receiverData

			if (newPackageViewModel.packageType.value == NewPackageType.NATIONAL_POINT_TO_ADDRESS) {
				receiverData.receiverPostalCodeAndCity = "${receiverData.postalCode.orEmpty()} ${receiverData.city.orEmpty()}".trim()
			}

			// pendingNext is cleared before navigating back, so a later emission does not repeat
			// the navigation and instead falls through to packageTypeEvent.
			if (newPackageViewModel.pendingNext.value == true) {
				newPackageViewModel.pendingNext.value = false
				newPackageViewModel.onNavigateBack()
			} else {
				newPackageViewModel.packageTypeEvent.value = Unit
			}
		}

		newPackageViewModel.selectedPoint.observe(viewLifecycleOwner) {
			// The form counts as valid exactly while a point is selected in the shared model.
			viewModel.dataValid.value = it != null
		}

		// Restores previously entered data when returning to this screen. If no DTO is stored yet,
		// every input is set to null.
		with(viewModel) {
			this.nameInput.value = newPackageViewModel.receiverDataDto.value?.name
			this.phoneInput.value = newPackageViewModel.receiverDataDto.value?.phone
			this.emailInput.value = newPackageViewModel.receiverDataDto.value?.email
			this.companyInput.value = newPackageViewModel.receiverDataDto.value?.companyName
			this.streetInput.value = newPackageViewModel.receiverDataDto.value?.street
			this.postalCodeInput.value = newPackageViewModel.receiverDataDto.value?.postalCode
			this.cityInput.value = newPackageViewModel.receiverDataDto.value?.city
		}

		// Add focus and text change listeners
		with(binding) {
			// Focus listeners and text watchers use separate index sequences: focus runs from 0 to
			// 6 across seven fields, and watchers run from 0 to 4 across five fields, since the
			// email and postal code fields have no watcher.
			name.onFocusChangeListener = ReceiverDataFocusListener(this@ReceiverDataFragment, 0)
			name.addTextChangedListener(ReceiverDataTextWatcher(this@ReceiverDataFragment, 0))

			phoneNumber.onFocusChangeListener = ReceiverDataFocusListener(this@ReceiverDataFragment, 1)
			phoneNumber.addTextChangedListener(ReceiverDataTextWatcher(this@ReceiverDataFragment, 1))

			emailTextInput.onFocusChangeListener =
				ReceiverDataFocusListener(this@ReceiverDataFragment, 2)
			companyNameTextInput.onFocusChangeListener =
				ReceiverDataFocusListener(this@ReceiverDataFragment, 3)
			companyNameTextInput.addTextChangedListener(ReceiverDataTextWatcher(this@ReceiverDataFragment, 2))

			postalCodeTextInput.onFocusChangeListener = ReceiverDataFocusListener(this@ReceiverDataFragment, 4)

			streetTextInput.onFocusChangeListener =
				ReceiverDataFocusListener(this@ReceiverDataFragment, 5)
			streetTextInput.addTextChangedListener(ReceiverDataTextWatcher(this@ReceiverDataFragment, 3))

			cityTextInput.addTextChangedListener(ReceiverDataTextWatcher(this@ReceiverDataFragment, 4))
			cityTextInput.onFocusChangeListener =
				ReceiverDataFocusListener(this@ReceiverDataFragment, 6)
		}

		// Set keyboard configuration and add listeners
		binding.emailTextInput.imeOptions =
			if (newPackageViewModel.packageType.value?.isToPoint() != false) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
		// Unlike the imeOptions check above, where a null package type counts as a to-point
		// package and gets DONE, this listener is attached only when the type is non-null and
		// isToPoint() returns true.
		if (newPackageViewModel.packageType.value?.isToPoint() == true) {
			binding.emailTextInput.setOnEditorActionListener(
				ReceiverDataEditorActionListener(
					0,
					this@ReceiverDataFragment
				)
			)
		}
		binding.cityTextInput.setOnEditorActionListener(
			ReceiverDataEditorActionListener(1, this@ReceiverDataFragment)
		)

		binding.postalCodeTextInput.addTextChangedListener(
			DashInsertWatcher()
		)
		// The safe cast means the click does nothing unless the fragment is hosted by
		// NewPackageActivity.
		binding.pickReceiverLayout.setDebouncedClickListener {
			(activity as? NewPackageActivity)?.pickContact()
		}
		// Posting the call defers the focus request until after onViewCreated has returned and the
		// view is in place.
		view.post {
			binding.streetTextInput.requestFocus()
		}
		// If the shared type is null, the screen ViewModel keeps whatever packageType it already
		// had.
		newPackageViewModel.packageType.value?.let {
			viewModel.packageType = it
		}
	}
}

/*
 * Base fragment for package details screens that turns view model state into views and intents.
 * Subclasses supply the containers and lists, and they may override the listener getters. Details
 * load by the waybill argument "15" on each start. Items and package codes fill two adapters, and
 * user actions become buttons in container. Open hours, coordinates and hotline values open a
 * dialog, a map or the dialer. A layout listener keeps secondaryContainer hidden while none of its
 * children is visible.
 */
package pl.com.lanlalix.mobile.app.details.ui

import actions.PackageActions
import actions.PudoActions
import adapters.PackageItemAdapter
import adapters.PudoActionAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.StyleRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import extensions.setOnDebouncedClick
import pl.com.lanlalix.mobile.app.alias.ui.AliasActivity
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserAction
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserActionCode
import pl.com.lanlalix.mobile.app.base.databinding.adapter.setOnClickThrottled
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment
import pl.com.lanlalix.mobile.app.details.viewmodel.BasePackageDetailsViewModel
import pl.com.lanlalix.mobile.app.release.R

abstract class BasePackageDetailsFragment<T1: BasePackageDetailsViewModel, T2: ViewDataBinding> : BaseFragment<T1, T2>() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    var resultCallback: ((String, String, String) -> Unit)? = null

    /**
     * container receives the generated action buttons, and globalLayoutListener drives the
     * visibility of secondaryContainer.
     */
    abstract val container: LinearLayoutCompat
    abstract val secondaryContainer: LinearLayoutCompat
    open val optionalContainer: LinearLayoutCompat? = null
    override val bindingVariableId: Int = 57
    abstract val itemsList: RecyclerView
    abstract val separatorList: RecyclerView
    /**
     * Kept for the fragment's whole life and reattached to the lists in each onViewCreated.
     */
    private val itemsAdapter = PackageItemAdapter()
    private val separatorsAdapter = PudoActionAdapter()

    // Hides the secondary container when none of its children is visible
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val layoutVisibleChildren = secondaryContainer.children.filter { it.visibility == View.VISIBLE }
        secondaryContainer.isVisible = layoutVisibleChildren.any()
    }

    init {
        // Reloads the details after returning from a launched screen
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            arguments?.getString("15")?.let { waybill ->
                viewModel.initDetails(waybill)
            }
        }
    }

    /**
     * Returns null by default, as getSecondaryActionListener does, so action codes routed to
     * either listener do nothing on click unless a subclass overrides it.
     */
    open fun getActionListener(): PackageActions? {
        return null
    }

    open fun getSecondaryActionListener(): PudoActions? {
        return null
    }

    /**
     * Returns without navigating when details or their waybill are null, while a null alias is
     * still sent as the extra.
     */
    private fun openAliasScreen() {
        val alias = viewModel.details.value?.alias
        val waybill = viewModel.details.value?.waybill ?: return
        Intent(
            context,
            AliasActivity::class.java
        ).apply {
            putExtra("15", waybill)
            putExtra("30", alias)
        }.also {
            startActivity(it)
        }
    }

    /**
     * Returns null when the view model has no message for the action, and the caller then adds no
     * button. Only CALL_COURIER gets an icon, placed at the start of the text.
     */
    fun createActionButton(action: UserAction, @StyleRes style: Int): MaterialButton? {
        val actionMessage = viewModel.getUserActionMessage(action) ?: return null
        return MaterialButton(requireActivity(), null, style).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            text = actionMessage
            if(action.code == UserActionCode.CALL_COURIER) {
                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_call_courier)
                setIconTintResource(R.color.textPrimary)
                iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            }
        }
    }

    /**
     * Each code gets either a throttled or a debounced click. Codes not listed get no handler, so
     * their button shows but does nothing.
     */
    private fun setButtonAction(btn: MaterialButton, code: UserActionCode) {
        when (code) {
            UserActionCode.RESERVE_COMPARTMENT -> btn.setOnClickThrottled {
                viewModel.navigateToReserveCompartment()
            }
            UserActionCode.RESERVE_COMPARTMENT_AGAIN -> btn.setOnDebouncedClick {
                getSecondaryActionListener()?.reserveCompartmentAgain()
            }
            UserActionCode.CONNECT_SP -> btn.setOnDebouncedClick {
                getSecondaryActionListener()?.connectServicePoint()
            }
            UserActionCode.OPEN_COMPARTMENT_SP -> btn.setOnDebouncedClick {
                getActionListener()?.openCompartment()
            }
            UserActionCode.EVALUATE_DELIVERY -> btn.setOnDebouncedClick {
                getActionListener()?.evaluateDelivery()
            }
            UserActionCode.MANAGE_PACKAGE -> btn.setOnDebouncedClick {
                getActionListener()?.managePackage()
            }
            UserActionCode.CALL_COURIER -> btn.setOnDebouncedClick {
                getActionListener()?.callCourier()
            }
            UserActionCode.ADD_PACKAGE_ALIAS -> btn.setOnClickThrottled {
                openAliasScreen()
            }
            UserActionCode.EDIT_PACKAGE_ALIAS -> btn.setOnClickThrottled {
                openAliasScreen()
            }
            UserActionCode.CALL_CC -> btn.setOnClickThrottled {
                // Reads the number at click time, so nothing is dialed if the view model has no
                // value yet.
                viewModel.hotlineNumber.value?.let {
                    dialPhone(it)
                }
            }
            UserActionCode.NAVIGATE_TO_POINT -> btn.setOnDebouncedClick {
                viewModel.postCoordinates()
            }
            else -> {}
        }
    }

    private fun dialPhone(phone: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phone")
        }.also { startActivity(it) }
    }

    /**
     * Reloads on every start, so the screen refreshes on return from AliasActivity. Without the
     * "15" argument nothing loads.
     */
    @CallSuper
    override fun onStart() {
        super.onStart()
        arguments?.getString("15")?.let { waybill ->
            viewModel.initDetails(waybill)
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // False when the device lacks the telephony feature or the activity is null.
        viewModel.hotlineAvailable =
            activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) == true

        // Observers are bound to viewLifecycleOwner, so they are dropped with the view. LiveData
        // hands its latest value to each new observer, so a held openHours, coordinates or hotline
        // value acts again when the view is recreated.
        with(viewModel) {
            details.observe(viewLifecycleOwner) { data ->
                data?.let { itemsAdapter.submitList(it.items) }
            }
            openHours.observe(viewLifecycleOwner) { hours ->
                if (hours != null) {
                    OpenHoursDialog.newInstance(hours).show(childFragmentManager, null)
                }
            }
            coordinates.observe(viewLifecycleOwner) { coordinates ->
                if (coordinates != null) {
                    navigateToCoordinates(coordinates)
                }
            }
            packageCodes.observe(viewLifecycleOwner) { data ->
                if (data != null) {
                    separatorsAdapter.submitList(data)
                }
            }
            // Rebuilds the buttons on each emission: old MaterialButton children are removed while
            // other children stay, then one button is added per action that has a message. A null
            // list only clears the buttons. For example, three actions with one lacking a message
            // leave two buttons.
            userActions.observe(viewLifecycleOwner) { data ->
                container.children.filter { it is MaterialButton }.toList().forEach {
                    // toList copies the children first, since removing views while walking the
                    // live children sequence would skip some.
                    container.removeView(it)
                }
                data?.forEach { action ->
                    createActionButton(
                        action = action,
                        style = com.google.android.material.R.style.Widget_Material3_Button
                    )?.let { button ->
                        setButtonAction(button, action.code)
                        container.addView(button)
                    }
                }
                hideContainerIfEmpty()
            }
            hotlineNumber.observe(viewLifecycleOwner) { number ->
                if (number != null) {
                    navigateToHotline(number)
                }
            }
        }

        itemsList.run {
            // Tells the RecyclerView that its own size does not depend on adapter contents, so
            // item changes avoid a full relayout.
            setHasFixedSize(true)
            adapter = itemsAdapter
        }

        separatorList.adapter = separatorsAdapter

        // Observers and adapters are set before super.onViewCreated. The listener is added on
        // binding.root afterwards and removed in onDestroyView.
        super.onViewCreated(view, savedInstanceState)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Shows container only when it has more than two children of any kind. With two children it
     * hides, and one added button (three children) shows it.
     */
    private fun hideContainerIfEmpty() {
        // Counts all children, buttons included. This method hides the container when it is
        // empty and shows it again when it has buttons.
        container.isVisible = container.childCount > 2
    }

    private fun navigateToHotline(phoneNumber: String?) {
        phoneNumber?.let {
            dialPhone(it)
        }
    }

    /**
     * Builds a geo URI with first as latitude and second as longitude, so (52.2, 21.0) gives
     * "geo:52.2,21.0" for a map app to open.
     */
    private fun navigateToCoordinates(coordinates: Pair<Float, Float>) {
        Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "geo:${coordinates.first},${coordinates.second}"
            )
        ).also { startActivity(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}

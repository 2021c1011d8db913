/*
 * Shows one package's details: it binds the toolbar, the status history list, the barcode section
 * and the dynamic action buttons to PackageDetailsViewModel, and answers its LiveData events by
 * opening activities, dialogs or snackbars. Each packageDetails emission fills the history
 * adapter, has DynamicButtonsHelper inflate the actions, decides whether the barcode shows and may
 * record a shown evaluation in shared preferences. Activities started for a result share one
 * launcher, whose results go to PackageDetailsResultHandler, which also serves swipe-to-refresh. A
 * time under the PACKAGE_DETAILS key is written in onCreate and onStop, so onResume can reload the
 * details after three or more minutes away.
 */
package pl.com.lanlalix.mobile.app.packagedetails.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.api.models.responses.action.UserActionCode
import pl.com.lanlalix.mobile.app.base.data.dto.ShownEvaluationDto
import pl.com.lanlalix.mobile.app.base.dialogs.SimpleDialogFragment
import pl.com.lanlalix.mobile.app.base.extensions.WaybillCopyLongClickListener
import pl.com.lanlalix.mobile.app.base.extensions.addFragment
import pl.com.lanlalix.mobile.app.base.extensions.minutesSince
import pl.com.lanlalix.mobile.app.base.extensions.setDebouncedClickListener
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarEvent
import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarVisibility
import pl.com.lanlalix.mobile.app.barcode.ui.BarcodeActivity
import app.databinding.PackageDetailsBinding
import app.history.ui.HistoryAdapter
import pl.com.lanlalix.mobile.app.newpackage.sender.ui.dialog.create
import pl.com.lanlalix.mobile.app.newpackage.ui.NewPackageObserver
import pl.com.lanlalix.mobile.app.packagedetails.helper.DynamicButtonsHelper
import pl.com.lanlalix.mobile.app.packagedetails.viewmodel.PackageDetailsViewModel
import pl.com.lanlalix.mobile.app.profile.dialog.AccessibilityInfoDialog
import pl.com.lanlalix.mobile.app.profile.dialog.AccessibilityWarningDialog
import pl.com.lanlalix.mobile.app.release.R
import pl.com.lanlalix.mobile.app.sharepackage.ui.SharedContactsActivity
import pl.com.lanlalix.mobile.app.webview.ui.WebViewActivity
import java.util.Date

class PackageDetailsActivity : InjectableActivity(10) {

    override val layoutId = R.layout.activity_package_details

    override fun getVariableId() = 65

    /**
     * Renames the JVM getter of this delegated property so it does not clash with the
     * getViewModel() override below, which has the same signature.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel by viewModels<PackageDetailsViewModel>()
    override fun getViewModel(): PackageDetailsViewModel = viewModel

    private val detailsAdapter = HistoryAdapter()

    /**
     * The binding is wrapped in lazy because it cannot be read while the activity is being
     * constructed; the helper reads it only on first use.
     */
    private val packageDetailsHelper = DynamicButtonsHelper(this, lazy { binding })


    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the Activity Result API requires; the web view, barcode and shared-contacts screens all
     * report back through this one launcher.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PackageDetailsResultHandler(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            toolbarPackageDetails.apply {
                // The title is left unset when detailsType is null.
                viewModel.detailsType?.let { setTitle(it.titleRes()) }
                setVisibilityState(ToolbarVisibility.BACK_INFO)
                observeEvents(this@PackageDetailsActivity) {
                    when (it) {
                        ToolbarEvent.INFO -> packageDetailsHelper.apply {
                            // Toggles the actions dialog
                            if (isActionsDialogShown) {
                                isActionsDialogShown = false
                                actionsDialog.dismiss()
                            } else {
                                isActionsDialogShown = true
                                actionsDialog.show()
                            }
                        }
                        // Routed through the dispatcher so the toolbar back button runs the same
                        // callback registered further down, including its notification-screen
                        // branch.
                        ToolbarEvent.BACK -> onBackPressedDispatcher.onBackPressed()
                        else -> { /* no-op */ }
                    }
                }
            }

            packageStatusDetailsContainer.detailsRecycler.adapter = detailsAdapter
            packageStatus.packageNumberAndStatus.also {
                it.setOnLongClickListener(
                    WaybillCopyLongClickListener(
                        view = it,
                        content = { "${viewModel.packageDetails.value?.waybill}" },
                        onCopy = { message -> showSnackBar(message) }
                    )
                )
            }
            packageDetailsSwipeRefresh.setOnRefreshListener(PackageDetailsResultHandler(this@PackageDetailsActivity))
        }

        viewModel.packageDetails.observe(
            this,
            NewPackageObserver({ details ->
                detailsAdapter.submitList(details.statuses)

                packageDetailsHelper.inflateActions(
                    userActions = details.userActions,
                    sectionedUserActions = details.sectionedUserActions,
                )

                // True only when no section holds a SENDING_BARCODE action and a bitmap exists. If
                // sectionedUserActions is null, let yields null, null != true is true, and a
                // non-null bitmap shows the barcode; if one section holds that action, the result
                // is false whatever the bitmap.
                val shouldShowBarcode = details.sectionedUserActions?.let { big ->
                    big.any { section ->
                        section.userActions.any { action ->
                            action.code == UserActionCode.SENDING_BARCODE
                        }
                    }
                } != true && details.barcodeBitmap != null

                // apply returns the section binding itself, so the chain goes on to its barcode
                // image after the three visibility changes.
                binding.bottomBlueSection.apply {
                    val vis = if (shouldShowBarcode) View.VISIBLE else View.GONE
                    sendingMethodHeaderContainer.visibility = vis
                    sendingMethodHeader.visibility = vis
                    sendingMethodContainer.root.visibility = vis
                }.sendingMethodContainer.barcodeImage.let { barcodeImage ->
                    if (shouldShowBarcode) {
                        barcodeImage.setDebouncedClickListener {
                            // With no detailsType or no barcode type, the click does nothing.
                            viewModel.detailsType?.barcodeType()?.let {
                                activityResultLauncher.launch(
                                    Intent(this, BarcodeActivity::class.java).apply {
                                        putExtra("50", details.barcodeContent)
                                        putExtra("51", it)
                                    },
                                )
                            }
                        }
                    }
                }

                binding.bottomBlueSection.changeSectionState.apply {
                    // Posted so the cleanup runs on the UI thread after this callback returns,
                    // once the section's children and visibilities set above are in place.
                    post { removeRedundantSeparators(this) }
                }


                if (details.sectionedUserActions == null)
                    binding.packageStatusDetailsContainer.separator.visibility = View.INVISIBLE

                if (details.shouldShowEvaluation) {
                    packageDetailsHelper.showEvaluation()
                    // Each emission with shouldShowEvaluation adds one more entry stamped with the
                    // current time in milliseconds; the whole list is serialized to JSON and
                    // replaces the stored string, and apply() writes it in the background.
                    viewModel.getWaybill()?.let { waybill ->
                        val preferences = viewModel.preferences
                        val shownEvaluations = preferences.getShownEvaluations()
                        shownEvaluations.add(ShownEvaluationDto(waybill, System.currentTimeMillis()))
                        preferences.sharedPreferences.edit()
                            .putString("shown_evaluation", preferences.serializer.toJson(shownEvaluations))
                            .apply()
                    }
                }

            },)
        )

        viewModel.sectionedUserActions.observe(
            this,
            NewPackageObserver(
                { bindState ->
                    packageDetailsHelper.bindState(bindState)
                },
            ),
        )

        viewModel.manageUrlEvent.observe(
            this,
            NewPackageObserver({ url ->
                val intent = Intent(this, WebViewActivity::class.java).apply {
                    putExtra(
                        "10",
                        R.string.pickup_specifics_my_package_manage_delivery
                    )
                    putExtra("9", url)
                }
                activityResultLauncher.launch(intent)
            })
        )

        viewModel.successEvent.observe(
            this,
            NewPackageObserver({
                // Restarts this same screen with the waybill, the event payload and the list item,
                // and finish() closes the current instance so it is not left behind the new one.
                startActivity(Intent(this, PackageDetailsActivity::class.java).apply {
                    putExtra("15", viewModel.getWaybill())
                    putExtra("66", it)
                    putExtra("4", viewModel.getListItem())
                })
                finish()
            })
        )

        viewModel.navigationEvent.observe(
            this,
            NewPackageObserver({
                val intent = Intent(
                    this@PackageDetailsActivity,
                    SharedContactsActivity::class.java
                ).apply {
                    putExtra("70", it)
                }
                activityResultLauncher.launch(intent)
            })
        )

        viewModel.manageEvent.observe(
            this,
            NewPackageObserver({
                // The lambda given to create calls editSharedContactsClicked on the view model.
                addFragment(create { viewModel.editSharedContactsClicked() })
            })
        )

        viewModel.snackBar.observe(
            this,
            NewPackageObserver({
                showSnackBar(it)
            })
        )

        viewModel.loading.observe(
            this,
            NewPackageObserver({
                binding.packageDetailsSwipeRefresh.isRefreshing = it
            })
        )

        viewModel.restoreEvent.observe(this, NewPackageObserver({
            addFragment(AccessibilityInfoDialog())
        }))

        viewModel.showEvent.observe(this, NewPackageObserver({
            // Set before the dialog is added. It is static state on SimpleDialogFragment, so the
            // last screen to assign it decides what it calls.
            SimpleDialogFragment.contextProvider = { viewModel.toggleSbAccessibility() }
            addFragment(AccessibilityWarningDialog())
        }))

        viewModel.archiveEvent.observe(this, NewPackageObserver({
            addFragment(create { viewModel.toggleSbAccessibility() })
        }))

        // Runs only on first creation, so the share chooser does not open again after a
        // configuration change. If the message or the waybill is missing, nothing is shown; a
        // message "Track [WAYBILL]" with waybill 123 becomes "Track 123".
        if (savedInstanceState == null && intent != null && intent.getBooleanExtra("62", false)) {
            viewModel.configurationMap?.messages?.packageShareForNonExistingUser
                ?.let { message -> viewModel.getWaybill()?.let { waybill -> message.replace("[WAYBILL]", waybill) } }
                ?.let {
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, it)
                        putExtra(
                            Intent.EXTRA_TITLE,
                            getString(R.string.package_has_been_shared)
                        )
                        type = "text/plain"
                    }
                    startActivity(Intent.createChooser(sendIntent, null))
                }
        }

        // With extra 47 set, back opens the notification screen without finishing this one;
        // otherwise the screen just closes.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when (intent.getBooleanExtra("47", false)) {
                    false -> finish()
                    true -> startActivity(
                            android.content.Intent(
                                this@PackageDetailsActivity,
                                pl.com.lanlalix.mobile.app.notification.ui.NotificationActivity::class.java
                            )
                        )
                }
            }
        })

        viewModel.prepareAndShowArchiveSnackBar()
        // This stamp, taken just before the first onResume, means the first resume finds about
        // zero minutes and does not reload.
        viewModel.preferences.saveDate("PACKAGE_DETAILS", Date())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reloads only when the new intent's alias differs from the loaded one; if both are null
        // no reload happens. setIntent is not called, so the intent property still holds the first
        // intent's extras.
        if (intent?.getStringExtra("30") != viewModel.packageDetails.value?.alias) viewModel.loadPackageDetails()
    }

    override fun onResume() {
        super.onResume()
        val lastUpdate = viewModel.preferences.sharedPreferences.getLong("PACKAGE_DETAILS", 0L)
        val lastUpdateDate = if (lastUpdate == 0L) null else Date(lastUpdate)
        // With the time saved in onStop four minutes ago, minutesSince gives 4, 4 >= 3 holds and
        // the details reload; a stored 0 gives null and never triggers a reload.
        if (lastUpdateDate?.minutesSince()?.let { it >= 3 } == true) {
            viewModel.loadPackageDetails()
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.preferences.saveDate("PACKAGE_DETAILS", Date())
    }


    companion object {
        /**
         * A view counts as a separator when its tag equals this Int; because tag is Any?, a tag
         * that is null, a String or any non-Int never matches.
         */
        const val defaultCode = 0
        /** Read (and dropped) by NewPackageObserver's branches for this screen. */
        @JvmField val emptyIndex: Int = 0
        /**
         * Removes leading and repeated separators from the section, working on a snapshot of the
         * children that were visible beforehand; a single separator at the end of the section is
         * kept.
         */
        fun removeRedundantSeparators(parentLayout: LinearLayoutCompat) {
            val visibleViews =
                parentLayout.children.filter { it.visibility == View.VISIBLE }.toList()
            // A separator cannot lead the section, so every tag-0 view at the top is dropped.
            visibleViews.takeWhile { it.tag == defaultCode }.forEach { parentLayout.removeView(it) }

            // For each pair of adjacent tag-0 views, the first one is removed, which leaves one
            // separator per run. With views [0, 0, A, 0, 0, 0], the top one is dropped as leading
            // and the second, fourth and fifth fall too, leaving [A, 0].
            visibleViews.forEachIndexed { index, view ->
                if (index + 1 < visibleViews.size) {
                    // Indices refer to the snapshot, not to the layout, so removing views earlier
                    // in the loop does not shift the pairs compared here.
                    val nextView = visibleViews[index + 1]
                    if (view.tag == defaultCode && nextView.tag == defaultCode) {
                        parentLayout.removeView(view)
                    }
                }
            }
        }
    }
}

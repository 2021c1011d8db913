/*
 * Shows one checkbox per consent item that the view model publishes, keeps a separate "check all"
 * box in step with them, and gives the result back to the view model. In onCreate, the intent flag
 * goes into the view model's loading value before anything else, and that value decides whether
 * the back callback is registered. The error observer builds the checkboxes and records them in
 * checkBoxes. When finish fires, each box's tag and checked state become a map, which is sent back
 * through updateUserConsents. An update event shows an error snackbar.
 */
package pl.com.lanlalix.mobile.app.consents.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.annotation.StringRes
import app.databinding.ConsentsBinding
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.checkbox.MaterialCheckBox
import models.ConsentItem
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.base.api.models.enums.ConsentType
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.consents.viewmodel.ConsentsActivityViewModel
import pl.com.lanlalix.mobile.app.release.R

class ConsentsActivity : InjectableActivity(5) {

    // Its getter gets its own JVM name, so it does not clash with getViewModel() below.
    @get:JvmName("consentsViewModel")
    private val viewModel by viewModels<ConsentsActivityViewModel>()
    override fun getViewModel(): ConsentsActivityViewModel = viewModel
    override fun getVariableId() = 65
    override val layoutId = R.layout.activity_consents
    private val backPressedCallback = ConsentsBackCallback(0)
    private val checkBoxes = mutableListOf<CheckBox>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag must be set before the check below, because the view model's navigation also
        // reads loading to choose between closing and going home.
        viewModel.loading.setValue(intent.getBooleanExtra("64", false))
        // The back callback is registered only when loading is false; a null value also skips it,
        // though setValue here has already stored a Boolean.
        if (viewModel.loading.value == false) {
            onBackPressedDispatcher.addCallback(this, backPressedCallback)
        }

        (binding as ConsentsBinding).closeButton.setOnClickListener { onCloseCallbackListener() }
        (binding as ConsentsBinding).infoButton.setOnClickListener { onInfoCallbackListener() }
        // Each emission appends a new set of boxes to the container and to checkBoxes.
        viewModel.error.observe(this) { addingCheckBoxesToView(it) }
        viewModel.finish.observe(this) {
            // Keys come from each box's tag, which addingCheckBoxesToView sets to the item's name;
            // a non-String tag gives a null key, and two boxes with the same name collapse into
            // one entry holding the later box's state. For example, a checked box "a" and an
            // unchecked box "b" give {a=GIVEN, b=WITHDRAWN}.
            var userChoicesMap: MutableMap<String?, ConsentType> = mutableMapOf()
            checkBoxes.forEach {
                val key = it.tag as? String
                val value = if (it.isChecked) ConsentType.GIVEN else ConsentType.WITHDRAWN

                userChoicesMap[key] = value
            }
            // The map's static type is MutableMap<String?, ConsentType>, so this resolves to the
            // Map overload, not the LinkedHashMap<String, ...> one.
            viewModel.updateUserConsents(userChoicesMap)
        }
        viewModel.update.observe(this) {
            this.systemMessageSnackbar(R.string.terms_and_consents_error_snack_bar)
        }
    }

    /**
     * Boxes are added in list order, and each is also kept in checkBoxes so that the finish
     * handler and the check-all logic can read them later.
     */
    private fun addingCheckBoxesToView(it: List<ConsentItem>) {
        val container = (binding as ConsentsBinding).container
        val checkAllBox = (binding as ConsentsBinding).checkBox
        it.forEach {
            CheckBox(this).apply {
                text = it.description
                // Only GIVEN starts checked; every other state starts unchecked.
                isChecked = it.state == ConsentType.GIVEN
                tag = it.name
                gravity = Gravity.TOP
                buttonTintList = ContextCompat.getColorStateList(
                    context,
                    R.color.primary
                )
                typeface = ResourcesCompat.getFont(context, R.font.pluto_sans)
                // getDimension returns pixels, so the size is applied in px to avoid scaling it a
                // second time.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text_size_medium)
                )
                letterSpacing = -0.006f
                val personalPadding =
                    resources.getDimension(R.dimen.spacing_medium_lesser).toInt()
                val bottomPadding =
                    resources.getDimension(R.dimen.spacing_medium).toInt()
                // Keeps the existing horizontal padding and replaces only the top and bottom
                // values.
                setPadding(paddingLeft, personalPadding, paddingRight, bottomPadding)

                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    val margin = resources.getDimension(R.dimen.spacing_small).toInt()
                    setMargins(0, margin, 0, margin)
                }

                setOnCheckedChangeListener { _, _ ->
                    updateCheckAllState(checkAllBox)
                }
                checkBoxes.add(this)
                container.addView(this)
            }
        }
        // Syncs once after all boxes exist; with an empty list, all{} is true, so the check-all
        // box ends up checked.
        updateCheckAllState(checkAllBox)
    }

    /**
     * The listener is removed before isChecked is set, so this programmatic change does not push
     * the value onto every box. Each box's own listener calls back here, which is why the detach
     * matters. For example, with two of three boxes checked, checking the third makes all{} true
     * and ticks check-all without touching the boxes. Unchecking check-all clears each box, and
     * each cleared box re-runs this check, which keeps check-all false.
     */
    private fun updateCheckAllState(box: MaterialCheckBox) {
        box.setOnCheckedChangeListener(null)
        val isAllChecked = checkBoxes.all { it.isChecked }
        box.isChecked = isAllChecked
        box.setOnCheckedChangeListener { _, isChecked ->
            checkBoxes.forEach { checkBox ->
                checkBox.isChecked = isChecked
            }
        }
    }

    /** Close and info share one click handler (ConsentsClickListener), which asks the view model. */
    private fun onCloseCallbackListener() {
        ConsentsClickListener(this, 0).onClick((binding as ConsentsBinding).closeButton)
    }

    private fun onInfoCallbackListener() {
        ConsentsClickListener(this, 1).onClick((binding as ConsentsBinding).infoButton)
    }

    /** The app's styled snackbar with [messageResId]. */
    private fun systemMessageSnackbar(@StringRes messageResId: Int) {
        showMessage(messageResId)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

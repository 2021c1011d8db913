/*
 * Lets the user edit a package's alias. onCreate seeds the view model's package number, initial
 * alias and current alias from intent extras, fills the input field with that alias, and keeps a
 * remaining-characters counter in step with the text. When the view model emits its success event,
 * the screen returns to PackageDetailsActivity with the alias and finishes. When it emits its
 * failure event, a snackbar message is shown. The view model must be seeded before the field is
 * filled, because setText reads aliasValue.
 */
package pl.com.lanlalix.mobile.app.alias.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import app.databinding.BaseAliasFormBinding
import pl.com.lanlalix.mobile.app.about.ui.ObserverAdapter
import pl.com.lanlalix.mobile.app.activation.ui.InjectableActivity
import pl.com.lanlalix.mobile.app.alias.viewmodel.AliasViewModel
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel
import pl.com.lanlalix.mobile.app.packagedetails.ui.PackageDetailsActivity
import pl.com.lanlalix.mobile.app.release.R

class AliasActivity : InjectableActivity(1) {

    override val layoutId = R.layout.activity_alias
    override fun getVariableId() = 65
    private val viewModel: AliasViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Recomputes the counter from the current edit text length; a null edit text or text counts as
     * 0, so the full maxLength shows as remaining. For example, a maxLength of 30 with 12 typed
     * characters shows " 18" and "/30".
     */
    fun updateCharacterCount() {
        val binding = this.binding as BaseAliasFormBinding
        val aliasText = binding.inputLayout.editText?.text?.length ?: 0
        val remaining = viewModel.maxLength - aliasText

        val counterText = resources.getString(R.string.package_name_remaining_characters)
        binding.counterText.text = counterText
        binding.errorText.text = " $remaining"
        binding.hintText.text = "/${viewModel.maxLength}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val packageNumber = intent.getStringExtra("15")
        val packageAlias = intent.getStringExtra("30")
        // The initial and current alias both come from the same extra, so a missing extra leaves
        // both null.
        viewModel.packageNumber.value = packageNumber
        viewModel.initialAlias.value = packageAlias
        viewModel.aliasValue.value = packageAlias

        val binding = this.binding as BaseAliasFormBinding

        binding.addAliasTextInputView.apply {
            setText(viewModel.aliasValue.value)
            // Moves the cursor to the end of the prefilled alias.
            setSelection(length())
        }

        binding.clearButton.setOnClickListener {
            // Only the focused view is cleared, and only when it is a TextInputEditText; with no
            // focused view nothing changes.
            binding.root.findFocus()?.let { currentFocus ->
                (currentFocus as? com.google.android.material.textfield.TextInputEditText)?.text?.clear()
            }
            updateCharacterCount()
        }

        viewModel.successAliasEvent.observe(
            this,
            ObserverAdapter({ _: String? ->
                val intent = Intent(this, PackageDetailsActivity::class.java).apply {
                    // Together these flags return to an existing PackageDetailsActivity lower in
                    // the task, dropping the screens above it, instead of stacking a new copy.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    // Sends the alias back under the same key it arrived with.
                    putExtra("30", viewModel.aliasValue.value)
                }
                startActivity(intent)
                // Removes this form so that back navigation does not return to it.
                this.finish()
            }, 2)
        )

        viewModel.failureEvent.observe(
            this,
            ObserverAdapter({ _: Unit ->
                showSnackbar(getString(R.string.alias_update_failure_snackbar))
            }, 3)
        )

        binding.inputLayout.editText?.addTextChangedListener { updateCharacterCount() }
        // Fills in the counter before any typing, since the listener fires only on changes.
        updateCharacterCount()
    }

    companion object {
        const val NONE = 0
    }


    /** Shows the message in the screen's snackbar. */
    private fun showSnackbar(message: String) = showTimeoutMessage(message)
}

// activity_alias's input field, as its binding (BaseAliasFormBinding) holds it.
private val BaseAliasFormBinding.addAliasTextInputView get() = inputField

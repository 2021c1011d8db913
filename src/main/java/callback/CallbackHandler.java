package callback;

import app.databinding.PackageDetailsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pl.com.lanlalix.mobile.app.packagedetails.viewmodel.PackageDetailsViewModel;

/**
 * The click callback the package details binding hands to its shared-package section: a tap on
 * the section's link asks the screen's view model to edit the shared contacts. Nothing happens
 * while no view model is set.
 */
public final class CallbackHandler implements Function0<Unit> {
    public final PackageDetailsBinding binding;

    public CallbackHandler(PackageDetailsBinding binding) {
        this.binding = binding;
    }

    @Override
    public Unit invoke() {
        PackageDetailsViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            viewModel.editSharedContactsClicked();
        }
        return Unit.INSTANCE;
    }
}

package app.databinding;

import com.google.android.gms.internal.mlkit_vision_barcode.x9_2;

import pl.com.lanlalix.mobile.app.newpackage.sender.viewmodel.SenderDataViewModel;

/**
 * Copies text from one sender input into the matching view model LiveData; mode chooses which one.
 */
public final class SenderTextListener implements androidx.databinding.d_2 {

    public final int mode;

    public final NewPackageSenderBinding2 owner;

    @Override
    public final void a() {
        String str;
        NewPackageSenderBinding binding = owner;

        // Mode 0 copies the media item input. Any other mode copies the message input.
        if (mode == 0) {
            str = x9_2.c(binding.mediaItemInput);

            SenderDataViewModel viewModel = binding.senderViewModel;
            boolean hasViewModel = viewModel != null;

            // With no view model or no LiveData, the text is read but dropped.
            if (hasViewModel) {
                androidx.lifecycle.c0_2 mutableLiveData;
                mutableLiveData = viewModel.mediaItem;

                boolean hasLiveData = mutableLiveData != null;
                if (hasLiveData) {
                    mutableLiveData.j(str);
                }
            }
        } else {
            str = x9_2.c(binding.messageInput);
            SenderDataViewModel viewModel = binding.senderViewModel;

            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                androidx.lifecycle.c0_2 mutableLiveData;
                mutableLiveData = viewModel.message;

                boolean hasLiveData = mutableLiveData != null;
                if (hasLiveData) {
                    mutableLiveData.j(str);
                }
            }
        }
    }

    /**
     * The binding is stored as owner and read back through its NewPackageSenderBinding type.
     */
    public SenderTextListener(NewPackageSenderBinding2 binding, int id) {
        mode = id;
        owner = binding;
    }
}

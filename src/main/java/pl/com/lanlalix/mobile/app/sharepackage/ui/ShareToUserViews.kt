package pl.com.lanlalix.mobile.app.sharepackage.ui

import android.widget.ImageButton
import app.databinding.SharePackageBinding3
import com.google.android.material.button.MaterialButton

/** activity_share_to_user's back_image_button. */
internal val SharePackageBinding3.backImageButton: ImageButton
    get() = closeButton

/** activity_share_to_user's accept_button. */
internal val SharePackageBinding3.acceptButton: MaterialButton
    get() = shareButton

/** activity_share_to_user's cancel_button. */
internal val SharePackageBinding3.cancelButton: MaterialButton
    get() = copyButton

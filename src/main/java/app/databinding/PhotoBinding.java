/*
 * Holds an image view and a caption text together with the Bitmap and the image URL they show;
 * both values start as null.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PhotoBinding extends androidx.databinding.ViewDataBinding {
  public final TextView captionText;

  public final ImageView photoImage;

  public Bitmap imageBitmap;

  public String imageUrl;

  /**
   * The binding component is the last parameter here, and no local-field slots are reserved.
   */
  public PhotoBinding(View _root, ImageView photoImage, TextView captionText,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0)
;    this.photoImage = photoImage;
    this.captionText = captionText;
  }
}

package app.databinding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a photo and its caption. Unlike the other holders, the binding component is the last
 * argument.
 */
public abstract class PhotoBinding extends androidx.databinding.i_2 {
  public final TextView captionText;

  public final ImageView photoImage;

  /**
   * Neither image field is set by the constructor.
   */
  public Bitmap imageBitmap;

  public String imageUrl;

  public PhotoBinding(View _root, ImageView photoImage, TextView captionText,
      Object _bindingComponent) {
    super(0, _root, _bindingComponent)
;    this.photoImage = photoImage;
    this.captionText = captionText;
  }
}

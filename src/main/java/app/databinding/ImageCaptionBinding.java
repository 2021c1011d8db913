/*
 * Abstract data binding base for a layout with an image view, a caption text view and a root
 * ConstraintLayout, which the constructor stores as final fields; contentDescription and image are
 * plain mutable fields that start null.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCaptionBinding extends ViewDataBinding {
  public String contentDescription;

  public Bitmap image;

  public final ImageView imageView;

  public final TextView captionView;

  public final ConstraintLayout rootLayout;

  public ImageCaptionBinding(Object bindingComponent, View root,
      ImageView imageView, TextView captionView, ConstraintLayout rootLayout) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.captionView = captionView;
    this.rootLayout = rootLayout;
  }
}

/*
 * Builds and maintains a MaterialButton's background as a RippleDrawable. Its content is an
 * InsetDrawable around two ShapedDrawable layers: a surface-colored stroke layer beneath the main
 * shape. A separate white ShapedDrawable serves as the ripple mask. updateBackground creates these
 * layers from the helper's public fields and installs them on the button. The other methods find
 * the layers again by position inside rippleDrawable and restyle them. Until updateBackground has
 * run, the getters return null, so setShapeAppearance and updateTintColors only update fields.
 */
package ui.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.gms.internal.mlkit_vision_barcode.n1_2;
import com.google.android.material.button.MaterialButton;

import drawable.DrawableTint;
import res.Attr;
import ripple.RippleColors;
import shape.ShapeAppearanceModel;
import shape.Shapeable;
import shape.ShapedDrawable;
import shape.ShapedDrawableState;
import viewcompat.ViewPadding;

/**
 * Class that handles customization of MaterialButton's shapes and strokes.
 */
public final class MaterialButtonHelper {

  public final MaterialButton button;
  public ShapeAppearanceModel shapeAppearance;

  /**
   * Insets in pixels for the InsetDrawable around the shape layers; updatePadding adds any change
   * in insetTop or insetBottom to the padding.
   */
  public int insetTop;
  public int insetBottom;
  public int insetLeft;
  public int insetRight;
  public int cornerRadius;
  /**
   * updateBackground applies this value as the elevation of the main shape layer.
   */
  public int checkedIconStrokeWidth;
  /**
   * Stroke width for both shape layers, set in updateBackground and applied again in
   * updateTintColors.
   */
  public int strokeWidthPx;
  public boolean isToggleable;
  /**
   * When true, the lower layer's stroke takes the color from n1_2.i(button, Attr.colorSurface);
   * when false, it uses color 0, which is fully transparent.
   */
  public boolean useSurfaceColor = false;
  /**
   * While true, updatePadding changes the insets and padding without rebuilding the background.
   */
  public boolean isBackgroundUpdating = false;
  public boolean isCheckable = false;
  public boolean shouldDrawSurface = true;

  public ColorStateList backgroundTint;
  public PorterDuff.Mode tintMode;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;
  /**
   * Mask of the most recent ripple; updateBackground replaces it on every call.
   */
  public ShapedDrawable rippleMask;
  public RippleDrawable rippleDrawable;

  public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  /**
   * Returns the layer above the content of the ripple background as a {@link Shapeable}, or
   * null if the ripple background has no such layer.
   */
  public final Shapeable getLayerShape() {
    // Returns null before updateBackground or when the ripple has one layer or none; three or more
    // layers give layer 2, exactly two give layer 1. The ripple built by updateBackground has its
    // content and rippleMask as its two layers, so for it this returns rippleMask.
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
      return rippleDrawable.getNumberOfLayers() > 2
          ? (Shapeable) rippleDrawable.getDrawable(2)
          : (Shapeable) rippleDrawable.getDrawable(1);
    }
    return null;
  }

  /**
   * Returns a {@link ShapedDrawable} layer from the inset content of the {@link RippleDrawable}
   * background.
   *
   * @param checked true for the bottom (surface) layer, false for the main shape.
   * @return A {@link ShapedDrawable}, or null if there is no ripple background yet.
   */
  public final ShapedDrawable getMaterialShape(boolean checked) {
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
      // Unwraps ripple layer 0, then the InsetDrawable, then the LayerDrawable, whose index 0 is
      // the surface stroke layer and index 1 the main shape. The casts hold for a ripple made by
      // updateBackground.
      return ((ShapedDrawable)
          ((LayerDrawable) (
              (InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable())
          .getDrawable(!checked ? 1 : 0));
    } else {
      return null;
    }
  }

  /**
   * Applies the {@code shapeAppearance} to both shape layers and the layer shape.
   */
  public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
    this.shapeAppearance = shapeAppearance;

    // These null checks let this method run before any background exists, in which case only the
    // field changes.
    if (getMaterialShape(/* checked= */ false) != null) {
      getMaterialShape(/* checked= */ false).setShapeAppearanceModel(shapeAppearance);
    }

    if (getMaterialShape(/* checked= */ true) != null) {
      getMaterialShape(/* checked= */ true).setShapeAppearanceModel(shapeAppearance);
    }

    if (getLayerShape() != null) {
      getLayerShape().setShapeAppearanceModel(shapeAppearance);
    }
  }

  /**
   * Sets the vertical insets, rebuilds the background unless it was overwritten, and shifts the
   * button's padding by the change of the insets.
   *
   * @param insetTop Top inset for button.
   * @param insetBottom Bottom inset for button.
   */
  public final void updatePadding(int insetTop, int insetBottom) {
    // Paddings are read before the background is rebuilt and written back afterwards, so the
    // result is the old padding plus the inset change, whatever the rebuild does.
    int paddingStart = ViewPadding.getPaddingStart(button);
    int paddingTop = button.getPaddingTop();
    int paddingEnd = ViewPadding.getPaddingEnd(button);
    int paddingBottom = button.getPaddingBottom();
    int originalInsetTop = this.insetTop;
    int originalInsetBottom = this.insetBottom;
    this.insetBottom = insetBottom;
    // The fields must be set before updateBackground, because the new InsetDrawable reads insetTop
    // and insetBottom.
    this.insetTop = insetTop;
    if (!isBackgroundUpdating) {
      updateBackground();
    }
    // Example: insets 6/6 changed to 10/4 with top and bottom padding 20 give padding 24 and 18;
    // start and end padding come back unchanged.
    int deltaTop = insetTop - originalInsetTop;
    int deltaBottom = insetBottom - originalInsetBottom;
    ViewPadding.setPaddingRelative(
        button,
        paddingStart,
        paddingTop + deltaTop,
        paddingEnd,
        paddingBottom + deltaBottom);
  }

  /**
   * Builds the ripple background of the {@link MaterialButton} from a surface stroke layer, the
   * main shape and a mask.
   */
  public final void updateBackground() {
    ShapedDrawable materialShape = new ShapedDrawable(shapeAppearance);
    materialShape.initializeElevationOverlay(button.getContext());
    DrawableTint.setTintList(materialShape, backgroundTint);
    // When tintMode is null, setTintMode is skipped and the drawable keeps the mode it had.
    if (tintMode != null) {
      DrawableTint.setTintMode(materialShape, tintMode);
    }
    float materialStrokeWidth = strokeWidthPx;
    ColorStateList materialStrokeColor = strokeColor;
    materialShape.drawableState.strokeWidth = materialStrokeWidth;
    // strokeWidth is written straight into the state, so invalidateSelf is needed for the new
    // width to be drawn.
    materialShape.invalidateSelf();
    ShapedDrawableState materialShapeState = materialShape.drawableState;
    // onStateChange runs only when the stroke color object changes; the check compares references,
    // not color values.
    if (materialShapeState.strokeColor != materialStrokeColor) {
      materialShapeState.strokeColor = materialStrokeColor;
      materialShape.onStateChange(materialShape.getState());
    }

    ShapedDrawable rippleDrawableShape =
        new ShapedDrawable(shapeAppearance);
    // A transparent fill means this lower layer shows only its stroke.
    rippleDrawableShape.setTint(Color.TRANSPARENT);
    float surfaceStrokeWidth = strokeWidthPx;
    int surfaceColor = 0;
    if (useSurfaceColor) {
      surfaceColor = n1_2.i(button, Attr.colorSurface);
    }
    rippleDrawableShape.drawableState.strokeWidth = surfaceStrokeWidth;
    rippleDrawableShape.invalidateSelf();
    ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
    ShapedDrawableState rippleShapeState = rippleDrawableShape.drawableState;
    if (rippleShapeState.strokeColor != surfaceStrokeColor) {
      rippleShapeState.strokeColor = surfaceStrokeColor;
      rippleDrawableShape.onStateChange(rippleDrawableShape.getState());
    }

    // Kept in a field and added as the mask, where getLayerShape finds it so setShapeAppearance
    // can restyle it.
    rippleMask = new ShapedDrawable(shapeAppearance);
    DrawableTint.setTint(rippleMask, Color.WHITE);
    // The array order puts rippleDrawableShape below materialShape. getMaterialShape relies on
    // indexes 0 and 1 and on the InsetDrawable being the ripple's first layer.
    RippleDrawable internalRippleDrawable = new RippleDrawable(
        RippleColors.sanitize(rippleColor),
        new InsetDrawable(
            new LayerDrawable(new Drawable[]{rippleDrawableShape, materialShape}),
            insetLeft,
            insetTop,
            insetRight,
            insetBottom),
        rippleMask);
    // Must be assigned before getMaterialShape below, which reads this field to find the new
    // layers.
    this.rippleDrawable = internalRippleDrawable;
    button.setInternalBackground(internalRippleDrawable);

    ShapedDrawable buttonMaterialShape = getMaterialShape(false);
    if (buttonMaterialShape != null) {
      buttonMaterialShape.setElevation(checkedIconStrokeWidth);
      // Brings the new layer in line with the button's current drawable state instead of the empty
      // state a fresh drawable has.
      buttonMaterialShape.setState(button.getDrawableState());
    }
  }

  /**
   * Re-applies the stroke width and stroke colors to both shape layers.
   */
  public final void updateTintColors() {
    // Repeats the stroke part of updateBackground on the existing layers without creating
    // drawables. Nothing happens without a main shape layer, and the lower layer is updated only
    // when the main one exists.
    ShapedDrawable buttonMaterialShape = getMaterialShape(false);
    ShapedDrawable checkedButtonMaterialShape = getMaterialShape(true);
    if (buttonMaterialShape != null) {
      float buttonStrokeWidth = strokeWidthPx;
      ColorStateList buttonStrokeColor = strokeColor;
      buttonMaterialShape.drawableState.strokeWidth = buttonStrokeWidth;
      buttonMaterialShape.invalidateSelf();
      ShapedDrawableState buttonShapeState = buttonMaterialShape.drawableState;
      if (buttonShapeState.strokeColor != buttonStrokeColor) {
        buttonShapeState.strokeColor = buttonStrokeColor;
        buttonMaterialShape.onStateChange(buttonMaterialShape.getState());
      }
      if (checkedButtonMaterialShape != null) {
        float checkedStrokeWidth = strokeWidthPx;
        int checkedButtonFillColor = 0;
        // Uses the same rule as updateBackground: the surface color when enabled, otherwise 0,
        // which valueOf turns into a transparent stroke.
        if (useSurfaceColor) {
          checkedButtonFillColor = n1_2.i(button, Attr.colorSurface);
        }
        checkedButtonMaterialShape.drawableState.strokeWidth = checkedStrokeWidth;
        checkedButtonMaterialShape.invalidateSelf();
        ColorStateList checkedStrokeColor = ColorStateList.valueOf(checkedButtonFillColor);
        ShapedDrawableState checkedShapeState = checkedButtonMaterialShape.drawableState;
        if (checkedShapeState.strokeColor != checkedStrokeColor) {
          checkedShapeState.strokeColor = checkedStrokeColor;
          checkedButtonMaterialShape.onStateChange(checkedButtonMaterialShape.getState());
        }
      }
    }
  }

}

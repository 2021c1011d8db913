/*
 * Draws the swipe-left action for list rows and reports which row was swiped. ItemTouchHelper
 * calls the seven-argument onChildDraw, which forwards to a six-argument overload. That overload
 * paints a rounded background and a scaled icon with its label, lifts the active row above its
 * siblings and applies the translation itself. onSwiped passes the row's position to
 * actionCallback. clearView undoes the saved elevation and translation. getMaxScroll computes a
 * capped auto-scroll step from how far a row overflows and for how long.
 */
package pickup.list.holder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import interpolation.ScrollInterpolator;

import pl.com.lanlalix.mobile.app.release.R;

public final class SwipeDecorHelper extends ItemTouchHelper.SimpleCallback {
    public static final ScrollInterpolator DECELERATE_INTERPOLATOR = new ScrollInterpolator(1);
    public static final ScrollInterpolator ACCELERATE_INTERPOLATOR = new ScrollInterpolator(2);
    /**
     * -1 means the per-frame limit is not loaded yet. getMaxScroll reads the dimension once and
     * caches it here.
     */
    public int maxDragScroll = -1;

    public final Function1 actionCallback;
    public final int iconRes;
    public final int textRes;

    public SwipeDecorHelper(final int textRes, final int iconRes, Function1 actionCallback) {
        // Rows are swiped to the left only and never dragged.
        super(0, ItemTouchHelper.LEFT);
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.actionCallback = actionCallback;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false refuses every move, which matches the zero drag flags.
        return false;
    }

    /**
     * Hands the swiped row's adapter position to actionCallback. The row stays swiped out until
     * the list redraws it.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getBindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder has left its
        // adapter, and that value is passed on unchanged.
        actionCallback.invoke(viewHolder.getBindingAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // actionState is dropped and super is not called, so the overload below must set the
        // translation itself.
        onChildDraw(canvas, recyclerView, viewHolder, dX, dY, isCurrentlyActive);
    }

    /**
     * Restores the elevation that onChildDraw saved in the view tag. It then clears the tag so the
     * next active draw saves again, and zeroes both translations.
     */
    public static void clearView(final RecyclerView.ViewHolder viewHolder) {
        final View view = viewHolder.itemView;
        final int tag = androidx.recyclerview.R.id.item_touch_helper_previous_elevation;
        final Object origElevation = view.getTag(tag);
        if (origElevation instanceof Float) {
            ViewCompat.setElevation(view, (Float) origElevation);
        }
        view.setTag(tag, null);
        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
    }

    public final int getMaxScroll(final RecyclerView recyclerView,
                                  final int itemSize,
                                  final int scrollDiff,
                                  final long duration) {
        int i = this.maxDragScroll;
        if (this.maxDragScroll == -1) {
            i = recyclerView.getResources()
                    .getDimensionPixelSize(androidx.recyclerview.R.dimen.item_touch_helper_max_drag_scroll_per_frame);
            this.maxDragScroll = i;
        }

        // Example: a limit of 20 px, itemSize 100, scrollDiff 50 and duration 1000 give a ratio of
        // 0.5 and sign 1 for the first interpolator, scaled by 20. A time ratio of 0.5 then feeds
        // the second interpolator, which scales that cap.
        final int absDiff = Math.abs(scrollDiff);
        final int sign = (int) Math.signum((float) scrollDiff);
        // Any overflow beyond one item size is clamped to a ratio of 1.
        final float outOfBoundsRatio = Math.min(1.0F, absDiff * 1.0F / itemSize);
        final int cappedScroll = (int) (ACCELERATE_INTERPOLATOR.getInterpolation(outOfBoundsRatio) * (sign * i));

        // Durations over 2000 ms count as a full ratio of 1.
        final float timeRatio = duration <= 2000L ? duration / 2000.0F : 1.0F;
        // A scrollDiff of 0 has sign 0 and gives a scroll of 0, so the method returns -1.
        final int scroll = (int) (DECELERATE_INTERPOLATOR.getInterpolation(timeRatio) * (float) cappedScroll);
        // Always scroll at least one pixel towards the overflow
        return scroll == 0 ? (scrollDiff > 0 ? 1 : -1) : scroll;

    }

    public final void onChildDraw(final Canvas canvas,
                                  final RecyclerView recyclerView,
                                  final RecyclerView.ViewHolder viewHolder,
                                  final float dX,
                                  final float dY,
                                  final boolean isCurrentlyActive) {
        final Resources resources = recyclerView.getContext().getResources();
        Context context = recyclerView.getContext();
        Drawable itemAction = ContextCompat.getDrawable(context, R.drawable.background_rounded);
        if(itemAction!=null){
            // Runs from the row's left edge shifted by dX to its right edge, so it lies under the
            // row and the space the row uncovers. A missing drawable skips this step.
            itemAction.setBounds((int)(viewHolder.itemView.getLeft() + dX),
                    viewHolder.itemView.getTop(),
                    viewHolder.itemView.getRight(),
                     viewHolder.itemView.getBottom());
            itemAction.draw(canvas);
        }
        final    Drawable    icon=ContextCompat.getDrawable(recyclerView.getContext(), this.iconRes);

        View view = viewHolder.itemView;
        int viewHeight = view.getHeight();

        final float scaleRatio = 1.5F;

        if(icon!=null){
            // The icon is drawn at 1.5 times its intrinsic size, so a 24 px icon becomes 36 px.
            int scaledHeight = (int) (icon.getIntrinsicHeight() * scaleRatio);
            int scaledWidth = (int) (icon.getIntrinsicWidth() * scaleRatio);

            // Icon bounds, aligned to the right edge with a margin
            int iconMargin = (int) resources.getDimension(R.dimen.status_icon_normal_margin);

            int left = viewHolder.itemView.getRight() - iconMargin - scaledWidth;
            // Right-aligned inside the margin. The top sits a quarter of the free height down: a
            // 200 px row with a 36 px icon puts it at top + 41.
            int top_ = viewHolder.itemView.getTop() + (viewHeight - scaledHeight) / 4;
            int right = viewHolder.itemView.getRight() - iconMargin;
            int bottom = top_ + scaledHeight;

            // Apply the icon's position and size
            icon.setBounds(left, top_, right, bottom);
            icon.draw(canvas);

            var text = resources.getString(this.textRes);

            // Set up the text paint
            TextPaint textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(resources.getDimension(R.dimen.text_size_medium));
            textPaint.setColor(resources.getColor(R.color.surface_primary, recyclerView.getContext().getTheme()));
            textPaint.setTypeface(ResourcesCompat.getFont(recyclerView.getContext(), R.font.pluto_sans));
            textPaint.setTextAlign(Paint.Align.CENTER);


            // Build the StaticLayout

            Layout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, (int) textPaint.measureText(text))
                    .build();

            // The label is placed spacing_small_lesser below the icon's bottom, around the icon's
            // horizontal middle.
            float posStart = resources.getDimension(R.dimen.spacing_small_lesser);

            var spacingTop = posStart;
            final float textX = (left + right) / 2.0F;

            canvas.translate(textX,
                     spacingTop + (float) bottom); // centered below the icon

            layout.draw(canvas);

        }



        if (isCurrentlyActive) {
            final View itemView = viewHolder.itemView;
            final int key = androidx.recyclerview.R.id.item_touch_helper_previous_elevation;
            // The original elevation is saved only once per gesture, because the tag stays set
            // until clearView clears it.
            if(itemView.getTag(key)==null) {
                final Number origElevation = ViewCompat.getElevation(itemView);
                final int childCount = recyclerView.getChildCount();
                float maxElevation = 0.0F;
                // Lift the dragged item above all other children
                for (int i = 0; i < childCount; ++i) {
                    final View child = recyclerView.getChildAt(i);
                    if (child == itemView) {
                        continue;
                    }
                    final float elevation = ViewCompat.getElevation(child);
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
                // Example: siblings at 2 and 4 raise this row to 5; with no other children it gets
                // 1.
                ViewCompat.setElevation(itemView, (maxElevation) + 1.0f);

                itemView.setTag(key, origElevation);
            }
        }

        // Applied on every draw, active or not, because super.onChildDraw is never called.
        viewHolder.itemView.setTranslationX(dX);
        viewHolder.itemView.setTranslationY(dY);


    }
}

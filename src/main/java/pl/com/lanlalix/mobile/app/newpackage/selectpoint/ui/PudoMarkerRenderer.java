/*
 * Draws the markers for SelectPointDto items in a Google Maps cluster, as a DefaultClusterRenderer
 * subclass. Each single item gets a bitmap icon chosen by point type and enabled state, and the
 * icon is enlarged when the point is selected. Clusters get one of two colours and a fixed text
 * style. The activity passed in is kept as the Context that resolves these colours and drawables.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.mlkit_vision_barcode.n1_2;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import kotlin.NoWhenBranchMatchedException;

import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;
import pl.com.lanlalix.mobile.app.release.R;

public final class PudoMarkerRenderer extends DefaultClusterRenderer {

    public final Context context;

    public PudoMarkerRenderer(final SelectPointActivity context, final GoogleMap googleMap, final ClusterManager clusterManager) {
        super(context, googleMap, clusterManager);
        this.context = context;
    }

    @Override
    public final int getColor(final int markerCount) {
        if (n1_2.m(context)) {
            return context.getColor(R.color.color_alizarin);
        } else {
            return context.getColor(R.color.color_venetian_red);
        }
    }

    @Override
    public final void onBeforeClusterItemRendered(final ClusterItem item, final MarkerOptions markerOptions) {
        // Every item given to this renderer must be a SelectPointDto, or this cast throws
        // ClassCastException.
        final SelectPointDto dto = (SelectPointDto) item;
        super.onBeforeClusterItemRendered(dto, markerOptions);
        final int markerDrawable;
        // Ordinal 0 uses the pickup marker drawables and ordinal 1 the locker ones, each with a
        // disabled variant. Any other point type throws NoWhenBranchMatchedException, so a new
        // type needs its own case here.
        switch (dto.getPointType().ordinal()) {
            case 0:
                if (dto.isEnabled()) {
                    markerDrawable = R.drawable.pickup_marker;
                } else {
                    markerDrawable = R.drawable.pickup_marker_disabled;
                }
                break;
            case 1:
                if (dto.isEnabled()) {
                    markerDrawable = R.drawable.locker_marker;
                } else {
                    markerDrawable = R.drawable.locker_marker_disabled;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The drawable must resolve, because its intrinsic size is read below without a check.
        final Drawable originalDrawable = ContextCompat.getDrawable(context, markerDrawable);
        final float scale;

        // Selected points are drawn larger
        if (dto.isSelected()) {
            scale = 1.5f;
        } else {
            scale = 1f;
        }

        // The bounds and the bitmap use the same truncated size, so the drawable fills the bitmap
        // exactly. For example, a selected 40 by 60 drawable becomes 60 by 90, and a width of 41
        // gives 61 (61.5 truncated).
        originalDrawable.setBounds(0, 0,
                (int) (originalDrawable.getIntrinsicWidth() * scale),
                (int) (originalDrawable.getIntrinsicHeight() * scale));
        final Bitmap b = Bitmap.createBitmap(
                (int) (originalDrawable.getIntrinsicWidth() * scale),
                (int) (originalDrawable.getIntrinsicHeight() * scale),
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(b);
        originalDrawable.draw(canvas);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(b));
    }

    @Override
    public final int getClusterTextAppearance(final int clusterSize) {
        return R.style.ClusterText;
    }


}

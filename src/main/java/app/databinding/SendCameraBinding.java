/*
 * Abstract base for a camera screen binding. It holds the preview, progress bar, content layout
 * and toolbar views, plus a BarcodeScannerViewModel slot for subclasses to fill. The value 2
 * passed to the superclass is the number of observable fields a subclass may register.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import pl.com.lanlalix.mobile.app.base.ui.toolbar.ToolbarView;
import pl.com.lanlalix.mobile.app.send.viewmodel.BarcodeScannerViewModel;

public abstract class SendCameraBinding extends ViewDataBinding {
    public final PreviewView cameraPreview;

    public final ProgressBar progressBar;

    public final LinearLayout contentLayout;

    public final ToolbarView toolbar;

    public BarcodeScannerViewModel viewModel;

    public SendCameraBinding(Object _bindingComponent, View _root, PreviewView cameraPreview, ProgressBar progressBar, LinearLayout contentLayout, ToolbarView toolbar) {
        super(_bindingComponent, _root, 2);

        this.cameraPreview = cameraPreview;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
}

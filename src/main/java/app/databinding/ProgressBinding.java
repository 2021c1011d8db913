/*
 * Abstract binding for a progress layout that comes in two shapes: a ProgressBar with a label, or
 * an ImageView with a label, both inside a ConstraintLayout. The three fields are typed Object so
 * either shape fits. Callers must cast each field to the type that the chosen constructor stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

	public Object containerLayout;
	public Object labelText;
	public Object progressView;

	/**
	 * Leaves all three view fields null, so code built on this constructor has no views to read.
	 */
	public ProgressBinding(View root, Object _bindingComponent) {
		super(_bindingComponent, root, 0);
	}

	public ProgressBinding(Object _bindingComponent, View _root, ProgressBar progressView,
	                          ConstraintLayout containerLayout, TextView labelText) {
		super(_bindingComponent, _root, 0);
		this.progressView = progressView;
		this.containerLayout = containerLayout;
		this.labelText = labelText;
	}

	/**
	 * Here progressView holds an ImageView, not a ProgressBar.
	 */
	public ProgressBinding(Object _bindingComponent, View _root, TextView labelText,
	                          ImageView progressView, ConstraintLayout containerLayout) {
		super(_bindingComponent, _root, 0);
		this.labelText = labelText;
		this.progressView = progressView;
		this.containerLayout = containerLayout;
	}


}

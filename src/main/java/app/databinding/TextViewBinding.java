/*
 * Abstract binding with one text view and a text string that starts null. It has a local field
 * count of 0, so it observes no data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;
	static {
		DEFAULT_VALUE = 0;
	}

	public final TextView textView;
	public String text;

	public TextViewBinding(Object _bindingComponent, View _root, TextView textView) {
		super(_bindingComponent, _root, 0);
		this.textView = textView;
	}

}

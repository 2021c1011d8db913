package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.i_2;

public abstract class TextViewBinding extends i_2 {

	public static final int DEFAULT_VALUE;
	static {
		DEFAULT_VALUE = 0;
	}

	public final TextView textView;
	public String mText;

	/**
	 * mText is not set here and starts as null.
	 */
	public TextViewBinding(Object _bindingComponent, View _root, TextView textView) {
		super(0, _root, _bindingComponent);
		this.textView = textView;
	}

}

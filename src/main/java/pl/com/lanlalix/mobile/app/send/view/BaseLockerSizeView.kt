/*
 * Abstract container that inflates a data-bound layout into itself on construction and leaves
 * showing a locker size to subclasses; setLockerSize runs the subclass hook, then flushes the
 * binding so the change shows at once.
 */
package pl.com.lanlalix.mobile.app.send.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import pl.com.lanlalix.mobile.app.send.dto.LockerSizeEnum

abstract class BaseLockerSizeView(
    context: Context,
    attrs: AttributeSet,
    @LayoutRes layoutRes: Int
) : ConstraintLayout(context, attrs) {

    val dataBinding: ViewDataBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attached with this view as root, so the inflated layout becomes its child.
        dataBinding = DataBindingUtil.inflate(inflater, layoutRes, this, true)
    }

    fun setLockerSize(lockerSize: LockerSizeEnum) {
        applyLockerSize(lockerSize)
        dataBinding.executePendingBindings()
    }

    abstract fun applyLockerSize(lockerSize: LockerSizeEnum?)
}

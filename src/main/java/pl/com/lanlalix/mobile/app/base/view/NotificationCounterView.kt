/*
 * Shows a notification count beside an icon, with the text capped at a fixed maximum. The icon's
 * tint signals whether the count is positive.
 */
package pl.com.lanlalix.mobile.app.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import app.databinding.TitleIconBinding

import pl.com.lanlalix.mobile.app.release.R

class NotificationCounterView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    lateinit var binding: TitleIconBinding

    /**
     * Any count above 99 shows the max_notification_counter string instead of digits, for example
     * 150.
     */
    private val maxNotificationCount = 99

    init {
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.notification_counter_layout,
            this,
            true
        )

        // Starts at "0" until setNotificationCount is first called. The icon keeps its untinted
        // look until then.
        binding.titleView.text = "0"
        binding.executePendingBindings()
    }

    fun setNotificationCount(count: Int) {
        binding.titleView.text = if (count > maxNotificationCount) {
            context.getString(R.string.max_notification_counter)
        } else {
            count.toString()
        }

        // For example, 5 gets the accent tint, while 0 or a negative count gets
        // counter_background.
        if (count > 0) {
            binding.iconView.setColorFilter(resources.getColor(R.color.accent, context.theme))
        } else {
            binding.iconView.setColorFilter(resources.getColor(R.color.counter_background, context.theme))
        }
    }
}

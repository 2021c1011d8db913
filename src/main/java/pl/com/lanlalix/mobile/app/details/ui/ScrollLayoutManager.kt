/*
 * A linear layout manager whose smooth scrolls run at a fixed pace per inch of screen.
 * smoothScrollToPosition builds a SpeedScroller aimed at the target position and starts it in
 * place of the default scroller.
 */
package pl.com.lanlalix.mobile.app.details.ui

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScrollLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
        LinearLayoutManager(context, orientation, reverseLayout) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = SpeedScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    class SpeedScroller(context: Context) : LinearSmoothScroller(context) {

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            // Example: at 420 dpi, 500 / 420 ≈ 1.19 ms per pixel, so 420 px (one inch) take about
            // 500 ms. Without metrics the divisor falls back to 1, giving 500 ms per pixel.
            return MILLISECONDS_PER_INCH / (displayMetrics?.densityDpi ?: 1)
        }

        companion object {

            private const val MILLISECONDS_PER_INCH = 500f
        }
    }
}

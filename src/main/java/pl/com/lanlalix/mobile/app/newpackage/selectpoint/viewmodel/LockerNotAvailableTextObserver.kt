package pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel

import androidx.lifecycle.MediatorLiveData
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto
import pl.com.lanlalix.mobile.app.base.data.enum_.PointType
import pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui.MapMode
import pl.com.lanlalix.mobile.app.release.R

/**
 * An observer that, for each non-null selected point, posts a matching message and explanation
 * string pair. A null selection leaves the value untouched.
 */
internal class LockerNotAvailableTextObserver(
    private val viewModel: SelectPointViewModel,
    private val lockerNotAvailableText: MediatorLiveData<Pair<Int, Int>>
) : (SelectPointDto?) -> Unit {
    override fun invoke(selectedPoint: SelectPointDto?) {
        selectedPoint?.let {
            // Locker wording appears only when the point is not a PICKUP_POINT and the mode is
            // SEND_FIND_LOCKER. A pickup point in SEND_FIND_LOCKER, or any point in another mode,
            // gets point wording.
            val message = if (it.pointType == PointType.PICKUP_POINT || viewModel.mapMode != MapMode.SEND_FIND_LOCKER)
                R.string.point_not_enabled_text
            else
                R.string.locker_not_enabled_text
            val explanation =
                if (it.pointType == PointType.PICKUP_POINT || viewModel.mapMode != MapMode.SEND_FIND_LOCKER)
                    R.string.point_not_enabled_explanation
                else
                    R.string.locker_not_enabled_explanation
            // The first value is the message and the second is the explanation.
            lockerNotAvailableText.setValue(
                Pair(
                    message,
                    explanation
                )
            )
        }
    }

}

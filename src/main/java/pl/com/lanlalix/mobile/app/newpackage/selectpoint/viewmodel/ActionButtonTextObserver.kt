/*
 * An observer that turns each non-null selected point into its button text resource for the
 * current map mode. A null selection leaves the text unchanged.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel

import androidx.lifecycle.MediatorLiveData
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto

internal class ActionButtonTextObserver(
    private val viewModel: SelectPointViewModel,
    private val actionButtonText: MediatorLiveData<Int>
) : (SelectPointDto?) -> Unit {
    override fun invoke(selectedPoint: SelectPointDto?) {
        selectedPoint?.let {
            actionButtonText.setValue(it.getButtonTextRes(viewModel.mapMode))
        }
    }
}

package pl.com.lanlalix.mobile.app.send.ui.fragment

import app.databinding.SendBinding
import pl.com.lanlalix.mobile.app.send.viewmodel.LockerSizeViewModel

/** Variable 46 of fragment_send_summary: the shared locker-size view model, set through the binding so it rebinds. */
var SendBinding.lockerViewModel: LockerSizeViewModel?
    get() = lockerSizeViewModel
    set(value) {
        setVariable(46, value)
    }

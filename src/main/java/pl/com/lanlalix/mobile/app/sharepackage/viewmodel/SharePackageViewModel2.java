/*
 * ViewModel holding a single-delivery event for selected contacts, exposed under two field names
 * that point to the same SingleLiveEvent instance.
 */
package pl.com.lanlalix.mobile.app.sharepackage.viewmodel;

import app.event.SingleLiveEvent;
import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

public final class SharePackageViewModel2 extends BaseViewModel {
    public final SingleLiveEvent _selectedContacts = new SingleLiveEvent();
    public final SingleLiveEvent selectedContacts$delegate = _selectedContacts;

}

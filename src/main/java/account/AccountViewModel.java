package account;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.base.ui.BaseViewModel;

/**
 * Exposes the injected account token store to the views that bind it.
 */
public final class AccountViewModel extends BaseViewModel {

    public final AccountTokenStore tokenStore;

    public AccountViewModel(AccountTokenStore tokenStore) {
        Intrinsics.checkNotNullParameter(tokenStore, "tokenStore");
        this.tokenStore = tokenStore;
    }
}

package androidx.activity;

import android.view.View;

import pl.com.lanlalix.mobile.app.consents.viewmodel.ConsentsViewModel;

/**
 * Click handler that ConsentsBinding2 keeps for the rules section; T is the bound view model,
 * repointed on each new view model.
 */
public final class e_2 implements View.OnClickListener {
    public ConsentsViewModel T;

    @Override
    public final void onClick(View view) {
        this.T.toggleExpanded();
    }
}

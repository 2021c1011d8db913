/*
 * Handles a click on a list item for SelectPointActivity. It hides the keyboard and the
 * search-here control and resets cityInput's selection to 0. It then posts an
 * ItemSelectionRunnable, carrying the adapter view, the position and the activity, to run 100 ms
 * later on the current thread's looper.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.SelectPointFragmentBinding;
import app.camera.AppUpdateHelper;
import runnables.ItemSelectionRunnable;

public final /* synthetic */ class ItemClickListener implements AdapterView.OnItemClickListener {
    public final /* synthetic */ SelectPointActivity activity;

    public /* synthetic */ ItemClickListener(SelectPointActivity selectPointActivity) {
        this.activity = selectPointActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int defaultIndex = SelectPointActivity.DEFAULT_INDEX;
        SelectPointActivity selectPointActivity = this.activity;
        Intrinsics.checkNotNullParameter(selectPointActivity, "this$0");
        AppUpdateHelper.hideKeyboard(selectPointActivity);
        selectPointActivity.setSearchHereVisible(false);
        ((SelectPointFragmentBinding) selectPointActivity.getBinding()).cityInput.setSelection(0);
        // Looper.myLooper() is null on a thread without a looper; in that case the delayed
        // handling is skipped, even though the keyboard and the control are already hidden.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            return;
        }
        // Handle the chosen item shortly after the list is dismissed
        new Handler(myLooper).postDelayed(new ItemSelectionRunnable(adapterView, position, selectPointActivity), 100L);
    }
}

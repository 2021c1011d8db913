/*
 * Long-press handler that copies the version string from BaseFragment to the clipboard, using the
 * fragment's context.
 */
package pl.com.lanlalix.mobile.app.menu.ui;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import pl.com.lanlalix.mobile.app.base.extensions.UiExtensionsKt;
import pl.com.lanlalix.mobile.app.base.ui.BaseFragment;

public final class VersionLongClickListener implements View.OnLongClickListener {
    public final MenuFragment fragment;

    public VersionLongClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View v) {
        MenuFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // getContext can return null when the fragment is not attached; then nothing is copied.
        Context context = fragment.getContext();
        if (context != null) {
            // Version text without line breaks.
            UiExtensionsKt.copyToClipboard(context, StringsKt.replace(BaseFragment.getVersion(), "\n", "", false), "version");
        }
        // The press is reported as handled whether or not anything was copied, so no ordinary
        // click follows it.
        return true;

    }
}

/*
 * Base for payment screens that host a PaymentWebView. It sets the window to resize for the
 * keyboard and sets FLAG_SECURE, and it finishes when launched without extras. Back and home open
 * a cancel dialog whose confirm button finishes the activity. The web view and any tracked dialogs
 * are torn down in onDestroy.
 */
package webview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.mlkit_common.j_2;

import java.util.ArrayList;
import java.util.Iterator;

import banks.BanksActivity;
import localization.LocalizedStrings;
import pl.welrilin.p24lib.google_pay.GooglePayResult;
import webclient.InitFlag;
import webclient.InitMarker;

public abstract class BaseWebActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Dialogs opened by this activity, kept so onDestroy can dismiss them before the window goes
     * away.
     */
    public final ArrayList dialogs = new ArrayList();
    public PaymentWebView webView;

    @Override
    public final void onBackPressed() {
        // ActionClickListener with action 0 finishes the activity when the user confirms. The no
        // button has no listener. The returned dialog is kept for dismissal in onDestroy.
        AlertDialog dialog = j_2.c(this, LocalizedStrings.cancelPaymentQuestion, LocalizedStrings.confirmLabel, LocalizedStrings.yesLabel, new ActionClickListener(this, 0), LocalizedStrings.noLabel, null);
        this.dialogs.add(dialog);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 16 is SOFT_INPUT_ADJUST_RESIZE, so the content resizes above the keyboard.
        getWindow().setSoftInputMode(16);
        // FLAG_SECURE
        getWindow().setFlags(8192, 8192);
        if (!InitFlag.done) {
            int marker = InitMarker.value;
            InitFlag.done = true;
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle extras = getIntent().getExtras();
        // A launch with missing or empty extras finishes at once.
        if (extras == null || extras.isEmpty()) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // The web view may still be null if it was never assigned. It is destroyed before the
        // dialogs are dismissed.
        PaymentWebView paymentWebView = this.webView;
        if (paymentWebView != null) {
            paymentWebView.destroy();
        }
        Iterator it = this.dialogs.iterator();
        while (it.hasNext()) {
            ((Dialog) it.next()).dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Item id 122 opens BanksActivity with an empty banks_config_list under request code 445.
        // The home button behaves like back.
        if (itemId != 122) {
            if (itemId != android.R.id.home) {
                return super.onOptionsItemSelected(menuItem);
            }
            onBackPressed();
            return true;
        }
        Intent intent = new Intent(this, BanksActivity.class);
        intent.putExtra("banks_config_list", new ArrayList());
        startActivityForResult(intent, 445);
        return true;
    }

    public final void finishWithResult(GooglePayResult googlePayResult) {
        Intent intent = new Intent();
        intent.putExtra("extraResultData", googlePayResult);
        // -1 is RESULT_OK.
        setResult(-1, intent);
        finish();
    }
}

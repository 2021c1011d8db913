// Stand-in for the open-source-licences screen of Google's oss-licenses library, which no registry serves here.
// Only what the app calls: the static title field it sets before starting the screen. The screen shows that
// title and the licence notices bundled as the raw resource "third_party_licenses", when the build ships one.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Scanner;

public class OssLicensesMenuActivity extends Activity {

    public static String Y;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Y != null) setTitle(Y);
        TextView text = new TextView(this);
        int id = getResources().getIdentifier("third_party_licenses", "raw", getPackageName());
        if (id != 0) {
            try (InputStream in = getResources().openRawResource(id); Scanner scanner = new Scanner(in, "UTF-8")) {
                text.setText(scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "");
            } catch (java.io.IOException ignored) {
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}

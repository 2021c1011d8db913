// Stand-in for a firebase-messaging internal that no registry serves under this name: the release of
// the wake lock held for a wakeful intent once its work is done. The app acquires no wake lock for
// an intent, so there is none to release.
package o9;

import android.content.Intent;

public final class d0_2 {
    private d0_2() {
    }

    public static void a(Intent intent) {
    }
}

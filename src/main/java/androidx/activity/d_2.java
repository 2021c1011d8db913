/*
 * Reacts to a context becoming available by running a static helper with the stored owner, chosen
 * by index a; the Context argument is unused, and any index but 0 needs the owner to be a d0_2.
 */
package androidx.activity;

import android.content.Context;

import androidx.fragment.app.d0_2;

import context.ContextListener;

public final class d_2 implements ContextListener {
    public final int a;
    public final h_2 b;

    public d_2(h_2 owner, int i) {
        this.a = i;
        this.b = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.a) {
            case 0:
                h_2.k(this.b);
                return;
            default:
                d0_2.o((d0_2) this.b);
                return;
        }
    }
}

/*
 * Returns a saved-state Bundle for the stored target by delegating on index a: 0 calls the static
 * l on h_2, 1 calls the static p on d0_2, and any other index calls W() on x0_2.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.d0_2;
import androidx.fragment.app.x0_2;

import state.StateProvider;

public final class c_2 implements StateProvider {
    public final int a;
    public final Object b;

    public c_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Bundle saveState() {
        switch (this.a) {
            case 0:
                return h_2.l((h_2) this.b);
            case 1:
                return d0_2.p((d0_2) this.b);
            default:
                return ((x0_2) this.b).W();
        }
    }
}

/*
 * One class serves many unrelated callback interfaces: each constructor sets a type and a matching
 * target, and toString and p switch on type. Most other methods cast target to the one class they
 * expect, so calling a method on a holder built for another purpose fails with ClassCastException.
 * The constructors build a byte buffer (type 18), a map or a deque (type 14), a TextView wrapper
 * (9), a context callback (7), a provider lookup (4) or hold a class (28).
 */
package app.mlkit;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.q_2;
import androidx.appcompat.widget.z2_2;
import androidx.camera.core.impl.s0_2;
import androidx.lifecycle.s_2;
import androidx.recyclerview.widget.g0_2;

import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m1_2;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.material.behavior.SwipeDismissBehavior;

import app.receivers.c0_2;

import f4.a0_2;
import f4.e0_2;
import f4.f0_2;
import f4.u_2;
import f4.v_2;
import f4.y_2;

import g1.m0_2;

import h1.t_2;

import j.b0_2;
import j.o_2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import com.google.android.gms.tasks.Task;

/** Multi-purpose callback whose behaviour depends on {@code type}. */
public class TypedHolder implements b0_2, q_2, s0_2, x0.m_2, androidx.databinding.e_2, o3.d_2, z3.g_2, f4.c_2, v_2, e0_2, m4.i_2, q5.c_2, t6.b_2, t6.d_2, t_2, t6.h_2 {
    /**
     * Not final. It is chosen per constructor and read only by toString and p to pick a branch.
     */
    public int type;
    /**
     * Its runtime class depends on the constructor used; each method casts it to the class it
     * needs.
     */
    public final Object target;

    public TypedHolder(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Expects target to be a Map; wraps it in androidx.work.i_2 and passes the result to the
     * static i_2.b before returning it.
     */
    public final androidx.work.i_2 buildWorkData() {
        androidx.work.i_2 i_2 = new androidx.work.i_2((Map) target);
        androidx.work.i_2.b(i_2);
        return i_2;
    }

    /**
     * For buffers from the byte-array constructor, position is 0 and order is big-endian. So with
     * limit 10 and offset 8, 10-8=2 and bytes 8 and 9 form the short, while offset 9 leaves 1 and
     * returns -1 instead of throwing.
     */
    public final short readShort(int offset) {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        return byteBuffer.remaining() - offset >= 2 ? byteBuffer.getShort(offset) : (short) -1;
    }

    /** Copies the entries into the backing map, boxing primitive arrays. */
    public final void copyMapEntries(HashMap map) {
        // Null values are stored as they are. The allowed boxed scalars, String and their object
        // arrays are stored unchanged, and primitive arrays are copied into boxed arrays. Any
        // other type throws IllegalArgumentException, after earlier entries have already been
        // written.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                ((Map) target).put(key, null);
            } else {
                Class<?> cls = value.getClass();
                // Exact class comparisons, so types such as Short or Character are not accepted
                // and reach the error branch.
                if (cls == Boolean.class || cls == Byte.class || cls == Integer.class || cls == Long.class || cls == Float.class || cls == Double.class || cls == String.class || cls == Boolean[].class || cls == Byte[].class || cls == Integer[].class || cls == Long[].class || cls == Float[].class || cls == Double[].class || cls == String[].class) {
                    ((Map) target).put(key, value);
                } else if (cls == boolean[].class) {
                    boolean[] booleans = (boolean[]) value;
                    String tag = androidx.work.i_2.b;
                    // Boxes element by element; for example, {true, false} becomes a Boolean[] of
                    // length 2 holding TRUE and FALSE.
                    Boolean[] boxedBooleans = new Boolean[booleans.length];
                    for (int i = 0; i < booleans.length; i++) {
                        boxedBooleans[i] = booleans[i];
                    }
                    ((Map) target).put(key, boxedBooleans);
                } else if (cls == byte[].class) {
                    byte[] bytes = (byte[]) value;
                    String tag = androidx.work.i_2.b;
                    Byte[] boxedBytes = new Byte[bytes.length];
                    for (int i = 0; i < bytes.length; i++) {
                        boxedBytes[i] = bytes[i];
                    }
                    ((Map) target).put(key, boxedBytes);
                } else if (cls == int[].class) {
                    int[] ints = (int[]) value;
                    String tag = androidx.work.i_2.b;
                    Integer[] boxedInts = new Integer[ints.length];
                    for (int i = 0; i < ints.length; i++) {
                        boxedInts[i] = ints[i];
                    }
                    ((Map) target).put(key, boxedInts);
                } else if (cls == long[].class) {
                    long[] longs = (long[]) value;
                    String tag = androidx.work.i_2.b;
                    Long[] boxedLongs = new Long[longs.length];
                    for (int i = 0; i < longs.length; i++) {
                        boxedLongs[i] = longs[i];
                    }
                    ((Map) target).put(key, boxedLongs);
                } else if (cls == float[].class) {
                    float[] floats = (float[]) value;
                    String tag = androidx.work.i_2.b;
                    Float[] boxedFloats = new Float[floats.length];
                    for (int i = 0; i < floats.length; i++) {
                        boxedFloats[i] = floats[i];
                    }
                    ((Map) target).put(key, boxedFloats);
                } else if (cls == double[].class) {
                    double[] doubles = (double[]) value;
                    String tag = androidx.work.i_2.b;
                    Double[] boxedDoubles = new Double[doubles.length];
                    for (int i = 0; i < doubles.length; i++) {
                        boxedDoubles[i] = doubles[i];
                    }
                    ((Map) target).put(key, boxedDoubles);
                } else {
                    throw new IllegalArgumentException(String.format("Key %s has invalid type %s", key, cls));
                }
            }
        }
    }

    /**
     * The duplicate check and the insert into sdk.e both run under that list's lock, so a listener
     * equal to one already paired there is rejected with a warning and nothing is registered.
     */
    public final void addEventListener(k8.b_2 listener) {
        f1_2 sdk = (f1_2) target;
        b1_2 wrapper;
        synchronized (sdk.e) {
            for (int i = 0; i < sdk.e.size(); i++) {
                if (listener.equals(((Pair) sdk.e.get(i)).first)) {
                    Log.w(sdk.a, "OnEventListener already registered.");
                    return;
                }
            }
            // Each listener is stored in a Pair with its wrapper, and the wrapper is what gets
            // registered.
            wrapper = new b1_2(listener);
            sdk.e.add(new Pair<>(listener, wrapper));
        }
        // When sdk.h is set, registration is first tried directly on the calling thread, and
        // success returns at once.
        if (sdk.h != null) {
            try {
                sdk.h.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
                // Any of the listed failures falls through to the queued registration below
                // instead of propagating.
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Also reached when sdk.h is null: passes a new r0_2 built from sdk, the wrapper and 1 to
        // sdk.b.
        sdk.b(new r0_2(sdk, wrapper, 1));
    }

    /**
     * Queries loader.a with loader.b and projection j3_2.i, then maps column 0 to column 1 for
     * each row. A null cursor or zero rows give an immutable empty map, and any non-null cursor is
     * closed in the finally block.
     */
    public final Object readCursorMap() {
        Map map;
        j3_2 loader = (j3_2) target;
        Cursor cursor = loader.a.query(loader.b, j3_2.i, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                map = Collections.emptyMap();
            } else {
                // Up to 256 rows use i0.b_2 sized to count. Larger results use a HashMap with load
                // factor 1.0, so count entries fit without a resize; for example, 300 rows get
                // capacity 512.
                if (count <= 256) {
                    map = new i0.b_2(count);
                } else {
                    map = new HashMap(count, 1.0f);
                }
                while (cursor.moveToNext()) {
                    // If two rows have the same key, the later row's value replaces the earlier
                    // one.
                    map.put(cursor.getString(0), cursor.getString(1));
                }
            }
            return map;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final Task then(Object obj) {
        Void ignored = (Void) obj;
        return m1_2.h(Boolean.TRUE);
    }

    @Override
    public final void i() {
    }

    @Override
    public final String toString() {
        // Only type 19 adds detail, casting target to m4.g_2; every other type uses Object's
        // default form.
        switch (type) {
            case 19:
                return super.toString() + "{fragment=" + ((m4.g_2) target) + "}";
            default:
                return super.toString();
        }
    }

    public TypedHolder(Class cls) {
        this(28, cls);
    }

    /**
     * Type 18 wraps the array without copying it, in big-endian order, and limit caps the readable
     * bytes. For example, 16 bytes with limit 10 leave bytes 10 to 15 unreadable through
     * readShort. A limit larger than the array throws IllegalArgumentException.
     */
    public TypedHolder(int limit, byte[] bytes) {
        this.type = 18;
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    @Override
    public final void A(s_2 owner) {
    }

    @Override
    public final List B() {
        // Returns the backing list itself, not a copy.
        return (List) target;
    }

    @Override
    public final boolean C() {
        // True only for a one-element list whose item reports c(); thanks to short-circuiting, an
        // empty list returns false without calling get(0).
        return ((List) target).size() == 1 && ((u3.a_2) ((List) target).get(0)).c();
    }

    /**
     * Returns false when behavior.s rejects the view. Otherwise it shifts the view by its full
     * width, makes it fully transparent and notifies behavior.b if that is set.
     */
    @Override
    public final boolean m(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        if (!behavior.s(view)) {
            return false;
        }
        WeakHashMap weakHashMap = g1.f1_2.a;
        int layoutDirection = m0_2.d(view);
        boolean dismissToLeft = false;
        boolean isRtl = layoutDirection == 1;
        int swipeDirection = behavior.e;
        // Direction 0 moves the view left in right-to-left layouts, and direction 1 moves it left
        // in left-to-right ones; everything else moves right. For example, with width 300,
        // direction 1 and left-to-right layout, the offset is -300.
        if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) {
            dismissToLeft = true;
        }
        int width = view.getWidth();
        if (dismissToLeft) {
            width = -width;
        }
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        r3.b_2 listener = behavior.b;
        if (listener != null) {
            listener.h(view);
        }
        return true;
    }

    @Override
    public final void onComplete(Task task) {
        // Does nothing once the activity is destroyed or finishing. Otherwise it uses the task's
        // result as the package name when the task succeeded, falling back to the activity's own
        // package name.
        OssLicensesMenuActivity ossLicensesMenuActivity = (OssLicensesMenuActivity) target;
        String packageName = ossLicensesMenuActivity.getPackageName();
        if (!ossLicensesMenuActivity.isDestroyed() && !ossLicensesMenuActivity.isFinishing()) {
            if (task.isSuccessful()) {
                packageName = (String) task.getResult();
            }
            ossLicensesMenuActivity.V = l3_2.A(ossLicensesMenuActivity, packageName);
            q5.b0_2 licenseResources = ossLicensesMenuActivity.V;
            Resources resources = (Resources) licenseResources.T;
            // Layout and list ids are looked up by name in the V.T resources under package V.U; a
            // name that is not found yields id 0.
            ossLicensesMenuActivity.setContentView(ossLicensesMenuActivity.getLayoutInflater().inflate(resources.getXml(resources.getIdentifier("libraries_social_licenses_license_menu_activity", "layout", (String) licenseResources.U)), null, false));
            q5.b0_2 listResources = ossLicensesMenuActivity.V;
            ossLicensesMenuActivity.c = (ListView) ossLicensesMenuActivity.findViewById(((Resources) listResources.T).getIdentifier("license_list", "id", (String) listResources.U));
            p6.a_2 adapter = new p6.a_2(ossLicensesMenuActivity, ossLicensesMenuActivity);
            ossLicensesMenuActivity.T = adapter;
            ossLicensesMenuActivity.c.setAdapter(adapter);
            // Item clicks go to a z2_2 built with code 1 and this holder.
            ossLicensesMenuActivity.c.setOnItemClickListener(new z2_2(1, this));
        }
    }

    @Override
    public final u_2 p(a0_2 factory) {
        // Type 16 builds a y_2 from the target Resources and factory.a(Uri.class,
        // AssetFileDescriptor.class); every other type wraps this holder in f0_2.
        switch (type) {
            case 16:
                return new y_2((Resources) target, factory.a(Uri.class, AssetFileDescriptor.class));
            default:
                return new f0_2(this);
        }
    }

    @Override
    public final Class a() {
        // Fixed to InputStream, matching w, which wraps the bytes in a ByteArrayInputStream.
        return InputStream.class;
    }

    @Override
    public final void b(o5.b_2 result) {
        ((p5.m_2) target).b(result);
    }

    @Override
    public final boolean v(o_2 menu) {
        // Passes id 108 to onMenuOpened only when a window callback exists, but returns true
        // either way.
        Window.Callback callback = ((c0_2) target).B();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public final void g(o_2 menu, boolean allMenusAreClosing) {
        ((c0_2) target).s(menu);
    }

    @Override
    public final int s(Object obj) {
        return ((d1.g_2) obj).c;
    }

    @Override
    public final boolean u(Object obj) {
        return ((d1.g_2) obj).d;
    }

    @Override
    public final void t(Object obj) {
        android.support.v4.media.b_2.v(obj);
        throw null;
    }

    @Override
    public final void y(Object obj) {
        android.support.v4.media.b_2.v(obj);
        throw null;
    }

    @Override
    public final Object then(Task task) {
        // Forwards a finished task into completionSource. On success the result, cast to Location,
        // goes to d. On failure the exception goes through j_2.m and then to c. The return value
        // is always null.
        t6.i_2 completionSource = (t6.i_2) target;
        if (task.isSuccessful()) {
            completionSource.d((Location) task.getResult());
        } else {
            Exception exception = task.getException();
            com.google.android.gms.internal.mlkit_common.j_2.m(exception);
            completionSource.c(exception);
        }
        return null;
    }

    /**
     * Type 4: target is the s.f_2 obtained from provider.n, so the provider must supply that
     * class.
     */
    public TypedHolder(e.b0_2 provider) {
        this.type = 4;
        this.target = (s.f_2) provider.n(s.f_2.class);
    }

    @Override
    public final l3.e_2 z() {
        // Needs a non-empty list, since get(0) is called without a check. The first item's c()
        // decides between l3.j_2 with code 1 and l3.n_2, and both receive the whole list.
        return ((u3.a_2) ((List) target).get(0)).c() ? new l3.j_2(1, (List) target) : new l3.n_2((List) target);
    }

    public TypedHolder(TextView textView) {
        this.type = 9;
        // The textView is passed with the message shown to kotlinx.coroutines.v_2.f before being
        // wrapped in s1.i_2.
        kotlinx.coroutines.v_2.f(textView, "textView cannot be null");
        this.target = new s1.i_2(textView);
    }

    /**
     * The int argument is ignored, so this is the same as the two-argument form with type 7.
     */
    public TypedHolder(Context context, g0_2 callback, int unused) {
        this(context, callback);
    }

    public TypedHolder(Context context, g0_2 callback) {
        this.type = 7;
        this.target = new e.t_2(context, callback);
    }

    @Override
    public final z3.e_2 o(Uri uri) {
        // Assumes target is a ContentResolver; the uri and code 1 are passed to z3.a_2.
        return new z3.a_2((ContentResolver) target, uri, 1);
    }

    @Override
    public final androidx.camera.core.impl.v_2 q() {
        return (androidx.camera.core.impl.v_2) target;
    }

    /**
     * Only type 14 gets an ArrayDeque; every other type gets an empty HashMap, so the Map-casting
     * methods work only on holders not built with 14.
     */
    public TypedHolder(int type) {
        this.type = type;
        if (type != 14) {
            this.target = new HashMap();
        } else {
            this.target = new ArrayDeque();
        }
    }

    @Override
    public final Object x() {
        return target;
    }

    @Override
    public final Object w(byte[] bytes) {
        // Wraps the caller's array directly, so the stream reads that array rather than a copy.
        return new ByteArrayInputStream(bytes);
    }
}

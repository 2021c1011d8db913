/*
 * A multipurpose holder where the integer kind decides how the two untyped slots, first and
 * second, are read, so one class can serve many callback interfaces. Each constructor fills the
 * slots for one role. Roles include a camera device with its handler for capture sessions, a head
 * entry with a key map for a grouped linked map of value lists, and load data with a generator for
 * fetch callbacks. Others cover a stream with a parser, bind arguments for a statement, a card
 * view and a dialog. Methods cast the slots to the types their role expects, so a holder built for
 * another role usually fails with ClassCastException or NullPointerException. equals, hashCode and
 * toString branch on kind: 11 acts as a pair, 17 as the grouped map and 29 as a name-value list.
 */
package app.holder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.widget.j_2;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.cardview.widget.CardView;

import b4.d0_2;
import b4.m_2;

import c4.f_2;
import c4.h_2;
import c4.k_2;

import com.android.volley.VolleyError;
import com.bumptech.glide.load.DataSource;
import com.google.android.gms.internal.mlkit_common.g_2;
import com.google.android.gms.internal.mlkit_vision_barcode.a9_2;

import f1.c_2;

import f4.a0_2;
import f4.t_2;

import i2.e_2;

import i4.l_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import p5.s_2;

import q.w_2;

import r.n_2;
import r.o_2;

import com.google.android.gms.tasks.Task;
import t6.b_2;
import t6.i_2;

import app.camera.n0_2;
import app.camera.p0_2;

import y.d_2;

/**
 * Holds two values whose meaning depends on {@link #kind}.
 */
public class MultiTypeHolder implements d_2, e_2, z3.d_2, l_2, b_2, t6.d_2
{
    /**
     * Selects the role and is 0 unless a constructor sets it; equals, hashCode, toString, d and l
     * switch on it.
     */
    public int kind = 0;
    public Object first = null;
    public Object second = null;

    public MultiTypeHolder(int kind)
    {
        this.kind = kind;

        // Only kinds 17, 24, 21 and 25 get starting slot values here, and any other kind leaves
        // both slots null. Kind 17 sets up the grouped map: a head entry built with a null key,
        // plus an empty key-to-entry map. get, put, removeLast and toString rely on both.
        switch(kind){
            case 17:
                first = new f_2(null);
                second = new HashMap();
                break;
            case 24:
                // Kind 24 starts with an empty string, which c() returns, and an empty list.
                first = "";
                second = new ArrayList();
                break;
            case 21:
                first = new AtomicReference();
                second = new i0.b_2();
                break;
            case 25:
                first = Boolean.FALSE;
                break;
        }
    }

    /**
     * The argument order puts second before first, the reverse of the (Object, Object, int)
     * constructor.
     */
    public MultiTypeHolder(int kind, Object second, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public MultiTypeHolder(ab.f_2 config) {
        this.kind = 0;
        // The class monitor is taken here and again in the inner block; Java monitors are
        // reentrant, so the nested lock does not block.
        Class<com.google.android.gms.internal.mlkit_common.j_2> registryClass = com.google.android.gms.internal.mlkit_common.j_2.class;
        g_2 logger;
        synchronized (registryClass) {
            // With both bits set the value is 3. A cleared bit would name the missing property in
            // the exception message: a value of 1 alone reports only firelogEventType.
            byte setFlags = (byte) ((byte) 1 | 2);
            if (setFlags != 3) {
                StringBuilder builder = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    builder.append(" enableFirelog");
                }
                if ((setFlags & 2) == 0) {
                    builder.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
            }
            com.google.android.gms.internal.mlkit_common.d_2 options = new com.google.android.gms.internal.mlkit_common.d_2("common",
                    true, 1);
            synchronized (registryClass) {
                // Creates the shared instance on first use, under the class lock.
                if (com.google.android.gms.internal.mlkit_common.j_2.a == null) {
                    com.google.android.gms.internal.mlkit_common.j_2.a = new com.google.android.gms.internal.mlkit_common.i_2(0);
                }
                // The logger for the "common" options goes into second, with the config in first.
                logger = (g_2) com.google.android.gms.internal.mlkit_common.j_2.a.l(options);
            }
        }
        this.first = config;
        this.second = logger;
    }

    /**
     * Kind 28 keeps the owner in second and the dialog in first, as dismiss expects.
     */
    public MultiTypeHolder(j_2 owner, AlertDialog dialog) {
        kind = 28;
        second = owner;
        first = dialog;
    }

    public MultiTypeHolder(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 29 collects name=value strings in first for toString; second is the described instance,
     * whose simple class name starts the output.
     */
    public MultiTypeHolder(Object instance) {
        this.kind = 29;
        com.google.android.gms.internal.mlkit_common.j_2.m(instance);
        this.second = instance;
        this.first = new ArrayList<>();
    }

    /**
     * Kind 25. A null key throws NullPointerException, and first is set to FALSE before being
     * overwritten with the key's c field.
     */
    public MultiTypeHolder(i5.a_2 signatureKey)
    {
        this.kind = 25;
        this.first = Boolean.FALSE;
        i5.a_2 defaultKey = i5.a_2.U;
        Objects.requireNonNull(signatureKey);
        this.first = signatureKey.c;
        this.second = signatureKey.T;
    }

    /**
     * Wraps the request in a new loader and delegates to the kind 19 constructor.
     */
    public MultiTypeHolder(f1.d_2 request) {
        this(new a0_2(request));
    }

    public MultiTypeHolder(a0_2 loader) {
        this.kind = 19;
        this.second = new za.c_2();
        this.first = loader;
    }

    public MultiTypeHolder(s.d_2 config)
    {
        kind = 3;

        switch (kind){
            case 3:
                // Keeps config in first. second gets a set copy of config.a, so duplicate elements
                // collapse, or an immutable empty set when config is null.
                if ((first = config) != null) {
                    this.second = new HashSet<>(new ArrayList(config.a));
                } else {
                    this.second = Collections.emptySet();
                }
                break;
        }
    }

    public MultiTypeHolder(CameraDevice cds, w_2 handlerWrapper) {
        this.kind = 2;

        switch (this.kind){
            case 2:
                // Rejects a null device up front. handlerWrapper is stored unchecked, but
                // createCaptureSession reads its field a.
                if (cds == null) {
                    throw new NullPointerException();
                }
                this.first = cds;
                this.second = handlerWrapper;
                break;
        }
    }

    public MultiTypeHolder(TextView textView) {
        this.kind = 1;

        switch (this.kind){
            case 1:
                // The slot is assigned before the null check, so it already holds null when the
                // exception is thrown.
                if ((this.first = textView) == null) {
                    throw new NullPointerException();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Kind 10 with no error; delegates to the (Object, Object, int) constructor, so message goes
     * in first.
     */
    public MultiTypeHolder(String message) {
        this(message, null, 10);
    }

    /**
     * Kind 12 keeps the message in first and the Volley error in second.
     */
    public MultiTypeHolder(String message, VolleyError volleyError) {
        this(message, volleyError, 12);
    }

    /**
     * Kind 7 keeps the card view in second, and first stays null.
     */
    public MultiTypeHolder(CardView cardView) {
        kind = 7;
        second = cardView;
    }

    /**
     * Validates a session request before it reaches the camera. A null device, config or
     * sessionConfig.c() throws NullPointerException, and a null output list or executor throws
     * IllegalArgumentException.
     */
    public static void checkPreconditions(CameraDevice device, o_2 config) {
        Objects.requireNonNull(device);
        Objects.requireNonNull(config);
        n_2 sessionConfig = config.a;
        Objects.requireNonNull(sessionConfig.c());
        List outputs = sessionConfig.d();
        if (outputs == null) {
            throw new IllegalArgumentException("Invalid output configurations");
        }
        if (sessionConfig.f() == null) {
            throw new IllegalArgumentException("Invalid executor");
        }
        String id = device.getId();
        // Outputs that name a physical camera id are only logged as ignored, not rejected; null or
        // empty ids pass silently.
        for (r.d_2 output : (List<r.d_2>) outputs) {
            String physicalCameraId = output.a.b();
            if (physicalCameraId != null && !physicalCameraId.isEmpty()) {
                a9_2.h("CameraDeviceCompat",
                        android.support.v4.media.b_2.k("Camera ", id, ": Camera doesn't support physicalCameraId ",
                                physicalCameraId, ". Ignoring."));
            }
        }
    }

    /**
     * Maps each output to the value of output.a.c(), keeping list order; the list is presized to
     * the output count.
     */
    public static ArrayList unpackSurfaces(List outputs) {
        ArrayList surfaces = new ArrayList<>(outputs.size());
        for (r.d_2 output : (List<r.d_2>) outputs) {
            surfaces.add(output.a.c());
        }
        return surfaces;
    }

    /**
     * Runs after a decode. If the object in second holds an IOException in T, the bitmap goes back
     * to the pool before the exception is rethrown, so it is not simply dropped.
     */
    @Override
    public final void a(Bitmap bitmap, c4.d_2 bitmapPool) {
        try {
            IOException exception = ((s4.f_2) second).T;
            if (exception != null) {
                if (bitmap != null) {
                    bitmapPool.c(bitmap);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked IOException leave a method that does not declare it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Failure callback: first is the load data this holder was made for and second the generator.
     * The failure is forwarded with the generator's original key Y and the fetcher's data source.
     */
    @Override
    public final void b(Exception exception) {
        d0_2 generator = (d0_2) second;
        t_2 loadData = (t_2) first;
        t_2 current = generator.X;
        // Ignore results from a load that is no longer the active one.
        if (current != null && current == loadData) {
            b4.e_2 originalKey = generator.Y;
            z3.e_2 fetcher = loadData.c;
            DataSource source = fetcher.k();
            generator.T.d(originalKey, exception, fetcher, source);
        }
    }

    /**
     * Kind 4 ignores the result. Other kinds lock the V monitor of second and increment its
     * counter T.
     */
    @Override
    public final void d(Object result) {
        switch (this.kind) {
            case 4:
                return;
            default:
                {
                    p0_2 image = (p0_2) result;
                    synchronized (((n0_2) second).V) {
                        Objects.requireNonNull(image);
                        HashSet set = new HashSet<>();
                        set.add((n0_2) second);
                        ((n0_2) second).T++;
                        android.support.v4.media.b_2.v(first);
                        throw null;
                    }
                }
        }
    }

    /**
     * Success callback, dropping stale results as b does. When data is non-null and the cache
     * strategy accepts the fetcher's source, data is parked in the generator's W and the callback
     * is signalled through a(). Otherwise data goes straight to callback.b with the source key,
     * fetcher, source and original key.
     */
    @Override
    public final void e(Object data) {
        d0_2 generator = (d0_2) second;
        t_2 loadData = (t_2) first;
        t_2 current = generator.X;
        // Ignore results from a load that is no longer the active one.
        if (current != null && current == loadData) {
            m_2 cacheStrategy = generator.c.p;
            if (data != null && cacheStrategy.a(loadData.c.k())) {
                generator.W = data;
                generator.T.a();
            } else {
                b4.f_2 callback = generator.T;
                y3.e_2 sourceKey = loadData.a;
                z3.e_2 fetcher = loadData.c;
                callback.b(sourceKey, data, fetcher, fetcher.k(), generator.Y);
            }
        }
    }

    /**
     * For kind 11, equals is true only when other is a c_2 and both slots here are null. Other
     * kinds use Object identity.
     */
    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 11:
                {
                    boolean result = false;
                    if (other instanceof c_2) {
                        if (first == null && second == null) {
                            result = true;
                        }
                    }
                    return result;
                }
            default:
                return super.equals(other);
        }
    }

    /**
     * Needs a kind 2 holder, with the CameraDevice in first and the handler wrapper in second. A
     * non-null e() or a session type of 1 is rejected before the framework call. A
     * CameraAccessException is rethrown wrapped in the compat type.
     */
    public void createCaptureSession(o_2 config) throws CameraAccessExceptionCompat {
        checkPreconditions((CameraDevice) first, config);
        n_2 sessionConfig = config.a;
        if (sessionConfig.e() != null) {
            throw new IllegalArgumentException("Reprocessing sessions not supported until API 23");
        }
        if (sessionConfig.b() == 1) {
            throw new IllegalArgumentException("High speed capture sessions not supported until API 23");
        }
        // The callback is built from the executor f() and from c().
        q.l_2 stateCallback = new q.l_2(sessionConfig.f(), sessionConfig.c());
        ArrayList surfaces = unpackSurfaces(sessionConfig.d());
        w_2 handlerWrapper = (w_2) second;
        CameraDevice device = (CameraDevice) first;
        Handler handler = handlerWrapper.a;
        try {
            device.createCaptureSession(surfaces, stateCallback, handler);
        } catch (CameraAccessException accessException) {
            throw new CameraAccessExceptionCompat(accessException);
        }
    }

    /**
     * Kind 11 XORs the two slot hashes, with null counting as 0; two equal non-null slots, such as
     * "a" and "a", cancel to 0.
     */
    @Override
    public final int hashCode() {
        switch (kind) {
            case 11:
                {
                    int hash = first == null ? 0 : first.hashCode();
                    return hash ^ (second != null ? second.hashCode() : 0);
                }
            default:
                return super.hashCode();
        }
    }

    /**
     * Finds key in the grouped map, creating an empty entry when it is missing; for an existing
     * key, the argument's a() is called. The entry moves to just after the head, away from the end
     * where removeLast starts. The last value of its list is removed and returned, or null when
     * there is none: values [x, y] give y and leave [x].
     */
    public final Object get(k_2 key) {
        f_2 entry = (f_2) ((Map) second).get(key);
        if (entry == null) {
            entry = new f_2(key);
            ((Map) second).put(key, entry);
        } else {
            key.a();
        }
        // Unlink the entry and move it right after the head.
        f_2 previous = entry.d;
        previous.c = entry.c;
        entry.c.d = previous;
        f_2 head = (f_2) first;
        entry.d = head;
        entry.c = head.c;
        entry.c.d = entry;
        entry.d.c = entry;
        ArrayList values = entry.b;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        Object value;
        if (size > 0) {
            value = entry.b.remove(size - 1);
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Parses the stream in first with the helper in second. The stream is reset whether parsing
     * returns or throws, so the next reader starts at the marked position.
     */
    public final int read(y3.b_2 parser) throws IOException {
        try {
            return parser.b((InputStream) first, (h_2) second);
        } finally {
            ((InputStream) first).reset();
        }
    }

    /**
     * Failure path: kind 4 closes the image in first. Other kinds lock the V monitor of second,
     * and a CancellationException calls second.c() and returns.
     */
    @Override
    public final void l(Throwable throwable) {
        try {
            switch (this.kind) {
                case 4:
                    ((p0_2) first).close();
                    return;
                default:
                    synchronized (((n0_2) second).V) {
                        if (throwable instanceof CancellationException) {
                            ((n0_2) second).c();
                            return;
                        }
                        android.support.v4.media.b_2.v(first);
                        androidx.camera.core.c_2.B(throwable);
                        if (throwable != null) {
                            throwable.getMessage();
                        }
                        throw null;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds the Object[] in second to the statement by runtime type, and a null array binds
     * nothing. Integer, Long, Short and Byte go through p, Float and Double through m, and Boolean
     * through p as 1 or 0. For example, {null, true} binds null at 1 and 1L at 2. Any other type
     * throws, reporting its 1-based index.
     */
    @Override
    public final void m(j2.f_2 statement) {
        Object[] bindArgs = (Object[]) second;
        if (bindArgs != null) {
            int length = bindArgs.length;
            int index = 0;
            while (index < length) {
                Object arg = bindArgs[index];
                // Bind indices are 1-based.
                index++;
                if (arg == null) {
                    statement.q(index);
                    continue;
                }
                if (arg instanceof byte[]) {
                    statement.c(index, (byte[]) arg);
                    continue;
                }
                if (arg instanceof Float) {
                    statement.m(index, ((Float) arg).floatValue());
                    continue;
                }
                if (arg instanceof Double) {
                    statement.m(index, ((Double) arg).doubleValue());
                    continue;
                }
                if (arg instanceof Long) {
                    statement.p(index, ((Long) arg).longValue());
                    continue;
                }
                if (arg instanceof Integer) {
                    statement.p(index, ((Integer) arg).intValue());
                    continue;
                }
                if (arg instanceof Short) {
                    statement.p(index, ((Short) arg).shortValue());
                    continue;
                }
                if (arg instanceof Byte) {
                    statement.p(index, ((Byte) arg).byteValue());
                    continue;
                }
                if (arg instanceof String) {
                    statement.y(index, (String) arg);
                    continue;
                }
                if (!(arg instanceof Boolean)) {
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                            + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
                statement.p(index, ((Boolean) arg).booleanValue() ? 1L : 0L);
            }
        }
    }

    /**
     * Posts the outcome to the handler in second, aimed at the callback in first. Status 0 posts a
     * runnable carrying result.a, and any other status posts one carrying the status.
     */
    public final void deliverResult(d1.e_2 result) {
        int status = result.b;
        if (status == 0) {
            e.t_2 callback = (e.t_2) first;
            ((Handler) second).post(new d1.a_2(0, this, callback, result.a));
        } else {
            e.t_2 callback = (e.t_2) first;
            ((Handler) second).post(new a.d_2(this, callback, status, 5));
        }
    }

    /**
     * Under the stream's lock, sets its U field to the length of its array c.
     */
    @Override
    public final void o() {
        com.bumptech.glide.load.resource.bitmap.a_2 stream = (com.bumptech.glide.load.resource.bitmap.a_2) first;
        synchronized (stream) {
            stream.U = stream.c.length;
        }
    }

    /**
     * On completion, whatever the outcome, removes the object in first from the collection b of
     * second.
     */
    @Override
    public final void onComplete(Task task) {
        ((b4.w_2) second).b.remove((i_2) first);
    }

    /**
     * A new key gets an entry linked just before the head, the end where removeLast starts; an
     * existing key keeps its position and calls key.a(). The value is appended to the entry's
     * list, which is created lazily. Repeated puts under one key therefore stack values, and get
     * and removeLast pop them last-in first-out.
     */
    public final void put(k_2 key, Object value) {
        f_2 entry = (f_2) ((Map) second).get(key);
        if (entry == null) {
            entry = new f_2(key);
            // Unlink the new entry and append it right before the head.
            f_2 previous = entry.d;
            previous.c = entry.c;
            entry.c.d = previous;
            f_2 head = (f_2) first;
            entry.d = head.d;
            entry.c = head;
            head.d = entry;
            entry.d.c = entry;
            ((Map) second).put(key, entry);
        } else {
            key.a();
        }
        if (entry.b == null) {
            entry.b = new ArrayList<>();
        }
        entry.b.add(value);
    }

    /**
     * Walks backward from the entry before the head and pops the last value of the first entry
     * that has one. Entries found empty are unlinked and removed from the map, and their key's a()
     * is called. Reaching the head returns null, as happens at once on an empty map.
     */
    public final Object removeLast() {
        f_2 entry = ((f_2) first).d;
        while (true) {
            if (entry.equals((f_2) first)) {
                return null;
            }
            Object value = null;
            ArrayList values = entry.b;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            if (size > 0) {
                value = entry.b.remove(size - 1);
            }
            if (value != null) {
                return value;
            }
            // Drop the now empty entry and continue with the previous one.
            f_2 previous = entry.d;
            previous.c = entry.c;
            entry.c.d = previous;
            Map map = (Map) second;
            Object key = entry.a;
            map.remove(key);
            ((k_2) key).a();
            // entry.d still points to the predecessor after unlinking, so the walk keeps moving
            // backward.
            entry = entry.d;
        }
    }

    /**
     * Stores the padding in the card view's V rect, then passes it to CardView.a with each side of
     * U added. For example, left 4 with U.left 2 passes 6.
     */
    public final void setShadowPadding(int left, int top, int right, int bottom) {
        ((CardView) second).V.set(left, top, right, bottom);
        CardView cardView = (CardView) second;
        CardView.a(cardView, left + cardView.U.left, top + cardView.U.top, right + cardView.U.right,
                bottom + cardView.U.bottom);
    }

    /**
     * Clears the helper's U reference and sends message 3 to its handler. It then dismisses the
     * dialog in first only if it is showing.
     */
    public final void dismiss() {
        s_2 helper = (s_2) ((j_2) second).U;
        helper.U.set(null);
        Handler handler = helper.Y.n;
        handler.sendMessage(handler.obtainMessage(3));
        if (((Dialog) first).isShowing()) {
            ((Dialog) first).dismiss();
        }
    }

    /**
     * If the task succeeded and its Bundle result has the "google.messenger" key, returns a new
     * task from rpc.a(data), continued on the completing thread through Runnable::run. Otherwise
     * the original task is returned unchanged, failures included.
     */
    @Override
    public final Object then(Task task) {
        n5.b_2 rpc = (n5.b_2) first;
        Bundle data = (Bundle) second;
        Objects.requireNonNull(rpc);
        if (task.isSuccessful()) {
            Bundle result = (Bundle) task.getResult();
            if (result != null && result.containsKey("google.messenger")) {
                task = rpc.a(data).m(Runnable::run, androidx.lifecycle.n0_2.Y);
            }
        }
        return task;
    }

    /**
     * Kind 11 prints both slots. Kind 17 lists each key with its value count from the head
     * forward, such as "GroupedLinkedMap( {k:2}, {j:0} )". Kind 29 prints the class name and the
     * stored strings.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 11:
                return "Pair{" + first + " " + second + "}";
            case 17:
                {
                    StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                    f_2 entry = ((f_2) first).c;
                    boolean hasEntries = false;
                    while (!entry.equals((f_2) first)) {
                        builder.append('{');
                        builder.append(entry.a);
                        builder.append(':');
                        ArrayList values = entry.b;
                        builder.append(values != null ? values.size() : 0);
                        builder.append("}, ");
                        entry = entry.c;
                        hasEntries = true;
                    }
                    if (hasEntries) {
                        // Remove the trailing ", ".
                        builder.delete(builder.length() - 2, builder.length());
                    }
                    return builder.append(" )").toString();
                }
            case 29:
                {
                    StringBuilder builder = new StringBuilder(100);
                    builder.append(second.getClass().getSimpleName());
                    builder.append('{');
                    int size = ((List) first).size();
                    for (int index = 0; index < size; index++) {
                        builder.append((String) ((List) first).get(index));
                        if (index < size - 1) {
                            builder.append(", ");
                        }
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Returns first as a string; for kind 24 it starts as the empty string.
     */
    @Override
    public final String c() {
        return (String) first;
    }

    /**
     * Appends "name=value" to the list in first, which the kind 29 toString joins with commas.
     */
    public final void addValue(Object value, String name) {
        ((List) first).add(name + "=" + value);
    }

    /**
     * Delegates to the card view in second.
     */
    public final boolean getPreventCornerOverlap() {
        return ((CardView) second).getPreventCornerOverlap();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }
}

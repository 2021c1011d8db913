/*
 * Collects many unrelated single-method callbacks and a few static helpers in one class that keeps
 * no instance state. The static helpers strip a body from an HTTP response, check header names
 * against the hop-by-hop list, inflate a status card view holder, and scan timestamped log lines
 * for recent device messages. The instance methods each answer one interface: converting a
 * response body to a Character, resolving host names, allocating and recycling bitmaps,
 * registering encoders, unwrapping a Task result, reading a flag, padding a card, and several
 * pass-through or no-op hooks. No method reads a value written by another, so they can be called
 * in any order and from any of the shared instances.
 */
package app.mlkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;

import app.databinding.BaseLayoutBinding;
import app.holder.MultiTypeHolder;

import bitmaps.BitmapCache;

import card.CardDrawable;
import card.CardMath;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;
import com.google.android.gms.internal.mlkit_vision_common.a0_2;
import com.google.android.gms.internal.mlkit_vision_common.a1_2;
import com.google.android.gms.internal.mlkit_vision_common.a2_2;
import com.google.android.gms.internal.mlkit_vision_common.a3_2;
import com.google.android.gms.internal.mlkit_vision_common.a4_2;
import com.google.android.gms.internal.mlkit_vision_common.a5_2;
import com.google.android.gms.internal.mlkit_vision_common.a6_2;
import com.google.android.gms.internal.mlkit_vision_common.a7_2;
import com.google.android.gms.internal.mlkit_vision_common.b0_2;
import com.google.android.gms.internal.mlkit_vision_common.b1_2;
import com.google.android.gms.internal.mlkit_vision_common.b2_2;
import com.google.android.gms.internal.mlkit_vision_common.b3_2;
import com.google.android.gms.internal.mlkit_vision_common.b4_2;
import com.google.android.gms.internal.mlkit_vision_common.b5_2;
import com.google.android.gms.internal.mlkit_vision_common.b6_2;
import com.google.android.gms.internal.mlkit_vision_common.b7_2;
import com.google.android.gms.internal.mlkit_vision_common.c0_2;
import com.google.android.gms.internal.mlkit_vision_common.c1_2;
import com.google.android.gms.internal.mlkit_vision_common.c2_2;
import com.google.android.gms.internal.mlkit_vision_common.c3_2;
import com.google.android.gms.internal.mlkit_vision_common.c4_2;
import com.google.android.gms.internal.mlkit_vision_common.c5_2;
import com.google.android.gms.internal.mlkit_vision_common.c6_2;
import com.google.android.gms.internal.mlkit_vision_common.c7_2;
import com.google.android.gms.internal.mlkit_vision_common.d1_2;
import com.google.android.gms.internal.mlkit_vision_common.d2_2;
import com.google.android.gms.internal.mlkit_vision_common.d3_2;
import com.google.android.gms.internal.mlkit_vision_common.d4_2;
import com.google.android.gms.internal.mlkit_vision_common.d5_2;
import com.google.android.gms.internal.mlkit_vision_common.d6_2;
import com.google.android.gms.internal.mlkit_vision_common.d7_2;
import com.google.android.gms.internal.mlkit_vision_common.e0_2;
import com.google.android.gms.internal.mlkit_vision_common.e1_2;
import com.google.android.gms.internal.mlkit_vision_common.e2_2;
import com.google.android.gms.internal.mlkit_vision_common.e3_2;
import com.google.android.gms.internal.mlkit_vision_common.e4_2;
import com.google.android.gms.internal.mlkit_vision_common.e5_2;
import com.google.android.gms.internal.mlkit_vision_common.e6_2;
import com.google.android.gms.internal.mlkit_vision_common.e7_2;
import com.google.android.gms.internal.mlkit_vision_common.f0_2;
import com.google.android.gms.internal.mlkit_vision_common.f1_2;
import com.google.android.gms.internal.mlkit_vision_common.f2_2;
import com.google.android.gms.internal.mlkit_vision_common.f3_2;
import com.google.android.gms.internal.mlkit_vision_common.f4_2;
import com.google.android.gms.internal.mlkit_vision_common.f5_2;
import com.google.android.gms.internal.mlkit_vision_common.f6_2;
import com.google.android.gms.internal.mlkit_vision_common.f7_2;
import com.google.android.gms.internal.mlkit_vision_common.g0_2;
import com.google.android.gms.internal.mlkit_vision_common.g1_2;
import com.google.android.gms.internal.mlkit_vision_common.g2_2;
import com.google.android.gms.internal.mlkit_vision_common.g3_2;
import com.google.android.gms.internal.mlkit_vision_common.g4_2;
import com.google.android.gms.internal.mlkit_vision_common.g5_2;
import com.google.android.gms.internal.mlkit_vision_common.g6_2;
import com.google.android.gms.internal.mlkit_vision_common.g7_2;
import com.google.android.gms.internal.mlkit_vision_common.h0_2;
import com.google.android.gms.internal.mlkit_vision_common.h1_2;
import com.google.android.gms.internal.mlkit_vision_common.h2_2;
import com.google.android.gms.internal.mlkit_vision_common.h3_2;
import com.google.android.gms.internal.mlkit_vision_common.h4_2;
import com.google.android.gms.internal.mlkit_vision_common.h5_2;
import com.google.android.gms.internal.mlkit_vision_common.h6_2;
import com.google.android.gms.internal.mlkit_vision_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_common.i1_2;
import com.google.android.gms.internal.mlkit_vision_common.i2_2;
import com.google.android.gms.internal.mlkit_vision_common.i3_2;
import com.google.android.gms.internal.mlkit_vision_common.i4_2;
import com.google.android.gms.internal.mlkit_vision_common.i5_2;
import com.google.android.gms.internal.mlkit_vision_common.i6_2;
import com.google.android.gms.internal.mlkit_vision_common.i7_2;
import com.google.android.gms.internal.mlkit_vision_common.j1_2;
import com.google.android.gms.internal.mlkit_vision_common.j2_2;
import com.google.android.gms.internal.mlkit_vision_common.j3_2;
import com.google.android.gms.internal.mlkit_vision_common.j4_2;
import com.google.android.gms.internal.mlkit_vision_common.j5_2;
import com.google.android.gms.internal.mlkit_vision_common.j6_2;
import com.google.android.gms.internal.mlkit_vision_common.j7;
import com.google.android.gms.internal.mlkit_vision_common.k0_2;
import com.google.android.gms.internal.mlkit_vision_common.k1_2;
import com.google.android.gms.internal.mlkit_vision_common.k2_2;
import com.google.android.gms.internal.mlkit_vision_common.k3_2;
import com.google.android.gms.internal.mlkit_vision_common.k4_2;
import com.google.android.gms.internal.mlkit_vision_common.k5_2;
import com.google.android.gms.internal.mlkit_vision_common.k6_2;
import com.google.android.gms.internal.mlkit_vision_common.k7_2;
import com.google.android.gms.internal.mlkit_vision_common.l0;
import com.google.android.gms.internal.mlkit_vision_common.l1_2;
import com.google.android.gms.internal.mlkit_vision_common.l2_2;
import com.google.android.gms.internal.mlkit_vision_common.l3_2;
import com.google.android.gms.internal.mlkit_vision_common.l4_2;
import com.google.android.gms.internal.mlkit_vision_common.l5_2;
import com.google.android.gms.internal.mlkit_vision_common.l6_2;
import com.google.android.gms.internal.mlkit_vision_common.l7_2;
import com.google.android.gms.internal.mlkit_vision_common.m1_2;
import com.google.android.gms.internal.mlkit_vision_common.m2_2;
import com.google.android.gms.internal.mlkit_vision_common.m3_2;
import com.google.android.gms.internal.mlkit_vision_common.m4_2;
import com.google.android.gms.internal.mlkit_vision_common.m5_2;
import com.google.android.gms.internal.mlkit_vision_common.m6_2;
import com.google.android.gms.internal.mlkit_vision_common.m7_2;
import com.google.android.gms.internal.mlkit_vision_common.n0_2;
import com.google.android.gms.internal.mlkit_vision_common.n1_2;
import com.google.android.gms.internal.mlkit_vision_common.n2;
import com.google.android.gms.internal.mlkit_vision_common.n3_2;
import com.google.android.gms.internal.mlkit_vision_common.n4_2;
import com.google.android.gms.internal.mlkit_vision_common.n5_2;
import com.google.android.gms.internal.mlkit_vision_common.n6_2;
import com.google.android.gms.internal.mlkit_vision_common.n7_2;
import com.google.android.gms.internal.mlkit_vision_common.o0_2;
import com.google.android.gms.internal.mlkit_vision_common.o1_2;
import com.google.android.gms.internal.mlkit_vision_common.o2_2;
import com.google.android.gms.internal.mlkit_vision_common.o3_2;
import com.google.android.gms.internal.mlkit_vision_common.o4_2;
import com.google.android.gms.internal.mlkit_vision_common.o5_2;
import com.google.android.gms.internal.mlkit_vision_common.o6_2;
import com.google.android.gms.internal.mlkit_vision_common.o7_2;
import com.google.android.gms.internal.mlkit_vision_common.o_2;
import com.google.android.gms.internal.mlkit_vision_common.p0_2;
import com.google.android.gms.internal.mlkit_vision_common.p1_2;
import com.google.android.gms.internal.mlkit_vision_common.p2_2;
import com.google.android.gms.internal.mlkit_vision_common.p3_2;
import com.google.android.gms.internal.mlkit_vision_common.p4_2;
import com.google.android.gms.internal.mlkit_vision_common.p5_2;
import com.google.android.gms.internal.mlkit_vision_common.p6_2;
import com.google.android.gms.internal.mlkit_vision_common.p7_2;
import com.google.android.gms.internal.mlkit_vision_common.p_2;
import com.google.android.gms.internal.mlkit_vision_common.q0_2;
import com.google.android.gms.internal.mlkit_vision_common.q1_2;
import com.google.android.gms.internal.mlkit_vision_common.q2_2;
import com.google.android.gms.internal.mlkit_vision_common.q3_2;
import com.google.android.gms.internal.mlkit_vision_common.q4;
import com.google.android.gms.internal.mlkit_vision_common.q5_2;
import com.google.android.gms.internal.mlkit_vision_common.q6_2;
import com.google.android.gms.internal.mlkit_vision_common.q7_2;
import com.google.android.gms.internal.mlkit_vision_common.q_2;
import com.google.android.gms.internal.mlkit_vision_common.r0_2;
import com.google.android.gms.internal.mlkit_vision_common.r1_2;
import com.google.android.gms.internal.mlkit_vision_common.r2_2;
import com.google.android.gms.internal.mlkit_vision_common.r3_2;
import com.google.android.gms.internal.mlkit_vision_common.r4_2;
import com.google.android.gms.internal.mlkit_vision_common.r5_2;
import com.google.android.gms.internal.mlkit_vision_common.r6_2;
import com.google.android.gms.internal.mlkit_vision_common.r_2;
import com.google.android.gms.internal.mlkit_vision_common.s0_2;
import com.google.android.gms.internal.mlkit_vision_common.s1_2;
import com.google.android.gms.internal.mlkit_vision_common.s2_2;
import com.google.android.gms.internal.mlkit_vision_common.s3_2;
import com.google.android.gms.internal.mlkit_vision_common.s4_2;
import com.google.android.gms.internal.mlkit_vision_common.s5_2;
import com.google.android.gms.internal.mlkit_vision_common.s6_2;
import com.google.android.gms.internal.mlkit_vision_common.s_2;
import com.google.android.gms.internal.mlkit_vision_common.t0_2;
import com.google.android.gms.internal.mlkit_vision_common.t1_2;
import com.google.android.gms.internal.mlkit_vision_common.t2_2;
import com.google.android.gms.internal.mlkit_vision_common.t3_2;
import com.google.android.gms.internal.mlkit_vision_common.t4_2;
import com.google.android.gms.internal.mlkit_vision_common.t5_2;
import com.google.android.gms.internal.mlkit_vision_common.t6_2;
import com.google.android.gms.internal.mlkit_vision_common.t_2;
import com.google.android.gms.internal.mlkit_vision_common.u0_2;
import com.google.android.gms.internal.mlkit_vision_common.u1_2;
import com.google.android.gms.internal.mlkit_vision_common.u3_2;
import com.google.android.gms.internal.mlkit_vision_common.u4_2;
import com.google.android.gms.internal.mlkit_vision_common.u5_2;
import com.google.android.gms.internal.mlkit_vision_common.u6_2;
import com.google.android.gms.internal.mlkit_vision_common.u_2;
import com.google.android.gms.internal.mlkit_vision_common.v0_2;
import com.google.android.gms.internal.mlkit_vision_common.v1_2;
import com.google.android.gms.internal.mlkit_vision_common.v2_2;
import com.google.android.gms.internal.mlkit_vision_common.v3_2;
import com.google.android.gms.internal.mlkit_vision_common.v4_2;
import com.google.android.gms.internal.mlkit_vision_common.v5_2;
import com.google.android.gms.internal.mlkit_vision_common.v6_2;
import com.google.android.gms.internal.mlkit_vision_common.v_2;
import com.google.android.gms.internal.mlkit_vision_common.w0_2;
import com.google.android.gms.internal.mlkit_vision_common.w1_2;
import com.google.android.gms.internal.mlkit_vision_common.w2_2;
import com.google.android.gms.internal.mlkit_vision_common.w3_2;
import com.google.android.gms.internal.mlkit_vision_common.w4_2;
import com.google.android.gms.internal.mlkit_vision_common.w5_2;
import com.google.android.gms.internal.mlkit_vision_common.w6_2;
import com.google.android.gms.internal.mlkit_vision_common.w_2;
import com.google.android.gms.internal.mlkit_vision_common.x0_2;
import com.google.android.gms.internal.mlkit_vision_common.x1_2;
import com.google.android.gms.internal.mlkit_vision_common.x2_2;
import com.google.android.gms.internal.mlkit_vision_common.x3_2;
import com.google.android.gms.internal.mlkit_vision_common.x4_2;
import com.google.android.gms.internal.mlkit_vision_common.x5_2;
import com.google.android.gms.internal.mlkit_vision_common.x6_2;
import com.google.android.gms.internal.mlkit_vision_common.x_2;
import com.google.android.gms.internal.mlkit_vision_common.y0_2;
import com.google.android.gms.internal.mlkit_vision_common.y1_2;
import com.google.android.gms.internal.mlkit_vision_common.y2_2;
import com.google.android.gms.internal.mlkit_vision_common.y3_2;
import com.google.android.gms.internal.mlkit_vision_common.y4_2;
import com.google.android.gms.internal.mlkit_vision_common.y5_2;
import com.google.android.gms.internal.mlkit_vision_common.y6_2;
import com.google.android.gms.internal.mlkit_vision_common.y_2;
import com.google.android.gms.internal.mlkit_vision_common.z0_2;
import com.google.android.gms.internal.mlkit_vision_common.z2_2;
import com.google.android.gms.internal.mlkit_vision_common.z3_2;
import com.google.android.gms.internal.mlkit_vision_common.z4_2;
import com.google.android.gms.internal.mlkit_vision_common.z5_2;
import com.google.android.gms.internal.mlkit_vision_common.z6_2;
import com.google.android.gms.internal.mlkit_vision_common.z_2;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import components.ComponentFactory;

import encoderconfig.EncoderRegistry;

import encoders.EncoderConfigurator;

import flags.FlagRegistry;
import flags.ValueSupplier;

import functions.Mapper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import logging.TaggedLogger;

import logs.LogDateFormat;
import logs.LogEntry;

import okhttp3.i0_2;
import okhttp3.j0_2;
import okhttp3.m0_2;
import okhttp3.n_2;

import options.Options;

import parsing.JsonValues;
import parsing.ValueParser;

import pickup.list.HolderModel;
import pickup.list.holder.ConstrainedPackageCardHolder;

import pl.com.lanlalix.mobile.app.release.R;

import resource.Resource;

import tasks.FailureListener;
import com.google.android.gms.tasks.Task;
import tasks.TaskContinuation;

import transcoding.Transcoder;

/**
 * Implements every callback interface on one stateless type so a single object can be handed to
 * whichever API needs one of them; each method uses only its arguments, static data and the shared
 * sneakyThrow helper.
 */
public class ViewModelDependencies implements ComponentFactory, BitmapCache, Transcoder, retrofit2.k_2, FailureListener, EncoderConfigurator, kotlin.coroutines.g_2, Mapper, TaskContinuation, ValueSupplier, okhttp3.b_2, n_2, ValueParser {
    /**
     * The class has no instance fields, so these thirteen shared instances behave identically and
     * differ only in object identity; callers pick one per registration point instead of
     * allocating.
     */
    public static final ViewModelDependencies instanceC = new ViewModelDependencies();
    public static final ViewModelDependencies instanceT = new ViewModelDependencies();
    public static final ViewModelDependencies instanceU = new ViewModelDependencies();
    public static final ViewModelDependencies instanceV = new ViewModelDependencies();
    public static final ViewModelDependencies instanceW = new ViewModelDependencies();
    public static final ViewModelDependencies instanceX = new ViewModelDependencies();
    public static final ViewModelDependencies instanceY = new ViewModelDependencies();
    public static final ViewModelDependencies instanceZ = new ViewModelDependencies();
    public static final ViewModelDependencies instanceA0 = new ViewModelDependencies();
    public static final ViewModelDependencies instanceB0 = new ViewModelDependencies();
    public static final ViewModelDependencies instanceC0 = new ViewModelDependencies();
    public static final ViewModelDependencies instanceD0 = new ViewModelDependencies();
    public static final ViewModelDependencies instanceE0 = new ViewModelDependencies();

    // Returns a copy of the response without its body; responses without a body are returned as they are.
    public static final j0_2 withoutBody(j0_2 response) {
        // A null response also takes this branch and comes back as null, because the null check on
        // the response folds into the missing-body check.
        if ((response != null ? response.Y : null) == null) {
            return response;
        }
        response.getClass();
        // The builder is seeded from the existing response so every other part is carried over
        // into the copy built below.
        i0_2 builder = new i0_2(response);
        builder.g = null;
        return builder.a();
    }

    /**
     * Builds a list item holder for a status card: the row layout is inflated against the parent's
     * context and the binding is paired with the click model.
     */
    public static ConstrainedPackageCardHolder createStatusViewHolder(ViewGroup viewGroup, HolderModel adapterModel) {
        k9_2.g(viewGroup, "parent");
        k9_2.g(adapterModel, "onPackageCardClickListener");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int i = BaseLayoutBinding.DEFAULT_INDEX;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.c_2.a;
        // The parent is passed so the inflated layout can resolve its layout parameters from it,
        // while the false flag is handed to the inflation helper alongside it.
        BaseLayoutBinding baseLayoutBinding = (BaseLayoutBinding) androidx.databinding.i_2.k(inflater, R.layout.recycler_item_status_with_icon, viewGroup, false, null);
        k9_2.f(baseLayoutBinding, "inflate(...)");
        return new ConstrainedPackageCardHolder(baseLayoutBinding, adapterModel);
    }

    /**
     * Returns false when the header name matches any of the eight hop-by-hop names listed, and
     * true for every other name. The true flag passed to each comparison is the same for all
     * eight, so they all use one matching mode; for example "Content-Type" matches none of them
     * and returns true.
     */
    public static boolean isEndToEndHeader(String str) {
        return (kotlin.text.h_2.q("Connection", str, true) || kotlin.text.h_2.q("Keep-Alive", str, true) || kotlin.text.h_2.q("Proxy-Authenticate", str, true) || kotlin.text.h_2.q("Proxy-Authorization", str, true) || kotlin.text.h_2.q("TE", str, true) || kotlin.text.h_2.q("Trailers", str, true) || kotlin.text.h_2.q("Transfer-Encoding", str, true) || kotlin.text.h_2.q("Upgrade", str, true)) ? false : true;
    }

    /**
     * Each log line must start with a 23-character timestamp readable by LogDateFormat.FORMAT,
     * followed by one separator character and then the message. A line shorter than 23 characters
     * throws IndexOutOfBoundsException, and a timestamp that fails to parse throws ParseException
     * before any matching is done.
     */
    public static boolean isDeviceFoundInLogs(String deviceName, ArrayList logs) throws ParseException {
        // An empty log list, or a device name that the text helper flags, is rejected with
        // IllegalArgumentException instead of producing a result.
        if (logs.isEmpty() || kotlin.text.h_2.r(deviceName)) {
            throw new IllegalArgumentException();
        }
        // Only entries logged within the last three minutes are taken into account.
        Calendar calendar = Calendar.getInstance();
        // Field 12 is Calendar.MINUTE, so the cutoff is the current time minus three minutes.
        // Calendar is lenient by default, so at minute 1 the value -2 rolls back to minute 58 of
        // the previous hour.
        calendar.set(12, calendar.get(12) - 3);
        List<LogEntry> parsedLogs = new ArrayList<>(kotlin.collections.i_2.F(logs));
        for (String line : (ArrayList<String>) logs) {
            k9_2.g(line, "logAsString");
            // For a 30-character line, characters 0 to 22 form the timestamp, the character at
            // index 23 is skipped, and indices 24 to 29 give a 6-character message.
            String timestamp = String.valueOf(line.subSequence(0, 23));
            Date date = LogDateFormat.FORMAT.parse(timestamp);
            String message = line.subSequence(24, line.length()).toString();
            k9_2.e(date);
            parsedLogs.add(new LogEntry(message, date));
        }
        List<LogEntry> recent = new ArrayList<>();
        Iterator<LogEntry> it = parsedLogs.iterator();
        // Walks every parsed entry once and keeps only those strictly after the cutoff whose
        // message passes the text check for "device found"; an entry exactly at the cutoff is not
        // kept.
        while (true) {
            boolean matches = false;
            if (!it.hasNext()) {
                break;
            } else {
                LogEntry entry = it.next();
                if (entry.date.after(calendar.getTime()) && kotlin.text.i_2.w(entry.message, "device found")) {
                    matches = true;
                }
                if (matches) {
                    recent.add(entry);
                }
            }
        }
        List<? extends LogEntry> list = recent;
        // When no recent entry passes the first check, the method returns false without comparing
        // device names.
        if (list.isEmpty()) {
            return false;
        }
        ArrayList result = new ArrayList<>();
        for (LogEntry entry : list) {
            // Both the message and the device name are lowercased with Locale.ROOT, so the
            // comparison ignores case the same way on every device locale.
            String lowerCase = entry.message.toLowerCase(Locale.ROOT);
            k9_2.f(lowerCase, "toLowerCase(...)");
            String lowerCase2 = deviceName.toLowerCase(Locale.ROOT);
            k9_2.f(lowerCase2, "toLowerCase(...)");
            if (kotlin.text.i_2.w(lowerCase, lowerCase2)) {
                result.add(entry);
            }
        }
        return result.isEmpty();
    }

    /**
     * Turns a response body into a single Character: a body of "A" yields 'A', while an empty body
     * or "AB" throws IOException naming the length 0 or 2.
     */
    @Override
    public Object g(Object obj) {
        try {
            m0_2 value = (m0_2) obj;
            String body = value.q();
            int length = body.length();
            if (length == 1) {
                char charAt = body.charAt(0);
                Character character = Character.valueOf(charAt);
                return character;
            }
            throw new IOException("Expected body of length 1 for Character conversion but was " + length);
        } catch (Throwable thrown) {
            // The IOException thrown above is caught here too and rethrown unchanged through
            // sneakyThrow, so the checked exception leaves a method whose signature does not
            // declare it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports a failed model preload through the shared MobileVisionBase logger without
     * rethrowing, so the failure only shows up in the log.
     */
    @Override
    public void onPreloadError(Exception err) {
        TaggedLogger logger = MobileVisionBase.W;
        // Level 6 is Log.ERROR; the loggability check uses the logger's own tag, and nothing is
        // formatted or written when that tag is filtered out.
        if (Log.isLoggable(logger.tag, 6)) {
            String prefix = logger.prefix;
            // A non-null logger prefix is placed directly before the fixed text, so a prefix of
            // "[x] " produces "[x] Error preloading model resource"; the exception is passed along
            // so its stack trace is logged too.
            Log.e("MobileVisionBase", prefix != null ? prefix.concat("Error preloading model resource") : "Error preloading model resource", err);
        }
    }

    /**
     * Binds each model class to the shared encoder instance stored in that encoder's static field
     * a, one register call per pair. The registry receives these pairs in this exact order in a
     * single call, so any new model class needs a matching register line here.
     */
    public void registerAdapters(EncoderRegistry config) {
        config.register(p5_2.class, l2_2.a);
        config.register(y6_2.class, b4_2.a);
        config.register(q5_2.class, m2_2.a);
        config.register(t5_2.class, o2_2.a);
        config.register(r5_2.class, n2.a);
        config.register(s5_2.class, p2_2.a);
        config.register(c5_2.class, u1_2.a);
        config.register(b5_2.class, t1_2.a);
        config.register(j5_2.class, e2_2.a);
        config.register(w6_2.class, v3_2.a);
        config.register(a5_2.class, s1_2.a);
        config.register(z4_2.class, r1_2.a);
        config.register(z5_2.class, y2_2.a);
        config.register(q7_2.class, a2_2.a);
        config.register(h5_2.class, c2_2.a);
        config.register(g5_2.class, com.google.android.gms.internal.mlkit_vision_common.z1_2.a);
        config.register(a6_2.class, z2_2.a);
        config.register(t6_2.class, s3_2.a);
        config.register(u6_2.class, t3_2.a);
        config.register(x5_2.class, w2_2.a);
        config.register(p7_2.class, b1_2.a);
        config.register(y5_2.class, x2_2.a);
        config.register(b6_2.class, a3_2.a);
        config.register(e6_2.class, d3_2.a);
        config.register(d6_2.class, c3_2.a);
        config.register(c6_2.class, b3_2.a);
        config.register(j6_2.class, i3_2.a);
        config.register(k6_2.class, j3_2.a);
        config.register(m6_2.class, l3_2.a);
        config.register(l6_2.class, k3_2.a);
        config.register(w5_2.class, v2_2.a);
        config.register(n6_2.class, m3_2.a);
        config.register(o6_2.class, n3_2.a);
        config.register(p6_2.class, o3_2.a);
        config.register(q6_2.class, p3_2.a);
        config.register(s6_2.class, q3_2.a);
        config.register(r6_2.class, r3_2.a);
        config.register(i6_2.class, e3_2.a);
        config.register(n5_2.class, j2_2.a);
        config.register(g6_2.class, g3_2.a);
        config.register(f6_2.class, f3_2.a);
        config.register(h6_2.class, h3_2.a);
        config.register(v6_2.class, u3_2.a);
        config.register(c7_2.class, f4_2.a);
        config.register(o4_2.class, g1_2.a);
        config.register(m4_2.class, e1_2.a);
        config.register(l4_2.class, d1_2.a);
        config.register(n4_2.class, f1_2.a);
        config.register(q4.class, i1_2.a);
        config.register(p4_2.class, h1_2.a);
        config.register(r4_2.class, j1_2.a);
        config.register(s4_2.class, k1_2.a);
        config.register(t4_2.class, l1_2.a);
        config.register(u4_2.class, m1_2.a);
        config.register(v4_2.class, n1_2.a);
        config.register(b0_2.class, x0_2.a);
        config.register(com.google.android.gms.internal.mlkit_vision_common.d0_2.class, z0_2.a);
        config.register(c0_2.class, y0_2.a);
        config.register(l5_2.class, h2_2.a);
        config.register(d5_2.class, v1_2.a);
        config.register(com.google.android.gms.internal.mlkit_vision_common.k_2.class, f0_2.a);
        config.register(com.google.android.gms.internal.mlkit_vision_common.j_2.class, g0_2.a);
        config.register(e5_2.class, x1_2.a);
        config.register(com.google.android.gms.internal.mlkit_vision_common.m_2.class, h0_2.a);
        config.register(com.google.android.gms.internal.mlkit_vision_common.l_2.class,
                com.google.android.gms.internal.mlkit_vision_common.i0_2.a);
        config.register(q_2.class, l0.a);
        config.register(p_2.class, com.google.android.gms.internal.mlkit_vision_common.m0_2.a);
        config.register(o_2.class, com.google.android.gms.internal.mlkit_vision_common.j0_2.a);
        config.register(com.google.android.gms.internal.mlkit_vision_common.n_2.class, k0_2.a);
        config.register(s_2.class, n0_2.a);
        config.register(r_2.class, o0_2.a);
        config.register(u_2.class, p0_2.a);
        config.register(t_2.class, q0_2.a);
        config.register(a0_2.class, v0_2.a);
        config.register(z_2.class, w0_2.a);
        config.register(w_2.class, r0_2.a);
        config.register(v_2.class, s0_2.a);
        config.register(y_2.class, t0_2.a);
        config.register(x_2.class, u0_2.a);
        config.register(k7_2.class, y3_2.a);
        config.register(d7_2.class, w1_2.a);
        config.register(h7_2.class, t2_2.a);
        config.register(g7_2.class, s2_2.a);
        config.register(e7_2.class, b2_2.a);
        config.register(j7.class, x3_2.a);
        config.register(i7_2.class, w3_2.a);
        config.register(l7_2.class, z3_2.a);
        config.register(f7_2.class, f2_2.a);
        config.register(o7_2.class, h4_2.a);
        config.register(n7_2.class, i4_2.a);
        config.register(m7_2.class, g4_2.a);
        config.register(x6_2.class, a4_2.a);
        config.register(k5_2.class, g2_2.a);
        config.register(o5_2.class, k2_2.a);
        config.register(k4_2.class, c1_2.a);
        config.register(i5_2.class, d2_2.a);
        config.register(m5_2.class, i2_2.a);
        config.register(f5_2.class, y1_2.a);
        config.register(v5_2.class, r2_2.a);
        config.register(u5_2.class, q2_2.a);
        config.register(com.google.android.gms.internal.mlkit_vision_common.i_2.class, e0_2.a);
        config.register(z6_2.class, c4_2.a);
        config.register(b7_2.class, e4_2.a);
        config.register(a7_2.class, d4_2.a);
        config.register(j4_2.class, a1_2.a);
        config.register(y4_2.class, q1_2.a);
        config.register(x4_2.class, p1_2.a);
        config.register(w4_2.class, o1_2.a);
    }

    /**
     * Resolves a host name to every address the system reports, returned as a List built from the
     * InetAddress array.
     */
    public List lookupHost(String hostname) {
        try {
            k9_2.g(hostname, "hostname");
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                k9_2.f(allByName, "InetAddress.getAllByName(hostname)");
                return kotlin.collections.h_2.r(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            // The UnknownHostException, like any other throwable, passes through sneakyThrow, so
            // it reaches the caller as a checked exception the method does not declare.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Syncs the card drawable with the holder's current settings and then sets the card's padding
     * from them. The holder pairs the drawable in first with the CardView in second.
     */
    public void applyCardPadding(MultiTypeHolder holder, float maxElevation) {
        CardDrawable cardDrawable = (CardDrawable) holder.first;
        boolean useCompatPadding = ((CardView) holder.second).getUseCompatPadding();
        boolean preventCornerOverlap = holder.isCornerOverlapPrevented();
        // The drawable is only changed, re-bounded and redrawn when at least one of the three
        // values differs, so repeated calls with the same settings cause no extra invalidation.
        if (maxElevation != cardDrawable.maxElevation || cardDrawable.useCompatPadding != useCompatPadding || cardDrawable.preventCornerOverlap != preventCornerOverlap) {
            cardDrawable.maxElevation = maxElevation;
            cardDrawable.useCompatPadding = useCompatPadding;
            cardDrawable.preventCornerOverlap = preventCornerOverlap;
            // Bounds are recomputed before invalidating so the redraw uses the new elevation and
            // padding flags.
            cardDrawable.updateBounds(null);
            cardDrawable.invalidateSelf();
        }
        // Without compat padding the card gets zero padding on all four sides and the elevation
        // math below is skipped.
        if (!((CardView) holder.second).getUseCompatPadding()) {
            holder.setCardPadding(0, 0, 0, 0);
            return;
        }
        CardDrawable cardDrawable2 = (CardDrawable) holder.first;
        float elevation = cardDrawable2.maxElevation;
        float cornerRadius = cardDrawable2.cornerRadius;
        // The paddings come from the drawable's stored elevation and corner radius and are rounded
        // up, so a computed 3.2 becomes 4 pixels and content never overlaps the shadow. Horizontal
        // padding goes to left and right and vertical padding to top and bottom.
        int horizontal = (int) Math.ceil(CardMath.horizontalPadding(elevation, cornerRadius, holder.isCornerOverlapPrevented()));
        int vertical = (int) Math.ceil(CardMath.verticalPadding(elevation, cornerRadius, holder.isCornerOverlapPrevented()));
        holder.setCardPadding(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public Object then(Task task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        // Level 3 is Log.DEBUG, so the failure is logged under the "Rpc" tag only when debug
        // logging is enabled for it.
        if (Log.isLoggable("Rpc", 3)) {
            String valueOf = String.valueOf(task.getException());
            // The builder capacity adds 22, the length of "Error making request: ", so the message
            // fits without the buffer growing.
            Log.d("Rpc", new StringBuilder(valueOf.length() + 22).append("Error making request: ").append(valueOf).toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    @Override
    public Object getLongFlag() {
        List registeredFlags = FlagRegistry.FLAGS;
        ((com.google.android.gms.internal.measurement.m6_2) com.google.android.gms.internal.measurement.k6_2.T.zza())
                .getClass();
        return ((Long) com.google.android.gms.internal.measurement.m6_2.v.b()).longValue();
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Object apply(Object data) {
        return (byte[]) data;
    }

    @Override
    public okhttp3.e0_2 authenticate(okhttp3.n0_2 route, j0_2 response) {
        k9_2.g(response, "response");
        return null;
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Object readScaledNumber(com.airbnb.lottie.parser.moshi.a_2 reader, float f) {
        return Float.valueOf(JsonValues.readNumber(reader) * f);
    }

    @Override
    public Bitmap createEmptyBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void onEvent(int cause) {
    }

    @Override
    public Object createService(androidx.appcompat.widget.a4_2 container) {
        return new InstanceIdProvider((Context) container.a(Context.class));
    }

    @Override
    public void onReset() {
    }

    @Override
    public Resource identity(Resource resource, Options options) {
        return resource;
    }

    // Throws a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast is never checked at run time and the original throwable
        // is thrown as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(t) so the compiler treats the call as ending the method.
        throw (T) thrown;
    }
}

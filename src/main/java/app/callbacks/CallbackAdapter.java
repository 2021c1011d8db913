/*
 * Dispatches on an integer kind, fixed at construction, so that one class can serve as several
 * callbacks: it logs permission results, encodes event records, protobuf messages and crash
 * reports to bytes, reads crash-report parts from JSON, logs barcode failures, and schedules
 * messaging work when a task completes. Every method switches on kind, and kinds a switch does not
 * list fall to its default branch. The JSON readers nest: kind 1 reads a thread object and creates
 * a kind 3 instance to read each element of its "frames" array.
 */
package app.callbacks;

import android.util.Base64;
import android.util.JsonReader;

import androidx.activity.result.ActivityResultCallback;

import ba.ProtoMessage;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m1_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.protobuf.g_2;
import com.google.protobuf.q_2;

import fh.Logger2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.collections.l_2;
import kotlin.text.k_2;

import n5.ReportPartBuilder;

import o9.EventEncoders;
import o9.MessagingDefaults;
import o9.MessagingRunnable;
import o9.RecordBuilder;

import pl.com.lanlalix.mobile.app.home.ui.HomeActivity;
import pl.com.lanlalix.mobile.app.notification.ui.NotificationActivity;

import com.google.android.gms.tasks.Task;
import t6.d_2;
import t6.e_2;
import t6.h_2;
import t6.i_2;

import u8.CrashReport;

public final class CallbackAdapter implements JsonObjectParser, u4.PayloadTransformer, t6.b_2, h_2, ActivityResultCallback, d_2, m.ValueMapper, e_2 {
    /**
     * Selects the branch that every method runs; it is final, so an instance keeps one role for
     * its whole life.
     */
    public final int kind;

    @Override
    public final void onActivityResult(Object obj) {
        // Both branches log the same message; they differ only in which activity class has its
        // static field read, and that read initializes the class.
        switch (this.kind) {
            case 11: {
                Boolean grantResult = (Boolean) obj;
                int i = HomeActivity.DEFAULT_FLAG;
                // The message is built and logged only when the logger count is positive; either
                // way the callback returns without further effect.
                if (Logger2.loggerCount() > 0) {
                    Logger2.instance.info(null, "Notification permission result - " + grantResult, new Object[0]);
                    return;
                }
                return;
            }
            default: {
                Boolean granted = (Boolean) obj;
                int i2 = NotificationActivity.NO_FLAGS;
                if (Logger2.loggerCount() > 0) {
                    Logger2.instance.info(null, "Notification permission result - " + granted, new Object[0]);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 8: {
                app.util2.EventRecord polygon = (app.util2.EventRecord) obj;
                // Calling getClass here serves as a null check, throwing NullPointerException
                // before any encoding starts.
                polygon.getClass();
                com.google.android.gms.internal.mlkit_vision_common.h_2 encoder = EventEncoders.ENCODER;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // An IOException is swallowed, so the caller gets whatever bytes were written
                // before it, which may be an empty array.
                try {
                    encoder.a(polygon, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            }
            case 9: {
                q_2 message = (ProtoMessage) obj;
                message.getClass();
                try {
                    // The array is sized from the message itself, so the write must fill it
                    // exactly.
                    int l = message.l();
                    byte[] bytes = new byte[l];
                    g_2 output = new g_2(bytes, l);
                    message.p(output);
                    // The array is returned only when output.e equals output.f after the write;
                    // otherwise IllegalStateException signals a short write.
                    if (output.e - output.f == 0) {
                        return bytes;
                    }
                    throw new IllegalStateException("Did not write as much data as expected.");
                } catch (IOException e2) {
                    // The checked IOException is wrapped in an unchecked one because apply cannot
                    // declare it.
                    throw new RuntimeException("Serializing " + ProtoMessage.class.getName() + " to a byte array threw an IOException (should never happen).", e2);
                }
            }
            case 6: {
                CrashReport report = (CrashReport) obj;
                // The getClass call throws NullPointerException if ReportSender.instance is null;
                // the report is then encoded to a JSON string and returned as UTF-8 bytes.
                x8.ReportSender.instance.getClass();
                return ReportJson.JSON_ENCODER.encode(report).getBytes(Charset.forName("UTF-8"));
            }
            default: {
                String text = (String) obj;
                return l_2.N(k_2.S(text.toString()), "\u00a0", null, null, null, 62);
            }
        }
    }

    @Override
    public final Object parseJson(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 0:
                return ReportJson.parseEntry(jsonReader);
            case 1:
                // Builds a thread from "frames", "name" and "importance"; any other key is
                // skipped, so unknown fields do not stop parsing.
                ReportPartBuilder threadBuilder = new ReportPartBuilder(14);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String fieldName = jsonReader.nextName();
                    switch (fieldName) {
                        case "frames":
                            // Each frame in the array is read by a new kind 3 adapter, which
                            // delegates to ReportJson.parseFrame.
                            threadBuilder.payload = ReportJson.parseArray(jsonReader, new CallbackAdapter(3));
                            continue;
                        case "name":
                            String threadName = jsonReader.nextString();
                            if (threadName == null) {
                                throw new NullPointerException("Null name");
                            }
                            threadBuilder.label = threadName;
                            continue;
                        case "importance":
                            threadBuilder.detail = jsonReader.nextInt();
                            continue;
                    }
                    jsonReader.skipValue();
                }
                jsonReader.endObject();
                return threadBuilder.buildThread();
            case 2:
                // Builds an image record; keys may arrive in any order, and an object without some
                // of them leaves those builder fields unset.
                RecordBuilder imageBuilder = new RecordBuilder(8);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String fieldName = jsonReader.nextName();
                    switch (fieldName) {
                        case "name":
                            String imageName = jsonReader.nextString();
                            if (imageName == null) {
                                throw new NullPointerException("Null name");
                            }
                            imageBuilder.name = imageName;
                            continue;
                        case "size":
                            imageBuilder.size = jsonReader.nextLong();
                            continue;
                        case "uuid":
                            // Base64 flag 2 is NO_WRAP, and the decoded bytes are turned into a
                            // string as UTF-8.
                            imageBuilder.uuid = new String(Base64.decode(jsonReader.nextString(), 2), CrashReport.UTF_8);
                            continue;
                        case "baseAddress":
                            imageBuilder.baseAddress = jsonReader.nextLong();
                            continue;
                    }
                    jsonReader.skipValue();
                }
                jsonReader.endObject();
                return imageBuilder.buildImage();
            case 3:
                return ReportJson.parseFrame(jsonReader);
            // Kinds 3 and 4 parse identically, both delegating to ReportJson.parseFrame.
            case 4:
                return ReportJson.parseFrame(jsonReader);
            default:
                // The generic builder fields are reused under different meanings here: libraryName
                // goes to detail, arch to label and buildId to payload, so buildMapping must read
                // them in that sense.
                ReportPartBuilder mappingBuilder = new ReportPartBuilder(12);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String fieldName = jsonReader.nextName();
                    switch (fieldName) {
                        case "libraryName":
                            String libraryName = jsonReader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            mappingBuilder.detail = libraryName;
                            continue;
                        case "arch":
                            String arch = jsonReader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            mappingBuilder.label = arch;
                            continue;
                        case "buildId":
                            String buildId = jsonReader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            mappingBuilder.payload = buildId;
                            continue;
                    }
                    // For example, {"arch":"x86","extra":1} sets only label, and the "extra" value
                    // is skipped instead of failing.
                    jsonReader.skipValue();
                }
                jsonReader.endObject();
                return mappingBuilder.buildMapping();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        k9_2.g(exception, "it");
        // The failure is logged with its exception only when at least one logger is counted;
        // nothing is rethrown.
        if (Logger2.loggerCount() > 0) {
            Logger2.instance.error(exception, "Barcode read failure", new Object[0]);
        }
    }

    @Override
    public final void onComplete(Task task) {
        // The task argument is not read beyond this call, so completion of any kind triggers the
        // same work.
        k9_2.g(task, "it");
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        messaging.getClass();
        i_2 taskSource = new i_2();
        // The runnable receives the messaging instance, a fresh task source and mode 2, and it
        // runs on the instance's executor, not on the calling thread.
        MessagingRunnable runnable = new MessagingRunnable(messaging, taskSource, 2);
        messaging.f.execute(runnable);
    }

    @Override
    public final Object then(Task task) {
        // Reading the field makes sure its class is initialized.
        Object defaults = MessagingDefaults.INSTANCE;
        // The value returned is always 403, whatever the task holds.
        return 403;
    }

    @Override
    public final Task then(Object obj) {
        // The argument is ignored; the returned Task comes from m1_2.h called with null.
        return m1_2.h(null);
    }

    /**
     * Kind values are 0 to 4 or others for parseJson; 6, 8, 9 or others for apply; and 11 or
     * others for onActivityResult.
     */
    public CallbackAdapter(int i) {
        this.kind = i;
    }
}

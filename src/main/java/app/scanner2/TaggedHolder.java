/*
 * Holds a pair of untyped slots, first and second, whose meaning is fixed by the constructor that
 * built the instance and recorded in kind. Depending on kind, an instance renders CODE_128 bitmaps
 * from configured syntax, computes Reed-Solomon error correction with a cached list of generator
 * polynomials, or picks a Gson object constructor for a type. Other kinds keep one slot per image
 * row, read and write a JSON installation file, send binder transactions to a map delegate, cache
 * Play services availability results, route analytics events, or forward OkHttp, Retrofit and
 * scanner callbacks. Each method casts the slots to the types it needs, so it works only on an
 * instance built by the matching constructor; on any other kind it fails with a
 * ClassCastException.
 */
package app.scanner2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.appcompat.widget.a4_2;
import androidx.recyclerview.widget.l2_2;

import analytics.EventReceiver;
import appcore.AppInstance;
import availability.AvailabilityChecker;
import availability.DefaultAvailability;
import barcode.BitMatrix;
import binding.ErrorDialogBinding;
import bounds.BoundingBox;
import callbacks.CallbackTarget;
import camera.CameraChange;
import app.util.CodecHelper;
import dynamic.ObjectWrapper;
import factories.AllocatingFactory;
import factories.SetFactory;
import factories.StringMapFactory;
import app.galois.GaloisField;
import app.galois.GaloisPolynomial;
import imaging.Binarizer;
import installations.InstallationEntry;
import ipc.BinderProxy;
import listeners.MapListener;
import listeners.MapListenerStub;
import location.ListenerHolder;
import location.ListenerKey;
import mapmodel.MapItem;
import mapmodel.MapItemOptions;
import mapsinternal.MapDelegate;
import mapsinternal.UiSettingsDelegate;
import parcels.ParcelCodec;
import parcels.RemoteObject;
import parcels.RemoteObjectStub;
import points.ResultPoint;
import app.data.PreferencesStorage;
import ranges.Bound;
import reflection.AccessHelper;
import runnables.TaskCallable;
import scanner.BarcodeResult;
import scanner.ScanCallback;
import telemetry.TelemetryClient;
import tracking.EventContainer;
import wrappers.CollectionFactory;
import wrappers.DelegateWrapper;

import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.internal.mlkit_vision_common.b8_2;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.internal.connection.RealCall;

import org.json.JSONException;
import org.json.JSONObject;

import pl.com.lanlalix.mobile.app.AppComponent2;
import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.ConfigurationMap;

import com.google.android.gms.tasks.Task;

/**
 * Implements several callback and factory interfaces at once; which of them is meaningful depends
 * on the constructor used, since every override reads first and second under its own assumptions.
 */
public class TaggedHolder implements t6.g_2, t6.b_2, t6.h_2, ObjectConstructor, ScanCallback, okhttp3.Callback {
    // selects which of the roles this instance serves
    public int kind;
    /**
     * Role-specific payload: a cache, field, map, delegate, file or callback depending on kind;
     * some constructors leave it null.
     */
    public Object first;
    /**
     * Second role-specific payload; some roles fill it lazily (getUiSettings, getMatrix) or never.
     */
    public Object second;

    /**
     * Kind 0: first is an empty SparseIntArray that getPlayServicesAvailability uses as a cache
     * from required version to result, and second is the default checker consulted on a cache
     * miss.
     */
    public TaggedHolder() {
        this.kind = 0;
        DefaultAvailability d = DefaultAvailability.INSTANCE;
        this.first = new SparseIntArray();
        this.second = d;
    }

    /**
     * Static, so it needs no instance. The content is obtained from kotlin.text.h_2.t given
     * syntax, placeholder and value; a null syntax gives null content. The content is encoded as
     * CODE_128 at the requested size, and the matrix is turned into an ARGB_8888 bitmap with one
     * pixel per module.
     */
    public static Bitmap createBarcode(int width, int height, String syntax, String placeholder, String value) {
        try {
            String content = syntax != null ? kotlin.text.h_2.t(syntax, placeholder, value) : null;
            BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;
            BitMatrix matrix;
            try {
                CodecHelper codecHelper = new CodecHelper(28);
                matrix = codecHelper.encodeBarcode(content, barcodeFormat, width, height);
            }
            catch (WriterException e) {
                // A WriterException is rethrown as is, so it is not wrapped a second time by the
                // catch below.
                throw e;
            }
            catch (Exception e) {
                // Any other failure from the encoder is wrapped, so callers see encoding problems
                // only as WriterException.
                throw new WriterException(e);
            }
            int matrixWidth = matrix.width;
            int matrixHeight = matrix.height;
            // Pixels are row-major: module (x, y) lands at y * matrixWidth + x, so in a 3-wide
            // matrix, module (1, 2) is index 7.
            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                int offset = y * matrixWidth;
                for (int x = 0; x < matrixWidth; x++) {
                    // black for set modules, white otherwise
                    pixels[offset + x] = matrix.get(x, y) ? -16777216 : -1;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
            return bitmap;
        }
        catch (Throwable throwable) {
            // Rethrows the original throwable, including the checked WriterException, without
            // wrapping it; the throw keyword only satisfies the compiler, because sneakyThrow
            // never returns.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * first and second are parallel lists: the range at index i in first belongs to the country
     * code at index i in second. Both lists exist only on an instance built with kind 21.
     */
    public final void addRange(int[] range, String country) {
        ((List) this.first).add(range);
        ((List) this.second).add(country);
    }

    /**
     * Needs the default TreeMap constructor. Rules in first run in ascending key order, each with
     * the container wrapped in y4_2. A clone of container.current is taken before each rule so
     * that rule's changes can be undone. Rules in second then run the same way but with no
     * snapshot, so changes they make to the container are kept.
     */
    public final void applyRules(ErrorDialogBinding binding, EventContainer container) {
        y4_2 wrapper = new y4_2(container);
        // TreeMap iterates its Integer keys in ascending order, so the key decides the order the
        // rules run in.
        for (Integer key : (Set<Integer>) ((TreeMap) this.first).keySet()) {
            com.google.android.gms.internal.measurement.b_2 snapshot =
                    ((com.google.android.gms.internal.measurement.b_2) container.current).clone();
            com.google.android.gms.internal.measurement.n_2 result =
                    ((com.google.android.gms.internal.measurement.m_2) ((TreeMap) this.first).get(key))
                            .a(binding, Collections.singletonList(wrapper));
            int outcome;
            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                outcome = n3_2.h(result.zzh());
            } else {
                outcome = -1;
            }
            // A rule's changes are kept only when the outcome is neither 2 nor -1. For example,
            // outcome 1 continues and keeps them; outcome 2, or a result that is not a g_2 (which
            // sets -1), falls through and restores the snapshot.
            if (outcome != 2 && outcome != -1) {
                continue;
            }
            // restore the event as it was before this rule ran
            container.current = snapshot;
        }
        for (Integer key : (Set<Integer>) ((TreeMap) this.second).keySet()) {
            com.google.android.gms.internal.measurement.n_2 result =
                    ((com.google.android.gms.internal.measurement.m_2) ((TreeMap) this.second).get(key))
                            .a(binding, Collections.singletonList(wrapper));
            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                n3_2.h(result.zzh());
            }
        }
    }

    /**
     * Same as createWaybillBarcode but with the pick-up-pin syntax from the configuration map and
     * "[PICK_UP_PIN]" as the placeholder. It needs an instance built from PreferencesStorage (kind
     * 27).
     */
    public final Bitmap createPickUpPinBarcode(int width, int height, String value) {
        String syntax;
        // second is the configuration map read in the PreferencesStorage constructor. With no map,
        // the syntax passed on is null.
        ConfigurationMap configurationMap = (ConfigurationMap) this.second;
        if (configurationMap != null) {
            syntax = configurationMap.getZabkaBarcodeGenerationSyntax();
            return TaggedHolder.createBarcode(width, height, syntax, "[PICK_UP_PIN]", value);
        }
        syntax = null;
        return TaggedHolder.createBarcode(width, height, syntax, "[PICK_UP_PIN]", value);
    }

    /**
     * Builds the waybill barcode from the configured generation syntax, with "[WAYBILL]" as the
     * placeholder. A missing configuration map passes a null syntax on to createBarcode.
     */
    public final Bitmap createWaybillBarcode(int width, int height, String value) {
        String syntax;
        ConfigurationMap configurationMap = (ConfigurationMap) this.second;
        if (configurationMap != null) {
            syntax = configurationMap.getBarcodeGenerationSyntax();
            return TaggedHolder.createBarcode(width, height, syntax, "[WAYBILL]", value);
        }
        syntax = null;
        return TaggedHolder.createBarcode(width, height, syntax, "[WAYBILL]", value);
    }

    /**
     * Reed-Solomon encoding in place on a kind 20 instance. The first length - ecBytes entries of
     * toEncode are data and stay untouched; the last ecBytes entries are overwritten with the
     * remainder of the data polynomial, shifted up by ecBytes, divided by the generator of degree
     * ecBytes. For example, length 10 with ecBytes 4 gives 6 data entries followed by 4 check
     * entries.
     */
    public final void encode(int[] toEncode, int ecBytes) {
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        // extend the cached generator polynomials up to the requested degree
        if (ecBytes >= ((List) this.second).size()) {
            List generators = (List) this.second;
            GaloisPolynomial lastGenerator = (GaloisPolynomial) generators.get(generators.size() - 1);
            for (int degree = ((List) this.second).size(); degree <= ecBytes; degree++) {
                GaloisField field = (GaloisField) this.first;
                int[] coefficients = new int[2];
                coefficients[0] = 1;
                // Each new factor is the polynomial with coefficients {1, alpha^(degree - 1 +
                // generatorBase)}. For example, generatorBase 0 and degree 3 use expTable[2].
                int exponent = degree - 1 + field.generatorBase;
                coefficients[1] = field.expTable[exponent];
                lastGenerator = lastGenerator.multiply(new GaloisPolynomial(field, coefficients));
                ((List) this.second).add(lastGenerator);
            }
        }
        GaloisPolynomial generator = (GaloisPolynomial) ((List) this.second).get(ecBytes);
        int[] infoCoefficients = new int[dataBytes];
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
        GaloisField field = (GaloisField) this.first;
        // Shifting the data up by ecBytes degrees leaves ecBytes low-order positions free, which
        // the remainder fills.
        GaloisPolynomial remainder = new GaloisPolynomial(field, infoCoefficients).multiplyByMonomial(ecBytes, 1);
        GaloisField generatorField = generator.field;
        GaloisField remainderField = remainder.field;
        // Arithmetic is meaningful only when both polynomials use the same field, so mismatched
        // fields are rejected before any division.
        if (!remainderField.equals(generatorField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generator.isZero()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        int[] divisorCoefficients = generator.coefficients;
        // The inverse of the generator's leading coefficient is computed once, so each division
        // step multiplies instead of dividing.
        int inverseLead = remainderField.inverse(generator.getCoefficient(divisorCoefficients.length - 1));
        GaloisPolynomial quotient = remainderField.zero;
        int[] remainderCoefficients;
        // polynomial long division; the remainder becomes the error correction bytes
        while (true) {
            remainderCoefficients = remainder.coefficients;
            // The division stops once the remainder's degree drops below the generator's degree,
            // or the remainder becomes zero.
            if (remainderCoefficients.length - 1 < divisorCoefficients.length - 1 || remainder.isZero()) {
                break;
            }
            int degreeDifference = remainderCoefficients.length - 1 - (divisorCoefficients.length - 1);
            // scale is chosen so that subtracting generator * scale * x^degreeDifference cancels
            // the remainder's leading term.
            int scale = remainderField.multiply(remainder.getCoefficient(remainderCoefficients.length - 1), inverseLead);
            GaloisPolynomial term = generator.multiplyByMonomial(degreeDifference, scale);
            quotient = quotient.addOrSubtract(remainderField.buildMonomial(degreeDifference, scale));
            remainder = remainder.addOrSubtract(term);
        }
        // The remainder can have fewer than ecBytes coefficients when its leading terms vanish, so
        // zeros fill the gap in front of it. For example, ecBytes 4 with 3 remainder coefficients
        // writes one zero at dataBytes and copies the remainder to dataBytes + 1 through dataBytes
        // + 3.
        int padding = ecBytes - remainderCoefficients.length;
        for (int i = 0; i < padding; i++) {
            toEncode[dataBytes + i] = 0;
        }
        System.arraycopy(remainderCoefficients, 0, toEncode, dataBytes + padding, remainderCoefficients.length);
    }

    /**
     * Picks a Gson ObjectConstructor for a kind 18 instance, where first is the map looked up by
     * type and raw type and second grants access. The order is: a no-argument constructor if
     * declared; then a collection or map factory matched on the raw type; then AllocatingFactory.
     * For example, the List interface has no constructor and is not sorted, enum, set or queue, so
     * it gets b8_2(1).
     */
    public final ObjectConstructor createAdapter(TypeToken token) {
        Type type = token.getType();
        Class rawType = token.getRawType();
        // Both map lookups, by full type and by raw type, are handed to
        // android.support.v4.media.b_2.v before any other path is tried.
        android.support.v4.media.b_2.v(((Map) this.first).get(type));
        android.support.v4.media.b_2.v(((Map) this.first).get(rawType));
        ObjectConstructor constructor = null;
        TaggedHolder defaultConstructor = null;
        try {
            AccessibleObject declaredConstructor = rawType.getDeclaredConstructor();
            if (!declaredConstructor.isAccessible()) {
                ((AccessHelper) this.second).makeAccessible(declaredConstructor);
            }
            // In this constructor the first argument goes to second and the second argument to
            // first, so first holds the constructor that construct() invokes, and kind 17 marks
            // the role.
            defaultConstructor = new TaggedHolder(this, declaredConstructor, 17);
        }
        catch (NoSuchMethodException e) {
            // no no-argument constructor; fall back to the factories below
        }
        if (defaultConstructor != null) {
            return defaultConstructor;
        }
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                constructor = new CollectionFactory(28, this);
            } else if (EnumSet.class.isAssignableFrom(rawType)) {
                constructor = new l3_2(this, type, 16);
            } else if (Set.class.isAssignableFrom(rawType)) {
                constructor = new SetFactory(this);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                constructor = new androidx.work.r_2(1);
            } else {
                constructor = new b8_2(1);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            // More specific interfaces are tested before broader ones, for example
            // ConcurrentNavigableMap before ConcurrentMap, because a type matching the narrower
            // check also matches the wider one.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                constructor = new CodecHelper(1);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                constructor = new androidx.work.r_2(0);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                constructor = new b8_2(0);
            } else if (type instanceof ParameterizedType && !String.class
                    .isAssignableFrom(TypeToken.get(((ParameterizedType) type).getActualTypeArguments()[0]).getRawType())) {
                constructor = new CodecHelper(0);
            } else {
                constructor = new StringMapFactory(2, this);
            }
        }
        if (constructor != null) {
            return constructor;
        }
        // Reached only for types that are neither collections nor maps and lack a no-argument
        // constructor.
        return new AllocatingFactory(this, rawType, type);
    }

    /**
     * Kind 17 role: calls the stored no-argument constructor. Construction failures become
     * RuntimeException; for an InvocationTargetException, the constructor's own exception becomes
     * the cause. An access failure is turned into AssertionError because createAdapter already
     * granted access where needed.
     */
    @Override
    public final Object construct() {
        try {
            return ((Constructor) this.first).newInstance(null);
        }
        catch (InstantiationException instantiationException) {
            StringBuilder stringBuilder = new StringBuilder("Failed to invoke ");
            stringBuilder.append((Object) this.first);
            stringBuilder.append(" with no args");
            throw new RuntimeException(stringBuilder.toString(), (Throwable) instantiationException);
        }
        catch (InvocationTargetException invocationTargetException) {
            StringBuilder stringBuilder = new StringBuilder("Failed to invoke ");
            stringBuilder.append((Object) this.first);
            stringBuilder.append(" with no args");
            throw new RuntimeException(stringBuilder.toString(), invocationTargetException.getTargetException());
        }
        catch (IllegalAccessException illegalAccessException) {
            throw new AssertionError((Object) illegalAccessException);
        }
    }

    /**
     * Kind 22 role: returns the entry for this row, or the nearest non-null entry up to 4 slots
     * away. At each distance the slot before is checked before the slot after. For example, with
     * minY 10 and row 15 the order is index 5, then 4, 6, 3, 7 and so on to 1 and 9; if all are
     * null, the result is null. The row must lie within the box, or the first lookup throws.
     */
    public final l2_2 findNearestTile(int row) {
        l2_2 codeword = ((l2_2[]) this.second)[this.indexOf(row)];
        if (codeword != null) {
            return codeword;
        }
        // search outward from the row for the closest filled entry
        for (int distance = 1; distance < 5; distance++) {
            int before = this.indexOf(row) - distance;
            // The neighbour checks stay inside the array, so rows near either edge search only
            // toward the other side.
            if (before >= 0) {
                l2_2 candidate = ((l2_2[]) this.second)[before];
                if (candidate != null) {
                    return candidate;
                }
            }
            int after = this.indexOf(row) + distance;
            l2_2[] codewords = (l2_2[]) this.second;
            if (after < codewords.length) {
                l2_2 candidate = codewords[after];
                if (candidate != null) {
                    return candidate;
                }
            }
        }
        return null;
    }

    /**
     * Builds the installation file path lazily under the app's files directory, named with the
     * persistence key. The null check is repeated under the lock, so a thread that waited on the
     * lock reuses the path set before it instead of building a new one.
     */
    public final File getInstallationFile() {
        if ((File) this.first == null) {
            synchronized (this) {
                if ((File) this.first == null) {
                    AppInstance app = (AppInstance) this.second;
                    app.checkNotDeleted();
                    File filesDir = app.applicationContext.getFilesDir();
                    String fileName = String.format("PersistedInstallation.%s.json", ((AppInstance) this.second).getPersistenceKey());
                    this.first = new File(filesDir, fileName);
                }
            }
        }
        return (File) this.first;
    }

    /**
     * Kind 4 role: fetches the UI settings delegate with one transaction and caches the wrapper in
     * second, so later calls return it without another transaction. A local interface in the same
     * process is used directly; otherwise the binder is wrapped. A null binder still yields a
     * wrapper, around a null delegate.
     */
    public final DelegateWrapper getUiSettings() {
        try {
            if ((DelegateWrapper) this.second == null) {
                BinderProxy proxy = (MapDelegate) this.first;
                Parcel parcel = proxy.transactForResult(proxy.newParcel(), 25);
                IBinder binder = parcel.readStrongBinder();
                UiSettingsDelegate delegate;
                if (binder == null) {
                    delegate = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    delegate = local instanceof UiSettingsDelegate ? (UiSettingsDelegate) local : new UiSettingsDelegate(binder);
                }
                parcel.recycle();
                this.second = new DelegateWrapper(16, delegate);
            }
            return (DelegateWrapper) this.second;
        }
        catch (RemoteException remoteException) {
            // RemoteException is checked, so it is rethrown as the unchecked
            // RuntimeRemoteException; the other map-delegate calls below do the same.
            throw new RuntimeRemoteException(remoteException);
        }
    }

    /**
     * Maps an absolute row to an array index: with minY 10, row 10 is index 0 and row 14 is index
     * 4.
     */
    public final int indexOf(int row) {
        return row - ((BoundingBox) this.first).minY;
    }

    /**
     * Synchronized, and it returns at once when the list is non-empty, so the table is filled once
     * per instance even under concurrent calls. A one-element array is a single prefix and a
     * two-element array gives a start and an end. Entries are added in ascending order of their
     * first number, and some country codes appear in more than one entry.
     */
    public final synchronized void populateCountryPrefixes() {
        if (!((List) this.first).isEmpty()) {
            return;
        }
        addRange(new int[]{0, 19}, "US/CA");
        addRange(new int[]{30, 39}, "US");
        addRange(new int[]{60, 139}, "US/CA");
        addRange(new int[]{300, 379}, "FR");
        addRange(new int[]{380}, "BG");
        addRange(new int[]{383}, "SI");
        addRange(new int[]{385}, "HR");
        addRange(new int[]{387}, "BA");
        addRange(new int[]{400, 440}, "DE");
        addRange(new int[]{450, 459}, "JP");
        addRange(new int[]{460, 469}, "RU");
        addRange(new int[]{471}, "TW");
        addRange(new int[]{474}, "EE");
        addRange(new int[]{475}, "LV");
        addRange(new int[]{476}, "AZ");
        addRange(new int[]{477}, "LT");
        addRange(new int[]{478}, "UZ");
        addRange(new int[]{479}, "LK");
        addRange(new int[]{480}, "PH");
        addRange(new int[]{481}, "BY");
        addRange(new int[]{482}, "UA");
        addRange(new int[]{484}, "MD");
        addRange(new int[]{485}, "AM");
        addRange(new int[]{486}, "GE");
        addRange(new int[]{487}, "KZ");
        addRange(new int[]{489}, "HK");
        addRange(new int[]{490, 499}, "JP");
        addRange(new int[]{500, 509}, "GB");
        addRange(new int[]{520}, "GR");
        addRange(new int[]{528}, "LB");
        addRange(new int[]{529}, "CY");
        addRange(new int[]{531}, "MK");
        addRange(new int[]{535}, "MT");
        addRange(new int[]{539}, "IE");
        addRange(new int[]{540, 549}, "BE/LU");
        addRange(new int[]{560}, "PT");
        addRange(new int[]{569}, "IS");
        addRange(new int[]{570, 579}, "DK");
        addRange(new int[]{590}, "PL");
        addRange(new int[]{594}, "RO");
        addRange(new int[]{599}, "HU");
        addRange(new int[]{600, 601}, "ZA");
        addRange(new int[]{603}, "GH");
        addRange(new int[]{608}, "BH");
        addRange(new int[]{609}, "MU");
        addRange(new int[]{611}, "MA");
        addRange(new int[]{613}, "DZ");
        addRange(new int[]{616}, "KE");
        addRange(new int[]{618}, "CI");
        addRange(new int[]{619}, "TN");
        addRange(new int[]{621}, "SY");
        addRange(new int[]{622}, "EG");
        addRange(new int[]{624}, "LY");
        addRange(new int[]{625}, "JO");
        addRange(new int[]{626}, "IR");
        addRange(new int[]{627}, "KW");
        addRange(new int[]{628}, "SA");
        addRange(new int[]{629}, "AE");
        addRange(new int[]{640, 649}, "FI");
        addRange(new int[]{690, 695}, "CN");
        addRange(new int[]{700, 709}, "NO");
        addRange(new int[]{729}, "IL");
        addRange(new int[]{730, 739}, "SE");
        addRange(new int[]{740}, "GT");
        addRange(new int[]{741}, "SV");
        addRange(new int[]{742}, "HN");
        addRange(new int[]{743}, "NI");
        addRange(new int[]{744}, "CR");
        addRange(new int[]{745}, "PA");
        addRange(new int[]{746}, "DO");
        addRange(new int[]{750}, "MX");
        addRange(new int[]{754, 755}, "CA");
        addRange(new int[]{759}, "VE");
        addRange(new int[]{760, 769}, "CH");
        addRange(new int[]{770}, "CO");
        addRange(new int[]{773}, "UY");
        addRange(new int[]{775}, "PE");
        addRange(new int[]{777}, "BO");
        addRange(new int[]{779}, "AR");
        addRange(new int[]{780}, "CL");
        addRange(new int[]{784}, "PY");
        addRange(new int[]{785}, "PE");
        addRange(new int[]{786}, "EC");
        addRange(new int[]{789, 790}, "BR");
        addRange(new int[]{800, 839}, "IT");
        addRange(new int[]{840, 849}, "ES");
        addRange(new int[]{850}, "CU");
        addRange(new int[]{858}, "SK");
        addRange(new int[]{859}, "CZ");
        addRange(new int[]{860}, "YU");
        addRange(new int[]{865}, "MN");
        addRange(new int[]{867}, "KP");
        addRange(new int[]{868, 869}, "TR");
        addRange(new int[]{870, 879}, "NL");
        addRange(new int[]{880}, "KR");
        addRange(new int[]{885}, "TH");
        addRange(new int[]{888}, "SG");
        addRange(new int[]{890}, "IN");
        addRange(new int[]{893}, "VN");
        addRange(new int[]{896}, "PK");
        addRange(new int[]{899}, "ID");
        addRange(new int[]{900, 919}, "AT");
        addRange(new int[]{930, 939}, "AU");
        addRange(new int[]{940, 949}, "AZ");
        addRange(new int[]{955}, "MY");
        addRange(new int[]{958}, "MO");
    }

    /**
     * Task continuation that ignores the finished task and returns what the Callable in first
     * produces; an exception from call() propagates out of then.
     */
    @Override
    public final Object then(Task task) throws Exception {
        return ((Callable) this.first).call();
    }

    @Override
    public final Task then(Object object) {
        // The previous task's result must be a Boolean, otherwise this cast throws.
        Boolean enabled = (Boolean) object;
        // Passes a TaskCallable built from this and the flag to the n method of the e field of the
        // a_2 in second, and returns the Task it gives back.
        return ((com.google.firebase.crashlytics.internal.common.a_2) this.second).e.n(new TaskCallable(5, this, enabled));
    }

    @Override
    public String toString() {
        // Kind 18 prints the map, kind 19 prints the lazily computed matrix, and kind 22 prints
        // one line per row slot. Any other kind falls back to Object.toString.
        switch (this.kind) {
            case 18:
                return ((Map) this.first).toString();
            case 19: {
                String text = "";
                try {
                    text = this.getMatrix().toString();
                }
                catch (NotFoundException notFoundException) {
                    // an unavailable matrix prints as an empty string
                }
                return text;
            }
            case 22: {
                try (Formatter formatter = new Formatter()) {
                    l2_2[] codewords = (l2_2[]) this.second;
                    int length = codewords.length;
                    int row = 0;
                    for (int i = 0; i < length; i++) {
                        l2_2 codeword = codewords[i];
                        if (codeword == null) {
                            // Empty slots print only the row number. Rows are numbered from 0 by
                            // array position, not from the box's minY. For example, a slot at
                            // index 3 with f 12 and e 4 prints "  3:  12|  4".
                            formatter.format("%3d:    |   %n", row);
                            row++;
                        } else {
                            formatter.format("%3d: %3d|%3d%n", row, codeword.f, codeword.e);
                            row++;
                        }
                    }
                    return formatter.toString();
                }
            }
            default:
                return super.toString();
        }
    }

    @Override
    public final void onCanceled() {
        // Reads the holder stored in the reference at cancel time, not when the listener was
        // registered, and calls C on the client with the holder's listener key only if it is set.
        com.google.android.gms.internal.location.m_2 client = (com.google.android.gms.internal.location.m_2) this.first;
        AtomicReference atomicReference = (AtomicReference) this.second;
        ListenerHolder holder = (ListenerHolder) atomicReference.get();
        com.google.android.gms.internal.mlkit_common.j_2.m(holder);
        ListenerKey listener = holder.listener;
        if (listener != null) {
            try {
                client.C(listener);
            }
            catch (RemoteException remoteException) {
                // a failed removal is ignored
            }
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast to E is erased, so nothing is checked at runtime and the original object is
        // thrown unchanged.
        throw (E) throwable;
    }

    /**
     * Java matches case labels regardless of their order, so default covers every kind except 21,
     * 15 and 14. The default gives two TreeMaps for applyRules, 21 gives two lists for addRange,
     * and 15 leaves both slots null. Kind 14 has an empty case that ends the switch, so only it
     * reaches the AtomicInteger assignments below.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.first = new TreeMap();
                this.second = new TreeMap();
                return;
            }
            case 21: {
                this.first = new ArrayList();
                this.second = new ArrayList();
                return;
            }
            case 15: {
                return;
            }
            case 14:
        }
        this.first = new AtomicInteger();
        this.second = new AtomicInteger();
    }

    /**
     * Only kind is set; both slots stay null.
     */
    public TaggedHolder(int kind, int flag) {
        this.kind = kind;
    }

    /**
     * The parameter order is the opposite of the (int, Object, Object) constructor: object goes
     * into second and object2 into first.
     */
    public TaggedHolder(Object object, Object object2, int kind) {
        this.kind = kind;
        this.second = object;
        this.first = object2;
    }

    /**
     * Runs the AppComponent2 constructor, which already sets kind 26, and sets it again.
     */
    public TaggedHolder(AppComponent2 appComponent, int flag) {
        this(appComponent);
        this.kind = 26;
    }

    /**
     * Stores object in first and object2 in second, in the same order as the parameters.
     */
    public TaggedHolder(int kind, Object object, Object object2) {
        this.kind = kind;
        this.first = object;
        this.second = object2;
    }

    public TaggedHolder(int kind, Object object) {
        this.kind = kind;
        this.second = object;
    }

    /**
     * getConfigurationMap is called only here; the barcode methods use the object it returned at
     * construction, and a null result makes their syntax null.
     */
    public TaggedHolder(PreferencesStorage sharedPrefsHelper) {
        this.kind = 27;
        this.first = sharedPrefsHelper;
        this.second = sharedPrefsHelper.getConfigurationMap();
    }

    public TaggedHolder(CallbackTarget target) {
        this.kind = 10;
        // The handler is bound to the main looper, so work posted to it runs on the UI thread.
        this.second = new Handler(Looper.getMainLooper());
        this.first = target;
    }

    public TaggedHolder(Resources resources, String name) {
        // Goes through the (int, Object, Object) constructor, so first holds the resources and
        // second the name.
        this(7, resources, name);
        this.kind = 7;
    }

    public TaggedHolder(Context context) {
        this.kind = 3;
        // -1 is the starting value of the counter held in second.
        this.second = new AtomicLong(-1L);
        TelemetryOptions options = new TelemetryOptions("mlkit:vision");
        this.first = new TelemetryClient(context, options);
    }

    public TaggedHolder(MapDelegate delegate) {
        this.kind = 4;
        com.google.android.gms.internal.mlkit_common.j_2.m(delegate);
        // Only first is set; second stays null until getUiSettings fills it.
        this.first = delegate;
    }

    public TaggedHolder(BoundingBox box) {
        this.kind = 22;
        this.first = new BoundingBox(box);
        // One slot per row from minY to maxY inclusive: minY 10 and maxY 14 give 5 slots. The box
        // is copied, so later changes to the caller's box do not shift indexOf.
        this.second = new l2_2[box.maxY - box.minY + 1];
    }

    public TaggedHolder(Binarizer binarizer) {
        this.kind = 19;
        if (binarizer != null) {
            this.first = binarizer;
            return;
        }
        // A null binarizer is rejected at once, because getMatrix and toString would otherwise
        // fail later.
        throw new IllegalArgumentException("Binarizer must be non-null.");
    }

    public TaggedHolder(Bound firstBound, Bound secondBound) {
        this.kind = 8;
        Objects.requireNonNull(firstBound);
        Objects.requireNonNull(secondBound);
        kotlinx.coroutines.v_2.b(0.0F <= 0.0F);
        this.first = firstBound;
        this.second = secondBound;
    }

    public TaggedHolder(GaloisField galoisField) {
        this.kind = 20;
        this.first = galoisField;
        List generators = new ArrayList();
        this.second = generators;
        // Seeds the cache with the constant polynomial 1 at degree 0, so encode always has a
        // previous generator to multiply.
        generators.add(new GaloisPolynomial(galoisField, new int[]{1}));
    }

    public TaggedHolder(Map map) {
        this.kind = 18;
        // Kind 18: first maps types to creators for createAdapter, and second is the shared
        // AccessHelper that grants constructor access.
        this.second = AccessHelper.INSTANCE;
        this.first = map;
    }

    public TaggedHolder(AppComponent2 appComponent2) {
        this.kind = 26;
        this.first = appComponent2;
    }

    /**
     * Logs at verbose level only when the FirebaseCrashlytics tag allows it. Events without a name
     * are dropped. The "_o" parameter chooses the receiver: "clx" goes to first and anything else
     * to second; a null receiver drops the event. extras must be non-null, since getString is
     * called on it.
     */
    public final void onEvent(int id, Bundle extras) {
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s",
                Integer.valueOf(id), extras);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String name = extras.getString("name");
        if (name != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                // A missing params bundle is replaced with an empty one, so the origin check and
                // the receiver still get a bundle.
                params = new Bundle();
            }
            EventReceiver receiver;
            if ("clx".equals(params.getString("_o"))) {
                receiver = (EventReceiver) this.first;
            } else {
                receiver = (EventReceiver) this.second;
            }
            if (receiver != null) {
                receiver.handleEvent(params, name);
            }
        }
    }

    /**
     * Reports the transport failure to the callback in first, passing the call in second. Anything
     * the callback throws goes to retrofit2.s_2.n and is printed, not rethrown.
     */
    @Override
    public final void onFailure(RealCall call, IOException iOException) {
        try {
            ((retrofit2.f_2) this.first).b((retrofit2.w_2) this.second, iOException);
        }
        catch (Throwable throwable) {
            retrofit2.s_2.n(throwable);
            throwable.printStackTrace();
        }
    }

    /**
     * Adds points to the viewfinder list only while it holds fewer than 20; the cap is checked per
     * point. For example, with 18 stored and 5 new points, only the first two are added. The full
     * list is still forwarded to the wrapped callback.
     */
    @Override
    public final void onPossibleResultPoints(List points) {
        for (ResultPoint point : (List<ResultPoint>) points) {
            ViewfinderView view = ((DecoratedBarcodeView) this.second).T;
            if (view.b0.size() < 20) {
                view.b0.add(point);
            }
        }
        ((ScanCallback) this.first).onPossibleResultPoints(points);
    }

    @Override
    public final void onResult(BarcodeResult barcodeResult) {
        ((ScanCallback) this.first).onResult(barcodeResult);
    }

    /**
     * The response is converted first. If conversion throws, the error goes to the failure
     * callback and the method returns, so the success callback is never reached for that response.
     * Errors thrown by either callback are passed to retrofit2.s_2.n and printed.
     */
    @Override
    public final void onResponse(RealCall call, okhttp3.Response response) {
        retrofit2.o0_2 parsed;
        try {
            parsed = ((retrofit2.w_2) this.second).d(response);
        }
        catch (Throwable throwable) {
            retrofit2.s_2.n(throwable);
            try {
                ((retrofit2.f_2) this.first).b((retrofit2.w_2) this.second, throwable);
            }
            catch (Throwable throwable2) {
                retrofit2.s_2.n(throwable2);
                throwable2.printStackTrace();
            }
            return;
        }
        try {
            ((retrofit2.f_2) this.first).a((retrofit2.w_2) this.second, parsed);
        }
        catch (Throwable throwable) {
            retrofit2.s_2.n(throwable);
            throwable.printStackTrace();
        }
    }

    public final void pushData(CameraChange change) {
        try {
            BinderProxy proxy = (MapDelegate) this.first;
            // The change must carry an ObjectWrapper, which is written as a binder into the
            // request parcel.
            ObjectWrapper wrapper = (ObjectWrapper) change.wrapper;
            Parcel parcel = proxy.newParcel();
            ParcelCodec.writeBinder(parcel, wrapper);
            proxy.transact(parcel, 5);
        }
        catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public final MapItem queryRemote(MapItemOptions options) {
        try {
            BinderProxy proxy = (MapDelegate) this.first;
            Parcel parcel = proxy.newParcel();
            // The options are written into the request parcel before the transaction that returns
            // the reply.
            ParcelCodec.writeParcelable(parcel, options);
            Parcel reply = proxy.transactForResult(parcel, 11);
            RemoteObject remote = RemoteObjectStub.asInterface(reply.readStrongBinder());
            // The reply is recycled once the binder is read. A null binder yields null instead of
            // a MapItem.
            reply.recycle();
            if (remote != null) {
                return new MapItem(remote);
            }
            return null;
        }
        catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    /**
     * Reads the whole installation file into memory in 16 KiB chunks and parses it at end of
     * stream. A missing, unreadable or malformed file becomes an empty object, so strings default
     * to null, status to 0 and the times to 0.
     */
    public final InstallationEntry readInstallation() {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        JSONObject json;
        try {
            try (FileInputStream input = new FileInputStream(this.getInstallationFile())) {
                while (true) {
                    int read = input.read(buffer, 0, 16384);
                    if (read < 0) {
                        json = new JSONObject(output.toString());
                        break;
                    }
                    output.write(buffer, 0, read);
                }
            }
        }
        catch (IOException | JSONException e) {
            // a missing or unreadable file yields an empty entry
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        int status = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        int defaultValue = InstallationEntry.DEFAULT_VALUE;
        a4_2 builder = new a4_2(0);
        builder.f = 0L;
        builder.k(PersistedInstallation$RegistrationStatus.ATTEMPT_MIGRATION);
        builder.e = 0L;
        builder.a = fid;
        // The status is stored as an ordinal by saveInstallation, so values()[status] restores the
        // same constant; stored values replace the defaults set just above.
        builder.k(PersistedInstallation$RegistrationStatus.values()[status]);
        builder.c = authToken;
        builder.d_3 = refreshToken;
        builder.f = tokenCreationEpochInSecs;
        builder.e = expiresInSecs;
        builder.g = fisError;
        return builder.h();
    }

    /**
     * Writes the entry as JSON to a temporary file in the same directory, then renames it over the
     * installation file, so the target is replaced only after the full content is written.
     */
    public final void saveInstallation(InstallationEntry entry) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", entry.fid);
            jSONObject.put("Status", entry.status.ordinal());
            jSONObject.put("AuthToken", entry.authToken);
            jSONObject.put("RefreshToken", entry.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", entry.expiresInSecs);
            jSONObject.put("FisError", entry.fisError);
            AppInstance app = (AppInstance) this.second;
            app.checkNotDeleted();
            File file = File.createTempFile("PersistedInstallation", "tmp", app.applicationContext.getFilesDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            }
            catch (IOException writeException) {
                // A failed write deletes the temporary file before the exception is rethrown and
                // then swallowed below.
                file.delete();
                throw writeException;
            }
            if (file.renameTo(this.getInstallationFile())) {
                return;
            }
            throw new IOException("unable to rename the tmpfile to PersistedInstallation");
        }
        catch (JSONException | IOException iOException) {
            // failures to persist are ignored
        }
    }

    public final void setCallbackDelegate(MapListener listener) {
        try {
            // A null listener sends a null binder with the same transaction code, and no stub is
            // created for it.
            if (listener == null) {
                BinderProxy proxy = (MapDelegate) this.first;
                Parcel parcel = proxy.newParcel();
                ParcelCodec.writeBinder(parcel, null);
                proxy.transact(parcel, 30);
                return;
            }
            BinderProxy proxy = (MapDelegate) this.first;
            MapListenerStub stub = new MapListenerStub(listener);
            Parcel parcel = proxy.newParcel();
            ParcelCodec.writeBinder(parcel, stub);
            proxy.transact(parcel, 30);
        }
        catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public final void setMapType(int value) {
        try {
            BinderProxy proxy = (MapDelegate) this.first;
            Parcel parcel = proxy.newParcel();
            // Three zero ints are written ahead of the value, in the order this transaction's
            // parcel expects.
            parcel.writeInt(0);
            parcel.writeInt(0);
            parcel.writeInt(0);
            parcel.writeInt(value);
            proxy.transact(parcel, 39);
        }
        catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public final CameraPosition getCameraPosition() {
        try {
            BinderProxy proxy = (MapDelegate) this.first;
            Parcel parcel = proxy.transactForResult(proxy.newParcel(), 1);
            // The position is read with CameraPosition.CREATOR before the reply is recycled.
            CameraPosition cameraPosition = (CameraPosition) ParcelCodec.readParcelable(parcel, CameraPosition.CREATOR);
            parcel.recycle();
            return cameraPosition;
        }
        catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    /**
     * Computes the matrix from the binarizer on first use and caches it in second. If
     * computeMatrix throws NotFoundException, second stays null, so the next call tries again.
     */
    public final BitMatrix getMatrix() throws NotFoundException {
        if ((BitMatrix) this.second == null) {
            this.second = ((Binarizer) this.first).computeMatrix();
        }
        return (BitMatrix) this.second;
    }

    /**
     * Answers from the cache in first when it holds the required version. On a miss, a higher
     * cached version with result 0 is taken to cover this one. For example, with cache {20: 0} and
     * required version 15, the result is 0 without a check; for version 25 the checker in second
     * is asked. Every answer is stored, but a stored -1 looks like a miss and is checked again.
     */
    public final int getPlayServicesAvailability(Context context, ApiClient client) {
        com.google.android.gms.internal.mlkit_common.j_2.m(context);
        com.google.android.gms.internal.mlkit_common.j_2.m(client);
        int requiredVersion = client.getRequiredVersion();
        int result = ((SparseIntArray) this.first).get(requiredVersion, -1);
        if (result == -1) {
            result = 0;
            int i = 0;
            while (true) {
                if (i >= ((SparseIntArray) this.first).size()) {
                    result = -1;
                    break;
                }
                int key = ((SparseIntArray) this.first).keyAt(i);
                // a higher version already known to be available covers this one
                if (key > requiredVersion && ((SparseIntArray) this.first).get(key) == 0) {
                    break;
                }
                i++;
            }
            if (result == -1) {
                result = ((AvailabilityChecker) this.second).checkAvailability(context, requiredVersion);
            }
            ((SparseIntArray) this.first).put(requiredVersion, result);
            return result;
        }
        return result;
    }
}

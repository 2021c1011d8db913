/*
 * Carries an integer kind tag and an untyped target object, and implements many unrelated
 * callback, factory and accessor interfaces on top of that one pair. Each interface method casts
 * target to the type it needs, so an instance works only for the methods that match what its
 * constructor stored. Constructors set kind and target together; the int constructor chooses the
 * target from the tag alone. The methods include forwarding accessors over a ContentInfo or a
 * WebView provider factory, and image-loading helpers that copy streams, transcode to drawables
 * and build asset loaders. Others are menu and insets callbacks, a one-way binder request sender,
 * a location result notifier, and a Data Matrix codeword reader that uses a ReedSolomonDecoder
 * held in target.
 */
package app.wrapper;

import android.content.ClipData;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.l1_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import accessibility.ItemHolder;
import accessibility.NodeProviderBase;
import accessibility.NodeProviderV26;

import apiclient.BaseClient;
import apiclient.Client;
import apiclient.RequestData;

import app.async.PostedTask;
import app.async.ResourcePair;
import app.galois.GaloisField;

import barcode.ScanListener;
import barcode.ScanResult;
import barcode.ScannerSession;

import binder.TransactionCodes;

import blocks.DataBlock;

import cache.ViewTarget;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.f_2;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import compat.ObjectsHelper;
import compat.Pool;

import concurrent.TaskScheduler;

import datamatrix.BitMatrixParser;

import decode.DecodeHelper;

import drawable.DrawableResource;

import ecc.ReedSolomonDecoder;

import engine.Resource;

import feedback.BeepController;

import fetch.AssetDataFetcher;

import gmsapi.ListenerNotifier;
import gmsapi.RemoteCall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import load.Encoder;
import load.ImageHeaderParser;
import load.ImageTypeReader;
import load.Options;

import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.LoaderRegistry;
import loader.ModelLoader;
import loader.ModelLoaderFactory;

import locate.ResultSink;

import matrix.BitMatrix;
import matrix.DecoderResult;

import menu.MenuBuilder;
import menu.MenuCallback;
import menu.PresenterCallback;
import menu.SubMenuBuilder;

import okhttp3.internal.connection.l_2;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import pool.PoolFactory;

import recycle.ArrayPool;

import service.ServiceClient;
import service.ServiceProxy;

import symbols.Version;

import tasks.Continuation;
import tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;
import tasks.TaskSource;

import transcode.Transcoder;

import transport.ParcelTransport;

import ui.BlockGroup;
import ui.ToolbarActionBarImpl;

import util.proxy.ProxyFactory;

import viewcompat.ContentInfoAccessor;
import viewcompat.ErrorCorrectionBlock;
import viewcompat.InsetsListener;
import viewcompat.InsetsStatus;
import viewcompat.ViewHelper;
import viewcompat.ViewStates;
import viewcompat.WindowInsetsWrapper;

import coordinator.ChildLayoutParams;

import webkit.ProviderFactory;

public class TaggedDelegate implements l1_2, MenuCallback, PresenterCallback, InsetsListener, ContentInfoAccessor,
        ProviderFactory, ImageTypeReader, Transcoder, ModelLoaderFactory, AssetFetcherFactory, Encoder, PoolFactory,
        RemoteCall, ListenerNotifier, Continuation, OnCanceledListener, ScanListener {
    /**
     * Static slot for one shared instance; volatile makes a write on one thread visible to readers
     * on other threads. Nothing in this class reads or assigns it.
     */
    public static volatile TaggedDelegate sharedInstance;
    /**
     * Tag recording which construction path built the instance; the int constructor uses it to
     * choose target, and toString prints the wrapped value only when it is 6.
     */
    public int kind;
    /**
     * The wrapped object that every interface method casts to its own expected type, for example a
     * ReedSolomonDecoder for decode, an InputStream for getType or an ArrayPool for encode.
     */
    public Object target;

    /**
     * General form that stores both values as given, with no check that target suits kind.
     */
    public TaggedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 13 with a ViewTarget that is handed this instance, so the two objects refer to each
     * other.
     */
    public TaggedDelegate() {
        this.kind = 13;
        this.target = new ViewTarget(this);
    }

    /**
     * Picks target by tag: 8 gets a HashMap, 16 an ArrayList, 26 a ReedSolomonDecoder over the
     * Data Matrix field, and 28 an l_2 on TaskScheduler.INSTANCE in minutes. Tag 7 gets a node
     * provider chosen by SDK level, 25 leaves target null, and any other value gets a HashSet; for
     * example, tag 3 ends in the HashSet branch.
     */
    public TaggedDelegate(int i) {
        this.kind = i;
        if (i != 7) {
            if (i == 8) {
                this.target = new HashMap();
                return;
            }
            if (i == 16) {
                this.target = new ArrayList();
                return;
            } else if (i == 25) {
                // Tag 25 returns with target still null.
                return;
            } else if (i == 26) {
                // Only this branch yields the decoder that decode(BitMatrix) casts target to.
                this.target = new ReedSolomonDecoder(28, GaloisField.DATA_MATRIX_FIELD);
                return;
            } else if (i != 28) {
                this.target = new HashSet();
                return;
            } else {
                this.target = new l_2(TaskScheduler.INSTANCE, TimeUnit.MINUTES);
                return;
            }
        }
        // Tag 7 arrives here directly. API 26 and later get NodeProviderV26, and older releases
        // get NodeProviderBase; both are given this instance.
        if (Build.VERSION.SDK_INT >= 26) {
            this.target = new NodeProviderV26(this);
        } else {
            this.target = new NodeProviderBase(this);
        }
    }

    /**
     * Kind 6 wraps a ContentInfo. requireNonNull throws NullPointerException on null before
     * anything is stored, so getClip, getFlags, getSource and toString always have a value to use.
     */
    public TaggedDelegate(ContentInfo contentInfoCompat) {
        this.kind = 6;
        Objects.requireNonNull(contentInfoCompat);
        this.target = contentInfoCompat;
    }

    /**
     * Kind 28 around an existing l_2, the same kind the int constructor gives when it builds its
     * own.
     */
    public TaggedDelegate(l_2 connectionPool) {
        this.kind = 28;
        this.target = connectionPool;
    }

    /**
     * Ignores its argument and delegates to tag 25, so target stays null.
     */
    public TaggedDelegate(Object ignored) {
        this(25);
    }

    /**
     * Kind 21 holding the wallet object through the general constructor.
     */
    public TaggedDelegate(CommonWalletObject commonWalletObject) {
        this(21, commonWalletObject);
    }

    /**
     * Kind 15; transcode binds each DrawableResource it creates to this Resources.
     */
    public TaggedDelegate(Resources resources) {
        this.kind = 15;
        this.target = resources;
    }

    /**
     * Kind 18; notifyListener reads its location list from this result.
     */
    public TaggedDelegate(LocationResult locationResult) {
        this.kind = 18;
        this.target = locationResult;
    }

    /**
     * Builds an l_2 on TaskScheduler.INSTANCE with the given unit and passes it to the kind 28
     * constructor.
     */
    public TaggedDelegate(TimeUnit timeUnit) {
        this(new l_2(TaskScheduler.INSTANCE, timeUnit));
    }

    /**
     * Kind 23 configures the behavior in place and stores nothing in target, which stays null.
     * Each clamp bounds its value to the range 0 to 1, so 0.1 and 0.6 pass through unchanged;
     * field e is set to 0.
     */
    public TaggedDelegate(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 23;
        Objects.requireNonNull(swipeDismissBehavior);
        swipeDismissBehavior.g = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        swipeDismissBehavior.h = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        swipeDismissBehavior.e = 0;
    }

    /**
     * Forwards to the wrapped ContentInfo; it works only when target is a ContentInfo, as the kind
     * 6 constructor ensures.
     */
    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * Forwards to the provider factory in target. Only the general constructor can store one,
     * since no other constructor takes this type.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    /**
     * Passes the untyped converter object returned by the factory to ProxyFactory.create, so the
     * caller receives it typed as the converter boundary interface.
     */
    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) ProxyFactory.create(WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getWebkitToCompatConverter());
    }

    /**
     * Continuation that ignores the finished task and always yields null.
     */
    @Override
    public final Object then(Task task) {
        return null;
    }

    /**
     * Pauses the session's preview before any other step. The beep plays only if enabled, with the
     * check and the play made while holding the controller's lock. A PostedTask tagged 29,
     * carrying this instance and the result, is then posted to the session's handler, so the
     * remaining handling runs on that handler's thread.
     */
    @Override
    public final void onScanResult(ScanResult scanResult) {
        ScannerSession session = (ScannerSession) this.target;
        session.scannerView.preview.pause();
        BeepController feedback = session.feedback;
        synchronized (feedback) {
            if (feedback.enabled) {
                feedback.play();
            }
        }
        session.handler.post(new PostedTask(29, this, scanResult));
    }

    /**
     * Intermediate result points are ignored.
     */
    @Override
    public final void onResultPoints(List list) {
    }

    /**
     * Default node-provider hook: no virtual view action is handled.
     */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * Default node-provider hook: no node info is built for any virtual view.
     */
    public ItemHolder createNodeInfo(int virtualViewId) {
        return null;
    }

    /**
     * Default node-provider hook: no focused virtual view is reported.
     */
    public ItemHolder findFocus(int focus) {
        return null;
    }

    /**
     * Sends the RequestData in target to the service behind client as a binder call, then
     * completes taskSource with null. The parcel holds the interface token, a 0 or 1 presence
     * flag, and the request when present. The call uses transaction 1, flag 1 (one-way) and a null
     * reply parcel, so no reply is read. If transact throws RemoteException it propagates, and the
     * task is left unset.
     */
    @Override
    public final void accept(Client client, Object source) throws RemoteException {
        Parcelable request = (RequestData) this.target;
        BaseClient baseClient = (ServiceClient) client;
        TaskSource taskSource = (TaskSource) source;
        ParcelTransport transport = (ServiceProxy) baseClient.getService();
        Parcel parcel = Parcel.obtain();
        // The token must be written first because the receiving side checks it before reading the
        // body.
        parcel.writeInterfaceToken(transport.descriptor);
        int transactionCode = TransactionCodes.code;
        // A leading 0/1 marks whether a request object follows.
        if (request == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
        }
        // The finally block returns the parcel to its pool even when transact throws.
        try {
            transport.remote.transact(1, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
        // Reached only after transact returns normally.
        taskSource.setResult(null);
    }

    /**
     * Passes cancellation on to the task owned by the TaskSource in target.
     */
    @Override
    public final void onCanceled() {
        ((TaskSource) this.target).task.cancel();
    }

    /**
     * Gives the holder's sink Status.X and the newest location, meaning the last element of the
     * result's list, or null when the list is empty; with three locations, size 3 becomes index 2.
     * A RemoteException is rethrown unchecked. After delivery, holder.b.onCanceled() runs.
     */
    @Override
    public final void notifyListener(Object listener) {
        com.google.android.gms.internal.location.h_2 holder = (com.google.android.gms.internal.location.h_2) listener;
        LocationResult result = (LocationResult) this.target;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            f_2 sink = holder.a;
            Status status = Status.X;
            List locations = result.c;
            int size = locations.size();
            Location location;
            if (size == 0) {
                location = null;
            } else {
                size--;
                location = (Location) locations.get(size);
            }
            ((ResultSink) sink).onResult(status, location);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        holder.b.onCanceled();
    }

    /**
     * Nothing is done when notification fails.
     */
    @Override
    public final void onNotifyFailed() {
    }

    /**
     * Asks parser for the image type of the stream in target. The finally block always resets the
     * stream, even when detection throws, so the next reader starts from the stream's last mark;
     * this needs a stream that supports mark and reset.
     */
    @Override
    public final com.bumptech.glide.load.ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getType((InputStream) this.target);
        } finally {
            ((InputStream) this.target).reset();
        }
    }

    /**
     * Copies the whole input stream into file through a byte array of size 65536 requested from
     * the ArrayPool in target. It returns true only when every read, write and the first close
     * succeed. An IOException is logged at debug level, when loggable, and yields false. The
     * finally block puts the buffer back in the pool on every path; the input stream itself is not
     * closed here.
     */
    @Override
    public final boolean encode(Object data, File file, Options options) {
        InputStream stream = (InputStream) data;
        byte[] buffer = (byte[]) ((ArrayPool) this.target).get(byte[].class, 65536);
        boolean success = false;
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            while (true) {
                int read = stream.read(buffer);
                // A value of -1 marks end of stream; a read of 0 bytes writes nothing and loops
                // again.
                if (read == -1) {
                    break;
                }
                out.write(buffer, 0, read);
            }
            // Closing inside the try lets a failed final write surface through the catch; the
            // second close in finally then has no effect.
            out.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // This close only matters when an exception skipped the first one, and its own failure
            // is swallowed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) this.target).put(buffer);
        }
        return success;
    }

    /**
     * Wraps a resource in a DrawableResource bound to the Resources in target; null input gives
     * null.
     */
    @Override
    public final Resource transcode(Resource resource, Options options) {
        Resources resources = (Resources) this.target;
        return resource == null ? null : new DrawableResource(resources, resource);
    }

    /**
     * Builds an AssetDataFetcher for the given manager and path with tag 1; target is not used.
     */
    @Override
    public final AssetDataFetcher buildFetcher(AssetManager manager, String path) {
        return new AssetDataFetcher(manager, path, 1);
    }

    /**
     * Returns an AssetLoader over the AssetManager in target, passing this instance, which
     * implements AssetFetcherFactory.
     */
    @Override
    public final ModelLoader build(LoaderRegistry registry) {
        return new AssetLoader((AssetManager) this.target, this);
    }

    /**
     * Pool factory: each call builds a new a_2 from the DecodeHelper and Pool held in the
     * ResourcePair in target.
     */
    @Override
    public final Object create() {
        ResourcePair pair = (ResourcePair) this.target;
        return new com.bumptech.glide.load.engine.a_2((DecodeHelper) pair.first, (Pool) pair.second);
    }

    /**
     * Forwards the flags of the wrapped ContentInfo.
     */
    @Override
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    /**
     * Exposes the ContentInfo itself, uncopied, for callers that need the platform object.
     */
    @Override
    public final ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }

    /**
     * Forwards the source of the wrapped ContentInfo.
     */
    @Override
    public final int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * Only kind 6 prints the wrapped ContentInfo; every other kind uses Object's default text.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 6:
                return "ContentInfoCompat{" + (ContentInfo) this.target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Leaves item selection unhandled by returning false.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        return false;
    }

    /**
     * Closes or opens panel 108 depending on the overflow state. A missing action menu view or
     * presenter counts as not showing.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        ToolbarActionBarImpl actionBar = (ToolbarActionBarImpl) this.target;
        ActionMenuView actionMenuView = actionBar.decorToolbar.a.c;
        boolean overflowShowing;
        if (actionMenuView != null) {
            androidx.appcompat.widget.n_2 presenter = actionMenuView.o0;
            overflowShowing = presenter != null && presenter.f();
        } else {
            overflowShowing = false;
        }
        // When the presenter's f() reports true, the panel is closed. Otherwise it is opened only
        // if onPreparePanel accepts the menu.
        if (overflowShowing) {
            actionBar.windowCallback.onPanelClosed(108, menuBuilder);
        } else if (actionBar.windowCallback.onPreparePanel(0, null, menuBuilder)) {
            actionBar.windowCallback.onMenuOpened(108, menuBuilder);
        }
    }

    /**
     * For a submenu, its root menu is closed first with false. The presenter's callback W is then
     * notified if set.
     */
    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        if (menuBuilder instanceof SubMenuBuilder) {
            menuBuilder.getRootMenu().close(false);
        }
        PresenterCallback callback = ((androidx.appcompat.widget.n_2) this.target).W;
        if (callback != null) {
            callback.onCloseMenu(menuBuilder, allMenusAreClosing);
        }
    }

    /**
     * Returns false with no side effects when subMenu is the presenter's U. Otherwise it records
     * the submenu item's id in q0 and lets callback W decide, giving false when W is absent. The
     * cast assumes any other menu passed in is a SubMenuBuilder.
     */
    @Override
    public final boolean onOpenSubMenu(MenuBuilder subMenu) {
        androidx.appcompat.widget.n_2 presenter = (androidx.appcompat.widget.n_2) this.target;
        if (subMenu == presenter.U) {
            return false;
        }
        presenter.q0 = ((SubMenuBuilder) subMenu).item.id;
        PresenterCallback callback = presenter.W;
        return callback != null ? callback.onOpenSubMenu(subMenu) : false;
    }

    /**
     * Acts only when the new insets differ from those stored in i0, and returns the insets
     * unchanged either way.
     */
    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper windowInsets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!ObjectsHelper.equals(coordinatorLayout.i0, windowInsets)) {
            coordinatorLayout.i0 = windowInsets;
            // j0 records whether the top inset is positive.
            boolean hasTopInset = windowInsets.getTopInset() > 0;
            coordinatorLayout.j0 = hasTopInset;
            // Drawing stays on while there is a top inset or a background; for example, a top
            // inset of 0 with no background sets willNotDraw to true.
            coordinatorLayout.setWillNotDraw(!(hasTopInset || coordinatorLayout.getBackground() != null));
            InsetsStatus status = windowInsets.impl;
            if (!status.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewTags = ViewStates.tags;
                    if (ViewHelper.fitsSystemWindows(child) && ((ChildLayoutParams) child.getLayoutParams()).behavior != null
                            && status.isConsumed()) {
                        break;
                    }
                }
            }
            // Layout is requested only when the insets changed.
            coordinatorLayout.requestLayout();
        }
        return windowInsets;
    }

    /**
     * Decodes a Data Matrix symbol. It reads codewords along the diagonal placement walk, splits
     * them into interleaved blocks, and corrects each block with the ReedSolomonDecoder in target,
     * so the instance must be the tag 26 kind or otherwise hold such a decoder. Wrong codeword
     * counts throw FormatException, and uncorrectable blocks throw ChecksumException. The
     * corrected data bytes are de-interleaved and handed to a_2.a.
     */
    public final DecoderResult decode(BitMatrix bitMatrix) throws ChecksumException, FormatException {
        BitMatrixParser parser = new BitMatrixParser(bitMatrix);
        Version version = (Version) parser.version;
        int totalCodewords = version.totalCodewords;
        byte[] codewords = new byte[totalCodewords];
        BitMatrix mapping = (BitMatrix) parser.mappingMatrix;
        int numRows = mapping.height;
        // The placement walk starts at row 4, column 0; offset counts the codewords written so
        // far.
        int row = 4;
        int column = 0;
        int offset = 0;
        // Each corner pattern may be read at most once; these flags stop a second read when the
        // walk passes the same spot again.
        boolean corner1Read = false;
        boolean corner2Read = false;
        boolean corner3Read = false;
        boolean corner4Read = false;
        int numColumns;
        do {
            numColumns = mapping.width;
            // The four corner patterns are read once each, before falling back to the diagonal sweep.
            if (row == numRows && column == 0 && !corner1Read) {
                // Corner 1 is read at the bottom-left entry point (row equals numRows). Eight
                // modules are shifted in, the first ending as the high bit; for example, modules
                // 1,0,0,0,0,0,0,1 give 129.
                int lastRow = numRows - 1;
                int lastColumn = numColumns - 1;
                int value = parser.readModule(lastRow, 0, numRows, numColumns) ? 1 : 0;
                value <<= 1;
                if (parser.readModule(lastRow, 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(lastRow, 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(2, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(3, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                // The cast keeps the low 8 bits, so 129 is stored as -127 and recovered later with
                // & 0xff.
                codewords[offset++] = (byte) value;
                // After any corner, the walk resumes two rows up and two columns right.
                row -= 2;
                column += 2;
                corner1Read = true;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 3) != 0 && !corner2Read) {
                // Corner 2 applies when the width is not a multiple of 4; for example, width 14
                // gives 14 & 3 = 2.
                int lastColumn = numColumns - 1;
                int value = parser.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                value <<= 1;
                if (parser.readModule(numRows - 2, 0, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(numRows - 1, 0, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 4, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 3, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                codewords[offset++] = (byte) value;
                row -= 2;
                column += 2;
                corner2Read = true;
            } else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && !corner3Read) {
                // Corner 3 applies only when the width is a multiple of 8, at row numRows + 4,
                // column 2.
                int lastRow = numRows - 1;
                int lastColumn = numColumns - 1;
                int value = parser.readModule(lastRow, 0, numRows, numColumns) ? 1 : 0;
                value <<= 1;
                if (parser.readModule(lastRow, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 3, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, numColumns - 3, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                codewords[offset++] = (byte) value;
                row -= 2;
                column += 2;
                corner3Read = true;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 7) == 4 && !corner4Read) {
                // Corner 4 needs a width that leaves 4 modulo 8; for example, 12 & 7 = 4.
                int lastColumn = numColumns - 1;
                int value = parser.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                value <<= 1;
                if (parser.readModule(numRows - 2, 0, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(numRows - 1, 0, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(2, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(3, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                codewords[offset++] = (byte) value;
                row -= 2;
                column += 2;
                corner4Read = true;
            } else {
                // Sweep up and to the right, then down and to the left.
                do {
                    // Only positions inside the matrix whose readMapping bit is still clear are
                    // read; readUtah returns the codeword found at that anchor.
                    if (row < numRows && column >= 0 && !((BitMatrix) parser.readMapping).get(column, row)) {
                        codewords[offset] = (byte) parser.readUtah(row, column, numRows, numColumns);
                        offset++;
                    }
                    row -= 2;
                    column += 2;
                } while (row >= 0 && column < numColumns);
                // Moves from the end of the up-right sweep to the start of the down-left one: one
                // row down and three columns right.
                row++;
                column += 3;
                do {
                    if (row >= 0 && column < numColumns && !((BitMatrix) parser.readMapping).get(column, row)) {
                        codewords[offset] = (byte) parser.readUtah(row, column, numRows, numColumns);
                        offset++;
                    }
                    row += 2;
                    column -= 2;
                } while (row < numRows && column >= 0);
                // Then three rows down and one column right before the corner checks run again.
                row += 3;
                column++;
            }
        } while (row < numRows || column < numColumns);
        // Every codeword slot must be filled exactly; a count mismatch throws FormatException.
        if (offset != ((Version) parser.version).totalCodewords) {
            throw FormatException.a();
        }
        // The total block count is the sum of the counts of every ErrorCorrectionBlock in the
        // version.
        BlockGroup ecBlocks = version.ecBlocks;
        ErrorCorrectionBlock[] blockArray = (ErrorCorrectionBlock[]) ecBlocks.blocks;
        int totalBlocks = 0;
        for (ErrorCorrectionBlock block : blockArray) {
            totalBlocks += block.getCount();
        }
        DataBlock[] dataBlocks = new DataBlock[totalBlocks];
        int blockCount = 0;
        for (ErrorCorrectionBlock block : blockArray) {
            int i = 0;
            while (i < block.getCount()) {
                int dataCodewords = block.getDataCodewords();
                // Each block holds its data codewords followed by ecCodewords correction
                // codewords, and all blocks share the same correction count.
                int blockLength = ecBlocks.ecCodewords + dataCodewords;
                dataBlocks[blockCount] = new DataBlock(new byte[blockLength], dataCodewords, 1);
                i++;
                blockCount++;
            }
        }
        boolean specialVersion = true;
        // Taken from block 0. The loops below treat every block as having either this many data
        // codewords or one fewer.
        int longerBlocksDataCount = dataBlocks[0].codewords.length - ecBlocks.ecCodewords;
        int shorterBlocksDataCount = longerBlocksDataCount - 1;
        int rawOffset = 0;
        // Codewords are interleaved across all blocks.
        for (int i = 0; i < shorterBlocksDataCount; i++) {
            // Position i of every block is filled in block order, so with 3 blocks raw codewords
            // 0, 1 and 2 go to position 0 of blocks 0, 1 and 2.
            int j = 0;
            while (j < blockCount) {
                dataBlocks[j].codewords[i] = codewords[rawOffset];
                j++;
                rawOffset++;
            }
        }
        // Version 24 is the only case handled differently: just the first eight blocks get the
        // extra data codeword.
        if (version.versionNumber != 24) {
            specialVersion = false;
        }
        int longerBlockCount = specialVersion ? 8 : blockCount;
        int j = 0;
        // Fills the last data slot in every block, or only in blocks 0 to 7 for version 24.
        while (j < longerBlockCount) {
            dataBlocks[j].codewords[shorterBlocksDataCount] = codewords[rawOffset];
            j++;
            rawOffset++;
        }
        int maxLength = dataBlocks[0].codewords.length;
        // Correction codewords are interleaved too. For version 24 the order starts at block 8 and
        // wraps, and blocks past 7 write one slot earlier because their data part is one shorter;
        // for example, with 10 blocks, k = 0 maps to block 8 at position i - 1.
        for (int i = longerBlocksDataCount; i < maxLength; i++) {
            int k = 0;
            while (k < blockCount) {
                int index;
                if (specialVersion) {
                    index = (k + 8) % blockCount;
                } else {
                    index = k;
                }
                int position = specialVersion && index > 7 ? i - 1 : i;
                dataBlocks[index].codewords[position] = codewords[rawOffset];
                k++;
                rawOffset++;
            }
        }
        // All raw codewords must be consumed exactly once; otherwise IllegalArgumentException is
        // thrown.
        if (rawOffset != totalCodewords) {
            throw new IllegalArgumentException();
        }
        // The result size is the sum of the data counts across all blocks.
        int totalBytes = 0;
        for (int i = 0; i < totalBlocks; i++) {
            totalBytes += dataBlocks[i].getDataCount();
        }
        byte[] resultBytes = new byte[totalBytes];
        for (int b = 0; b < totalBlocks; b++) {
            DataBlock dataBlock = dataBlocks[b];
            byte[] blockCodewords = dataBlock.codewords;
            int numDataCodewords = dataBlock.getDataCount();
            int length = blockCodewords.length;
            int[] codewordInts = new int[length];
            // Masking with 0xff turns signed bytes back into 0 to 255 for the decoder.
            for (int i = 0; i < length; i++) {
                codewordInts[i] = blockCodewords[i] & 0xff;
            }
            // Corrects codewordInts in place, given the number of correction codewords; a
            // ReedSolomonException is turned into ChecksumException.
            try {
                ((ReedSolomonDecoder) this.target).decode(codewordInts, blockCodewords.length - numDataCodewords);
            } catch (ReedSolomonException e) {
                throw ChecksumException.a();
            }
            // Only the corrected data part is copied back into the block.
            for (int i = 0; i < numDataCodewords; i++) {
                blockCodewords[i] = (byte) codewordInts[i];
            }
            // De-interleave the corrected data bytes into their final positions.
            for (int i = 0; i < numDataCodewords; i++) {
                // Byte i of block b lands at i * totalBlocks + b; for example, with 3 blocks, byte
                // 2 of block 1 goes to index 7.
                resultBytes[i * totalBlocks + b] = blockCodewords[i];
            }
        }
        // The assembled data bytes are passed to a_2.a, and its result is returned.
        return com.google.zxing.datamatrix.decoder.a_2.a(resultBytes);
    }
}

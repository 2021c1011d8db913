/*
 * Gathers many unrelated interface implementations into one class whose integer type picks the
 * behaviour in apply, build, construct and selectModule, while the other methods ignore it. The
 * encode(EncodeState) path, finishEncoding, encodeChar and appendTriple together turn message
 * characters into small values and pack each three of them into two codewords, moving the shared
 * EncodeState position forward and back. Other methods pick a barcode writer by format, write a
 * ByteBuffer to a file, set a media data source, and compare local and remote module versions. The
 * companion rebuilds a SavedStateHandle from a bundle and builds a fixed retry policy.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.support.v4.media.b_2
import android.text.method.KeyListener
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.n0_2
import aztec.AztecWriter
import barcode.BarcodeWriter
import buffers.ByteBufferFiles
import com.google.android.gms.internal.mlkit_vision_barcode.k1_2
import com.google.android.gms.internal.mlkit_vision_barcode.v9_2
import com.google.android.gms.internal.mlkit_vision_barcode.y9_2
import com.google.android.gms.internal.mlkit_vision_barcode.z9_2
import com.google.gson.internal.ObjectConstructor
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.oned.a_2
import common.Component
import encoding.EncodeOptions
import encoding.FileEncoder
import flags.FeatureFlags
import limits.SessionLimits
import linear.CodabarWriter
import linear.EanUpcWriter
import linear.ItfWriter
import loading.Loader
import loading.LoaderFactory
import loading.LoaderRegistry
import loading.UrlModel
import loading.WrappingLoader
import mapping.Mapper
import matrix.BarcodeMatrix
import media.MediaInitializer
import metadata.KeyProvider
import modules.VersionPolicy
import modules.VersionSource
import org.json.JSONObject
import pool.ObjectResetter
import selection.SelectionResult
import settings.RetrySettings
import settings.RetrySettingsParser
import symbols.EncodeState
import symbols.SymbolEncoder
import upc.UpcAWriter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.ConcurrentSkipListMap

/**
 * Each interface method reads type only where its when branches need it, so one instance can act
 * as any of these roles.
 */
open class CodecHelper : Mapper, Component, FileEncoder, LoaderFactory, MediaInitializer, ObjectResetter,
    VersionPolicy, RetrySettingsParser, KeyProvider, BarcodeWriter, SymbolEncoder, ObjectConstructor<Any> {

    /**
     * Read by apply (2), build (12), construct (0) and selectModule (18); every other value takes
     * the else branch in each.
     */
    var type:Int


    constructor(type:Int) {
        this.type = type
    }

    /**
     * The no-argument form defaults type to 17, which reaches the else branch everywhere.
     */
    constructor() {
        type = 17
    }

    /**
     * The extra argument is not stored.
     */
    constructor(type: Int, extra: Any?) {
        this.type = type
    }

    /**
     * Any extra value leads to type 23.
     */
    constructor(extra: Any?) : this(23)

    /**
     * Type 2 returns the input unchanged; any other type builds a list of the same size.
     */
    override fun apply(o: Any?): Any? {
        when(type){
            2->return o
            else -> {
                val list = o as List<*>?
                var result: ArrayList<Any?>? = null
                // A null input returns null and an empty list returns an empty ArrayList.
                if (list != null) {
                    result = ArrayList(list.size)
                    val iterator = list.iterator()
                    // Any element ends in an exception
                    if (iterator.hasNext()) {
                        b_2.v(iterator.next())
                        throw NullPointerException()
                    }
                }
                return result
            }
        }
    }

    /**
     * Type 12 wraps a Uri-to-AssetFileDescriptor loader with flag 0; every other type wraps a
     * UrlModel-to-InputStream loader with flag 1.
     */
    override fun build(registry: LoaderRegistry): Loader = when(type) {
        12 -> WrappingLoader(registry.build(Uri::class.java, AssetFileDescriptor::class.java), 0)
        else -> WrappingLoader(registry.build(UrlModel::class.java, InputStream::class.java), 1)
    }

    override fun encode(
        data: Any,
        file: File,
        options: EncodeOptions
    ): Boolean {
        // The data must be a ByteBuffer or the cast throws.
        val buffer = data as ByteBuffer

        // Write failures are reported as false rather than thrown, and the message is logged only
        // when debug logging is enabled for the ByteBufferEncoder tag.
        return try {
            ByteBufferFiles.writeToFile(buffer, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to write data", e)
            }
            false
        }
    }

    override fun initialize(
        mediaMetadataRetriever: MediaMetadataRetriever,
        data: Any?
    ) {
        // The data must be a ParcelFileDescriptor; the retriever reads from its underlying
        // descriptor.
        val parcelFileDescriptor = data as ParcelFileDescriptor
        mediaMetadataRetriever.setDataSource(parcelFileDescriptor.fileDescriptor)
    }

    /**
     * Type 0 gives an insertion-ordered map; any other type gives a sorted map that can be used
     * from several threads.
     */
    override fun construct(): Any {
        when(type){
            0-> return LinkedHashMap<Any, Any>()
            else-> return ConcurrentSkipListMap<Any,Any>()
        }

    }

    /**
     * selection is 1 for the remote module and -1 for the local one.
     */
    override fun selectModule(context: Context, s: String, source: VersionSource): SelectionResult {
        when (type) {
            // Type 18 prefers remote: a nonzero remote version wins without reading the local
            // version; otherwise a nonzero local version is chosen, and if both are 0 selection is
            // left unset.
            18 -> {
                val result = SelectionResult()
                result.remoteVersion = source.getRemoteVersion(context, s, true)
                if (result.remoteVersion != 0) {
                    result.selection = 1
                } else {
                    result.localVersion = source.getLocalVersion(context, s)
                    if (result.localVersion != 0) {
                        result.selection = -1
                    }
                }
                return result
            }
            else -> {
                val result = SelectionResult()
                result.localVersion = source.getLocalVersion(context, s)
                val remote = source.getRemoteVersion(context, s, true)
                result.remoteVersion = remote
                val local = result.localVersion
                // Both versions 0 means neither is available, giving selection 0.
                if (local == 0 && remote == 0) {
                    result.selection = 0
                    return result
                }
                // Ties go to remote, so local 3 and remote 3 give 1, while local 5 and remote 2
                // give -1.
                if (remote >= local) {
                    result.selection = 1
                } else {
                    result.selection = -1
                }
                return result
            }
        }
    }

    override fun getKey(item: PhoneMetadata): Any? = item.a()

    /**
     * The JSON response is not read; the result comes only from createRetryPolicy.
     */
    override fun parse(clock: z9_2, response: JSONObject): RetrySettings = createRetryPolicy(clock)

    open fun setFlag(flag: Boolean) {}

    @Throws(WriterException::class)
    override fun encode(
        contents: String,
        format: BarcodeFormat,
        width: Int,
        height: Int
    ): BarcodeMatrix {
        // Format ordinals 9, 12, 13 and anything above 15 have no writer and throw
        // IllegalArgumentException; a WriterException from the chosen writer is passed on to the
        // caller.
        val encoder: BarcodeWriter = when (format.ordinal) {
            0 -> AztecWriter(28)
            1 -> CodabarWriter()
            2 -> a_2(1)
            3 -> a_2(2)
            4 -> a_2(0)
            5 -> z9_2(null as y9_2?)
            6 -> EanUpcWriter(1)
            7 -> EanUpcWriter(0)
            8 -> ItfWriter()
            10 -> n0_2()
            11 -> v9_2()
            14 -> UpcAWriter()
            15 -> EanUpcWriter(2)
            else -> throw IllegalArgumentException("No encoder available for format $format")
        }
        return encoder.encode(contents, format, width, height)
    }

    override fun reset(o: Any?) {

    }

    companion object {
        /**
         * Rebuilds state from a bundle that holds parallel keys and values lists.
         */
        @JvmStatic
        fun createSavedStateHandle(savedStateRegistry: Bundle?, defaultState: Bundle?): SavedStateHandle {
            // if there is no previously saved state, use the default one
            if (savedStateRegistry == null) {
                return if (defaultState == null) SavedStateHandle() else {
                    val state = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        state[key] = defaultState.get(key)
                    }
                    SavedStateHandle(state)
                }
            }

            // The keys and values are stored as two lists in the same order, so index i of keys
            // names index i of values.
            val keys: ArrayList<*>? = savedStateRegistry.getParcelableArrayList<Parcelable>(SAVED_STATE_KEYS)
            val values: ArrayList<*>? = savedStateRegistry.getParcelableArrayList<Parcelable>(SAVED_STATE_VALUES)
            // A missing list or lists of different sizes throw IllegalStateException before any
            // entry is read.
            check(keys != null && values != null && keys.size == values.size) {
                "Invalid bundle passed as restored state"
            }

            val state = LinkedHashMap<String, Any?>()
            for (index in 0 until keys.size) {
                // Each key must be a String or the cast throws.
                state[keys[index] as String] = values[index]
            }
            return SavedStateHandle(state)
        }

        /**
         * Builds a fixed policy whose deadline is one hour (3,600,000 ms) after the current time;
         * the clock argument is not used.
         */
        @JvmStatic
        fun createRetryPolicy(clock: z9_2): RetrySettings {
            val mH = SessionLimits(8, 4, 1)
            val mP = FeatureFlags(true, false, false)
            val maxElapsedTime =
                System.currentTimeMillis() + 3600000

            return RetrySettings(
                maxElapsedTime,
                mH,
                mP,
                10.0,
                1.2,
                60
            )
        }

        @JvmStatic
        val isMainThread: Boolean
            get() = Looper.myLooper() == Looper.getMainLooper()

        private const val SAVED_STATE_KEYS = "keys"
        private const val SAVED_STATE_VALUES = "values"

        private val TAG = "ByteBufferEncoder"

        /**
         * Packs the first three buffered values into two codewords and removes them from the
         * buffer, so the buffer must hold at least three values.
         */
        @JvmStatic
        fun appendTriple(context: EncodeState, buffer: StringBuilder) {
            val c1 = buffer[0]
            val c2 = buffer[1]
            val c3 = buffer[2]

            // For values 14, 15, 16 ('A','B','C'): 1600*14 + 40*15 + 16 + 1 = 23017, which splits
            // into 89 (23017/256) and 233 (23017%256).
            var t1 = 1600 * c1.code + 40 * c2.code + c3.code + 1
            val b2 = (t1 / 256).toChar()
            val b1 = (t1 % 256).toChar()

            context.codewords.append(b2)
            context.codewords.append(b1)
            buffer.delete(0, 3)
        }
    }

    /**
     * Consumes characters one at a time, buffering their values, until the input ends or the mode
     * check asks for a different encoding at a triple boundary; finishEncoding then packs what is
     * left.
     */
    override fun encode(context: EncodeState) {
        val buffer: StringBuilder = StringBuilder()
        while (context.hasMoreCharacters()) {
            val c: Char = context.getCurrentChar()
            context.pos++
            var lastCharSize = encodeChar(c, buffer)

            // The integer division runs before shl, so each full triple counts as two codewords; 7
            // buffered values give 2 triples and 4 codewords.
            val availableCharacters: Int = buffer.length / 3 shl 1

            val count = context.getCodewordCount() + availableCharacters
            // Recomputes the symbol size so the capacity check below matches the codewords used so
            // far.
            context.updateSymbolInfo(count)

            val remaining = context.symbolInfo.dataCapacity - count
            if (!context.hasMoreCharacters()) {
                // Back out the last characters while the remaining capacity cannot hold them
                val buffer1 = StringBuilder()
                // The last character's values are removed and pos moves back, so that character is
                // left for later encoding; the character now at pos is encoded into a throwaway
                // buffer only to learn its value count for the next removal.
                if (buffer.length % 3 == 2 && remaining != 2) {
                    val length = buffer.length
                    buffer.delete(length - lastCharSize, length)
                    context.pos--
                    lastCharSize = encodeChar(context.getCurrentChar(), buffer1)
                    // Clearing symbolInfo forces the next updateSymbolInfo to choose the symbol
                    // size again after the buffer shrank.
                    context.symbolInfo = null
                }
                // Keeps removing characters while one value would be left alone, unless exactly
                // one codeword of space remains and the character takes at most 3 values.
                while (buffer.length % 3 == 1 && (lastCharSize > 3 || remaining != 1)) {
                    val length = buffer.length
                    buffer.delete(length - lastCharSize, length)
                    context.pos--
                    lastCharSize = encodeChar(context.getCurrentChar(), buffer1)
                    context.symbolInfo = null
                }
                break
            } else {
                // The mode is only checked when no partial triple is pending, so switching never
                // splits a triple.
                if (buffer.length % 3 == 0) {
                    val newMode: Int =
                        k1_2.q(context.message, context.pos, getBaseValue())
                    // A result from k1_2.q that differs from getBaseValue() sets newEncoding to 0
                    // and ends the loop.
                    if (newMode != getBaseValue()) {
                        context.newEncoding = 0
                        break
                    }
                }
            }
        }
        finishEncoding(context, buffer)
    }

    open fun finishEncoding(context: EncodeState, buffer: StringBuilder) {
        val availableCharacters: Int = buffer.length / 3 shl 1
        val reminder: Int = buffer.length % 3
        val count = context.getCodewordCount() + availableCharacters
        context.updateSymbolInfo(count)
        val remaining = context.symbolInfo.dataCapacity - count

        // Two leftover values get one zero value added, making a triple that appendTriple can
        // pack.
        if (reminder == 2) {
            // Padding
            buffer.append(Character.MIN_VALUE) // Pad
            while (buffer.length >= 3) {
                appendTriple(context, buffer)
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe')
            }
        } else if (remaining == 1 && reminder == 1) {
            while (buffer.length >= 3) {
                appendTriple(context, buffer)
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe')
            }
            context.pos--
        } else if (reminder == 0) {
            while (buffer.length >= 3) {
                appendTriple(context, buffer)
            }
            if (remaining > 0 || context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe')
            }
        } else {
            throw IllegalStateException("Unexpected case. Please report!")
        }
        // Reset whatever path was taken, so the caller always leaves this encoder afterwards.
        context.newEncoding = 0
    }

    // Appends the set prefix and value for one character and returns how many values were appended
    open fun encodeChar(c: Char, sb: StringBuilder): Int {
        // Space, digits and capitals take one value: space is 3, '0'..'9' are 4..13 and 'A'..'Z'
        // are 14..39, so '5' gives 9.
        if (c == ' ') {
            sb.append('\u0003')
            return 1
        }
        if (c in '0'..'9') {
            sb.append((c - '0' + 4).toChar())
            return 1
        }
        if (c in 'A'..'Z') {
            sb.append((c - 'A' + 14).toChar())
            return 1
        }
        // Other characters take a prefix value of 0, 1 or 2 followed by an offset value: '!' gives
        // 1,0; ':' gives 1,15; '[' gives 1,22; 'a' gives 2,1.
        if (c < ' ') {
            sb.append('\u0000')
            sb.append(c)
            return 2
        }
        if (c <= '/') {
            sb.append('\u0001')
            sb.append((c - '!').toChar())
            return 2
        }
        if (c <= '@') {
            sb.append('\u0001')
            sb.append((c - ':' + 15).toChar())
            return 2
        }
        if (c <= '_') {
            sb.append('\u0001')
            sb.append((c - '[' + 22).toChar())
            return 2
        }
        if (c <= '\u007f') {
            sb.append('\u0002')
            sb.append((c - '`').toChar())
            return 2
        }
        // Prefix for characters above 127
        sb.append("\u0001\u001e")
        // Adds the two prefix values and then encodes the character minus 128, so a character
        // takes up to 4 values; for 'é' (233) that is 1,30 and then 'i' (105), which gives 2,9.
        return 2 + encodeChar((c - '\u0080').toChar(), sb)
    }

    /**
     * The value encode compares against the k1_2.q result to decide whether to stay in this
     * encoding.
     */
    open fun getBaseValue() = 1

    open fun getKeyListener(listener: KeyListener?): KeyListener? = listener

    /**
     * Always throws; callers on this path get no provider info.
     */
    open fun getProviderInfo(info: ResolveInfo): ProviderInfo {
        throw IllegalStateException("Unable to get provider info prior to API 19")
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, so the returned package info carries the
     * signatures array; an unknown package throws NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSigningSignatures(manager: PackageManager, packageName: String): Array<Signature>? =
        manager.getPackageInfo(packageName, 64).signatures

    open fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? = connection

    /**
     * Always returns an empty list, whatever the intent.
     */
    open fun queryIntentContentProviders(manager: PackageManager, intent: Intent): List<*> =
        Collections.emptyList<Any>()

}

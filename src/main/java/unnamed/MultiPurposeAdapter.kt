/*
 * Implements many unrelated callback, codec and factory interfaces in one class, with the
 * constructor's kind number picking behaviour where a method depends on it: the DER encode and
 * decode pair treats kind 1 as a boolean, 2 as an integer and anything else as a UTF-8 string,
 * computeScaleFactor switches on 9, and toString on 8. Other methods ignore kind; they log profile
 * installer results, gate hardware bitmaps on image size and open file descriptors, pick platform
 * typefaces and find a socket's OpenSSL class. The descriptor check shares counters with every
 * caller through DescriptorCounter under its lock. The companion builds typefaces and filesystem
 * paths from strings.
 */
package unnamed

import android.graphics.Typeface
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import java.io.File
import java.net.ProtocolException
import java.util.Arrays
import javax.net.ssl.SSLSocket
import kotlin.coroutines.CoroutineContext

/**
 * kind is fixed at construction, so one instance serves one codec or scale behaviour, and encode
 * and decode must use instances of the same kind to round-trip.
 */
class MultiPurposeAdapter(@JvmField val kind: Int) :
    ProfileInstallCallback,
    DerValueCodec,
    SocketAdapterProvider,
    HardwareBitmapGate,
    CoroutineContext.Key<CoroutineContext.Element>,
    ScaleComputer,
    ByteCopier,
    PlatformTypefaceFactory,
    PreferenceSummaryProvider,
    TypeHolder,
    DescriptorErrorReporter,
    LookupHandler,
    EntryCollector {

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Codes 6, 7 and 8 go to the error log with data as the cause, so for them data must be null
     * or a Throwable or the cast throws; code 9 and unknown codes log an empty message at debug
     * level.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
            return
        }
        Log.e("ProfileInstaller", message, data as Throwable?)
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
    }

    /**
     * The result is cached: the counter is compared before it increments, so a refresh happens on
     * the call after 30 cached answers or once 30 seconds have passed, and in between callers get
     * the last hasAvailable value.
     */
    override fun allowHardwareWorkerThread(): Boolean {
        val available: Boolean
        synchronized(DescriptorCounter.lock) {
            // Re-count open file descriptors at most every 30 calls or every 30 seconds.
            if (DescriptorCounter.checksSinceRefresh++ >= 30 ||
                SystemClock.uptimeMillis() > DescriptorCounter.lastRefreshMillis + 30000L
            ) {
                DescriptorCounter.checksSinceRefresh = 0
                DescriptorCounter.lastRefreshMillis = SystemClock.uptimeMillis()
                // A listing that returns null counts as empty and leaves hardware allowed; 800 or
                // more entries turns it off until a later refresh.
                val descriptors = DescriptorCounter.descriptorDir.list()
                DescriptorCounter.hasAvailable = (descriptors ?: arrayOf<String>()).size < 800
            }
            available = DescriptorCounter.hasAvailable
        }
        return available
    }

    /**
     * Both sides must exceed 100 pixels; a side that is not a PixelDimension counts as unbounded,
     * so 120 by 80 gives false while 200 by an unspecified height gives true.
     */
    override fun allowHardwareMainThread(size: ImageSize): Boolean {
        val width = size.width
        if ((if (width is PixelDimension) width.px else Int.MAX_VALUE) > 100) {
            val height = size.height
            if ((if (height is PixelDimension) height.px else Int.MAX_VALUE) > 100) {
                return true
            }
        }
        return false
    }

    /**
     * If offset plus size runs past the array end, copyOfRange pads the tail with zeros; a
     * negative size or an offset past the end throws instead.
     */
    override fun copyFrom(bytes: ByteArray, offset: Int, size: Int): ByteArray {
        return Arrays.copyOfRange(bytes, offset, size + offset)
    }

    override fun createDefault(weight: FontWeightSpec, style: Int): Typeface {
        return createTypeface(null, weight, style)
    }

    // Sizes are packed as two floats: width in the high 32 bits, height in the low 32 bits.
    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        // Kind 9 scales each axis on its own: a 200 by 100 source into a 100 by 100 target gives
        // 0.5 for width and 1.0 for height.
        when (kind) {
            9 -> {
                val scaleX = Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt())
                val scaleY = Float.fromBits((dstSize and 0xffffffffL).toInt()) /
                    Float.fromBits((srcSize and 0xffffffffL).toInt())
                // The low half is masked because an int with its sign bit set would otherwise
                // sign-extend over the high half when widened to long.
                return (scaleX.toRawBits().toLong() shl 32) or (scaleY.toRawBits().toLong() and 0xffffffffL)
            }
            else -> {
                // Any other kind never enlarges: a source that fits inside the target on both axes
                // keeps 1.0, and otherwise the single factor from UiUtils.fitScale goes into both
                // halves.
                if (Float.fromBits((srcSize shr 32).toInt()) <= Float.fromBits((dstSize shr 32).toInt()) &&
                    Float.fromBits((srcSize and 0xffffffffL).toInt()) <=
                    Float.fromBits((dstSize and 0xffffffffL).toInt())
                ) {
                    return (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
                }
                val scale = UiUtils.fitScale(srcSize, dstSize)
                return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
            }
        }
    }

    override fun collectEntries(source: EntrySource, entries: ArrayList<Any?>) {
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        val editTextPreference: EditTextPreference = preference as EditTextPreference
        // Null or empty text shows the not-set string; because of the cast, any preference other
        // than EditTextPreference throws.
        return if (TextUtils.isEmpty(editTextPreference.text)) editTextPreference.context.getString(PreferenceStrings.not_set) else editTextPreference.text
    }

    override fun getType(): SerialType {
        throw IllegalStateException("This method should not be called")
    }

    override fun encode(writer: DerEncoder, value: Any?) {
        when (kind) {
            1 -> {
                // True is written as -1, a byte with all bits set, and false as zero.
                val booleanValue = value as Boolean
                writer.sink().writeByte(if (booleanValue) -1 else 0)
            }
            2 -> {
                val longValue = (value as Number).toLong()
                val sink = writer.sink()
                // bitCount is the width including the sign bit, taken from the complement for
                // negatives, and the value is then written most significant byte first in the
                // fewest whole bytes: 0 and 127 need one byte, 128 needs two, 00 80, and -129
                // gives FF 7F.
                val bitCount = 65 - (if (longValue < 0L) longValue.inv().countLeadingZeroBits()
                else longValue.countLeadingZeroBits())
                val byteCount = (bitCount + 7) / 8
                for (shift in (byteCount - 1) * 8 downTo 0 step 8) {
                    sink.writeByte((longValue shr shift).toInt())
                }
            }
            else -> {
                val text = value as String
                writer.sink().writeUtf8(text)
            }
        }
    }

    override fun reportCannotInferVisibility(descriptor: ReflectDescriptor?) {
        // Only a null descriptor is acted on, by throwing with a message naming the parameter; a
        // non-null one does nothing.
        if (descriptor == null) {
            val message = String.format(
                "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                "descriptor",
                "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter\$1",
                "reportCannotInferVisibility"
            )
            throw IllegalArgumentException(message)
        }
    }

    /**
     * Climbs the superclass chain until a class with that simple name appears and builds the
     * adapter on that ancestor, not on the socket's own class; hitting the top of the chain
     * reports the failure and returns null.
     */
    override fun create(sslSocket: SSLSocket): TlsSocketAdapter? {
        val socketClass: Class<*> = sslSocket.javaClass
        var current: Class<*> = socketClass
        while (current.simpleName != "OpenSSLSocketImpl") {
            val parent = current.superclass
            if (parent == null) {
                ErrorUtils.fail("No OpenSSLSocketImpl superclass of socket of type $socketClass")
                return null
            }
            current = parent
        }
        return OpenSslSocketAdapter(current)
    }

    override fun createNamed(family: GenericFamily, weight: FontWeightSpec, style: Int): Typeface {
        var name = family.familyName
        // Fallback family names carry a suffix for the weight bucket.
        when (weight.weight / 100) {
            in 0..1 -> name += "-thin"
            in 2..3 -> name += "-light"
            // Buckets 4, 6 and 7 and any bucket outside 0 to 10 add no suffix: 300 gives
            // family-light, 500 family-medium and 700 the plain name.
            4 -> {}
            5 -> name += "-medium"
            in 6..7 -> {}
            in 8..10 -> name += "-black"
        }
        var typeface: Typeface? = null
        if (name.length != 0) {
            val candidate = createTypeface(name, weight, style)
            // The suffixed typeface is kept only if it differs from both the default for this
            // style and the unnamed typeface, so a name the platform does not know falls back to
            // the plain family name.
            if (candidate != Typeface.create(Typeface.DEFAULT, UiUtils.androidTypefaceStyle(weight, style)) &&
                candidate != createTypeface(null, weight, style)
            ) {
                typeface = candidate
            }
        }
        if (typeface == null) {
            return createTypeface(family.familyName, weight, style)
        }
        return typeface
    }

    /**
     * Always answers null, whatever the key or scope.
     */
    override fun lookup(key: LookupKey, scope: LookupScope): LookupResult? {
        return null
    }

    @Throws(ProtocolException::class)
    override fun decode(reader: DerDecoder): Any? {
        return when (kind) {
            1 -> {
                // Kind 1 accepts exactly one content byte, and any non-zero byte decodes as true,
                // matching the -1 that encode writes.
                if (reader.length() != 1L) {
                    throw ProtocolException("unexpected length: " + reader.length() + " at " + reader)
                }
                reader.source.readByte().toInt() != 0
            }
            2 -> {
                val source = reader.source
                val length = reader.length()
                if (1L > length || length >= 9L) {
                    throw ProtocolException("unexpected length: " + reader.length() + " at " + reader)
                }
                // Lengths 1 to 8 fit a long; the first byte is read signed so it carries the sign,
                // and each later byte is added unsigned after a shift, so FF 7F gives -1, then
                // -256 plus 127, which is -129.
                var result = source.readByte().toLong()
                while (reader.bytesRead() < reader.limit) {
                    result = (result shl 8) + (source.readByte().toInt() and 0xff)
                }
                result
            }
            else -> reader.readUtf8()
        }
    }

    override fun toString(): String {
        return when (kind) {
            8 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var shared: MultiPurposeAdapter? = null

        @JvmField
        val companionHolder = MultiPurposeCompanion()

        @JvmStatic
        fun createTypeface(name: String?, weight: FontWeightSpec, style: Int): Typeface {
            // Style 0, normal weight and no name go straight to Typeface.DEFAULT; otherwise weight
            // and style become an Android style applied to the named family, or to the default
            // family when the name is null or empty.
            if (style == 0 && weight == FontWeightSpec.NORMAL && (name == null || name.length == 0)) {
                return Typeface.DEFAULT
            }
            val androidStyle = UiUtils.androidTypefaceStyle(weight, style)
            if (name != null && name.length != 0) {
                return Typeface.create(name, androidStyle)
            }
            return Typeface.defaultFromStyle(androidStyle)
        }

        /**
         * Turns a string into a path by writing it into a fresh buffer for PathParsing; fileToPath
         * goes through the File's string form.
         */
        @JvmStatic
        fun pathOf(text: String): FsPath {
            val buffer = TextBuffer()
            buffer.writeUtf8(text)
            return PathParsing.toPath(buffer, false)
        }

        @JvmStatic
        fun fileToPath(file: File): FsPath {
            return pathOf(file.toString())
        }
    }
}

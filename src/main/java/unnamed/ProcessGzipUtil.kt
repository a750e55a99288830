/*
 * Groups several unrelated helpers in one class, whose byte `type` picks the branch in
 * dispatchEvent; the companion holds one shared instance for each type used. The main byte path
 * runs a ByteTransformer over an envelope payload, checks and strips the gzip header and trailer,
 * rebuilds the deflate data as a zlib stream, and packs it with the envelope header and trailer
 * behind a 16-byte "PSF" header. isZlibWrapped reads length fields at the same offsets
 * gunzipAndRewrap writes them, then checks the zlib header that follows. Other members read window
 * bounds by reflection, describe app processes from ActivityManager data, wire executors and
 * dispatchers, and merge unknown protobuf fields with a nesting cap.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.concurrent.Executor

/**
 * `type` is fixed at construction and only read by dispatchEvent, so each companion instance keeps
 * one dispatch behaviour for its lifetime.
 */
class ProcessGzipUtil(val type: Byte) : Parcelable2, ActivityBoundsProvider, ViewBinder, CoroutineAdapter, ResultHolder2, Clearable {

    override fun getDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    override fun getWindowBounds(activity: Activity): Rect {
        try {
            val configuration = activity.resources.configuration
            // Reads a non-public Configuration field and its getBounds method by reflection, so
            // any of the four reflection failures listed below can occur on platform builds that
            // lack them.
            val windowConfig = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfig.setAccessible(true)
            val windowConfiguration = windowConfig.get(configuration) as Any
            // The bounds are copied into a new Rect, so the caller never holds the Rect object
            // returned by getBounds.
            return Rect(
                (windowConfiguration.javaClass
                    .getDeclaredMethod("getBounds").invoke(windowConfiguration) as Rect))
        } catch (e: Exception) {
            // Only reflection failures are logged and answered by the fallback provider; any other
            // exception, such as a ClassCastException from the casts, is rethrown unchanged.
            if (e is NoSuchFieldException ||
                e is NoSuchMethodException ||
                e is IllegalAccessException ||
                e is InvocationTargetException
            ) {
                Log.w(ActivityBoundsProvider.TAG, e)
                return BoundsProviders.current().currentBounds(activity)
            } else {
                throw e
            }
        }
    }

    // Converts gzip output of the transformer into a zlib stream and wraps it in a "PSF" container
    suspend fun gunzipAndRewrap(
        envelope: GzipEnvelope,
        transform: ByteTransformer,
    ): ByteArray? {
        // The transform result must itself be a gzip member: at least a 10-byte header plus the
        // 8-byte CRC32/size trailer, then bytes 1f 8b and compression method 8 (deflate).
        val decompressed = transform.transform(envelope.payload)
        if (decompressed.size < 10 + 8 ||
            decompressed[0].toInt() != 0x1f || (decompressed[1].toInt() and 0xFF) != 0x8b || decompressed[2].toInt() != 8
        ) {
            CoroutineErrors.logError("Not gzipped data")
            return null
        }

        // Gzip flag bits are handled in header order: FEXTRA (4), FNAME (8), FCOMMENT (16), then
        // FHCRC (2); FTEXT (1) needs no skip.
        val flags = decompressed[3]
        var index = 10
        if (flags.toInt() and 4 != 0)
            // FEXTRA stores a little-endian 2-byte length at offset 10; for example, bytes 05 00
            // give index 5 + 12 = 17, past the length field and the extra bytes.
            index = readLittleEndianShort(decompressed, 10) + 12
        if (flags.toInt() and 8 != 0) {
            // Skips a zero-terminated string; if no terminator is found, index ends past the array
            // and the cut-short check below rejects it.
            while (index < decompressed.size && decompressed[index].toInt() != 0)
                index += 1
            index += 1
        }
        if (flags.toInt() and 16 != 0) {
            while (index < decompressed.size && decompressed[index].toInt() != 0)
                index += 1
            index += 1
        }
        if (flags.toInt() and 2 != 0)
            index += 2
        // Anything left after the header must cover the 8-byte gzip trailer, which is dropped;
        // only the raw deflate bytes between them are kept.
        if (index > decompressed.size - 8) {
            CoroutineErrors.logError("Gzipped data is cut short")
            return null
        }
        val deflated = decompressed.copyOfRange(index, decompressed.size - 8)
        // Adds 2 bytes of zlib header and 4 of Adler-32 trailer; for example, 100 deflate bytes
        // give a 106-byte zlib stream.
        val concatenatedSize = deflated.size + 6
        val concatenated = ByteArray(concatenatedSize)
        // zlib header: deflate, default compression
        concatenated[0] = 0x78
        concatenated[1] = 0x9c.toByte()
        deflated.copyInto(concatenated, 2)
        // The checksum is computed over envelope.payload, the input given to transform, not over
        // the deflate bytes.
        val adler32 = adler32(envelope.payload)
        // Adler-32 trailer is big-endian
        for (i in 0..3) {
            concatenated[deflated.size + 2 + i] = (adler32 shr ((3 - i) * 8)).toByte()
        }
        val customChecksum = ChecksumHooks.customChecksum
        // A hook in ChecksumHooks, when set, replaces Checksums.compute; its result must be a
        // Number or the cast throws.
        val concatenatedChecksum =
            if (customChecksum != null) (customChecksum(concatenated) as Number).toInt() else Checksums.compute(concatenated)
        val mh_headerLen = envelope.header.size
        val mh_trailerLen = envelope.trailer.size
        // Layout: "PSF" and the flags byte, then three little-endian ints at 4, 8 and 12 (header
        // length, zlib length, checksum), then header, zlib stream and trailer; for example, a
        // 3-byte header, 106-byte stream and 2-byte trailer give 127 bytes.
        val totalLen = 16 + mh_headerLen + concatenatedSize + mh_trailerLen
        val result = ByteArray(totalLen)
        result[0] = 'P'.code.toByte()
        result[1] = 'S'.code.toByte()
        result[2] = 'F'.code.toByte()
        // envelope.flags keeps only its low 8 bits here.
        result[3] = envelope.flags.toByte()
        writeLittleEndianInt(result, 4, mh_headerLen)
        writeLittleEndianInt(result, 8, concatenatedSize)
        writeLittleEndianInt(result, 12, concatenatedChecksum)
        envelope.header.copyInto(result, 16)
        concatenated.copyInto(result, 16 + mh_headerLen)
        envelope.trailer.copyInto(result, 16 + mh_headerLen + concatenatedSize)
        return result
    }

    override fun areEqual(v1: Any?, v2: Any?): Boolean {
        // Reports any two values as unequal, including the same reference.
        return false
    }

    override fun clear(store: ClearableStore) {
        store.clear()
    }

    @Composable
    fun invertColors(drawable: Drawable) {
        val modifier = za4.c
        // The draw lambda is remembered per drawable, so it is rebuilt only when a different
        // drawable is passed.
        val onDraw = remember(drawable) {
            { scope: DrawScope ->
                drawable.setBounds(0, 0, scope.width, scope.height)
                drawable.draw(scope.canvas)
            }
        }
        ObjectUtils.spacer(Composer.active(), GestureModifiers.drawBehind(modifier) { onDraw(it as DrawScope) })
    }

    override fun dispatchEvent(dispatcher: DataStoreHolder, event: StepHandler) {
        // Type 1 expects a ByteTransformer and uses the first handler; type 15 and every other
        // type take the same path with a PayloadStep on the second handler. A mismatched event
        // type throws ClassCastException.
        when (this.type.toInt()) {
            1 -> {
                val listener = event as ByteTransformer
                dispatcher.first.dispatch(HandlerKeys.FIRST) { listener.transform(it) }
            }
            15 -> {
                val listener = event as PayloadStep
                dispatcher.second.dispatch(HandlerKeys.SECOND) { listener.handle(it) }
            }
            else -> {
                val listener = event as PayloadStep
                dispatcher.second.dispatch(HandlerKeys.SECOND) { listener.handle(it) }
            }
        }
    }

    override fun provideExecutor(injector: ResultProvider): Any {
        // The Executor is looked up under a key qualified by Qualifier, so an unqualified Executor
        // binding does not match.
        val type = TypedKey(Qualifier::class.java, Executor::class.java)
        val executor = injector.get(type)

        return ResultFactory.wrap(executor as Executor)
    }

    fun getCurrentProcessInfo(context: Context): ProcessInfo {
        val myPid = Process.myPid()
        // getSameUidProcesses returns null when any entry lacks a process name, and the !! then
        // throws NullPointerException here.
        val currentProcess = getSameUidProcesses(context)!!.firstOrNull { (it as ProcessInfoImpl).pid == myPid }

        if (currentProcess != null) {
            // Reuse the information we got from ActivityManager
            return currentProcess
        }
        val build = Build.VERSION.SDK_INT
        // API levels above 33 use Process.myProcessName, 28 to 33 use Application.getProcessName,
        // and older levels get an empty name.
        val processName = when {
            build > 33 -> Process.myProcessName()
            build >= 28 -> Application.getProcessName() ?: ""
            else -> ""
        }
        val builder = ProcessInfoBuilder()
        builder.processName = processName
        builder.pid = myPid
        builder.importance = 0
        builder.defaultProcess = false
        // Bits 1, 2 and 4 mark pid, importance and defaultProcess as set, matching the bits
        // getSameUidProcesses sets after each of those fields.
        builder.setFlags = (builder.setFlags.toInt() or 1 or 2 or 4).toByte()
        return builder.build()
    }

    companion object {
        /**
         * Constructor values are the `type` bytes read by dispatchEvent; gaps in the numbering are
         * filled by Variant, ErrorHelper and bounds constants.
         */
        @JvmField val INSTANCE_ONE = ProcessGzipUtil(1)
        @JvmField val INSTANCE_TWO = ProcessGzipUtil(2)
        @JvmField val INSTANCE_THREE = ProcessGzipUtil(3)
        @JvmField val VARIANT_ZERO = Variant(0)
        @JvmField val VARIANT_ONE = Variant(1)
        @JvmField val VARIANT_TWO = Variant(2)
        @JvmField val INSTANCE_FIVE = ProcessGzipUtil(5)
        @JvmField val INSTANCE_SIX = ProcessGzipUtil(6)
        @JvmField val INSTANCE_SEVEN = ProcessGzipUtil(7)
        /**
         * All four coordinates are NaN, and any comparison with NaN is false, so a check for this
         * value needs isNaN or an identity test.
         */
        @JvmField val UNSPECIFIED_BOUNDS = FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField val INSTANCE_NINE = ProcessGzipUtil(9)
        @JvmField val INSTANCE_TEN = ProcessGzipUtil(10)
        @JvmField val INSTANCE_ELEVEN = ProcessGzipUtil(11)
        @JvmField val INSTANCE_TWELVE = ProcessGzipUtil(12)
        @JvmField val INSTANCE_THIRTEEN = ProcessGzipUtil(13)
        @JvmField val INSTANCE_FOURTEEN = ProcessGzipUtil(14)
        @JvmField val INSTANCE_FIFTEEN = ProcessGzipUtil(15)
        @JvmField val BL_NINE = ErrorHelper(9)
        @JvmField val BL_TEN = ErrorHelper(10)
        @JvmField val BL_ELEVEN = ErrorHelper(11)
        @JvmField val BL_TWELVE = ErrorHelper(12)
        @JvmField val BL_THIRTEEN = ErrorHelper(13)
        @JvmField val INSTANCE_SEVENTEEN = ProcessGzipUtil(17)
        @JvmField val INSTANCE_EIGHTEEN = ProcessGzipUtil(18)
        @JvmField val INSTANCE_NINETEEN = ProcessGzipUtil(19)
        @JvmField val BL_EIGHTEEN = ErrorHelper(18)
        @JvmField val BL_NINETEEN = ErrorHelper(19)
        @JvmField val INSTANCE_TWENTY_ONE = ProcessGzipUtil(21)
        @JvmField val INSTANCE_TWENTY_TWO = ProcessGzipUtil(22)
        @JvmField val INSTANCE_TWENTY_FOUR = ProcessGzipUtil(24)
        @JvmField val INSTANCE_TWENTY_FIVE = ProcessGzipUtil(25)
        @JvmField val INSTANCE_TWENTY_SIX = ProcessGzipUtil(26)
        @JvmField val INSTANCE_TWENTY_SEVEN = ProcessGzipUtil(27)
        @JvmField val INSTANCE_TWENTY_EIGHT = ProcessGzipUtil(28)
        @JvmField val INSTANCE_TWENTY_NINE = ProcessGzipUtil(29)

        // Adler-32 checksum, sums reduced every 3800 bytes
        @JvmStatic
        fun adler32(data: ByteArray): Int {
            var s1 = 1
            var s2 = 0
            var index = 0
            while (index < data.size) {
                // Each round adds at most 3800 bytes before reducing; starting from s1 and s2
                // below 65521, s2 stays under about 2.09e9, below Int.MAX_VALUE. For example, an
                // empty array returns 1, and the single byte 01 gives s1 = 2, s2 = 2, so
                // 0x00020002.
                val end = minOf(data.size, index + 3800)
                while (index < end) {
                    s1 += data[index].toInt() and 0xFF
                    s2 += s1
                    index += 1
                }
                s1 %= 65521
                s2 %= 65521
            }
            return (s2 shl 16) or s1
        }

        @JvmStatic
        fun getSameUidProcesses(context: Context): ArrayList<ProcessInfo>? {
            val uid = context.applicationInfo.uid
            val processName = context.applicationInfo.processName
            // A missing or non-ActivityManager service, or a null process list, yields an empty
            // result rather than null.
            val manager = context.getSystemService("activity") as? ActivityManager
            val runningAppProcesses: List<ActivityManager.RunningAppProcessInfo?> =
                manager?.runningAppProcesses ?: emptyList()
            val processes = ArrayList<ActivityManager.RunningAppProcessInfo>()
            for (info in runningAppProcesses) {
                if (info != null) {
                    processes.add(info)
                }
            }
            val sameUidProcesses = ArrayList<ActivityManager.RunningAppProcessInfo>()
            for (info in processes) {
                // Only processes with this app's uid are kept.
                if (info.uid == uid) {
                    sameUidProcesses.add(info)
                }
            }
            val result = ArrayList<ProcessInfo>(sameUidProcesses.size)
            for (info in sameUidProcesses) {
                val builder = ProcessInfoBuilder()
                val name = info.processName
                // One null name discards every entry already built and makes the whole call return
                // null.
                if (name == null) {
                    CoroutineErrors.reportNull("Null processName")
                    return null
                }
                builder.processName = name
                builder.pid = info.pid
                builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
                builder.importance = info.importance
                builder.setFlags = (builder.setFlags.toInt() or 2).toByte()
                // The default process is the one whose name equals the applicationInfo process
                // name.
                builder.defaultProcess = name == processName
                builder.setFlags = (builder.setFlags.toInt() or 4).toByte()
                result.add(builder.build())
            }
            return result
        }

        @JvmStatic
        fun readLittleEndianInt(data: ByteArray, offset: Int): Int {
            var value = 0L
            for (i in 0..3) {
                value = value or ((data[offset + i].toLong() and 0xFF) shl (i * 8))
            }
            // Values with the top bit set exceed Int.MAX_VALUE and map to -1; for example, bytes
            // 00 00 00 80 give 2147483648, so -1, while 10 00 00 00 gives 16.
            if (value > Int.MAX_VALUE) {
                return -1
            }
            return value.toInt()
        }

        @JvmStatic
        fun isZlibWrapped(stream: ByteArray): Boolean {
            // offset becomes 16 plus the int at offset 4, the end of the PSF header block,
            // provided the signature check on byte 3 passes and both length fields fit the stream.
            var offset: Int? = run {
                if (stream.size < 16)
                    null
                else if (GzipMagic.hasSignature(stream, stream[3].toInt() and 0xFF)) {
                    val payloadLen = readLittleEndianInt(stream, offset = 4)
                    val trailerLen = readLittleEndianInt(stream, offset = 8)
                    // trailerLen, read from offset 8 where gunzipAndRewrap writes the zlib stream
                    // length, must cover at least the 2 header and 4 Adler-32 bytes.
                    if (payloadLen < 0 || trailerLen < 4 + 2
                        || payloadLen > stream.size || trailerLen > stream.size - 16 - payloadLen
                    )
                        null
                    else 16 + payloadLen
                } else null
            }
            // Three bytes are needed: CMF, FLG and the first deflate block header.
            if (offset == null || offset + 3 > stream.size)
                return false

            val cmf = stream[offset]
            offset += 1
            val flg = stream[offset]
            offset += 1
            if (cmf.toInt() and 0xF != 8) // Compression method
                return false
            // The header written by gunzipAndRewrap passes: 0x78 has method 8, 0x789c is 30876 =
            // 31 × 996, and 0x9c has no dictionary bit.
            if ((((cmf.toInt() and 0xFF) shl 8) + (flg.toInt() and 0xFF)) % 31 != 0) // Check bits
                return false
            if (flg.toInt() and (1 shl 5) != 0) // Preset dictionary
                return false
            // First block must be a stored block
            return ((stream[offset].toInt() shr 1) and 3) == 0
        }

        @JvmStatic
        fun writeLittleEndianInt(dest: ByteArray, offset: Int, value: Int) {
            for (i in 0..3) {
                // Lowest byte first; for example, 0x12345678 is written as 78 56 34 12.
                dest[offset + i] = (value shr (i * 8)).toByte()
            }
        }

        @JvmStatic
        fun readLittleEndianShort(data: ByteArray, offset: Int): Int {
            var value = 0
            // Bytes 34 12 give 0x1234; the result is always in 0 to 65535.
            value = value or (data[offset].toInt() and 0xFF)
            value = value or ((data[offset + 1].toInt() and 0xFF) shl 8)
            return value
        }

        @JvmStatic
        @Throws(IOException::class)
        fun mergeUnknownField(depth: Int, reader: WireReader, unknownFields: Any): Boolean {
            val input = reader.input as WireInput
            val tag = reader.tag
            // A protobuf tag is the field number shifted left by 3 with the wire type in the low 3
            // bits; every stored key rebuilds it as fieldNumber shl 3 or wireType.
            val fieldNumber = tag ushr 3
            when (tag and 7) {
                0 -> {
                    reader.setWireType(0)
                    val value = input.readVarint64()
                    (unknownFields as UnknownFieldSet).addField(fieldNumber shl 3, value)
                    return true
                }
                1 -> {
                    reader.setWireType(1)
                    val value = input.readFixed64()
                    (unknownFields as UnknownFieldSet).addField(fieldNumber shl 3 or 1, value)
                    return true
                }
                2 -> {
                    val value = reader.readBytes()
                    (unknownFields as UnknownFieldSet).addField(fieldNumber shl 3 or 2, value)
                    return true
                }
                3 -> {
                    // The nested group collects into its own set, which is added to the parent
                    // only once its end tag matches.
                    val group = UnknownFieldSet(0, IntArray(8), arrayOfNulls(8), true)
                    val startTag = fieldNumber shl 3
                    val nextDepth = depth + 1
                    // Nesting is capped at 100. The loop ends when a nested end-group tag makes
                    // the recursive call return false, or when peekTag() gives Int.MAX_VALUE; the last
                    // tag read must then be this group's end tag.
                    if (nextDepth < 100) {
                        while (reader.peekTag() != Int.MAX_VALUE && mergeUnknownField(nextDepth, reader, group)) {
                        }
                        if ((startTag or 4) == reader.tag) {
                            if (group.mutable) {
                                // The finished group is made immutable before it is stored in the
                                // parent.
                                group.mutable = false
                            }
                            (unknownFields as UnknownFieldSet).addField(startTag or 3, group)
                            return true
                        }
                        ErrorHelper.invalidProtocol("Protocol message end-group tag did not match expected tag.")
                        return false
                    }
                    ErrorHelper.invalidProtocol("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                    return false
                }
                4 -> {
                    // Inside a group, an end-group tag returns false to stop the caller's loop; at
                    // depth 0 there is no open group, so it is a protocol error.
                    if (depth != 0) {
                        return false
                    }
                    ErrorHelper.invalidProtocol("Protocol message end-group tag did not match expected tag.")
                    return false
                }
                5 -> {
                    reader.setWireType(5)
                    val value = input.readFixed32()
                    (unknownFields as UnknownFieldSet).addField(fieldNumber shl 3 or 5, value)
                    return true
                }
                else -> {
                    // Wire types 6 and 7 are undefined, so they are reported as invalid.
                    ErrorHelper.invalidWireType()
                    return false
                }
            }
        }

        @JvmStatic
        fun getMutableUnknownFields(message: Any): UnknownFieldSet {
            // A message that is not a GeneratedMessageBase throws ClassCastException here.
            val lite = message as GeneratedMessageBase
            var fields = lite.unknownFields
            // When fields is the shared UnknownFieldSet.EMPTY, a fresh set is stored on the message
            // first, so callers never write into EMPTY.
            if (fields === UnknownFieldSet.EMPTY) {
                fields = UnknownFieldSet(0, IntArray(8), arrayOfNulls(8), true)
                lite.unknownFields = fields
            }
            return fields
        }
    }

}

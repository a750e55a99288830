/*
 * Serves several unrelated interfaces from one class, with the kind byte choosing what some
 * members return. getValue reads one feature, experiment or measurement flag per kind. accept
 * sends a parcel to a remote service. parseSettings turns a settings JSON object into
 * SettingsData, filling defaults for missing keys. parseZipCentralDirectory finds the
 * end-of-central-directory record in the tail of a source and reads each central directory entry
 * using the little-endian helpers in the companion object, which also holds one shared instance
 * per flag kind.
 */
package unnamed

import android.graphics.Rect
import android.os.Looper
import android.view.View
import java.nio.charset.CharacterCodingException
import kotlin.math.max
import kotlin.math.min
import org.json.JSONException
import org.json.JSONObject

open class SettingsCodec(@JvmField val kind: Byte) :
    ValueSource,
    SettingsParser,
    StateFactory,
    Comparator2,
    ResultHolder2,
    RectProvider,
    TaggedValue {
    // Each instance resolves one flag, selected by its kind.
    final override fun getValue(): Any? {
        // The return type depends on kind, so callers must cast to match: 18–23 and 25 give
        // Boolean, 24 and the default give Long, 26 and 27 give Int, and 28 gives String. Each
        // branch reads its supplier before reading the flag.
        return when (kind.toInt()) {
            18 -> {
                FeatureFlagsSupplier.instance.supplier.value as FeatureFlags
                FeatureFlags.flag.get() as Boolean
            }

            19 -> {
                ExperimentFlagsSupplier.instance.get()
                ExperimentFlags.factory.booleanFlag("45770418", true, 15).get() as Boolean
            }

            20 -> {
                ExperimentFlagsSupplier.instance.get()
                ExperimentFlags.factory.booleanFlag("45817994", false, 3).get() as Boolean
            }

            21 -> {
                ExperimentFlagsSupplier.instance.get()
                ExperimentFlags.factory.booleanFlag("45771837", false, 10).get() as Boolean
            }

            22 -> {
                ExperimentFlagsSupplier.instance.get()
                ExperimentFlags.factory.booleanFlag("45770414", true, 13).get() as Boolean
            }

            23 -> {
                ExperimentFlagsSupplier.instance.get()
                ExperimentFlags.factory.booleanFlag("45770417", true, 14).get() as Boolean
            }

            24 -> {
                FlagRegistry.flags
                MeasurementFlagsSupplier.instance.get()
                MeasurementFlags.factory.longFlag(
                    3600000L,
                    1,
                    "measurement.app_uninstalled_additional_ad_id_cache_time"
                ).get() as Long
            }

            25 -> {
                FlagRegistry.flags
                AttributionFlagsSupplier.instance.get()
                AttributionFlags.factory.booleanFlag(
                    "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once",
                    true,
                    2
                ).get() as Boolean
            }

            26 -> {
                FlagRegistry.flags
                MeasurementFlagsSupplier.instance.get()
                (MeasurementFlags.factory.longFlag(10L, 12, "45776281").get() as Long).toInt()
            }

            27 -> {
                FlagRegistry.flags
                MeasurementFlagsSupplier.instance.get()
                (MeasurementFlags.factory.longFlag(
                    10L,
                    79,
                    "measurement.upload.max_realtime_events_per_day"
                ).get() as Long).toInt()
            }

            28 -> {
                FlagRegistry.flags
                MeasurementFlagsSupplier.instance.get()
                MeasurementFlags.factory.stringFlag(
                    "measurement.sgtm.service_upload_apps_list",
                    "com.example.storefront",
                    48
                ).get() as String
            }

            else -> {
                // Kind 17, kind 29 and every other kind not listed above land here.
                FlagRegistry.flags
                MeasurementFlagsSupplier.instance.get()
                MeasurementFlags.factory.longFlag(
                    120000L,
                    56,
                    "measurement.sgtm.upload.retry_interval"
                ).get() as Long
            }
        }
    }

    final override fun accept(client: Any?, completion: Any?) {
        // Both casts throw ClassCastException on the wrong argument types, before anything is
        // sent.
        val resultSink = completion as CompletionSource
        val remoteClient = client as RemoteClient
        ApiFeatures.requiredFeature
        val service = remoteClient.getService() as RemoteService
        val request = SharedHelpers.createRequest()
        val parcel = service.obtainParcel()
        ParcelWriter.write(parcel, request)
        // The result is set to true only after transact returns; an exception from the transaction
        // propagates and leaves resultSink unset.
        service.transact(parcel, 19)
        resultSink.setResult(true)
    }

    final override fun createState(owner: StateOwner): StateHolder {
        // Ignores owner and returns a new holder on every call.
        return DefaultStateHolder()
    }

    final override fun areEquivalent(a: Any?, b: Any?): Boolean {
        // Two nulls are equal, null and non-null are not, and otherwise all five fields must
        // match.
        a as EntrySnapshot?
        b as EntrySnapshot?
        if (a != null) {
            if (b == null) return false
            return a.type == b.type &&
                    a.content == b.content &&
                    a.start == b.start &&
                    a.end == b.end &&
                    a.flags == b.flags
        } else return (b == null)
    }

    @Throws(JSONException::class)
    final override fun parseSettings(
        provider: SettingsContext,
        json: JSONObject,
    ): SettingsData {
        // The version is read, but its value is not used.
        json.optInt("settings_version", 0)
        // Defaults apply when a key is absent: a 3600-second cache, 10.0 uploads per minute, a
        // backoff base of 1.2 and a 60-second backoff step.
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)

        val session = if (json.has("session")) {
            val jsonObject = json.getJSONObject("session")
            val maxCustomExceptionEvents = jsonObject.optInt("max_custom_exception_events", 8)
            SessionSettings(
                maxCustomExceptionEvents
            )
        } else {
            // A missing session object gives the same default of 8 as reading from an empty
            // object.
            SessionSettings(
                JSONObject().optInt("max_custom_exception_events", 8)
            )
        }
        // Unlike the other sections, features is required: getJSONObject throws JSONException when
        // it is absent.
        val featuresJson = json.getJSONObject("features")
        val collectReports = featuresJson.optBoolean("collect_reports", true)
        val collectAnrs = featuresJson.optBoolean("collect_anrs", false)
        val features = FeatureSettings(
            collectReports,
            collectAnrs,
            featuresJson.optBoolean("collect_build_ids", false)
        )
        val expiresAt =
            if (json.has("expires_at")) {
                json.optLong(
                    "expires_at"
                )
            } else {
                // Without expires_at, expiry is now plus the cache duration in milliseconds; for
                // example, the default 3600 gives 3,600,000 ms from now.
                cacheDuration * 1000L + System.currentTimeMillis()
            }

        val profiling = if (json.has("profiling")) {
            val heapDumpEnabled = json.getJSONObject("profiling")
                .optBoolean("heap_dump_collection_enabled", false)
            ProfilingSettings(
                heapDumpEnabled,
            )
        } else {
            ProfilingSettings(
                JSONObject().optBoolean("heap_dump_collection_enabled", false)
            )
        }

        return SettingsData(
            expiresAt,
            session,
            features,
            uploadRate,
            backoffBase,
            backoffStepSeconds,
            profiling
        )
    }

    open fun getVisibleDisplayFrame(view: View, rect: Rect) {
        // The frame is always the full display size from resources at origin 0,0, ignoring the
        // view's own position.
        val displayMetrics = view.resources.displayMetrics
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    suspend fun parseZipCentralDirectory(source: RandomAccessSource): ZipArchiveIndex? {
        // The end-of-central-directory record lies within the last 65557 bytes.
        val tailSize = min(source.size, 65557L).toInt()
        val tailOffset = source.size - tailSize
        val tail = source.read(tailOffset, tailSize)
        // A short read means the source could not supply the tail, so parsing gives up.
        if (tail.size != tailSize) return null

        // Scan backwards for the end-of-central-directory signature.
        var endOfCentralDirOffset: Int? = null
        val length = tail.size
        // The record is at least 22 bytes, so the search starts at the last position where a whole
        // record fits and moves toward the start.
        var offset = length - 22
        if (offset >= 0) {
            // Because the tail is at most 65557 bytes, lowest is 0 here and the scan can reach the
            // tail's first byte.
            val lowest = max(0, length - 65557)
            if (lowest <= offset) {
                while (true) {
                    // A match also needs the 16-bit length stored at offset 20, plus the 22-byte
                    // record, to stay inside the tail; the match nearest the end wins.
                    if (readIntLe(tail, offset) == 101010256 &&
                        readShortLe(tail, offset + 20) + (offset + 22) <= tail.size
                    ) {
                        endOfCentralDirOffset = offset
                        break
                    }
                    if (offset == lowest) break
                    offset--
                }
            }
        }

        if (endOfCentralDirOffset == null) return null

        // The byte offsets below are relative to the respective header.
        val entryCount = readShortLe(tail, endOfCentralDirOffset + 10)
        // Masking with 0xffffffff reads the 32-bit fields as unsigned.
        val sizeBytes = readIntLe(tail, endOfCentralDirOffset + 12).toLong() and 0xffffffffL
        val globalOffset = readIntLe(tail, endOfCentralDirOffset + 16).toLong() and 0xffffffffL

        // Archives are rejected when they use the maximal 16-bit count or 32-bit offset, when the
        // directory would run past the record's absolute position (tailOffset plus its offset in
        // the tail), or when its size does not fit an Int.
        if (entryCount == 65535 ||
            globalOffset == 4294967295L ||
            globalOffset + sizeBytes > endOfCentralDirOffset + tailOffset ||
            sizeBytes > 2147483647L
        ) return null

        val centralDirectoryBuffer = source.read(globalOffset, sizeBytes.toInt())
        if (centralDirectoryBuffer.size.toLong() != sizeBytes) return null

        val entries = ArrayList<ZipEntryRecord>(entryCount)
        var entryIndex = 0
        var entryOffset = 0
        while (entryIndex < entryCount) {
            // Each header is 46 fixed bytes followed by name, extra field and comment, whose
            // lengths sit at offsets 28, 30 and 32.
            val nameStart = entryOffset + 46
            // Central directory file header signature.
            if (nameStart > centralDirectoryBuffer.size ||
                readIntLe(centralDirectoryBuffer, entryOffset) != 33639248
            ) return null

            val flags = readShortLe(centralDirectoryBuffer, entryOffset + 8)
            val nameEnd = readShortLe(centralDirectoryBuffer, entryOffset + 28) + nameStart
            val extraEnd = readShortLe(centralDirectoryBuffer, entryOffset + 30) + nameEnd
            // Example: at entryOffset 0 with a 10-byte name, 4 extra bytes and no comment,
            // nameStart is 46, nameEnd 56, extraEnd 60 and the next entry starts at 60.
            val nextEntryOffset = readShortLe(centralDirectoryBuffer, entryOffset + 32) + extraEnd
            if (nextEntryOffset > centralDirectoryBuffer.size) return null

            val compressedSize = readIntLe(centralDirectoryBuffer, entryOffset + 20).toLong() and 0xffffffffL
            val size = readIntLe(centralDirectoryBuffer, entryOffset + 24).toLong() and 0xffffffffL
            val localHeaderOffset = readIntLe(centralDirectoryBuffer, entryOffset + 42).toLong() and 0xffffffffL

            // Maximal 32-bit sizes or offsets make the whole parse return null rather than skip
            // the entry.
            if (compressedSize == 4294967295L || size == 4294967295L || localHeaderOffset == 4294967295L) return null

            val name = try {
                centralDirectoryBuffer.decodeToString(nameStart, nameEnd, throwOnInvalidSequence = true)
            } catch (e: CharacterCodingException) {
                // An undecodable name is kept as null, and that entry is still added.
                null
            }
            // Names ending in a forward or back slash are left out of the result.
            if (name == null || !name.endsWith('/') && !name.endsWith('\\')) {
                entries.add(
                    ZipEntryRecord(
                        name,
                        readShortLe(centralDirectoryBuffer, entryOffset + 10),
                        (flags and 1) != 0,
                        readIntLe(centralDirectoryBuffer, entryOffset + 16),
                        compressedSize,
                        size,
                        localHeaderOffset
                    )
                )
            }

            entryIndex++
            entryOffset = nextEntryOffset
        }
        return ZipArchiveIndex(source, entries)
    }

    suspend fun parseZip(data: ByteArray): ZipArchiveIndex? {
        return parseZipCentralDirectory(ByteArraySource(data, 4.toByte()))
    }

    // No-op by default.
    open fun onChanged(state: ObservedState, start: Int, end: Int) {
    }

    final override fun toString(): String {
        // Only kinds 6, 8 and 9 have their own text; kind 6 embeds the hash code in hexadecimal.
        return when (this.kind.toInt()) {
            6 -> {
                val hashCode = hashCode()
                val string = hashCode.toString(16)
                "CreationExtras.Key@$string<${CreationExtrasKeyType::class.simpleName}>"
            }

            8 -> "SharingStarted.Eagerly"
            9 -> "ReusedSlotId"
            else -> super.toString()
        }
    }

    companion object Options {
        @JvmField
        var primaryInstance: SettingsCodec? = null

        @JvmField
        var secondaryInstance: SettingsCodec? = null

        @JvmField
        val FLAG_17 = SettingsCodec(17.toByte())

        @JvmField
        val FLAG_18 = SettingsCodec(18.toByte())

        @JvmField
        val FLAG_19 = SettingsCodec(19.toByte())

        @JvmField
        val FLAG_20 = SettingsCodec(20.toByte())

        @JvmField
        val FLAG_21 = SettingsCodec(21.toByte())

        @JvmField
        val FLAG_22 = SettingsCodec(22.toByte())

        @JvmField
        val FLAG_23 = SettingsCodec(23.toByte())

        @JvmField
        val FLAG_24 = SettingsCodec(24.toByte())

        @JvmField
        val FLAG_25 = SettingsCodec(25.toByte())

        @JvmField
        val FLAG_26 = SettingsCodec(26.toByte())

        @JvmField
        val FLAG_27 = SettingsCodec(27.toByte())

        @JvmField
        val FLAG_28 = SettingsCodec(28.toByte())

        @JvmField
        val FLAG_29 = SettingsCodec(29.toByte())

        @JvmStatic
        fun readIntLe(bArr: ByteArray, i: Int): Int {
            // Combines two 16-bit reads, low half first; for example, bytes 01 02 03 04 give
            // 0x04030201. Requires i+3 to be within the array.
            return readShortLe(bArr, i) or (readShortLe(bArr, i + 2) shl 16)
        }

        @JvmStatic
        fun hasZipSignature(bArr: ByteArray): Boolean {
            // Needs at least 4 bytes; the first int must equal one of two signatures, one of them
            // the end-of-central-directory signature.
            return bArr.size >= 4 && (readIntLe(bArr, 0) == 67324752 || readIntLe(
                bArr,
                0
            ) == 101010256)
        }

        @JvmStatic
        fun readShortLe(bArr: ByteArray, i: Int): Int {
            // Masking with 0xFF stops sign extension, so byte −1 counts as 255; example: bytes
            // 0x34, 0x12 give 0x1234.
            return (bArr[i].toInt() and 0xFF) or ((bArr[i + 1].toInt() and 0xFF) shl 8)
        }

        @JvmStatic
        fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()
    }
}

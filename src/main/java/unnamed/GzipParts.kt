package unnamed

import java.util.zip.CRC32

/** What ProcessGzipUtil.clear empties. */
interface ClearableStore {
    fun clear()
}

/** Empties a store handed to it (ProcessGzipUtil's clearing role). */
interface Clearable {
    fun clear(store: ClearableStore)
}

/**
 * The parts of a PSF file written around a compressed program (ProcessGzipUtil.gunzipAndRewrap):
 * the program before compression (payload), the reserved area (header), the tag text (trailer)
 * and the version byte (flags).
 */
class GzipEnvelope(
    @JvmField val payload: ByteArray,
    @JvmField val header: ByteArray,
    @JvmField val trailer: ByteArray,
    @JvmField val flags: Int,
)

/** A step installed on a client's pipeline by ProcessGzipUtil.dispatchEvent. */
interface StepHandler

/** Transforms bytes: a body on the client's first pipeline, or gzips a program for gunzipAndRewrap. */
fun interface ByteTransformer : StepHandler {
    fun transform(data: ByteArray): ByteArray
}

/** Handles the payload on the client's second pipeline. */
fun interface PayloadStep : StepHandler {
    fun handle(payload: Any?): Any?
}

/** The phases of DataStoreHolder's step pipelines. */
object HandlerKeys {
    const val FIRST = "First"
    const val SECOND = "Second"
}

/** Steps over one kind of subject, registered by phase (a PhasedPipeline of typed steps). */
class StepPipeline<T>(vararg phases: Any) {
    private val steps = PhasedPipeline(*phases)

    fun dispatch(phase: Any, step: (T) -> Any?) = steps.launch(phase, step)
}

/** The checksum gunzipAndRewrap writes may be replaced here (null: Checksums.compute). */
object ChecksumHooks {
    @JvmField
    var customChecksum: ((ByteArray) -> Any?)? = null
}

/** The CRC-32 a PSF header keeps of its compressed program. */
object Checksums {
    @JvmStatic
    fun compute(data: ByteArray): Int = CRC32().apply { update(data) }.value.toInt()
}

/** A process of this app (ProcessGzipUtil.getCurrentProcessInfo, getSameUidProcesses). */
abstract class ProcessInfo

/** A process's name, id, importance, and whether it is the app's default process. */
class ProcessInfoImpl(
    @JvmField val processName: String,
    @JvmField val pid: Int,
    @JvmField val importance: Int,
    @JvmField val defaultProcess: Boolean,
) : ProcessInfo() {
    override fun toString() = "ProcessInfo(processName=$processName, pid=$pid, importance=$importance, defaultProcess=$defaultProcess)"
}

/** Builds a ProcessInfo; setFlags has bit 1 once pid is set, 2 importance, 4 defaultProcess. */
class ProcessInfoBuilder {
    @JvmField var processName: String? = null
    @JvmField var pid = 0
    @JvmField var importance = 0
    @JvmField var defaultProcess = false
    @JvmField var setFlags: Byte = 0

    fun build(): ProcessInfo {
        val name = processName
        if (setFlags.toInt() != 7 || name == null) {
            throw IllegalStateException("Missing required properties of a process: flags $setFlags, name $name")
        }
        return ProcessInfoImpl(name, pid, importance, defaultProcess)
    }
}

/** One of ProcessGzipUtil's shared variants, by kind. */
class Variant(@JvmField val kind: Byte)

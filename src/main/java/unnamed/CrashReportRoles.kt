package unnamed

import android.content.Context
import java.io.File
import java.io.FilenameFilter

// The crash-report roles of TypedHolder (types 1, 4, 9, 11, 24): the report files kept on disk and
// what happens to them when the user answers whether cached reports may be sent.

/** The crash reporter's folders under the app's files. */
class FileStore(root: File) {
    @JvmField val filesDir: Any? = File(root, ".crashlytics.v3").apply { mkdirs() }
    @JvmField val reportsDir: Any? = File(filesDir as File, "reports")
    @JvmField val priorityReportsDir: Any? = File(filesDir as File, "priority-reports")
    @JvmField val nativeReportsDir: Any? = File(filesDir as File, "native-reports")

    constructor(context: Context) : this(context.filesDir)

    companion object {
        /** The listed files, or none when the folder could not be listed. */
        @JvmStatic
        fun safeList(files: Array<File>?): List<*> = files?.asList() ?: emptyList<File>()
    }
}

/** Where finished reports wait to be sent. */
class ReportPersistence(@JvmField val fileStore: FileStore) {
    companion object {
        @JvmStatic
        fun deleteAll(files: List<*>) {
            for (file in files) (file as File).delete()
        }
    }
}

/** Crash reporting's controller: its files, the reports waiting, the user's consent and executors. */
class CrashReportController(
    @JvmField val fileStore: FileStore,
    @JvmField val reportingCoordinator: Coordinator,
    @JvmField val collectionArbiter: Arbiter,
    @JvmField val executors: Executors,
) {
    /** Answers those waiting on unsent reports. */
    @JvmField
    val unsentReportsResult = TaskSource()

    class Coordinator(@JvmField val persistence: Any?)

    /** Holds back collection until the user's answer sets the token. */
    class Arbiter(@JvmField val tokenSource: Any?)

    class Executors(@JvmField val backgroundExecutor: Any?)

    companion object {
        /** The session files of a crash (named ".ae" then the time). */
        @JvmField
        val crashFileFilter = FilenameFilter { _, name -> name.startsWith(".ae") }
    }
}

object MiscUtils {
    @JvmStatic
    fun forResult(value: Any?): PendingTask = PendingTask.forResult(value)

    /** The job of a context, as the handle a response settles. */
    @JvmStatic
    fun requireJob(context: kotlin.coroutines.CoroutineContext): Any =
        JobImpl(context[kotlinx.coroutines.Job] as kotlinx.coroutines.CompletableJob)
}

object ResourceLookup {
    /** The id of a resource of the app's package by name and type, 0 when there is none. */
    @JvmStatic
    fun getResourceId(context: Context, name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)
}

/** Handles the crash reporter's uncaught exceptions; one shared instance per kind. */
class DefaultHandler(@JvmField val kind: Byte)

/** A source of states that TypedHolder type 8 collects into its list. */
interface StateSource

/** The source, sink and extra settings of TypedHolder type 28. */
class SinkConfig
class ExtraConfig

/** An HTTP request's settings (method, headers, timeouts) and a response's expectations. */
class RequestSpec
class ResponseSpec

/** A candidate a CandidateCheck is asked about. */
typealias Candidate = Any

/** What a ResultFactory makes from its input. */
typealias ResultData = Any

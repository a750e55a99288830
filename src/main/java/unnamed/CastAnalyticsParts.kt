package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.Status
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

// The Cast parts MultiKindHolder's kinds run: the client's analytics set-up from its flag bundle
// (consent, session analytics, feature usage) and a remote media request's result. No Cast device
// or Play services run here, so the calls they make to the services fail.

/** What Cast's client parts were built with: the context, the API client, settings, session tracker and devices. */
class CastComponents(
    @JvmField val context: Context,
    @JvmField val apiClient: CastApiClient,
    @JvmField val settings: CastSettings,
    @JvmField val sessionTracker: SessionTracker,
    @JvmField val deviceRegistry: DeviceRegistry,
)

/** The Cast devices the client has seen. */
class DeviceRegistry

/** An API feature a call needs from Play services: its name and version. */
class ApiFeature(@JvmField val name: String, @JvmField val version: Long)

object CastFeatures {
    @JvmField
    val dictionaries = ApiFeature("cast_dictionaries", 1L)
}

/** Builds one API call: the request, the features it needs, whether to resolve errors itself and its method key. */
class TaskCallBuilder {
    @JvmField var call: Any? = null
    @JvmField var features: Array<ApiFeature>? = null
    @JvmField var autoResolve = true
    @JvmField var methodKey = 0

    fun build(): TaskCallBuilder = this

    companion object {
        @JvmStatic
        fun builder() = TaskCallBuilder()
    }
}

/** The request for the status-code dictionaries named by keys. */
class DictionaryRequest(@JvmField val client: CastApiClient, @JvmField val keys: Array<String>, @JvmField val kind: Byte)

/** Runs a task's success handler on the main thread. */
object CallbackExecutors {
    @JvmField
    val defaultExecutor: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}

/** The handler a task runs with its result once it succeeds. */
interface SuccessHandler {
    fun applyAnalyticsFlags(result: Any?)
}

/** The session analytics of the Cast client, as its flags set it up. */
class AnalyticsSession(
    @JvmField val context: Context,
    @JvmField val apiClient: CastApiClient,
    @JvmField val settings: CastSettings,
    @JvmField val sessionTracker: SessionTracker,
    @JvmField val deviceRegistry: DeviceRegistry,
) {
    @JvmField var consentChecker: ConsentChecker? = null
    @JvmField var uploadMode: Byte = 1
    @JvmField var transport: Any? = null
    @JvmField var bucketSize = 0L
    /** The status-code dictionaries, once received. */
    @JvmField var dictionaries: Any? = null

    companion object {
        @JvmField
        var enabled = false
    }
}

/** Receives the status-code dictionaries for the session analytics. */
class SessionAnalyticsCallback(
    @JvmField val session: AnalyticsSession,
    @JvmField val packageName: String,
    @JvmField val mode: Int,
    @JvmField val prefs: SharedPreferences,
) : SuccessHandler {
    override fun applyAnalyticsFlags(result: Any?) {
        session.dictionaries = result
    }
}

/** Asks for the user's analytics consent, waiting at most timeout seconds. */
class ConsentChecker(@JvmField val context: Context, @JvmField val timeoutSeconds: Long) {
    companion object {
        @JvmField
        val LOGGER = CastLogger("ConsentChecker")
    }
}

/** The answer to a consent request: its body with the consent status. */
class ConsentResponse(@JvmField val body: Body) {
    class Body(@JvmField val status: ConsentStatus?)
}

/** A consent status: code 1 is consent given. */
class ConsentStatus(@JvmField val code: Int)

/** The features of the Cast client whose use is counted. */
enum class CastFeature { CAST_CONTEXT }

/**
 * Counts which Cast features the app used, kept in its preferences: each feature's detection and
 * report time, and the time of the last report.
 */
class FeatureUsageTracker(@JvmField val prefs: SharedPreferences, @JvmField val session: AnalyticsSession, @JvmField val packageName: String) {
    @JvmField val detectedFeatures = HashSet<CastFeature>()
    @JvmField val reportedFeatures = HashSet<CastFeature>()
    @JvmField var lastReportTime = 0L
    @JvmField val handler = Handler(Looper.getMainLooper())

    /** Marks every detected feature not yet reported as reported now. */
    @JvmField val reportTask = Runnable {
        val now = System.currentTimeMillis()
        val editor = prefs.edit()
        for (feature in detectedFeatures - reportedFeatures) {
            editor.putLong("feature_usage_timestamp_reported_feature_" + feature.name, now)
            reportedFeatures.add(feature)
        }
        lastReportTime = now
        editor.putLong("feature_usage_last_report_time", now).apply()
    }

    fun removeKeys(keys: Set<*>) {
        val editor = prefs.edit()
        for (key in keys) editor.remove(key as String)
        editor.apply()
    }

    companion object {
        @JvmField val LOGGER = CastLogger("FeatureUsageAnalytics")
        @JvmField val sdkVersion = "1"
        @JvmField var instance: FeatureUsageTracker? = null

        @JvmStatic
        fun parseFeature(name: String): CastFeature? = CastFeature.entries.firstOrNull { it.name == name }

        /** Records that the feature was used, and reports it. */
        @JvmStatic
        fun recordUsage(feature: CastFeature) {
            val tracker = synchronized(FeatureUsageTracker::class.java) { instance } ?: return
            if (tracker.detectedFeatures.add(feature)) {
                tracker.prefs.edit().putLong("feature_usage_timestamp_detected_feature_" + feature.name, System.currentTimeMillis()).apply()
            }
            tracker.handler.post(tracker.reportTask)
        }
    }
}

/** A remote media request's data. */
class RequestData

/** Told how a remote media request ended: its key, values, status code and versions. */
interface RemoteProgressListener {
    fun onRequestFinished(key: String, value: Long, statusCode: Int, current: Long, version: Long)
}

/** The remote media client: the listeners told of each request's end. */
class RemoteMediaState {
    @JvmField val progressListeners = CopyOnWriteArrayList<RemoteProgressListener>()

    companion object {
        @JvmField val LOGGER = CastLogger("RemoteMediaClient")
    }
}

/** How a request ended: its status (and the request). */
class RequestOutcome(@JvmField val request: RequestResult?, @JvmField val status: Status) {
    constructor(status: Status) : this(null, status)
}

/** A remote media request's pending result: set once (a second set is an error). */
class RequestResult(@JvmField val client: RemoteMediaState) {
    @JvmField var outcome: RequestOutcome? = null

    @Synchronized
    fun setResult(outcome: RequestOutcome) {
        check(this.outcome == null) { "Result already set" }
        this.outcome = outcome
    }
}

/** Told how a remote media request was replaced or completed. */
interface RequestCallback {
    fun notifyReplaced(key: String, oldValue: Long, newValue: Long, expectedVersion: Long)

    fun notifyCompleted(key: String, value: Long, statusCode: Int, previous: RequestData?, current: Long, version: Long)
}

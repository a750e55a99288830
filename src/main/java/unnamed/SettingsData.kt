package unnamed

/** Crash reporting settings as the settings JSON gives them; expiresAt is in milliseconds. */
class SettingsData(
    @JvmField val expiresAt: Long,
    @JvmField val session: SessionSettings,
    @JvmField val features: FeatureSettings,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepSeconds: Int,
    @JvmField val profiling: ProfilingSettings,
)

/** How many custom exception events one session keeps. */
class SessionSettings(@JvmField val maxCustomExceptionEvents: Int)

/** What crash reporting collects. */
class FeatureSettings(
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val collectBuildIds: Boolean,
)

/** Whether heap dumps are collected. */
class ProfilingSettings(@JvmField val heapDumpCollectionEnabled: Boolean)

/** What parsing settings may consult beside the JSON. */
interface SettingsContext

/** Turns the settings JSON into SettingsData. */
interface SettingsParser {
    @Throws(org.json.JSONException::class)
    fun parseSettings(provider: SettingsContext, json: org.json.JSONObject): SettingsData
}

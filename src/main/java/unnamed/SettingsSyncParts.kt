package unnamed

import android.content.SharedPreferences
import java.io.File
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow

/** Where SettingsSyncCoroutine kind 2 sends each animator duration scale it reads. */
typealias FloatProducer = SendChannel<Float>

/**
 * Moves values out of a SharedPreferences file into a data store (SettingsSyncCoroutine kind 0):
 * it runs while the file holds any of its keys (all keys when keys is null) and shouldRun agrees,
 * migrate makes the new data, and cleanUp removes the moved keys afterwards.
 */
class PrefsMigration(
    @JvmField val sharedPrefs: Lazy<SharedPreferences>,
    @JvmField val keys: Set<String>?,
    private val shouldRun: suspend (Any?) -> Boolean,
    private val migration: suspend (PrefsView, Any?) -> Any?,
) {
    suspend fun shouldMigrate(data: Any?): Boolean {
        if (!shouldRun(data)) return false
        val prefs = sharedPrefs.value
        return if (keys == null) prefs.all.isNotEmpty() else keys.any { prefs.contains(it) }
    }

    suspend fun migrate(view: PrefsView, data: Any?): Any? = migration(view, data)

    /** Removes the migrated keys (every key when keys is null). */
    fun cleanUp() {
        val editor = sharedPrefs.value.edit()
        if (keys == null) editor.clear() else keys.forEach { editor.remove(it) }
        if (!editor.commit()) throw java.io.IOException("Unable to delete migrated keys from SharedPreferences.")
    }
}

/** The part of a SharedPreferences file a migration reads: its keys only (all when keys is null). */
class PrefsView(@JvmField val prefs: SharedPreferences, @JvmField val keys: Set<String>?) {
    fun getAll(): Map<String, Any?> = prefs.all.filterKeys { keys == null || it in keys }
}

/** The clean-up recorded for a migration that ran (tag 2): calls its cleanUp once the migrated data is kept. */
class MigrationCleanup(
    @JvmField val migration: PrefsMigration,
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val tag: Int,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (create(p1 as kotlin.coroutines.Continuation<*>) as MigrationCleanup).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        MigrationCleanup(migration, completion as kotlin.coroutines.Continuation<Any?>, tag) as kotlin.coroutines.Continuation<Unit>

    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        CoroutineResultUtil.throwOnFailure(result)
        migration.cleanUp()
        return Unit
    }
}

/** The settings a SettingsStore keeps, each in a file named by its key. */
enum class SettingKey(@JvmField val key: String) {
    THEME_MODE("theme_mode"),
    LAYOUT_MODE("layout_mode"),
    SORT_ORDER("sort_order"),
    FLAG("flag"),
    TEXT_SETTING("text_setting"),
}

/** The store's configuration (its entries), read through a ConfigSource. */
class StoredConfig(@JvmField val entries: Map<String, String> = emptyMap())

/** Reads a SettingsStore's configuration. */
fun interface ConfigSource {
    fun load(): StoredConfig
}

/** A snapshot of a SettingsStore: every setting's text and the configuration. */
class StoredSettings(@JvmField val values: Map<SettingKey, String>, @JvmField val config: StoredConfig)

/**
 * Settings kept gzipped, one file a key, in a folder; state holds the last snapshot, which
 * SettingsSyncCoroutine kind 1 reads again.
 */
class SettingsStore(@JvmField val dir: File, @JvmField val configSource: ConfigSource) {
    @JvmField
    val state = MutableStateFlow<StoredSettings?>(null)

    fun readBytes(key: String): ByteArray = File(dir, key).readBytes()
}

/** Undoes the packing of a stored setting. */
object ByteTransforms {
    @JvmStatic
    fun decode(data: ByteArray): ByteArray = GZIPInputStream(data.inputStream()).use { it.readBytes() }
}

/** Reads a stored setting's bytes as text. */
object TextEncoding {
    @JvmStatic
    fun asText(data: ByteArray): String = String(data, Charsets.UTF_8)
}

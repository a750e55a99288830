/*
 * Provides three suspending jobs, chosen by the constructor: folding preference data through
 * migrations, reloading stored settings and config into shared state, and emitting the animator
 * duration scale on each change signal. The kind byte picks the branch in invoke, and only that
 * branch's fields are filled.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

import java.util.ArrayList
import java.util.concurrent.CancellationException

class SettingsSyncCoroutine private constructor(
    private val kind: Byte,
    private val migrations: List<PrefsMigration>?,
    private val cleanUps: ArrayList<Any>?,
    private val store: SettingsStore?,
    private val resolver: ContentResolver?,
    private val uri: Uri?,
    private val observer: SettingsContentObserver?,
    private val signals: ChannelBuffer?,
    private val context: Context?
) {
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: SettingsContentObserver,
        signals: ChannelBuffer,
        context: Context
    ) : this(2, null, null, null, resolver, uri, observer, signals, context)

    constructor(store: SettingsStore) : this(1, null, null, store, null, null, null, null, null)

    constructor(migrations: List<PrefsMigration>, cleanUps: ArrayList<Any>) :
        this(0, migrations, cleanUps, null, null, null, null, null, null)

    suspend operator fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        0 -> runMigrations(arg)
        1 -> {
            refresh()
            Unit
        }
        else -> {
            watchAnimatorScale(arg as FloatProducer)
            Unit
        }
    }

    /**
     * Passes the data through each migration in order. A migration that applies first registers a
     * cleanup, and its result feeds the next check. With no applicable migration, the initial
     * value is returned unchanged.
     */
    private suspend fun runMigrations(initial: Any?): Any? {
        var data = initial
        for (migration in migrations!!) {
            if (migration.shouldMigrate(data)) {
                cleanUps!!.add(MigrationCleanup(migration, null, 2))
                data = migration.migrate(PrefsView(migration.sharedPrefs.value, migration.keys), data)
            }
        }
        return data
    }

    private suspend fun refresh() {
        val store = store!!
        // A setting that cannot be read is stored as an empty string.
        val values = SettingKey.entries.associateWith { entry ->
            try {
                TextEncoding.asText(ByteTransforms.decode(store.readBytes(entry.key)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ""
            }
        }
        val config = try {
            store.configSource.load()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // As with the settings, a failed load does not abort the refresh; a default config is
            // used instead.
            StoredConfig()
        }
        // The snapshot is built once, and the swap retries only if another writer changed the
        // state in between.
        while (true) {
            val current = store.state.value
            if (store.state.compareAndSet(current, StoredSettings(values, config))) break
        }
    }

    private suspend fun watchAnimatorScale(producer: FloatProducer) {
        val resolver = resolver!!
        // The observer is registered before signals are awaited. The finally block unregisters it
        // whether the loop ends, fails or is cancelled.
        resolver.registerContentObserver(uri!!, false, observer!!)
        try {
            val iterator = signals!!.iterator()
            // Each change signal re-reads the current animator scale and emits it.
            while (iterator.hasNext()) {
                iterator.next()
                // A missing setting reads as 1.0.
                val scale = Settings.Global.getFloat(context!!.contentResolver, "animator_duration_scale", 1.0f)
                producer.send(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}

package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.database.sqlite.SQLiteConstraintException
import com.prirelin.retrotunes.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Upsert of one entity type: insert, and update the existing row when the key is taken. Also a
 * Play services API (name, client options, client key); Play services don't run here, so no
 * client is built from it. As (activity, player state) it keeps the launch shortcuts
 * (`LaunchAction.SHORTCUTS`) published while the activity is started: Play only while the queue holds a track.
 */
class BatchChannel {
    lateinit var buffer: BatchBuffer
    lateinit var policy: i42
    var size: Int = 0
    var name: String? = null
    var options: ApiClientOptions? = null
    var clientKey: ApiVersion? = null

    constructor(buffer: BatchBuffer, policy: i42, size: Int) {
        this.buffer = buffer
        this.policy = policy
        this.size = size
    }

    constructor(name: String, options: ApiClientOptions, clientKey: ApiVersion) {
        this.name = name
        this.options = options
        this.clientKey = clientKey
    }

    constructor(activity: ComponentActivity, playerState: StateFlow<*>) {
        var job: Job? = null
        activity.lifecycleRegistry.addObserver(LifecycleObserver { _, event ->
            if (event == LifecycleEvent.ON_START) {
                job = CoroutineScope(Dispatchers.Main.immediate).launch {
                    playerState.map { (it as PlayerState).queue.isNotEmpty() }.distinctUntilChanged()
                        .collect { publishShortcuts(activity, it) }
                }
            } else if (event == LifecycleEvent.ON_STOP) {
                job?.cancel()
                job = null
            }
        })
    }

    private fun publishShortcuts(activity: Activity, canPlay: Boolean) {
        val manager = activity.getSystemService(ShortcutManager::class.java) ?: return
        val labels = mapOf("play" to R.string.shortcut_play, "favorites" to R.string.shortcut_favorites,
            "playlist" to R.string.shortcut_playlist)
        manager.dynamicShortcuts = LaunchAction.SHORTCUTS.filter { it !== LaunchAction.PLAY || canPlay }
            .mapIndexed { rank, action ->
                val builder = ShortcutInfoBuilder()
                builder.context = activity
                builder.id = action.shortcutId
                builder.shortLabel = activity.getString(labels.getValue(action.shortcutId))
                builder.intents = arrayOf(Intent(LaunchAction.ACTION_PREFIX + action.shortcutId).setClass(activity, activity.javaClass))
                builder.rank = rank
                builder.build()
            }
    }

    fun upsert(db: SqlDatabase, entity: Any?) {
        try {
            buffer.insert(db, listOf(entity))
        } catch (e: SQLiteConstraintException) {
            val message = e.message.orEmpty()
            if (!message.contains("unique", true) && !message.contains("primary key", true)) throw e
            policy.handle(db, entity)
        }
    }
}

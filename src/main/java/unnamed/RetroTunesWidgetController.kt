package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.util.Log
import android.util.SizeF
import android.view.KeyEvent
import android.widget.RemoteViews
import com.prirelin.retrotunes.R
import com.prirelin.retrotunes.playback.RetroTunesPlaybackService
import com.prirelin.retrotunes.widget.NowPlayingWidget
import java.util.concurrent.CancellationException
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

/**
 * Draws the now-playing widgets and routes their buttons.
 *
 * Button actions go to the attached [player]; without one they fall back to the stored queue
 * and playback settings, or start the playback service.
 */
class RetroTunesWidgetController(
    private val context: Context,
    @JvmField val stateHolder: WidgetUpdater,
    private val renderer: ArtworkLoader,
    private val settings: PlaybackStore,
    private val dispatchers: PreferencesRepository,
    private val queue: PageSource,
    @JvmField val scope: CoroutineScope,
) {

    private val widgetComponent = ComponentName(context, NowPlayingWidget::class.java)
    /**
     * Starts as null until the holder emits. Readers filter nulls, so they suspend until a real
     * state exists.
     */
    val stateFlow: StateFlow<WidgetState?> = stateHolder.widgetState.stateIn(scope, SharingStarted.Eagerly, null)
    @JvmField val playerObserver = PlayerObserver(this, 1)

    /** The player the widget buttons act on, if one is attached. */
    @JvmField var player: PlayerControl? = null

    /**
     * Publishes a [PlayerSnapshot] of [f] for the widgets.
     */
    fun publishState(f: PlayerControl) {
        val active = f.getMediaItemCount() > 0
        // The title is read only when the player has items.
        val title = if (active) f.getMediaMetadata()?.title else null

        stateHolder.state.value = PlayerSnapshot(
            title,
            isPlaying(f),
            f.getShuffleModeEnabled(),
            when (f.getRepeatMode()) {
                1 -> RepeatSetting.ONE
                2 -> RepeatSetting.ALL
                else -> RepeatSetting.OFF
            },
        )
    }

    /** Redraws the widgets with the given ids once a widget state is available. */
    suspend fun drawWidgets(appWidgetIds: IntArray) {
        // Suspends until the first non-null widget state.
        val state = stateFlow.filterNotNull().first()
        for (appWidgetId in appWidgetIds) {
            drawWidget(appWidgetId, state)
        }
    }

    /**
     * Draws the widget [widgetId] through [RemoteViews], one variant per reported widget size.
     */
    suspend fun drawWidget(widgetId: Int, state: WidgetState) {
        // Without a widget manager nothing is drawn.
        val widgetMgr = AppWidgetManager.getInstance(context) ?: return
        try {
            val localizedContext = LocaleConfig(context, LocaleList.getDefault())
            val appName = localizedContext.getString(R.string.app_name)
            val empty = localizedContext.getString(R.string.widget_empty)
            val display = WidgetLabels(appName, empty)
            val densityDp = context.resources.displayMetrics.density
            // margins on both sides, in dp
            val dePad = (2 * context.resources.getDimension(R.dimen.widget_margin)) / densityDp
            val widgetOpts = widgetMgr.getAppWidgetOptions(widgetId)
            val gualWidgets = getWidgetSizes(widgetOpts).associateWith { size ->
                val sizeCategory = when {
                    // Sizes at least 100dp tall get the full layout, shorter ones the strip.
                    size.height >= 100f -> WidgetLayout.FULL
                    else -> WidgetLayout.STRIP
                }
                // Padding comes off both dimensions. With a 16px margin at density 2, dePad is
                // 16dp, so a 320x140 size renders at 304x124.
                val artwork = renderer.loadArtwork(state, sizeCategory, size.width - dePad, size.height - dePad, densityDp, display)
                buildWidgetViews(context, localizedContext, sizeCategory, state, artwork)
            }
            // A size-keyed RemoteViews needs API 31. Older hosts get only the first size's views,
            // which is the only size getWidgetSizes returns there.
            widgetMgr.updateAppWidget(widgetId, if (Build.VERSION.SDK_INT >= 31) RemoteViews(gualWidgets) else gualWidgets.values.first())
        } catch (e: Exception) {
            // Cancellation must propagate so the coroutine stops. Every other failure is logged
            // and the widget keeps its previous views.
            if (e is CancellationException) throw e
            Log.w("RetroTunesWidget", "Widget $widgetId not drawn", e)
        }
    }

    /**
     * Routes a widget button to the attached player, or to the stored queue and settings
     * when there is none.
     */
    suspend fun handleAction(action: WidgetAction) {
        val player = this.player
        // Play, next and previous treat a player with no items as absent. Shuffle and repeat still
        // use any attached player.
        val activePlayer = if (player != null && player.getMediaItemCount() > 0) player else null
        when (action) {
            WidgetAction.PLAY_PAUSE -> {
                if (activePlayer != null) {
                    if (isPlaying(activePlayer)) activePlayer.pausePlayback()
                    else {
                        // prepare an idle player and restart an ended one before playing
                        if (activePlayer.getPlaybackState() == 1) activePlayer.prepareAsync()
                        if (activePlayer.getPlaybackState() == 4) activePlayer.seekToWindow(0, 0L)
                        activePlayer.play()
                    }
                } else dispatchPlayToService()
            }
            // 9: seek to next
            WidgetAction.NEXT -> if (activePlayer == null) skipTrack(+1) else
                if (activePlayer.isCommandAvailable(9)) activePlayer.playNext()
            // 7: seek to previous
            WidgetAction.PREV -> if (activePlayer == null) skipTrack(-1) else
                if (activePlayer.isCommandAvailable(7)) activePlayer.playPrevious()

            // 14: set shuffle mode
            WidgetAction.SHFL -> if (player != null) { if (player.isCommandAvailable(14))
                    player.setShuffle(!player.getShuffleModeEnabled())
            } else withPlaybackSettings { _, shuffle ->
                settings.setShuffle(!shuffle) }

            // 15: set repeat mode; cycles off -> all -> one -> off
            WidgetAction.RPT -> if (player != null) { if (player.isCommandAvailable(15)) {
                    val nextRepeat = when (player.getRepeatMode()) {
                        // These codes match publishState: 1 is ONE, 2 is ALL, anything else is
                        // OFF.
                        0 -> 2
                        2 -> 1
                        else -> 0
                    }
                    player.setRepeatOne(nextRepeat)
                }
            } else withPlaybackSettings { repeat, _ ->
                val nextRepeat = when (repeat) {
                    RepeatSetting.OFF -> RepeatSetting.ALL
                    RepeatSetting.ALL -> RepeatSetting.ONE
                    RepeatSetting.ONE -> RepeatSetting.OFF
                }
                settings.setRepeat(nextRepeat) }
        }
    }

    /**
     * Moves the stored queue by [delta] tracks, honouring the stored shuffle and repeat settings.
     */
    suspend fun skipTrack(delta: Int) {
        val current = queue.selection() ?: return
        val playback = dispatchers.playbackSettings.filterNotNull().first()
        val repeat = when (playback.repeatMode) {
            RepeatSetting.OFF -> QueueRepeatMode.OFF
            RepeatSetting.ALL -> QueueRepeatMode.ALL
            RepeatSetting.ONE -> QueueRepeatMode.ONE
        }
        val shuffle = playback.shuffle
        val index = current.currentIndex
        val items = current.items
        // A zero delta, fewer than two items, or an index outside the list leaves the queue
        // unchanged.
        val target = if (delta != 0 && items.size >= 2 && index >= 0 && index < items.size) {
            if (shuffle) {
                // any track but the current one
                val pick = Random.nextInt(items.size - 1)
                // Picking from size-1 slots and shifting those at or past the current index skips
                // it. With 5 items at index 2, picks 0..3 map to 0, 1, 3, 4, so a shuffle skip
                // always moves to another track.
                PageSelection(if (pick >= index) pick + 1 else pick, items)
            } else {
                val next = index + (if (delta > 0) 1 else -1)
                if (next >= 0 && next < items.size) PageSelection(next, items)
                else if (repeat == QueueRepeatMode.ALL) PageSelection(if (next < 0) items.size - 1 else 0, items)
                else current
            }
        } else current
        val targetIndex = target.currentIndex
        // The store is written only when the index actually moves.
        if (targetIndex != current.currentIndex) queue.selectIndex(targetIndex)
    }

    /** Runs [block] with the first available stored repeat and shuffle settings. */
    suspend fun withPlaybackSettings(block: suspend (RepeatSetting, Boolean) -> Unit) {
        val current = dispatchers.playbackSettings.filterNotNull().first()
        block(current.repeatMode, current.shuffle)
    }

    /**
     * Sends a MEDIA_PLAY key event to the playback service when the widget state has a track.
     */
    suspend fun dispatchPlayToService() {
        val state = stateFlow.filterNotNull().first()
        // Without a track there is nothing to play, so no intent is sent.
        if (state.info == null) return
        val intent = Intent(Intent.ACTION_MEDIA_BUTTON)
            .setClass(context, RetroTunesPlaybackService::class.java)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY))
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent)
            else context.startService(intent)
        } catch (e: IllegalStateException) {
            Log.w("RetroTunesWidget", "Playback not started from the widget", e)
        }
    }

    companion object {
        // playback state 3 is ready, 2 is buffering
        fun isPlaying(state: PlayerControl): Boolean = state.getMediaItemCount() > 0 && state.getPlayWhenReady() && (state.getPlaybackState() == 3 || state.getPlaybackState() == 2)

        private val defaultSize = SizeF(320f, 140f)

        /**
         * Returns up to four distinct non-empty widget sizes from [opts], or a single size from
         * the min width and max height, or [defaultSize].
         */
        fun getWidgetSizes(opts: Bundle?): List<SizeF> {
            if (opts != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val sizes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    opts.getParcelableArrayList("appWidgetSizes", SizeF::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    opts.getParcelableArrayList<SizeF>("appWidgetSizes")
                }
                // ifEmpty turns a list with no usable sizes into null, so it falls through to the
                // min-width/max-height fallback.
                val valid = sizes?.filter { it.width > 0f && it.height > 0f }?.distinct()?.ifEmpty { null }
                // At most four size variants are rendered.
                if (valid != null) return valid.take(4)
            }
            val minWidth = opts?.getInt("appWidgetMinWidth") ?: 0
            val maxHeight = opts?.getInt("appWidgetMaxHeight") ?: 0
            // Both dimensions must be positive. Otherwise the fixed default size is used.
            return listOf(if (minWidth > 0 && maxHeight > 0) SizeF(minWidth.toFloat(), maxHeight.toFloat()) else defaultSize)
        }
    }

}

/**
 * Player listener that the widget controller adds to the player it is attached to (tag 1): after
 * every change the player reports, the widgets' snapshot is published again.
 */
class PlayerObserver(private val owner: Any, private val tag: Int) : d93 {
    override fun onEvents(player: PlayerControl, events: PlayerEvents) {
        (owner as RetroTunesWidgetController).publishState(player)
    }
}

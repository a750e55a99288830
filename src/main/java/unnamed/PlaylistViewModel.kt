package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/*
 * The playlist screen (UtilsKt.playlistScreen): its view model over the user's playlist, the catalog
 * and the player, the intents its controls send, and the lambdas and restart blocks of its
 * composables.
 */

/** The track picked while arranging (its id, or null). */
class SelectionState(@JvmField val selectedId: ParcelableMutableState)

/** What the playlist screen asks its view model. */
sealed class PlaylistIntent {
    data class Play(@JvmField val trackId: String) : PlaylistIntent()
    data class Remove(@JvmField val trackId: String) : PlaylistIntent()
    data class MoveUp(@JvmField val trackId: String) : PlaylistIntent()
    data class MoveDown(@JvmField val trackId: String) : PlaylistIntent()
    object PlayAll : PlaylistIntent()
    object ToggleShuffle : PlaylistIntent()
    object CycleRepeat : PlaylistIntent()
    object Clear : PlaylistIntent()
    object Share : PlaylistIntent()
    object Export : PlaylistIntent()
    object Arrange : PlaylistIntent()
    object Done : PlaylistIntent()
}

/** What the screen is told to do: open the player, export the playlist, share it. */
enum class PlaylistEffect { OPEN_PLAYER, EXPORT, SHARE }

/** The playlist screen's state. */
data class PlaylistUiState(
    @JvmField val tracks: List<TrackItem>,
    @JvmField val loading: Boolean,
    @JvmField val arranging: Boolean,
    @JvmField val shuffleEnabled: Boolean,
    @JvmField val repeatSetting: RepeatSetting,
)

/** The playlist screen's view model: the playlist's tracks with their catalog names and the player's modes; edits and playback. */
class PlaylistViewModel(
    @JvmField val playlist: ResetAction,
    @JvmField val catalog: MusicRepository,
    @JvmField val controller: PlaybackController2,
) : ViewModelBase() {
    @JvmField val effects: ChannelBuffer = ObjectUtils.channel(-2, 6, null)
    private val arranging = kotlinx.coroutines.flow.MutableStateFlow(false)
    private var rows: List<TrackRow> = emptyList()

    private fun player(): PlayerState = controller.getQueue().flow.value as PlayerState

    @JvmField
    val state: StateFlow<PlaylistUiState> = combine(playlist.rows, controller.getQueue().flow, arranging) { rows, player, arranging ->
        player as PlayerState
        this.rows = rows
        val items = catalog.loadCatalogItems(rows.map { it.trackId })
        val current = player.queue.getOrNull(player.currentIndex) as QueueItem?
        val tracks = rows.mapIndexed { index, row ->
            val item = items.getOrNull(index)
            TrackItem(
                row.trackId, item?.record?.title, item?.details?.title, index + 1,
                item?.record?.startedAt, row.trackId == current?.id
            )
        }
        PlaylistUiState(tracks, false, arranging && tracks.isNotEmpty(), player.shuffleEnabled, player.repeatMode)
    }.stateIn(getScope(), SharingStarted.Eagerly, PlaylistUiState(emptyList(), true, false, false, RepeatSetting.OFF))

    fun onIntent(intent: PlaylistIntent) {
        when (intent) {
            is PlaylistIntent.Play -> play(intent.trackId)
            PlaylistIntent.PlayAll -> play(null)
            PlaylistIntent.ToggleShuffle -> controller.setPlayWhenReady(!player().shuffleEnabled)
            PlaylistIntent.CycleRepeat -> controller.setListener(ScopeLauncher.cycle(player().repeatMode))
            is PlaylistIntent.Remove -> edit { rows -> playlist.deleteTracks(rows.filter { it.trackId == intent.trackId }) }
            is PlaylistIntent.MoveUp -> edit { rows ->
                val index = rows.indexOfFirst { it.trackId == intent.trackId }
                if (index > 0) playlist.moveTrack(rows[index].id, rows[index - 1].id)
            }
            is PlaylistIntent.MoveDown -> edit { rows ->
                val index = rows.indexOfFirst { it.trackId == intent.trackId }
                if (index >= 0 && index < rows.size - 1) playlist.moveTrack(rows[index + 1].id, rows[index].id)
            }
            PlaylistIntent.Clear -> edit { playlist.clear() }
            PlaylistIntent.Export -> effects.emit(PlaylistEffect.EXPORT)
            PlaylistIntent.Share -> effects.emit(PlaylistEffect.SHARE)
            PlaylistIntent.Arrange -> arranging.value = true
            PlaylistIntent.Done -> arranging.value = false
        }
    }

    private fun edit(block: suspend (List<TrackRow>) -> Unit) {
        getScope().launch { block(playlist.allRows()) }
    }

    /** Queues the playlist, from trackId (or the first track), and opens the player. */
    private fun play(trackId: String?) {
        val tracks = state.value.tracks
        if (tracks.isEmpty()) return
        val start = tracks.indexOfFirst { it.id == trackId }.coerceAtLeast(0)
        controller.setQueue(tracks.map { MediaItemParser(it.id) }, start, true)
        effects.emit(PlaylistEffect.OPEN_PLAYER)
    }
}

/** A bound reference to a view model's handler, chosen by tag: 24, PlaylistViewModel.onIntent. */
class BoundMethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val tag: Byte) :
    FunctionRef(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(intent: Any?): Any? {
        when (tag.toInt()) {
            24 -> (receiver as PlaylistViewModel).onIntent(intent as PlaylistIntent)
            else -> throw UnsupportedOperationException("BoundMethodReference $tag")
        }
        return Unit
    }
}

/**
 * playlistScreen's effect: runs the view model's effects through the screen's latest callbacks (holders of rememberUpdatedState);
 * the first callback (onBack) is the host's share, which the screen's Share asks for.
 */
class ViewModelEffect(
    @JvmField val viewModel: PlaylistViewModel,
    @JvmField val onBack: ParcelableMutableState,
    @JvmField val onOpen: ParcelableMutableState,
    @JvmField val onOptional: ParcelableMutableState,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (effect in viewModel.effects) {
            when (effect) {
                PlaylistEffect.OPEN_PLAYER -> (onOpen.value as Func0)()
                PlaylistEffect.EXPORT -> (onOptional.value as Func0?)?.invoke()
                PlaylistEffect.SHARE -> (onBack.value as Func0)()
            }
        }
    }
}

/**
 * A control's action, chosen by tag: it sends its intent (3 shuffle, 4 repeat, 5 clear, 6 share, 7 export).
 * Made with (config, text) it is the now-playing screen's content (SettingsComponents.playerScreen): the pager
 * with the track's title above the player's controls, sending their events to config.
 */
class ActionLambda(@JvmField val onIntent: Func1, @JvmField val tag: Byte) : Func0, ed1 {
    @JvmField var text: PageState? = null

    constructor(config: Func1, text: PageState) : this(config, (-1).toByte()) {
        this.text = text
    }

    override fun f(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        SettingsComponents.pager(text, onIntent, Session.EMPTY, c, 0)
        SettingsComponents.adaptiveControls(text, onIntent, Session.EMPTY, c, 0, 4)
        return Unit
    }

    override fun invoke(): Any? = onIntent(
        when (tag.toInt()) {
            3 -> PlaylistIntent.ToggleShuffle
            4 -> PlaylistIntent.CycleRepeat
            5 -> PlaylistIntent.Clear
            6 -> PlaylistIntent.Share
            7 -> PlaylistIntent.Export
            else -> throw UnsupportedOperationException("ActionLambda $tag")
        }
    )
}

/** A row's click: tag 0 plays the track. */
class TrackClickLambda(@JvmField val onIntent: Func1, @JvmField val track: TrackItem, @JvmField val tag: Byte) : Func0 {
    override fun invoke(): Any? = onIntent(PlaylistIntent.Play(track.id))
}

/** The accessibility actions of an arranged row (tag 6): move up and move down, by their labels. */
class PairActionLambda(
    @JvmField val first: Func0, @JvmField val second: Func0, @JvmField val firstLabel: String, @JvmField val secondLabel: String,
    @JvmField val tag: Byte,
) : Func1 {
    /** Adds the two actions (label to action) to the element's list. */
    override fun invoke(actions: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (actions as MutableList<Pair<String, Func0>>).apply {
            add(firstLabel to first)
            add(secondLabel to second)
        }
        return Unit
    }
}

/** A saved state's first value, by tag: 8 the clear dialog hidden (false), 9 no track picked (null). */
class SaveableInitLambda(@JvmField val tag: Byte) : Func0 {
    override fun invoke(): Any? = LogUtils.mutableStateOf(if (tag.toInt() == 8) false else null)
}

/** Flips a boolean state (tag 7: hides the clear dialog). */
class StateToggleLambda(@JvmField val state: ParcelableMutableState, @JvmField val tag: Byte) : Func0 {
    override fun invoke(): Any? {
        state.value = !(state.value as Boolean)
        return Unit
    }
}

/** The clear dialog's confirmation (tag 26): hides the dialog and clears the playlist. */
class ConfirmLambda(@JvmField val onIntent: Func1, @JvmField val dialogVisible: ParcelableMutableState, @JvmField val tag: Byte) : Func0 {
    override fun invoke(): Any? {
        dialogVisible.value = false
        return onIntent(PlaylistIntent.Clear)
    }
}

/** A row's leading content: the track number. */
class TrackLeadingLambda(@JvmField val track: TrackItem, @JvmField val tag: Byte) : ed1 {
    override fun f(composer: Any?, changed: Any?): Any? {
        ShareFlowBuilder.text(track.number.toString(), null, null, 0L, 1, 0, composer as Composer, 0, 58)
        return Unit
    }
}

/** An arranged row's trailing content: a mark on the picked track. */
class SelectionTrailingLambda(@JvmField val selected: Boolean) : ed1 {
    override fun f(composer: Any?, changed: Any?): Any? {
        composer as Composer
        if (selected) {
            composer.startReplaceGroup(-1030457010)
            ShareFlowBuilder.text("\u2713", null, null, 0L, 1, 0, composer, 0, 58)
        } else {
            composer.startReplaceGroup(-1030456900)
        }
        composer.endReplaceGroup()
        return Unit
    }
}

/**
 * A row's trailing content (track, onIntent): a button that takes the track off the playlist; with
 * changed, trackRow's restart block.
 */
class TrackTrailingBlock(@JvmField val track: TrackItem, @JvmField val onIntent: Func1, @JvmField val changed: Int?) : ed1 {
    constructor(track: TrackItem, onIntent: Func1) : this(track, onIntent, null)

    override fun f(composer: Any?, flags: Any?): Any? {
        if (changed != null) {
            trackRow(track, onIntent, composer as ComposerImpl, changed or 1)
        } else {
            Buttons.textButton("Remove", { onIntent(PlaylistIntent.Remove(track.id)) }, null, true, null, null, composer as Composer, 0, 60)
        }
        return Unit
    }
}

/** playlistHeader's restart block. */
class HeaderRestartBlock(@JvmField val endPadding: Float, @JvmField val changed: Int, @JvmField val onAction: Func0) : ed1 {
    override fun f(composer: Any?, flags: Any?): Any? {
        playlistHeader(onAction, endPadding, composer as ComposerImpl, changed or 1)
        return Unit
    }
}

/** The restart block of selectableTrackRow (first argument a TrackItem) or playlistScreen (a PlaylistViewModel). */
class RestartBlock(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Func0, @JvmField val fourth: Func0?,
    @JvmField val modifier: Session, @JvmField val changed: Int,
) : ed1 {
    override fun f(composer: Any?, flags: Any?): Any? {
        if (first is TrackItem) {
            selectableTrackRow(first, second as SelectionState, third, fourth!!, modifier, composer as ComposerImpl, changed or 1)
        } else {
            playlistScreen(first as PlaylistViewModel, second as Func0, third, fourth, modifier, composer as ComposerImpl, changed or 1)
        }
        return Unit
    }
}

/** playbackControls' restart block. */
class ControlsRestartBlock(
    @JvmField val state: PlaylistUiState, @JvmField val canEdit: Boolean, @JvmField val hasItems: Boolean,
    @JvmField val showExtraOption: Boolean, @JvmField val onIntent: Func1, @JvmField val onPrimary: Func0,
    @JvmField val onSecondary: Func0, @JvmField val secondaryEnabled: Boolean, @JvmField val changed: Int,
) : ed1 {
    override fun f(composer: Any?, flags: Any?): Any? {
        playbackControls(state, canEdit, hasItems, showExtraOption, onIntent, onPrimary, onSecondary, secondaryEnabled,
            composer as ComposerImpl, changed or 1)
        return Unit
    }
}

/** playlistContent's restart block (tag 3). */
class ContentRestartBlock(
    @JvmField val state: PlaylistUiState, @JvmField val onIntent: Func1, @JvmField val modifier: Session,
    @JvmField val hasOptional: Boolean, @JvmField val changed: Int, @JvmField val tag: Byte,
) : ed1 {
    override fun f(composer: Any?, flags: Any?): Any? {
        playlistContent(state, onIntent, modifier, hasOptional, composer as ComposerImpl, changed or 1)
        return Unit
    }
}

/** The controls row's content (tag 1): the play-all button, enabled when the playlist can be played. */
class ControlsContentLambda(@JvmField val onIntent: Func1, @JvmField val canEdit: Boolean, @JvmField val onPrimary: Func0, @JvmField val tag: Byte) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val label = Resources.stringResource(StringResourceProvider2(26.toByte()).invoke() as StringRes, composer)
        Buttons.button(ButtonStyles.PRIMARY, label, onPrimary, null, canEdit, false, null, 0f, false, composer as Composer, 0, 8)
        return Unit
    }
}

/**
 * The playlist screen's body under its title: while arranging, the header (Done) and the rows to pick
 * and move; else the controls and the tracks. The clear option opens the confirmation (dialogVisible).
 */
class ScreenContentLambda(
    @JvmField val state: PlaylistUiState,
    @JvmField val padding: Float,
    @JvmField val savedSelection: ParcelableMutableState,
    @JvmField val hasOptional: Boolean,
    @JvmField val onIntent: Func1,
    @JvmField val dialogVisible: ParcelableMutableState,
    @JvmField val pendingAction: ParcelableMutableState,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(paddingValues: Any?, composer: Any?, changed: Any?): Any? {
        composer as ComposerImpl
        val hasItems = state.tracks.isNotEmpty()
        val sendIntent: Func1 = { intent ->
            if (intent == PlaylistIntent.Clear) dialogVisible.value = true else onIntent(intent)
            Unit
        }
        LayoutNode.layout(SizeModifiers.fillWidth, LinearPolicy(true, 4f, 0), { c, _ ->
            c as ComposerImpl
            if (state.arranging) {
                c.startReplaceGroup(1105310001)
                playlistHeader({ onIntent(PlaylistIntent.Done) }, padding, c, 0)
            } else {
                c.startReplaceGroup(1105310002)
                playbackControls(state, !state.loading && hasItems, hasItems, hasOptional, sendIntent, { onIntent(PlaylistIntent.PlayAll) },
                    { onIntent(PlaylistIntent.Arrange) }, hasItems, c, 0)
            }
            c.endReplaceGroup()
            if (state.loading || !hasItems) {
                c.startReplaceGroup(1105310003)
                val message = if (state.loading) StringResourceProvider2(1.toByte()).invoke() else StringResourceSource2(10.toByte()).invoke()
                ShareFlowBuilder.text(Resources.stringResource(message as StringRes, c), null, null, 0L, 0, 0, c, 0, 58)
                c.endReplaceGroup()
            }
            val selection = SelectionState(savedSelection)
            for (track in state.tracks) {
                c.startMovableGroup(1105310004, track.id)
                if (state.arranging) {
                    val moveUp: Func0 = { onIntent(PlaylistIntent.MoveUp(track.id)) }
                    val moveDown: Func0 = { onIntent(PlaylistIntent.MoveDown(track.id)) }
                    selectableTrackRow(track, selection, moveUp, moveDown, ClickableElement(true) { savedSelection.value = track.id; Unit }, c, 0)
                    // The picked track's moves, as buttons too (they are its accessibility actions above).
                    if (savedSelection.value == track.id) {
                        c.startReplaceGroup(1105310005)
                        LayoutNode.layout(Session.EMPTY, LinearPolicy(false, 8f, 1), { row, _ ->
                            row as Composer
                            Buttons.textButton(Resources.stringResource(Strings.playActionLabel.value as StringRes, row), moveUp, null, true, null, null, row, 0, 60)
                            Buttons.textButton(Resources.stringResource(Strings.removeActionLabel.value as StringRes, row), moveDown, null, true, null, null, row, 0, 60)
                            Unit
                        }, c)
                    } else {
                        c.startReplaceGroup(1105310006)
                    }
                    c.endReplaceGroup()
                } else {
                    trackRow(track, onIntent, c, 0)
                }
                c.endMovableGroup()
            }
            Unit
        }, composer)
        return Unit
    }
}

/** The coroutine scope remembered in a composition (rememberCoroutineScope), cancelled when it leaves. */
object ScopeHelpers {
    @JvmStatic
    fun rememberScope(composer: Composer): CoroutineScope {
        var scope = composer.rememberedValue()
        if (scope === ComposerDefaults.EMPTY) {
            scope = object : CoroutineScope by kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main.immediate), RememberObserver {
                override fun onRemembered() {}
                override fun onForgotten() = cancel()
            }
            composer.updateRememberedValue(scope)
        }
        return scope as CoroutineScope
    }
}

/** An action in a remembered scope (tag 1): launches the given suspend block there. */
class ScopedAction(@JvmField val scope: CoroutineScope, @JvmField val tag: Byte) : Func1 {
    override fun invoke(block: Any?): Any? = CoroutineBuilders.launch(scope, null, null, block as kotlin.Function2<*, *, *>, 0)
}

/** Content run in a remembered scope (tag 9): its composable block, given the scope. */
class ScopedLambda(@JvmField val scope: CoroutineScope, @JvmField val tag: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(content: Any?, composer: Any?, changed: Any?): Any? = (content as ed1?)?.f(composer, changed)
}

/** A remembered action with the composable content that goes with it. */
class ScopedContent(@JvmField val action: ScopedAction, @JvmField val content: ComposableLambda)

package unnamed

/*
 * The events, actions and effects of the screens whose handlers are SwitchLambda's bound references
 * (cases 8, 9, 11, 16, 17, 19, 20, 24): each handler tells them apart by identity or by class.
 */

interface LoginAction
object LoginCheckAction : LoginAction
object LoginOpenAction : LoginAction
object LoginResetAction : LoginAction
object LoginCloseAction : LoginAction
object LoginOpenEffect
object LoginCloseEffect

enum class ScreenEvent { CLOSE }
object CloseScreenEffect

interface FolderEvent
class FolderOpenEvent(@JvmField val value: Any?) : FolderEvent
class FolderSelectEvent(@JvmField val value: Any?) : FolderEvent
object FolderClearEvent : FolderEvent
class FolderTaskEvent(@JvmField val value: Any?) : FolderEvent
class FolderUpdateEvent(@JvmField val value: Any?) : FolderEvent
class FolderRemoveEvent(@JvmField val value: Any?) : FolderEvent
class FolderImportEvent(@JvmField val value: Any?) : FolderEvent
class FolderOpenEffect(@JvmField val value: Any?)

// The Consoles section's events are ConsoleEvent's (OpenConsole, DismissConsole); opening one is a NavigateToConsoleAction.
object DismissConsole : ConsoleEvent
object DismissConsoleAction

/** The game screen's events (TrackMetadataSource): play all, play from a track, a track's or the game's favourite mark tapped. */
interface MetadataEvent
object MetadataLoadDefaultEvent : MetadataEvent
class MetadataLoadEvent(@JvmField val id: String?) : MetadataEvent
object MetadataClearEvent : MetadataEvent
/** A track's favourite mark tapped: [value] is its id. */
class MetadataSaveEvent(@JvmField val value: Any?) : MetadataEvent
/** The game's favourite mark tapped. */
object MetadataRefreshEvent : MetadataEvent
class MetadataEditEvent(@JvmField val value: Any?) : MetadataEvent
object MetadataCloseEvent : MetadataEvent
object MetadataCloseEffect

/** A move in a list: the item at from goes to to. */
class ListMove(@JvmField val from: Int, @JvmField val to: Int)

interface ListAction
class ListSelectAction(@JvmField val value: Any?) : ListAction
class ListOpenAction(@JvmField val value: Any?) : ListAction
class ListReorderAction(@JvmField val move: ListMove) : ListAction
object ListBackAction : ListAction
class ListOpenEffect(@JvmField val value: Any?)
object ListBackEffect
class ListUiState(@JvmField val items: List<Any?>)

interface FilterAction
class FilterReorderAction(@JvmField val move: ListMove) : FilterAction
class FilterSortAction(@JvmField val value: Any?) : FilterAction
class FilterModeAction(@JvmField val value: Any?) : FilterAction
class FilterQueryAction(@JvmField val text: String) : FilterAction
class FilterApplyAction(@JvmField val value: Any?) : FilterAction
class FilterSaveAction(@JvmField val value: Any?) : FilterAction
class FilterUiState(@JvmField val items: List<Any?>)

interface PlaybackEvent
class TrackSelectEvent(@JvmField val value: Any?) : PlaybackEvent
object TrackClearEvent : PlaybackEvent
class TrackEditEvent(@JvmField val value: Any?) : PlaybackEvent
class TrackInfoEvent(@JvmField val value: Any?) : PlaybackEvent
class TrackSaveEvent(@JvmField val value: Any?) : PlaybackEvent
object QueueRestartEvent : PlaybackEvent
object ShuffleToggleEvent : PlaybackEvent
object RepeatCycleEvent : PlaybackEvent
object QueueRequestEvent : PlaybackEvent
object InfoRequestEvent : PlaybackEvent
object BackRequestEvent : PlaybackEvent
object ShowQueueEffect
object ShowInfoEffect
object NavigateBackEffect

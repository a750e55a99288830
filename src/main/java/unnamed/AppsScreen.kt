package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/*
 * The apps screen's state and events, as NavigationViewModel handles them.
 */

interface NavigationEvent
object RefreshEvent : NavigationEvent
object FilterEvent : NavigationEvent
object DismissEvent : NavigationEvent
object ClearErrorEvent : NavigationEvent
object BackEvent : NavigationEvent
class AppSelectedEvent(@JvmField val row: AppRow) : NavigationEvent
class ErrorEvent(@JvmField val row: AppRow) : NavigationEvent

/** Sent when the apps screen is left. */
object BackNavigation

enum class LoadState { LOADING, LOADED, FAILED }

/** The app could not be started. */
data class ManifestError(@JvmField val app: AppManifest)

/** The page could not be opened. */
object NoError

/** The apps list's server answered with an error (its HTTP status) or with no list (what was wrong). */
class AppsServerError(detail: String) : Exception(detail)

/**
 * The apps screen: its load state, the listed apps, the load's failure, the app picked for install
 * or update, and the error shown.
 */
data class AppsState(
    @JvmField val loadState: LoadState,
    @JvmField val apps: List<AppRow>,
    @JvmField val failure: Any?,
    @JvmField val selected: AppRow?,
    @JvmField val error: Any?,
) {
    /** A first state: the given apps, else none while they load (the mask names the defaulted fields). */
    constructor(mask: Int, apps: List<AppRow>?) :
        this(if (apps != null) LoadState.LOADED else LoadState.LOADING, apps ?: emptyList(), null, null, null)

    companion object {
        /** copy() as Kotlin compiles it: a set bit i of mask keeps field i, else the argument replaces it. */
        @JvmStatic
        fun copy(s: AppsState, loadState: LoadState?, apps: List<AppRow>?, failure: Any?, selected: AppRow?, error: Any?, mask: Int) =
            AppsState(
                if (mask and 1 != 0) s.loadState else loadState!!,
                if (mask and 2 != 0) s.apps else apps!!,
                if (mask and 4 != 0) s.failure else failure,
                if (mask and 8 != 0) s.selected else selected,
                if (mask and 16 != 0) s.error else error,
            )
    }
}

/** The events sent to a channel, as a flow that hands each to one collector. */
class ChannelFlow(channel: ReceiveChannel<Any?>) : Flow<Any?> by channel.receiveAsFlow()

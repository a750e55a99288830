package unnamed

/*
 * The view models whose event handlers SwitchLambda runs as bound references: each holds the
 * effects channel and the states that its handler reads and writes.
 */

/** Answers whether a site can be reached. */
fun interface SiteChecker {
    fun check(url: String): Boolean
}

/** The login screen's state: whether its site is blocked. */
data class LoginState(@JvmField val blocked: Boolean) {
    companion object {
        @JvmStatic
        fun copyWith(state: LoginState, blocked: Boolean): LoginState = state.copy(blocked = blocked)
    }
}

class LoginViewModel(@JvmField val siteChecker: SiteChecker) : ViewModelBase() {
    @JvmField val effects: ChannelBuffer = ObjectUtils.channel(-2, 6, null)
    @JvmField val state: StateHolders.MutableHolder = StateHolders.create(LoginState(false))
}

class ScreenViewModel : ViewModelBase() {
    @JvmField val effects: ChannelBuffer = ObjectUtils.channel(-2, 6, null)
}

class FolderViewModel : ViewModelBase() {
    @JvmField val effects: ChannelBuffer = ObjectUtils.channel(-2, 6, null)
    @JvmField val selection: StateHolders.MutableHolder = StateHolders.create(null)

    fun select(value: Any?) {
        selection.value = value
    }
}

class ConsoleViewModel : ViewModelBase() {
    @JvmField val effects: ChannelBuffer = ObjectUtils.channel(-2, 6, null)
}

class ListViewModel(@JvmField val queue: PlaybackController2) : ViewModelBase() {
    @JvmField val effects: ChannelBuffer = ObjectUtils.channel(-2, 6, null)
    @JvmField val selection: StateHolders.MutableHolder = StateHolders.create(null)
    @JvmField val uiState: StateHolders.MutableHolder = StateHolders.create(ListUiState(emptyList()))
}

class FilterViewModel(@JvmField val queue: PlaybackController2) : ViewModelBase() {
    @JvmField val uiState: StateHolders.MutableHolder = StateHolders.create(FilterUiState(emptyList()))
    @JvmField val sortOrder: StateHolders.MutableHolder = StateHolders.create(null)
    @JvmField val filterMode: StateHolders.MutableHolder = StateHolders.create(null)
    @JvmField val query: StateHolders.MutableHolder = StateHolders.create("")
}

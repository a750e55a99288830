package unnamed

import kotlinx.coroutines.CoroutineScope

/** The navigation host's effects that collect a screen's requests. */
object NavEffects {
    /** The settings screen's requests: close it (back), or back the favorites up / restore them (the activity's document pickers). */
    @JvmStatic
    fun settingsRequests(model: SettingsViewModel, onClose: () -> Any?, backUp: () -> Any?, restore: () -> Any?): suspend CoroutineScope.() -> Unit = {
        model.effects.collect { event ->
            when (event) {
                is CloseSettingsEvent -> onClose()
                is BackupEvent -> if (event.save) backUp() else restore()
            }
        }
    }

    /** The apps screen's requests: leave it (BackNavigation). */
    @JvmStatic
    fun appsRequests(model: NavigationViewModel, onBack: () -> Any?): suspend CoroutineScope.() -> Unit = {
        model.eventFlow.collect { if (it === BackNavigation) onBack() }
    }

    /** The Consoles section's requests: show a console's games (NavigateToConsoleAction). */
    @JvmStatic
    fun consoleRequests(model: ConsoleViewModel, open: (Platform) -> Any?): suspend CoroutineScope.() -> Unit = {
        for (event in model.effects) if (event is NavigateToConsoleAction) open(event.console)
    }
}

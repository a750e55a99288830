package unnamed


import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The appearance settings as the navigation host reads them: [a], null until the settings store is read. */
class ll0(keys: SettingKeys, scope: kotlinx.coroutines.CoroutineScope) {
    @JvmField
    val a: StateFlow<i05?> = keys.store.data.map { prefs ->
        val stored = (prefs as? SettingsEditor)?.get(SettingKeys.THEME_MODE)
        i05(ThemeMode.entries.firstOrNull { it.name == stored } ?: ThemeMode.SYSTEM, null, null)
    }.stateIn(scope, SharingStarted.Eagerly, null)

    companion object {
        /** The graph's definition: one per application, on the app's scope. */
        @JvmField
        val DEFINITION: (Scope, Any?) -> ll0 = { scope, _ ->
            ll0(scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingKeys::class.java), null, null) as SettingKeys,
                scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoroutineScope::class.java), null, null) as CoroutineScope)
        }
    }
}

package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The language the app shows: null follows the system's locales.
 */
public abstract class LocaleStore {
    public static final MutableStateFlow localeState = StateFlowKt.MutableStateFlow(null);
}

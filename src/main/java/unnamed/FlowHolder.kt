package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

/** A value shared across the app that can be set at any time and observed as a flow (a kotlinx MutableStateFlow). */
class SharedFlowSource(initial: Any?) : ObservableValue, FlowProvider, MutableStateFlow<Any?> by MutableStateFlow(initial)

/** The app-wide shared values the graph hands on. */
object FlowHolder {
    /** The language the catalog names its games and tracks in: the language code of the locale shown. */
    @JvmField
    val sharedFlow = SharedFlowSource(Locale.getDefault().language)
}

package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.prirelin.retrotunes.widget.NowPlayingWidget
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.filterNotNull

/**
 * The app's startup work that needs only one object, chosen by kind: 15 brings the catalog up to
 * date with the bundled music (the graph's CatalogRefresher), 11 draws the widgets placed on the
 * home screen with each state the widget controller takes (track, play state, modes, favourite).
 */
class StartupTask(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        when (kind.toInt()) {
            11 -> {
                val controller = target as RetroTunesWidgetController
                val context = GlobalGraph.current.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context::class.java), null, null) as Context
                val manager = AppWidgetManager.getInstance(context) ?: return Unit
                controller.stateFlow.filterNotNull().collect { state ->
                    for (id in manager.getAppWidgetIds(ComponentName(context, NowPlayingWidget::class.java))) controller.drawWidget(id, state)
                }
            }
            else -> {
                val graph = target as ObjectGraph
                val refresher = graph.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CatalogRefresher::class.java), null, null) as CatalogRefresher
                refresher.refresh()
            }
        }
        return Unit
    }
}

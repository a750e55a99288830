package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Shares the playlist as M3U text through the system share sheet, built in the app scope (tag 8). */
class ContextTask(val scope: CoroutineScope, val context: Context, val exporter: PlaylistExporter, val tag: Byte) : Action, () -> Any? {
    override fun invoke(): Any? {
        scope.launch {
            val text = exporter.exportPlaylist() as String? ?: return@launch
            val send = Intent(Intent.ACTION_SEND).setType("audio/x-mpegurl").putExtra(Intent.EXTRA_TEXT, text)
            try {
                // Started from the main thread (SuspendTask2 18).
                val chooser = Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ContextRunner.runIn(Dispatchers.Main, SuspendTask2(context, chooser, null, 18.toByte()))
            } catch (e: ActivityNotFoundException) {
                exporter.postEvent(ExportFailed(ImportFailureReason.NO_APP))
            }
        }
        return Unit
    }

    override fun run() {
        invoke()
    }
}

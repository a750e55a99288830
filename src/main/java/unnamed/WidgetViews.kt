/*
 * Builds the home screen widget's RemoteViews in one of two layouts. The art image shows the
 * item's art, describes it by title and opens the app. Each drawn control gets a broadcast
 * PendingIntent whose action string ends in the control's action name and whose target is the
 * receiver, named by class. The full layout wires five controls and the strip three.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.RemoteViews
import com.prirelin.retrotunes.R
import android.content.ComponentName

/**
 * The widget's views for one size: the drawn card, which opens the app, with a transparent button
 * over each drawn control that sends its [WidgetAction] to WidgetActionReceiver.
 */
fun buildWidgetViews(context: Context, localized: Context, layout: WidgetLayout, state: WidgetState, art: Any?): RemoteViews {
    val full = layout == WidgetLayout.FULL
    val views = RemoteViews(context.packageName, if (full) R.layout.widget_full else R.layout.widget_strip)
    if (art is Bitmap) views.setImageViewBitmap(R.id.widget_art, art)
    // When there is no item info or title, the localized empty text is the description instead.
    views.setContentDescription(R.id.widget_art, state.info?.title ?: localized.getString(R.string.widget_empty))
    // If the package has no launch intent, the art gets no click action.
    context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
        views.setOnClickPendingIntent(R.id.widget_art, PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE))
    }
    val buttons = mutableListOf(WidgetAction.PREV to R.id.widget_prev, WidgetAction.PLAY_PAUSE to R.id.widget_play_pause, WidgetAction.NEXT to R.id.widget_next)
    if (full) buttons += listOf(WidgetAction.SHFL to R.id.widget_shuffle, WidgetAction.RPT to R.id.widget_repeat)
    for ((action, id) in buttons) {
        val intent = Intent("com.prirelin.retrotunes.widget." + action.actionName)
            .setComponent(ComponentName(context, "com.prirelin.retrotunes.widget.WidgetActionReceiver"))
        // Request codes start at 1 (ordinal 0 gives 1), so each action gets its own code.
        views.setOnClickPendingIntent(id, PendingIntent.getBroadcast(context, action.ordinal + 1, intent, PendingIntent.FLAG_IMMUTABLE))
    }
    return views
}

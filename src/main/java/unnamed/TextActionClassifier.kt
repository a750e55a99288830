/*
 * Classifies a range of text with an Android TextClassifier and publishes the result, with one
 * icon per action, in a Compose MutableState. classifyText checks under the mutex whether that
 * text and range are already shown, classifies outside the lock, then stores the result under the
 * lock. buildResult loads the action icons, and buildLocaleList picks locales from the preferences
 * or the app default.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class TextActionClassifier(
    val scope: Context2,
    val context: Context,
    val settings: SettingsProvider,
    val locales: LocalePreferences?,
) : TextClassificationSource {
    @Suppress("UNCHECKED_CAST")
    val resultState = LogUtils.createState(null) as androidx.compose.runtime.MutableState<ClassificationResult?>
    val stateLock = Any()
    var classifier: TextClassifier? = null
    val mutex = Mutex()

    suspend fun classifyText(
        text: CharSequence,
        range: TextRange,
        classifier: TextClassifier,
    ) {
        mutex.withLock {
            val current = resultState.value
            // This return leaves classifyText from inside the inline lock block; the mutex is
            // still released.
            if (current != null && range == current.range && text == current.text) return
        }

        val start = range.start
        val end = range.end
        // Runs without holding the mutex, so a slow classification does not block state checks; if
        // two calls overlap, the one that finishes last is stored.
        val classification = classifier.classifyText(
            TextClassification.Request.Builder(text, start, end)
                .setDefaultLocales(buildLocaleList())
                .build()
        )

        val result = buildResult(text, range, classification)
        mutex.withLock{
            resultState.value = result
        }
    }

    /** classifyText called with an explicit continuation: COROUTINE_SUSPENDED, or Unit when it ran through. */
    fun requestClassification(text: CharSequence, range: Long, classifier: TextClassifier, completion: Continuation<Unit>): Any? =
        (suspend { classifyText(text, TextRange(range), classifier) }).startCoroutineUninterceptedOrReturn(completion)

    fun buildResult(
        sequence: CharSequence,
        range: TextRange,
        classification: TextClassification,
    ): ClassificationResult {
        var i = 0
        // The icons list matches the actions in size and order, with null wherever no icon is
        // shown.
        val icons = ArrayList<Drawable?>(classification.getActions().size)

        while (i < classification.getActions().size) {
            val current: RemoteAction = classification.getActions()[i]
            var action: RemoteAction? = current

            // Only the first action always gets an icon; the others only when shouldShowIcon() is set
            if (i != 0 && !current.shouldShowIcon()) {
                action = null
            }

            var img: Drawable? = null
            if (action != null) {
                val icon = action.icon
                // An action without an icon also gets a null entry.
                if (icon != null) {
                    img = icon.loadDrawable(context)
                }
            }

            icons.add(img)
            i++
        }

        return ClassificationResult(
            text = sequence,
            range = range,
            classification = classification,
            icons = icons
        )
    }

    fun buildLocaleList(): LocaleList {
        if (locales != null) {
            // Preferred locales for the classification request
            return LocaleList(
                *locales.map { it.locale }.toTypedArray()
            )
        }
        // Fall back to the current default locale
        return LocaleList(AppLocaleProvider.currentLocales().primary().locale)
    }
}

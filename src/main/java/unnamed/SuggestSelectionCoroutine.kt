/*
 * Asks the platform TextClassifier for a selection around a requested range and returns the
 * suggested range as a TextRange. label tracks progress: 0 on first entry, 1 while waiting for the
 * mutex, 2 while waiting for requestClassification. On API 31 and above, when the selection
 * carries a classification, the result is built at once and written to resultState under the
 * mutex. Otherwise classification is requested separately through requestClassification. The
 * locked and selected fields carry values across suspension.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * range packs a start and an end index into one Long, which are read back with
 * TextRange.getStart and getEnd.
 */
class SuggestSelectionCoroutine(range: Long, completion: Continuation<*>, actions: TextActionClassifier, text: CharSequence) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set only on the label 1 path, so that a resume can unlock the same mutex it waited on.
     */
    var lockedMutex: Mutex? = null
    var lockedActions: TextActionClassifier? = null
    var selectedRange: Long = 0
    var label: Byte = 0
    /**
     * Holds the TextClassifier from invoke on first entry, then the built ClassificationResult
     * while waiting for the lock.
     */
    var receiver: Any? = null
    val text: CharSequence
    val requestedRange: Long
    /**
     * The TextActionClassifier that supplies the locale list, the mutex, resultState and
     * requestClassification.
     */
    val locale: TextActionClassifier

    init {
        this.text = text
        this.requestedRange = range
        this.locale = actions
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val classifier = p1 as TextClassifier
        return (this.t(p2 as Continuation<*>, classifier) as SuggestSelectionCoroutine).invokeSuspend(Unit)
    }

    override fun t(completion: Continuation<*>, value: Any?): Continuation<*> {
        val coroutine = SuggestSelectionCoroutine(this.requestedRange, completion, this.locale, this.text)
        coroutine.receiver = value
        return coroutine
    }

    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        var range: Long
        if (this.label.toInt() == 0) {
            CoroutineResultUtil.throwOnFailure(result)
            val textClassifier = this.receiver as TextClassifier
            val requested = this.requestedRange
            val start = TextRange.getStart(requested)
            val end = TextRange.getEnd(requested)
            val text = this.text
            val builder = TextSelection.Request.Builder(text, start, end)
            val actions = this.locale
            val localizedBuilder = builder.setDefaultLocales(actions.buildLocaleList())
            val sdk = Build.VERSION.SDK_INT
            // The same SDK value later decides whether a classification attached to the selection
            // can be used.
            if (sdk >= 31) {
                Api31Impl.configure(localizedBuilder)
            }
            val selection = textClassifier.suggestSelection(localizedBuilder.build())
            // The suggested range is packed into one Long so it can be kept in selectedRange
            // across suspension.
            range = TextRange.pack(selection.selectionStartIndex, selection.selectionEndIndex)
            // Below 31, or with no classification attached, the work goes to
            // requestClassification; its return value is not used, and the suggested range is
            // returned either at once or on resume under label 2.
            if (sdk < 31 || selection.textClassification == null) {
                this.selectedRange = range
                this.label = 2
                if (actions.requestClassification(this.text, range, textClassifier, this) != COROUTINE_SUSPENDED) {
                    return TextRange(range)
                }
                return COROUTINE_SUSPENDED
            }
            val textClassification = selection.textClassification!!
            val classification = actions.buildResult(text, TextRange(range), textClassification)
            val mutex = actions.mutex
            // Stored before locking because the lock may suspend and resume under label 1, which
            // reads these fields back.
            this.receiver = classification
            this.lockedMutex = mutex
            this.lockedActions = actions
            this.selectedRange = range
            this.label = 1
            @Suppress("UNCHECKED_CAST")
            if ((suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // The lock was acquired without suspending, so completion runs directly.
            return this.complete(range, actions, mutex, classification)
        } else if (this.label.toInt() != 1) {
            if (this.label.toInt() == 2) {
                range = this.selectedRange
                CoroutineResultUtil.throwOnFailure(result)
                return TextRange(range)
            }
            // Any label other than 0, 1 or 2 means a resume without a run having been started.
            LogUtils.illegalState("call to \'resume\' before \'invoke\' with coroutine")
            return null
        } else {
            // Resume after the lock was acquired: the fields are restored, a failure is rethrown,
            // and then the same completion runs as on the direct path.
            range = this.selectedRange
            val actions = this.lockedActions!!
            val mutex = this.lockedMutex!!
            val classification = this.receiver as ClassificationResult
            CoroutineResultUtil.throwOnFailure(result)
            return this.complete(range, actions, mutex, classification)
        }
    }

    /**
     * resultState is assigned while the mutex is held, and the finally block releases the lock
     * even if the assignment throws.
     */
    private fun complete(range: Long, actions: TextActionClassifier, mutex: Mutex, classification: ClassificationResult): Any? {
        try {
            actions.resultState.value = classification
        } finally {
            mutex.unlock(null)
        }
        return TextRange(range)
    }
}

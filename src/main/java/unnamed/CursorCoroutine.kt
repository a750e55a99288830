/*
 * Walks a table whose metadata is a LongArray of packed bytes and yields, through a restricted
 * yield scope, the element of each slot whose metadata byte is below 128. invoke makes a fresh
 * instance through create, which stores the receiver scope in continuation, and then runs
 * invokeSuspend. The first run scans from word 0. Before each yield the whole scan position is
 * copied into the fields, and each resumption restores it, steps past the yielded byte and goes
 * on. After each yield, cursor.position holds the slot just yielded.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Walks the occupied slots of the source and yields each element, one per resumption.
class CursorCoroutine(
    @JvmField val input: ElementSource,
    @JvmField val output: IndexCursor,
    hh: Continuation<Any?>?,
) : RestrictedSuspendingLambda(
    2,
    hh
),
    Function2<Any?, Any?, Any?> {
    /**
     * Receiver scope stored by create; cast to YieldScope on every run and written back before
     * each yield.
     */
    @JvmField
    var continuation: Continuation<Any?>? = null

    @JvmField
    var cursor: IndexCursor? = null

    @JvmField
    var source: ElementSource? = null

    /**
     * Metadata words of the source's backing store, holding eight slots per word and one byte per
     * slot.
     */
    @JvmField
    var words: LongArray? = null

    /**
     * Index of the final word scanned, which is the array size minus 2, so the last word of the
     * array is never visited.
     */
    @JvmField
    var lastIndex = 0

    @JvmField
    var index = 0

    /**
     * Number of bytes to examine in the current word: 8 for every word before lastIndex and 7 for
     * the word at lastIndex.
     */
    @JvmField
    var bitCount = 0

    @JvmField
    var byteIndex = 0

    /**
     * Current word shifted right so that its low byte is the byte at byteIndex.
     */
    @JvmField
    var word = 0L

    /**
     * False until the first yield; it chooses between starting a fresh scan and resuming a saved
     * one.
     */
    @JvmField
    var started = false

    /**
     * Here receiver is the yield scope and completion is the caller's continuation; the work runs
     * on a new instance from create, so this instance's fields stay untouched.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as YieldScope
        @Suppress("UNCHECKED_CAST")
        return (create(completion as Continuation<Any?>, scope as Any?) as CursorCoroutine).invokeSuspend(Unit)
    }

    /**
     * The new instance shares input and output and keeps any as its scope; its started flag begins
     * false.
     */
    override fun create(hh: Continuation<Any?>?, any: Any?): Continuation<Any?> {
        val coroutine = CursorCoroutine(input, output, hh)
        @Suppress("UNCHECKED_CAST")
        coroutine.continuation = any as Continuation<Any?>?
        return coroutine
    }

    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        var byteIndex = 0
        var bitCount = 0
        var word = 0L
        var index: Int
        val lastIndex: Int
        val words: LongArray
        val source: ElementSource
        val cursor: IndexCursor
        val scope: YieldScope
        var found = false
        if (started) {
            if (started) {
                // Resumption restores the scan state saved just before the previous yield.
                byteIndex = this.byteIndex
                bitCount = this.bitCount
                word = this.word
                index = this.index
                lastIndex = this.lastIndex
                words = this.words!!
                source = this.source!!
                cursor = this.cursor!!
                scope = continuation as YieldScope
                // A failed result passed to resume is rethrown here, before the scan goes on.
                ResultChecks.throwOnFailure(result)
                // Continue with the byte after the one yielded last.
                while (true) {
                    // Drops the byte just yielded. At the end of a full word that is not the last,
                    // the scan moves to the next index and searches from there; at the end of the
                    // last word (bitCount 7), the sequence ends with Unit.
                    word = word shr 8
                    if (++byteIndex >= bitCount) {
                        if (bitCount == 8 && index != lastIndex) {
                            index++
                            break
                        }
                        return Unit
                    }
                    // Another qualifying byte in the same word is yielded directly, skipping the
                    // outer scan.
                    if ((word and 0xffL) < 128L) {
                        found = true
                        break
                    }
                }
            } else {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            scope = continuation as YieldScope
            source = input
            words = source.backing.metadata
            // With fewer than two metadata words, lastIndex is negative and nothing is yielded.
            lastIndex = words.size - 2
            if (lastIndex < 0) {
                return Unit
            }
            cursor = output
            index = 0
        }

        if (!found) {
            scan@ while (true) {
                word = words[index]
                // Words that fail this mask test are skipped without checking their bytes one at a
                // time.
                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                    byteIndex = 0
                    // Example: with index 3 and lastIndex 5, (3−5).inv() is 1, ushr 31 gives 0 and
                    // bitCount is 8; at index 5, 0.inv() is −1, ushr 31 gives 1 and bitCount is 7.
                    bitCount = 8 - ((index - lastIndex).inv() ushr 31)
                    while (byteIndex < bitCount) {
                        // A metadata byte below 128 marks a slot whose element is yielded.
                        if ((word and 0xffL) < 128L) {
                            break@scan
                        }
                        word = word shr 8
                        byteIndex++
                    }
                    // Reaching this point with bitCount 7 means the last word held no qualifying
                    // byte, so the sequence ends.
                    if (bitCount != 8) {
                        return Unit
                    }
                }
                if (index == lastIndex) {
                    return Unit
                }
                index++
            }
        }

        // The slot number is eight per word plus the byte position; for example, index 2 and
        // byteIndex 3 give slot 19.
        val slot = (index shl 3) + byteIndex
        cursor.position = slot
        val element = source.backing.elements[slot]
        // Every local is saved, because the next resumption is a new invokeSuspend call that
        // rebuilds its state only from these fields.
        this.continuation = scope
        this.cursor = cursor
        this.source = source
        this.words = words
        this.lastIndex = lastIndex
        this.index = index
        this.word = word
        this.bitCount = bitCount
        this.byteIndex = byteIndex
        this.started = true
        // Returning COROUTINE_SUSPENDED after handing over the element pauses the run; the next
        // resume continues from the saved fields.
        scope.yieldValue(this, element)
        return COROUTINE_SUSPENDED
    }
}

/*
 * Gathers unrelated top-level helpers: feature flag declarations, packed-integer and rounding
 * arithmetic, snapshot list-state updates, coroutine resumption, stream and channel copying,
 * layout bounds, layer drawing and several composables for a playlist screen. The snapshot helpers
 * share stateSyncLock: runInSnapshot reads a record's modification count under it, builds a new
 * list outside it, then calls attemptUpdate, which rechecks that count under the same lock and
 * retries the whole round on a mismatch. Several functions pack two 32-bit values into one Long
 * with the first value in the high half, and packRange, clampRange, upperFloat and compareEntries
 * all read or write that layout. The composables follow one protocol: open a restart group, fold
 * argument changes into dirty bits, either run the body or skip to the group end, then store a
 * restart block holding the same arguments.
 */
@file:JvmName("UtilsKt")

package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.view.KeyEvent
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.Future
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher

@JvmField
val undefinedMarker = NamedSymbol("UNDEFINED")

@JvmField
val reusableClaimedMarker = NamedSymbol("REUSABLE_CLAIMED")

@JvmField
val sharedTaggedFunction = TaggedFunction(7.toByte())

// Guards reads and updates of list state records.
@JvmField
val stateSyncLock = Any()

/**
 * All fourteen flags are built with the same three trailing arguments and differ only by name; the
 * private ones are reachable from outside this file only through the flags array below.
 */
private val clientSideLoggingFlag = FeatureFlag("client_side_logging", -1, 1L, true)

@JvmField
val cxlessClientMinimalFlag = FeatureFlag("cxless_client_minimal", -1, 1L, true)

private val cxlessCafControlFlag = FeatureFlag("cxless_caf_control", -1, 1L, true)

@JvmField
val moduleFlagControlFlag = FeatureFlag("module_flag_control", -1, 1L, true)

private val discoveryHintSupplyFlag = FeatureFlag("discovery_hint_supply", -1, 1L, true)
private val relayCastingSetActiveAccountFlag = FeatureFlag("relay_casting_set_active_account", -1, 1L, true)

@JvmField
val analyticsProtoEnumTranslationFlag = FeatureFlag("analytics_proto_enum_translation", -1, 1L, true)

@JvmField
val integerToIntegerMapFlag = FeatureFlag("integer_to_integer_map", -1, 1L, true)

private val relayCastingSetRemoteCastingModeFlag = FeatureFlag("relay_casting_set_remote_casting_mode", -1, 1L, true)
private val getRelayAccessTokenFlag = FeatureFlag("get_relay_access_token", -1, 1L, true)
private val getCastSettingsFlag = FeatureFlag("get_cast_settings", -1, 1L, true)
private val setBundleSettingFlag = FeatureFlag("set_bundle_setting", -1, 1L, true)
private val getClientUpdatedInfoFlag = FeatureFlag("get_client_updated_info", -1, 1L, true)
private val deviceSuggestionsFlag = FeatureFlag("device_suggestions", -1, 1L, true)

/**
 * Lists every flag, public and private, in a fixed order; code that walks this array sees them in
 * this order, and a flag declared above without an entry here is left out of it.
 */
@JvmField
val flags: Array<FeatureFlag> = arrayOf(
    clientSideLoggingFlag,
    cxlessClientMinimalFlag,
    cxlessCafControlFlag,
    moduleFlagControlFlag,
    discoveryHintSupplyFlag,
    relayCastingSetActiveAccountFlag,
    analyticsProtoEnumTranslationFlag,
    integerToIntegerMapFlag,
    relayCastingSetRemoteCastingModeFlag,
    getRelayAccessTokenFlag,
    getCastSettingsFlag,
    setBundleSettingFlag,
    getClientUpdatedInfoFlag,
    deviceSuggestionsFlag
)

/**
 * Yields false only when a platform style with a paragraph style exists and its emojiSupportMatch,
 * wrapped in EmojiMatch, has value 1; a missing platform style or paragraph style yields true.
 */
val TextStyleSpec.isNotOpaque: Boolean
    get() {
        val platform = platformStyle
        val paragraph = platform?.paragraphStyle
        val mode: EmojiMatch? = if (paragraph != null) {
            EmojiMatch(paragraph.emojiSupportMatch)
        } else {
            null
        }
        return !(mode != null && mode.value == 1)
    }

/**
 * Returns the list record visible to the current snapshot, found by SnapshotOps.readable starting
 * from the first record in the chain; the cast assumes every record in that chain is a
 * ListStateRecord.
 */
fun SnapshotListState.getCurrentState(): ListStateRecord {
    val record = firstStateRecord
    return SnapshotOps.readable(record, this) as ListStateRecord
}

/**
 * Reads structuralChange from the record SnapshotOps.current picks; attemptUpdate raises this
 * counter on each structural write, so comparing two reads tells whether such a write landed
 * between them.
 */
val SnapshotListState.stateVersion: Int
    get() {
        val record = firstStateRecord
        return (SnapshotOps.current(record) as ListStateRecord).structuralChange
    }

/**
 * Blocks on get() until the future completes, even when the thread is interrupted while waiting.
 * Each InterruptedException is remembered and the wait retried; once a result or any other
 * throwable arrives, the interrupt flag is set again before returning or rethrowing, so callers
 * further up still see the interruption. Example: interrupted twice, then completed, returns the
 * value with the thread's interrupted flag set.
 */
fun <T> Future<T>.getUninterruptibly(): T {
    var interrupted = false
    while (true) {
        try {
            val result = get()
            if (interrupted)
                (Thread.currentThread())?.interrupt()
            return result
        } catch (e: InterruptedException) {
            interrupted = true
        } catch (e: Throwable) {
            if (interrupted)
                (Thread.currentThread())?.interrupt()
            throw e
        }
    }
}

/**
 * Looks up key among entries sorted by hash. A negative binary-search result is returned
 * unchanged. When the hash is found but the key at that slot differs, entries sharing the hash are
 * scanned forward and then backward, since equal hashes sit next to each other in any order.
 * Example: hashes [5,7,7,7,9], keyHash 7, search lands on 2 and the key is stored at 3, so 3 is
 * returned.
 */
fun HashedArrayMap.findIndexByHash(key: Any?, keyHash: Int): Int {
    val count = size
    // An empty map returns -1 before touching the arrays.
    if (count == 0) {
        return -1
    }
    val index = try {
        ContainerHelpers.binarySearch(hashes, count, keyHash)
    } catch (e: IndexOutOfBoundsException) {
        CommonFunctions.throwConcurrentModification()
        return 0
    }
    if (index >= 0 && key != keys[index]) {
        var end = index + 1
        while (end < count && hashes[end] == keyHash) {
            if (key == keys[end]) {
                return end
            }
            end++
        }
        var i = index - 1
        while (i >= 0 && hashes[i] == keyHash) {
            if (key == keys[i]) {
                return i
            }
            i--
        }
        // Not found: the complement of the slot just past the run of equal hashes. In the example
        // above with no matching key, end stops at 4 and the result is 4.inv() = -5.
        return end.inv()
    }
    return index
}

/**
 * True only for the up, down, left and right direction keys, each compared with KeyCodes.keysEqual
 * against the key UiHelpers.keyOf reads from this event.
 */
fun KeyEvent.isDirectionalKey(): Boolean {
    val key = UiHelpers.keyOf(this)
    return KeyCodes.keysEqual(key, KeyCodes.directionUp)
            || KeyCodes.keysEqual(key, KeyCodes.directionDown)
            || KeyCodes.keysEqual(key, KeyCodes.directionLeft)
            || KeyCodes.keysEqual(key, KeyCodes.directionRight)
}

/**
 * Tests bit 0 of the value; for 3L both this and isSecondFlagSet are true, for 2L only the second
 * one is.
 */
inline val Long.isFirstFlagSet: Boolean
    @JvmName("isFirstFlagSet")
    get() = (this and 1L) != 0L

inline val Long.isSecondFlagSet: Boolean
    @JvmName("isSecondFlagSet")
    get() = (this and 2L) != 0L

/**
 * Base-2 logarithm of a positive int under the rounding mode fixed at the top. The UNNECESSARY
 * branch hands Helpers.checkRoundingUnnecessary whether x is a power of two (x > 0 and x & (x - 1)
 * == 0), then falls through to the floor result below. Example: x = 8 has 28 leading zeros, so 31
 * - 28 = 3.
 */
fun log2(x: Int): Int {
    val mode = RoundingMode.UNNECESSARY
    if (x > 0) {
        when (mode) {
            RoundingMode.UNNECESSARY ->
                Helpers.checkRoundingUnnecessary((x > 0) and ((x - 1 and x) == 0))

            RoundingMode.DOWN, RoundingMode.FLOOR -> {}

            // Ceiling takes the bit length of x - 1: x = 5 gives numberOfLeadingZeros(4) = 29 and
            // 32 - 29 = 3.
            RoundingMode.UP, RoundingMode.CEILING ->
                return 32 - Integer.numberOfLeadingZeros(x - 1)

            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                val leadingZeros = Integer.numberOfLeadingZeros(x)
                // -1257966797 is 0xB504F333, sqrt(2) scaled to 32 bits
                return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - x) ushr 31)
            }

            else -> {
                Unreachable.noMatchingBranch()
                return 0
            }
        }
        return 31 - Integer.numberOfLeadingZeros(x)
    }
    // Zero and negative input end here with an argument error whose message is built around the
    // value of x.
    CommonFunctions.throwArgumentError(StringConcat.wrapInt("x (", ") must be > 0", x))
    return 0
}

/**
 * Applies block to a mutable builder of the current list and publishes the result optimistically.
 * The modification count and list are read together under stateSyncLock, block runs outside any
 * lock, and the write succeeds only if the count is still the one read; otherwise the whole round
 * repeats, so block may run more than once and must tolerate that. The Boolean returned is block's
 * result from the final round.
 */
fun SnapshotListState.runInSnapshot(block: Func1): Boolean {
    while (true) {
        val oldVersion: Int
        val oldState: PersistentVector?
        synchronized(stateSyncLock) {
            val record = firstStateRecord
            val current = SnapshotOps.current(record) as ListStateRecord
            oldVersion = current.modification
            oldState = current.list
        }

        // The list is assumed non-null here; the builder lets block edit a copy without touching
        // the published list.
        val builder = oldState!!.builder()
        val result = block.invoke(builder)
        val newState = builder.build()

        // When block left the list equal to the old one, no record is written and no write is
        // notified; block's result is returned directly.
        if (newState != oldState) {
            val record = firstStateRecord
            val snapshot: SnapshotHandle
            val stateCreated: Boolean
            // attemptUpdate takes stateSyncLock while SnapshotOps.lock is held, making
            // stateSyncLock the inner lock here; other code holding both must nest them the same
            // way to avoid deadlock.
            synchronized(SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot()
                // The true argument marks the write as structural, so structuralChange advances
                // along with modification.
                stateCreated = attemptUpdate(
                    SnapshotOps.writableRecord(record, this, snapshot) as ListStateRecord,
                    oldVersion,
                    newState,
                    true
                )
            }
            // The write is notified even when the update lost the race, before the loop goes back
            // for another round.
            SnapshotOps.notifyWrite(snapshot, this)
            if (!stateCreated) {
                continue
            }
        }
        return result as Boolean
    }
}

@Throws(IOException::class)
/** A copy of [collection] with its items as they are now. */
fun snapshot(collection: MediaCollection): MediaCollection = MediaCollection(ItemList(collection.items.toList()))

fun readAllBytes(stream: InputStream): ByteArray {
    val buffer = ByteArrayOutputStream(maxOf(8192, stream.available()))
    copyStreamChunked(stream, buffer)
    return buffer.toByteArray()
}

/**
 * Returns a ScopedContent kept in the composition slot, rebuilding it only when the remembered
 * scope differs from the last composition or the slot is still empty; otherwise the same instance
 * is handed back on every recomposition.
 */
fun rememberSharedFlow(composer: ComposerImpl): ScopedContent {
    val scope = ScopeHelpers.rememberScope(composer)
    val scopeChanged = composer.changed(scope)
    var content = composer.rememberedValue()
    if (scopeChanged || content === ComposerDefaults.EMPTY) {
        val action = ScopedAction(scope, 1.toByte())
        val lambda = ScopedLambda(scope, 9.toByte())
        val composable = ComposableLambda(-1320822745, true, lambda)
        content = ScopedContent(action, composable)
        composer.updateRememberedValue(content)
    }
    return content as ScopedContent
}

fun checkNonNegative(index: Int, name: String) {
    // Only the lower bound is checked; an upper bound is left to the caller.
    if (index < 0) {
        throw IndexOutOfBoundsException("Illegal index $index, $name expects only non-negative indices")
    }
}

/**
 * Resumes continuation with result. Only a DispatchedContinuationImpl takes the dispatching path;
 * any other continuation is resumed in place at the end. A failed result is wrapped in
 * CompletedExceptionally so the pending state can carry the exception.
 */
fun resumeCancellableWith(continuation: ResumableContinuation, result: Any?) {
    if (continuation is DispatchedContinuationImpl) {
        val dispatcher = continuation.dispatcher
        val delegate = continuation.delegate
        val exception = ResultHelpers.exceptionOrNull(result)
        val state: Any? = if (exception == null) {
            result
        } else {
            CompletedExceptionally(exception, false)
        }
        // When the dispatcher asks for dispatch, the state and resume mode 1 are stored on the
        // continuation and it is handed to the dispatcher instead of running on this thread.
        if (isDispatchNeededSafely(dispatcher, delegate.context())) {
            continuation.pendingState = state
            continuation.resumeMode = 1
            dispatchSafely(dispatcher, delegate.context(), continuation)
            return
        }
        val eventLoop = EventLoopProvider.current()
        // A use count of at least 2^32 makes this call queue the continuation on the thread's
        // event loop with dispatchUnconfined rather than resume it nested on the current stack;
        // below that, the continuation runs right here between incrementUseCount(true) and
        // decrementUseCount(true).
        if (eventLoop.useCount >= 4294967296L) {
            continuation.pendingState = state
            continuation.resumeMode = 1
            eventLoop.dispatchUnconfined(continuation)
        } else {
            eventLoop.incrementUseCount(true)
            try {
                val job = delegate.context().get(SharedConstants.jobKey) as JobHandle?
                if (job != null && !job.isActive()) {
                    continuation.resumeWith(RuntimeHelpers.createFailure(job.cancellationException()))
                } else {
                    val countOrElement = continuation.countOrElement
                    val context = delegate.context()
                    // The context's thread elements are installed for the resume and put back in
                    // finally; when updateUndispatchedCompletion returns a completion, restoring
                    // is left to it unless clearThreadContext reports true.
                    val oldValue = ThreadContextHelpers.updateThreadContext(context, countOrElement)
                    val undispatched: UndispatchedCompletion? =
                        if (oldValue !== ThreadContextHelpers.NO_THREAD_ELEMENTS) {
                            RuntimeHelpers.updateUndispatchedCompletion(delegate, context, oldValue)
                        } else {
                            null
                        }
                    try {
                        delegate.resumeWith(result)
                    } finally {
                        if (undispatched == null || undispatched.clearThreadContext()) {
                            ThreadContextHelpers.restoreThreadContext(context, oldValue)
                        }
                    }
                }
                // Drains continuations queued on the event loop during the resume before the use
                // count is lowered.
                while (eventLoop.processUnconfinedEvent()) {
                }
            } catch (e: Throwable) {
                // A throwable from the resume goes to handleFatalException; if that throws too,
                // the use count is lowered before rethrowing so the loop's count stays balanced.
                try {
                    continuation.handleFatalException(e)
                } catch (fatal: Throwable) {
                    eventLoop.decrementUseCount(true)
                    throw fatal
                }
            }
            eventLoop.decrementUseCount(true)
        }
        return
    }
    continuation.resumeWith(result)
}

/**
 * Runs dispatcher.dispatch and wraps any throwable from it in DispatchFailure together with the
 * dispatcher and context, so the failure names where dispatch broke.
 */
fun dispatchSafely(dispatcher: Dispatcher, context: CoroutineCtx, block: Runnable) {
    try {
        dispatcher.dispatch(context, block)
    } catch (e: Throwable) {
        throw DispatchFailure(e, dispatcher, context)
    }
}

/**
 * Same wrapping as dispatchSafely, applied to isDispatchNeeded.
 */
fun isDispatchNeededSafely(dispatcher: Dispatcher, context: CoroutineCtx): Boolean {
    try {
        return dispatcher.isDispatchNeeded(context)
    } catch (e: Throwable) {
        throw DispatchFailure(e, dispatcher, context)
    }
}

/**
 * Copies the option fields into a RequestConfig and derives the language from
 * options.languageCode. The code is trimmed, lowercased with Locale.ROOT, has underscores turned
 * into hyphens and is split on hyphens with empty pieces dropped. A null or blank code leaves
 * language null.
 */
fun buildRequestConfig(
    options: SessionOptions,
    items: List<*>,
    query: QueryInput,
    flag: Boolean,
    extras: List<*>,
    limit: Int,
    sortOrder: SortOrderSetting,
    sortKey: SortKeySetting,
): RequestConfig {
    val mode = options.mode
    val layout = options.layout
    val format = options.format
    val languageCode = options.languageCode
    var language: Language? = null
    val parts: ArrayList<String>?
    if (languageCode != null) {
        val lowered = TextUtils.trim(languageCode).toString().lowercase(Locale.ROOT)
        val normalized = lowered.replace('_', '-')
        val pieces = TextUtils.split(normalized, charArrayOf('-')) as Iterable<*>
        parts = ArrayList()
        for (piece in pieces) {
            if ((piece as String).length > 0) {
                parts.add(piece)
            }
        }
    } else {
        parts = null
    }
    if (parts != null && !parts.isEmpty()) {
        val rest = CollectionUtils.drop(1, parts) as List<*>
        val primary = parts[0]
        // Chinese picks traditional when any later piece is in Language.traditionalChineseRegions,
        // else simplified. Example: " zh_TW " becomes pieces ["zh", "tw"], so the region set must
        // hold lowercase entries to match.
        if (primary == "zh") {
            var traditional = false
            for (region in rest) {
                if (Language.traditionalChineseRegions.contains(region as String)) {
                    traditional = true
                    break
                }
            }
            language = if (traditional) Language.CHINESE_TRADITIONAL else Language.CHINESE_SIMPLIFIED
        } else if (primary != "en") {
            var match: Any? = null
            for (candidate in Language.allLanguages) {
                if ((candidate as Language).code == parts[0]) {
                    match = candidate
                    break
                }
            }
            language = match as Language?
        } else if (rest.contains("gb")) {
            language = Language.ENGLISH_UK
        } else {
            language = Language.ENGLISH
        }
    }
    val createdAt = options.createdAt
    val updatedAt = options.updatedAt
    val enabled = options.isEnabled
    val persistent = options.isPersistent
    return RequestConfig(
        mode, layout, format, language, createdAt, updatedAt, items, query, flag, enabled,
        extras, limit, sortOrder, sortKey, persistent
    )
}

/**
 * Formats a packed corner radius, x from the high 32 bits and y from the low 32, as circular when
 * the two floats compare equal and elliptical otherwise. Example: the packed bits of 4f and 4f
 * give the circular form with one value. NaN never equals itself, so a NaN x always prints in the
 * elliptical form.
 */
fun cornerRadiusToString(packed: Long): String {
    val xBits = (packed shr 32).toInt()
    val x = Float.fromBits(xBits)
    val yBits = (packed and 0xFFFFFFFFL).toInt()
    if (x == Float.fromBits(yBits)) {
        return StringJoin.join3("CornerRadius.circular(", FloatFormat.format(Float.fromBits(xBits)), ")")
    }
    return StringJoin.join5(
        "CornerRadius.elliptical(", FloatFormat.format(Float.fromBits(xBits)), ", ",
        FloatFormat.format(Float.fromBits(yBits)), ")"
    )
}

/**
 * Accepts 0 up to size - 1; anything else, including every index when size is 0, raises an index
 * error naming both values.
 */
fun checkIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    CommonFunctions.throwIndexError(StringConcat.concatTwoInts(index, size, "index (", ") is out of bound of [0, ", ")"))
}

@Throws(IOException::class)
suspend fun writeBodyTo(body: RequestBody, stream: OutputStream) {
    stream.use { output ->
        if (body is ByteArrayBody) {
            output.write(body.bytes())
        } else if (body is ChannelBody) {
            copyChannelTo(body.channel(), output, Long.MAX_VALUE)
        } else if (body !is EmptyBody) {
            throw TaggedException(3.toByte())
        }
    }
}

/**
 * Maps 0..4 to 1..5; every other value, negatives included, gives 0.
 */
fun oneBasedIndex(value: Int): Int = when (value) {
    0 -> 1
    1 -> 2
    2 -> 3
    3 -> 4
    4 -> 5
    else -> 0
}

/**
 * Composable row with a text button at the start, a 12-unit spacer and a weighted title text,
 * padded at the end by endPadding.
 */
fun playlistHeader(onAction: Func0, endPadding: Float, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(2104675497)
    // Each parameter gets a two-bit slot in dirty: onAction uses 4 when changed and 2 when not,
    // endPadding 32 and 16, combined with the caller's changed bits.
    val dirty = (if (composer.changedInstance(onAction)) 4 else 2) or changed or
            (if (composer.changedFloat(endPadding)) 32 else 16)
    // Masking with 0x13 keeps bit 0 and the low bit of each slot; 18 = 2 + 16 means both
    // parameters are unchanged with bit 0 clear, the only case in which the composer may skip the
    // body.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val modifier = UiHelpers.paddingWithDefaults(SizeModifiers.fillWidth, 0.0f, 0.0f, endPadding, 0.0f, 11)
        val alignment = SharedConstants.headerRowAlignment
        val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, alignment, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ComposeHelpers.materializeModifier(composer, modifier)
        // Node setup follows the composer protocol: start the reusable node, create it when
        // inserting or reuse the existing one, then set measure policy, composition locals, key
        // hash and modifier before emitting children; composer.end(true) closes it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.uiNode)
        } else {
            composer.useNode()
        }
        RuntimeHelpers.setNodeProperty(NodeSetters.setMeasurePolicy, composer, measurePolicy)
        RuntimeHelpers.setNodeProperty(NodeSetters.setLocalMap, composer, localMap)
        RuntimeHelpers.setNodeProperty(NodeSetters.setKeyHash, composer, keyHash)
        RuntimeHelpers.applyKeyHash(composer)
        RuntimeHelpers.setNodeProperty(NodeSetters.setModifier, composer, materialized)
        // dirty shl 3 and 0x70 moves onAction's bits into the button's second-parameter slot: a
        // changed onAction (4) shifted by 3 becomes 32, reporting the change to the button.
        Buttons.textButton(
            Resources.stringResource(Strings.headerActionLabel.value as StringRes, composer), onAction,
            null, false, null, null, composer, dirty shl 3 and 0x70, 60
        )
        ComposeHelpers.spacer(composer, SizeModifiers.sized(ModifierRoot.instance, 12.0f))
        val title = Resources.stringResource(Strings.headerTitle.value as StringRes, composer)
        val style = (composer.consume(ThemeLocals.typography) as TypographySet).bodyStyle
        val color = (composer.consume(ColorLocals.colors) as ColorSet).secondaryTextColor
        TextComponents.text(title, WeightModifier(1.0f, true), style, color, 0, 0, composer, 0, 48)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    // When a restart scope is returned, the stored block lets the composer rerun this function
    // with the same arguments.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = HeaderRestartBlock(endPadding, changed, onAction)
    }
}

fun selectableTrackRow(
    track: TrackItem,
    selection: SelectionState,
    onPlay: Func0,
    onRemove: Func0,
    modifier: UiModifier,
    composer: ComposerImpl,
    changed: Int,
) {
    // Composable list item for a track with selection state and two semantic actions. Dirty slots:
    // track 4/2, selection 32/16, onPlay 256/128, onRemove 2048/1024, modifier 16384/8192; the
    // skip test compares against 9362, the sum of all five unchanged bits.
    composer.startRestartGroup(844581655)
    val dirty = changed or (if (composer.changed(track)) 4 else 2) or
            (if (composer.changed(selection)) 32 else 16) or
            (if (composer.changedInstance(onPlay)) 256 else 128) or
            (if (composer.changedInstance(onRemove)) 2048 else 1024) or
            (if (composer.changed(modifier)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The row counts as selected when the selection's current id equals the track id.
        val isSelected = selection.selectedId.value == track.id
        val playLabel = Resources.stringResource(Strings.playActionLabel.value as StringRes, composer)
        val removeLabel = Resources.stringResource(Strings.removeActionLabel.value as StringRes, composer)
        var title = track.title
        // Missing titles fall back to a formatted string with the track number. The two branches
        // open replace groups with different keys so each keeps its own slots, and
        // composer.end(false) closes whichever one opened.
        if (title == null) {
            composer.startReplaceGroup(-105835693)
            title = Resources.formattedStringResource(
                Strings.untitledTrackFormat.value as StringRes, arrayOf<Any?>(track.number), composer
            )
        } else {
            composer.startReplaceGroup(-105836158)
        }
        composer.end(false)
        val subtitle = track.subtitle
        val duration = track.duration
        // A present duration gets a middle-dot separator in front; no duration leaves the text
        // null.
        val durationText = if (duration != null) " \u00b7 " + TextComponents.formatDuration(duration.toLong()) else null
        val highlighted = track.highlighted
        // The remembered actions are rebuilt when onPlay or onRemove is reported changed (masked
        // bits equal to 256 or 2048) or either label differs from last time.
        val invalid = ((dirty and 0x380) == 256) or composer.changed(playLabel) or
                ((dirty and 0x1c00) == 2048) or composer.changed(removeLabel)
        var actions = composer.rememberedValue()
        if (invalid || actions === ComposerDefaults.EMPTY) {
            actions = PairActionLambda(onPlay, onRemove, playLabel, removeLabel, 6.toByte())
            composer.updateRememberedValue(actions)
        }
        ListItems.listItem(
            title, null, SemanticsModifiers.withActions(modifier, actions as Func1), subtitle, null, highlighted,
            ComposeBuilders.rememberLambda(1368115001, TrackLeadingLambda(track, 1.toByte()), composer),
            ComposeBuilders.rememberLambda(1631812026, SelectionTrailingLambda(isSelected), composer),
            0, durationText, false, isSelected, composer, 14155824, 0, 1296
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartBlock(track, selection, onPlay, onRemove, modifier, changed)
    }
}

fun playbackControls(
    state: PlaylistUiState,
    canEdit: Boolean,
    hasItems: Boolean,
    showExtraOption: Boolean,
    onIntent: Func1,
    onPrimary: Func0,
    onSecondary: Func0,
    secondaryEnabled: Boolean,
    composer: ComposerImpl,
    changed: Int,
) {
    // Composable control row: a weighted flow row of primary controls, shuffle and repeat toggles,
    // and an overflow menu. Eight two-bit dirty slots run from 4/2 up to 8388608/4194304; 4793490
    // is the sum of all eight unchanged bits, so the body may be skipped only when every argument
    // is unchanged.
    composer.startRestartGroup(354653331)
    val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
            (if (composer.changedBoolean(canEdit)) 32 else 16) or
            (if (composer.changedBoolean(hasItems)) 256 else 128) or
            (if (composer.changedBoolean(showExtraOption)) 2048 else 1024) or
            (if (composer.changedInstance(onIntent)) 16384 else 8192) or
            (if (composer.changedInstance(onPrimary)) 131072 else 65536) or
            (if (composer.changedInstance(onSecondary)) 1048576 else 524288) or
            (if (composer.changedBoolean(secondaryEnabled)) 8388608 else 4194304)
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val modifier = SizeModifiers.fillWidth
        val alignment = SharedConstants.controlsRowAlignment
        val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, alignment, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ComposeHelpers.materializeModifier(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.uiNode)
        } else {
            composer.useNode()
        }
        RuntimeHelpers.setNodeProperty(NodeSetters.setMeasurePolicy, composer, measurePolicy)
        RuntimeHelpers.setNodeProperty(NodeSetters.setLocalMap, composer, localMap)
        RuntimeHelpers.setNodeProperty(NodeSetters.setKeyHash, composer, keyHash)
        RuntimeHelpers.applyKeyHash(composer)
        RuntimeHelpers.setNodeProperty(NodeSetters.setModifier, composer, materialized)
        ComposeBuilders.flowRow(
            WeightModifier(1.0f, true),
            SpacedArrangement(8.0f, true, CommonFunctions(4.toByte())),
            SpacedArrangement(8.0f, true, CommonFunctions(4.toByte())),
            null, 0, 0,
            ComposeBuilders.rememberLambda(42215594, ControlsContentLambda(onIntent, canEdit, onPrimary, 1.toByte()), composer),
            composer, 1573296, 56
        )
        val shuffleIcon = Icons.shuffle
        val shuffleLabel = Resources.stringResource(Strings.shuffleLabel.value as StringRes, composer)
        val shuffleEnabled = state.shuffleEnabled
        val repeat = state.repeatSetting
        val shuffleState = Resources.stringResource(
            if (shuffleEnabled) Strings.shuffleOnState.value as StringRes else Strings.shuffleOffState.value as StringRes,
            composer
        )
        val shuffleChecked = state.shuffleEnabled
        val root = ModifierRoot.instance
        val shuffleModifier = SizeModifiers.sized(root, 40.0f)
        // intentBits == 16384 means onIntent changed, and each remembered intent lambda below is
        // then rebuilt from the new onIntent. The lambdas take consecutive remembered slots, so
        // reordering or removing one shifts every slot read after it.
        val intentBits = dirty and 0xe000
        val shuffleInvalid = if (intentBits == 16384) 1 else 0
        var onShuffle = composer.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        if (shuffleInvalid != 0 || onShuffle === empty) {
            onShuffle = ActionLambda(onIntent, 3.toByte())
            composer.updateRememberedValue(onShuffle)
        }
        Buttons.toggleIconButton(
            shuffleIcon, shuffleLabel, onShuffle as Func0, shuffleModifier, false, shuffleChecked,
            shuffleState, 20.0f, false, composer, 12582912, 272
        )
        // The repeat-one icon appears only for ONE; every other setting shows the repeat-all icon,
        // while repeatChecked marks the button active for anything but OFF.
        val repeatIcon = if (repeat == RepeatSetting.ONE) Icons.repeatOne else Icons.repeatAll
        val repeatLabel = Resources.stringResource(Strings.repeatLabel.value as StringRes, composer)
        // State labels follow ordinal 0, 1 and 2; any other ordinal goes to noWhenBranchMatched.
        val repeatStateRes: StringRes = when (repeat.ordinal) {
            0 -> Strings.repeatOffLabel.value as StringRes
            1 -> Strings.repeatOneLabel.value as StringRes
            2 -> Strings.repeatAllLabel.value as StringRes
            else -> {
                Unreachable.noWhenBranchMatched()
                return
            }
        }
        val repeatState = Resources.stringResource(repeatStateRes, composer)
        val repeatChecked = repeat != RepeatSetting.OFF
        val repeatModifier = SizeModifiers.sized(root, 40.0f)
        val repeatInvalid = if (intentBits == 16384) 1 else 0
        var onRepeat = composer.rememberedValue()
        if (repeatInvalid != 0 || onRepeat === empty) {
            onRepeat = ActionLambda(onIntent, 4.toByte())
            composer.updateRememberedValue(onRepeat)
        }
        Buttons.toggleIconButton(
            repeatIcon, repeatLabel, onRepeat as Func0, repeatModifier, false, repeatChecked,
            repeatState, 20.0f, false, composer, 12582912, 272
        )
        val moreLabel = Resources.stringResource(Strings.moreOptionsLabel.value as StringRes, composer)
        // Edit is enabled by secondaryEnabled, clear by canEdit together with hasItems, share by
        // hasItems alone.
        val editOption = MenuOption(
            Resources.stringResource(Strings.editOptionLabel.value as StringRes, composer), secondaryEnabled, onSecondary
        )
        val clearLabel = Resources.stringResource(Strings.clearOptionLabel.value as StringRes, composer)
        val clearEnabled = canEdit && hasItems
        val clearInvalid = if (intentBits == 16384) 1 else 0
        var onClear = composer.rememberedValue()
        if (clearInvalid != 0 || onClear === empty) {
            onClear = ActionLambda(onIntent, 5.toByte())
            composer.updateRememberedValue(onClear)
        }
        val clearAction = onClear as Func0
        val clearOption = MenuOption(clearLabel, clearEnabled, clearAction)
        val shareLabel = Resources.stringResource(Strings.shareOptionLabel.value as StringRes, composer)
        val shareInvalid = if (intentBits == 16384) 1 else 0
        var onShare = composer.rememberedValue()
        if (shareInvalid != 0 || onShare === empty) {
            onShare = ActionLambda(onIntent, 6.toByte())
            composer.updateRememberedValue(onShare)
        }
        val shareAction = onShare as Func0
        val shareOption = MenuOption(shareLabel, hasItems, shareAction)
        val extraOption: MenuOption?
        if (showExtraOption) {
            composer.startReplaceGroup(-857100653)
            val exportLabel = Resources.stringResource(Strings.exportOptionLabel.value as StringRes, composer)
            val exportEnabled = canEdit && hasItems
            val exportInvalid = if (intentBits == 16384) 1 else 0
            var onExport = composer.rememberedValue()
            if (exportInvalid != 0 || onExport === empty) {
                onExport = ActionLambda(onIntent, 7.toByte())
                composer.updateRememberedValue(onExport)
            }
            val exportAction = onExport as Func0
            extraOption = MenuOption(exportLabel, exportEnabled, exportAction)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-856939577)
            composer.end(false)
            extraOption = null
        }
        Helpers.overflowMenu(
            moreLabel,
            ArrayHelpers.listOfNotNull(arrayOf<MenuOption?>(editOption, clearOption, shareOption, extraOption)),
            null, 40.0f, composer, 0
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ControlsRestartBlock(
            state, canEdit, hasItems, showExtraOption, onIntent, onPrimary, onSecondary, secondaryEnabled, changed
        )
    }
}

fun playlistScreen(
    viewModel: PlaylistViewModel,
    onBack: Func0,
    onOpen: Func0,
    onOptional: Func0?,
    modifier: UiModifier,
    composer: ComposerImpl,
    changed: Int,
) {
    // Screen entry: collects the view model's state, launches an effect keyed by the view model,
    // and renders playlistContent. onBack, onOpen and onOptional are wrapped by
    // rememberUpdatedState so the running effect reads their latest values without being
    // relaunched when only they change.
    composer.startRestartGroup(1132917528)
    val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or
            (if (composer.changedInstance(onBack)) 32 else 16) or
            (if (composer.changedInstance(onOpen)) 256 else 128) or
            (if (composer.changedInstance(onOptional)) 2048 else 1024) or
            (if (composer.changed(modifier)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val uiState = StateCollectors.collectAsState(viewModel.state, composer)
        val currentOnBack = Helpers.rememberUpdatedState(onBack, composer)
        // shifted moves this function's modifier slot into playlistContent's: modifier changed is
        // 16384 here, 16384 shr 6 = 256, which after masking with 0x380 is the modifier-changed
        // value there.
        val shifted = dirty shr 6
        val currentOnOpen = Helpers.rememberUpdatedState(onOpen, composer)
        val currentOnOptional = Helpers.rememberUpdatedState(onOptional, composer)
        val viewModelBits = dirty and 0xe
        // The effect lambda is rebuilt when the view model is reported changed (masked bits equal
        // to 4) or differs by identity, or when any of the updated-state holders differ.
        val invalid = (viewModelBits == 4 || composer.changedInstance(viewModel)) or
                composer.changed(currentOnBack) or composer.changed(currentOnOpen) or
                composer.changed(currentOnOptional)
        var effect = composer.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        if (invalid || effect === empty) {
            effect = ViewModelEffect(viewModel, currentOnBack, currentOnOpen, currentOnOptional, null)
            composer.updateRememberedValue(effect)
        }
        Effects.launchedEffect(effect as Func2, composer, viewModel)
        val state = uiState.value as PlaylistUiState
        // The method reference to onIntent is bound to one view model, so it is replaced whenever
        // the view model changes; otherwise the remembered reference keeps its identity across
        // recompositions.
        val referenceInvalid = if (viewModelBits != 4 && !composer.changedInstance(viewModel)) 0 else 1
        var onIntent = composer.rememberedValue()
        if (referenceInvalid != 0 || onIntent === empty) {
            val reference = BoundMethodReference(
                1, viewModel, PlaylistViewModel::class.java, "onIntent",
                "onIntent(Lcom/prirelin/retrotunes/feature/playlist/PlaylistIntent;)V", 0, 24.toByte()
            )
            composer.updateRememberedValue(reference)
            onIntent = reference
        }
        // The 8 sets bit 3, which makes playlistContent compare state by instance; hasOptional is
        // true exactly when onOptional is non-null.
        playlistContent(state, onIntent as CallableRef as Func1, modifier, onOptional != null, composer, 8 or (shifted and 0x380))
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartBlock(viewModel, onBack, onOpen, onOptional, modifier, changed)
    }
}

fun trackRow(track: TrackItem, onIntent: Func1, composer: ComposerImpl, changed: Int) {
    // Composable track row whose click and trailing content send intents through onIntent. onClick
    // is rebuilt when onIntent is reported changed (masked 0x70 equal to 32) or the track is
    // (masked 0xe equal to 4), keeping the captured track and callback current.
    composer.startRestartGroup(-2054574025)
    val dirty = changed or (if (composer.changed(track)) 4 else 2) or (if (composer.changedInstance(onIntent)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var title = track.title
        // Same untitled fallback as selectableTrackRow, with its own pair of replace-group keys.
        if (title == null) {
            composer.startReplaceGroup(1239322355)
            title = Resources.formattedStringResource(
                Strings.untitledTrackFormat.value as StringRes, arrayOf<Any?>(track.number), composer
            )
        } else {
            composer.startReplaceGroup(1239321890)
        }
        composer.end(false)
        val subtitle = track.subtitle
        val duration = track.duration
        val durationText = if (duration != null) " \u00b7 " + TextComponents.formatDuration(duration.toLong()) else null
        val highlighted = track.highlighted
        val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0xe) != 4) 0 else 1)
        var onClick = composer.rememberedValue()
        if (invalid != 0 || onClick === ComposerDefaults.EMPTY) {
            onClick = TrackClickLambda(onIntent, track, 0.toByte())
            composer.updateRememberedValue(onClick)
        }
        ListItems.listItem(
            title, onClick as Func0, null, subtitle, null, highlighted,
            ComposeBuilders.rememberLambda(-479289643, TrackLeadingLambda(track, 0.toByte()), composer),
            ComposeBuilders.rememberLambda(1877138356, TrackTrailingBlock(track, onIntent), composer),
            0, durationText, false, false, composer, 14155776, 0, 3348
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = TrackTrailingBlock(track, onIntent, changed)
    }
}

fun playlistContent(
    state: PlaylistUiState,
    onIntent: Func1,
    modifier: UiModifier,
    hasOptional: Boolean,
    composer: ComposerImpl,
    changed: Int,
) {
    // Renders the titled screen and, while requested, a confirmation dialog. Dirty bits are
    // computed only for slots the caller left at zero in changed; for state, bit 3 of changed
    // selects an identity check with changedInstance instead of an equality check.
    composer.startRestartGroup(114669783)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onIntent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    // OR-ing 0x6000 sets bit 13, which the 9362 skip test below requires, so the skip decision
    // rests on the four real parameters.
    val dirtyAll = (if ((changed and 0xc00) == 0) dirty or (if (composer.changedBoolean(hasOptional)) 2048 else 1024) else dirty) or 0x6000
    if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
        val dialogInputs = arrayOfNulls<Any>(0)
        var dialogInit = composer.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        if (dialogInit === empty) {
            dialogInit = SaveableInitLambda(8.toByte())
            composer.updateRememberedValue(dialogInit)
        }
        // Dialog visibility and the saved selection go through rememberSaveable and so can be
        // restored from saved state; pendingAction uses plain mutableStateOf and starts at null
        // whenever it is created fresh.
        val dialogVisible = SaveableHelpers.rememberSaveable(dialogInputs, dialogInit as Func0, composer, 48) as MutableStateValue
        val selectionInputs = arrayOfNulls<Any>(0)
        val selectionInvalid = if ((0xe000 and dirtyAll) == 16384) 1 else 0
        var selectionInit = composer.rememberedValue()
        if (selectionInvalid != 0 || selectionInit === empty) {
            selectionInit = SaveableInitLambda(9.toByte())
            composer.updateRememberedValue(selectionInit)
        }
        val savedSelection = SaveableHelpers.rememberSaveable(selectionInputs, selectionInit as Func0, composer, 0) as MutableStateValue
        var pending = composer.rememberedValue()
        if (pending === empty) {
            pending = Helpers.mutableStateOf(null)
            composer.updateRememberedValue(pending)
        }
        val pendingAction = pending as MutableStateValue
        val padding = (composer.consume(SpacingLocals.spacing) as SpacingSet).contentPadding
        ScreenScaffolds.titledScreen(
            modifier.then(SizeModifiers.fillSize),
            Resources.stringResource(Strings.screenTitle.value as StringRes, composer),
            null,
            UiHelpers.paddingValues(padding, padding, padding),
            ComposeBuilders.rememberLambda(
                -634201018,
                ScreenContentLambda(state, padding, savedSelection, hasOptional, onIntent, dialogVisible, pendingAction),
                composer
            ),
            composer, 24576, 4
        )
        // The dialog is composed only while dialogVisible holds true; the two replace groups use
        // different keys so showing and hiding it does not disturb later slots.
        if (dialogVisible.value as Boolean) {
            composer.startReplaceGroup(1633353404)
            val visibleChanged = composer.changed(dialogVisible)
            var dismissValue = composer.rememberedValue()
            if (visibleChanged || dismissValue === empty) {
                dismissValue = StateToggleLambda(dialogVisible, 7.toByte())
                composer.updateRememberedValue(dismissValue)
            }
            val onDismiss = dismissValue as Func0
            val confirmTitle = Resources.stringResource(Strings.confirmTitle.value as StringRes, composer)
            // onConfirm is rebuilt when the visibility state object differs or onIntent is
            // reported changed (masked 0x70 equal to 32), since it captures both.
            val confirmInvalid = composer.changed(dialogVisible) or ((dirtyAll and 0x70) == 32)
            var onConfirm = composer.rememberedValue()
            if (confirmInvalid || onConfirm === empty) {
                onConfirm = ConfirmLambda(onIntent, dialogVisible, 26.toByte())
                composer.updateRememberedValue(onConfirm)
            }
            UiUtils.confirmDialog(
                onDismiss, confirmTitle, onConfirm as Func0, null, null,
                Resources.stringResource(Strings.cancelLabel.value as StringRes, composer),
                false, DefaultFactories.dialogIconSlot, composer, 12582912, 88
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(1633767595)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ContentRestartBlock(state, onIntent, modifier, hasOptional, changed, 3.toByte())
    }
}

/**
 * Packs two non-negative ints into one Long, start in the high 32 bits and end in the low 32.
 * Example: packRange(3, 7) = (3 shl 32) or 7 = 0x0000000300000007. Negative values are reported
 * through throwIllegalArgument before packing.
 */
fun packRange(start: Int, end: Int): Long {
    if (start < 0 || end < 0) {
        ArgumentChecks.throwIllegalArgument("start and end cannot be negative. [start: $start, end: $end]")
    }
    return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/**
 * Appends every name in source with all of its values to target, in the order source's entries
 * yield them.
 */
fun appendAllFrom(target: HeaderValuesBuilder, source: HeaderValuesBuilder) {
    for (entry in source.entries() as Set<Map.Entry<*, *>>) {
        target.appendAll(entry.key as String, entry.value as List<*>)
    }
}

/**
 * Compare-and-set on a list record under stateSyncLock. Example: expectedModification 5 with the
 * record at 5 stores newList, raises modification to 6 and, for a structural write,
 * structuralChange by one, returning true; a record at 6 is left untouched and false tells the
 * caller to retry.
 */
fun attemptUpdate(record: ListStateRecord, expectedModification: Int, newList: PersistentVector, structural: Boolean): Boolean {
    val updated: Boolean
    synchronized(stateSyncLock) {
        val modification = record.modification
        if (modification == expectedModification) {
            record.list = newList
            updated = true
            if (structural) {
                record.structuralChange++
            }
            record.modification = modification + 1
        } else {
            updated = false
        }
    }
    return updated
}

/**
 * Bounds of coordinates in its parent's space, clipped, when it has a parent; a root gets a
 * rectangle at the origin sized from its packed size, width in the high 32 bits and height in the
 * low 32.
 */
fun getLayoutBounds(coordinates: LayoutCoords): BoundsRect {
    val parent = coordinates.parentLayoutCoordinates()
    if (parent != null) {
        return parent.localBoundingBoxOf(coordinates, true)
    }
    return BoundsRect(
        0.0f,
        0.0f,
        (coordinates.size() shr 32).toInt().toFloat(),
        (coordinates.size() and 0xFFFFFFFFL).toInt().toFloat()
    )
}

/**
 * Bounds of this node in the root's space. The box from localBoundingBoxOf is clamped edge by edge
 * into [0, root width] × [0, root height] when clipOffset is set. Example: root 100 × 50 and box
 * (-10, 5, 120, 40) becomes (0, 5, 100, 40). A box lying fully outside collapses to equal edges
 * and returns BoundsRect.ZERO.
 */
fun LayoutCoords.getBoundingBox(clipOffset: Boolean): BoundsRect {
    val root = getRootParent()
    val rootWidth = (root.size() shr 32).toInt().toFloat()
    val rootHeight = (root.size() and 0xFFFFFFFFL).toInt().toFloat()
    val boundingBox = root.localBoundingBoxOf(this, clipOffset)
    var left = boundingBox.left
    if (clipOffset) {
        if (left < 0f) left = 0f
        if (left > rootWidth) left = rootWidth
    }
    var top = boundingBox.top
    if (clipOffset) {
        if (top < 0f) top = 0f
        if (top > rootHeight) top = rootHeight
    }
    var right = boundingBox.right
    if (clipOffset) {
        if (right < 0f) right = 0f
        if (right > rootWidth) right = rootWidth
    }
    var bottom = boundingBox.bottom
    if (clipOffset) {
        if (bottom < 0f) bottom = 0f
        if (bottom > rootHeight) bottom = rootHeight
    }

    if (left != right && top != bottom) {
        // We have to essentially do what we do in boundsInParent, map coordinates back to
        // find the relevant coordinates in the local space. We need to map all 4 corners
        // and find the resulting bounding box because the result might be a quadrilateral.
        val clipSpacePosition = root.localToRoot(
            (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL)
        )
        val clipSpacePositionTopRight = root.localToRoot(
            (right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL)
        )
        val clipSpacePositionBottomRight = root.localToRoot(
            (right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xFFFFFFFFL)
        )
        val clipSpacePositionBottomLeft = root.localToRoot(
            (left.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xFFFFFFFFL)
        )
        val topLeftX = Float.fromBits((clipSpacePosition shr 32).toInt())
        val topRightX = Float.fromBits((clipSpacePositionTopRight shr 32).toInt())
        val bottomLeftX = Float.fromBits((clipSpacePositionBottomLeft shr 32).toInt())
        val bottomRightX = Float.fromBits((clipSpacePositionBottomRight shr 32).toInt())
        val minX = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX)))
        val maxX = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX)))
        val topLeftY = Float.fromBits((clipSpacePosition and 0xFFFFFFFFL).toInt())
        val topRightY = Float.fromBits((clipSpacePositionTopRight and 0xFFFFFFFFL).toInt())
        val bottomLeftY = Float.fromBits((clipSpacePositionBottomLeft and 0xFFFFFFFFL).toInt())
        val bottomRightY = Float.fromBits((clipSpacePositionBottomRight and 0xFFFFFFFFL).toInt())
        val minY = Math.min(topLeftY, Math.min(topRightY, Math.min(bottomLeftY, bottomRightY)))
        val maxY = Math.max(topLeftY, Math.max(topRightY, Math.max(bottomLeftY, bottomRightY)))
        return BoundsRect(minX, minY, maxX, maxY)
    }
    return BoundsRect.ZERO
}

/**
 * Returns quietly for any non-null value; null reaches throwNullError with the given message.
 */
fun requireNonNullWithMessage(value: Any?, message: String) {
    if (value != null) {
        return
    }
    CommonFunctions.throwNullError(message)
}

/**
 * Default-argument style masking: bit 4 forces enabled to true, bit 8 drops label and bit 16 drops
 * role, ignoring the passed values; the element receives the given interaction source.
 */
fun clickableWithSource(
    modifier: UiModifier,
    source: InteractionSourceLike,
    enabled: Boolean,
    label: String?,
    role: RoleSpec?,
    onClick: Func0,
    mask: Int,
): UiModifier {
    val resolvedEnabled = if ((mask and 4) != 0) true else enabled
    val resolvedLabel = if ((mask and 8) != 0) null else label
    val resolvedRole = if ((mask and 0x10) != 0) null else role
    return modifier.then(ClickableElement(source, false, resolvedEnabled, resolvedLabel, resolvedRole, onClick))
}

/**
 * Bit 1 forces enabled to true and bit 4 drops role; label is always passed through, and the
 * element gets no interaction source.
 */
fun clickableWithoutSource(
    modifier: UiModifier,
    enabled: Boolean,
    label: String?,
    role: RoleSpec?,
    onClick: Func0,
    mask: Int,
): UiModifier {
    val resolvedEnabled = if ((mask and 1) != 0) true else enabled
    val resolvedRole = if ((mask and 4) != 0) null else role
    return modifier.then(ClickableElement(null, true, resolvedEnabled, label, resolvedRole, onClick))
}

/**
 * Clamps both ends of a packed range into [0, clamp]. Example: clamp 5 and range (2, 9) gives (2,
 * 5); range (-1, 3) gives (0, 3). When neither end moves, the original Long is returned without
 * repacking.
 */
fun clampRange(clamp: Int, range: Long): Long {
    val start = (range shr 32).toInt()
    var newStart = if (start < 0) 0 else start
    if (newStart > clamp) newStart = clamp

    val end = (range and 0xFFFFFFFFL).toInt()
    var newEnd = 0
    if (end >= 0) newEnd = end
    if (newEnd > clamp) newEnd = clamp

    if (newStart == start && newEnd == end) {
        return range
    }
    return packRange(newStart, newEnd)
}

fun withInteraction(modifier: UiModifier, source: InteractionSourceLike, onEvent: Func0): UiModifier {
    return modifier.then(InteractionElement(onEvent, source))
}

/**
 * Orders packed entries: those with bit 0 set come first. Otherwise, when both upper floats are
 * non-negative and bit 1 differs, the one with bit 1 set comes first; in every remaining case the
 * sign of the difference of the upper floats orders them ascending. Example: upper floats 2.0 and
 * 5.0 with matching flags give -1.
 */
fun compareEntries(first: Long, second: Long): Int {
    val firstFlag = first.isFirstFlagSet
    if (firstFlag != second.isFirstFlagSet) {
        return if (firstFlag) -1 else 1
    }
    val sign = Math.signum(upperFloat(first) - upperFloat(second)).toInt()
    // A negative upper float on either side turns off the bit 1 rule, leaving ordering to the sign
    // alone.
    if (!(Math.min(upperFloat(first), upperFloat(second)) < 0.0f) && first.isSecondFlagSet != second.isSecondFlagSet) {
        return if (first.isSecondFlagSet) -1 else 1
    }
    return sign
}

@Throws(IOException::class)
suspend fun copyChannelTo(channel: ReadChannel, stream: OutputStream, limit: Long): Long? {
    // A negative limit is rejected before anything is read.
    if (limit < 0L) {
        CommonFunctions.throwWithValue(limit, "Limit shouldn't be negative: ")
        return null
    }
    var copied = 0L
    while (!channel.isClosedForRead()) {
        if (channel.readBuffer().exhausted()) {
            channel.awaitContent(1)
        }
        val buffer = channel.readBuffer()
        copied += buffer.size
        val source = channel.readBuffer()
        var remaining = source.size
        ContainerHelpers.checkByteCount(source.size, remaining)
        while (remaining > 0L) {
            if (source.exhausted()) {
                CommonFunctions.throwArgumentError("Buffer is empty")
                return null
            }
            val segment = source.head!!
            val data = segment.data
            val pos = segment.pos
            // count is the smaller of what remains and what this head segment still holds between
            // pos and limit, so a single write never crosses a segment boundary.
            val count = Math.min(remaining, (segment.limit - pos).toLong()).toInt()
            stream.write(data, pos, count)
            if (count != 0) {
                if (count < 0) {
                    CommonFunctions.throwStateError("Returned negative read bytes count")
                    return null
                }
                if (count > segment.readableSize()) {
                    CommonFunctions.throwStateError("Returned too many bytes")
                    return null
                }
                source.skip(count)
            }
            remaining -= count.toLong()
        }
    }
    return copied
}

@Throws(IOException::class)
fun copyStreamChunked(input: InputStream, output: ByteArrayOutputStream) {
    val buffer = ByteArray(8192)
    var read = input.read(buffer)
    while (read >= 0) {
        output.write(buffer, 0, read)
        read = input.read(buffer)
    }
}

/**
 * Integer division rounded toward positive infinity under the mode fixed at the top; division by
 * zero throws ArithmeticException. signum is -1 when the operands differ in sign and 1 otherwise;
 * for CEILING a negative quotient is already rounded up by truncation and returned, while a
 * positive one gets signum added. Examples: 7 / 2 gives 3 remainder 1, so 4; -7 / 2 gives -3
 * remainder -1, returned as -3; 6 / 3 has no remainder and gives 2.
 */
fun ceilDivide(dividend: Int, divisor: Int): Int {
    val mode = RoundingMode.CEILING
    if (divisor == 0) {
        throw ArithmeticException("/ by zero")
    }
    var quotient = dividend / divisor
    val remainder = dividend - divisor * quotient
    if (remainder != 0) {
        val signum = ((dividend xor divisor) shr 31) or 1
        when (mode) {
            RoundingMode.UNNECESSARY -> {
                Helpers.checkRoundingUnnecessary(remainder == 0)
                return quotient
            }

            RoundingMode.DOWN -> return quotient

            RoundingMode.FLOOR -> if (signum >= 0) return quotient

            RoundingMode.UP -> {}

            RoundingMode.CEILING -> if (signum <= 0) return quotient

            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                val absRemainder = Math.abs(remainder)
                val toHalf = absRemainder - (Math.abs(divisor) - absRemainder)
                if (toHalf == 0) {
                    return quotient
                }
                if (toHalf <= 0) {
                    return quotient
                }
            }

            else -> {
                Unreachable.noMatchingBranch()
                return 0
            }
        }
        quotient += signum
    }
    return quotient
}

/**
 * Draws a render layer into the scope's canvas. Without hardware acceleration the layer's
 * transform, alpha, blend and clipping are applied by hand on the native canvas; with it,
 * impl.draw does that work. Every save, enableZ and drawOffset change made on the way in is undone
 * in reverse order at the end, so the canvas leaves in the state it arrived in. The layer is also
 * recorded as a dependency of the parent layer being drawn, if any.
 */
fun drawRenderNode(scope: DrawScopeLike, layer: RenderLayer) {
    val canvas = scope.drawContext().canvas()
    val parentLayer = scope.drawContext().graphicsLayer as RenderLayer?
    val impl = layer.impl
    // A released layer draws nothing and changes nothing.
    if (layer.isReleased) {
        return
    }
    val savedOffset = layer.drawOffset
    val nativeCanvas: Canvas = CanvasAdapters.nativeCanvasOf(canvas)
    val hardwareAccelerated = nativeCanvas.isHardwareAccelerated
    if (!hardwareAccelerated) {
        // The software bounds extend the layer's rectangle by its outsets: dx and dy start
        // outsetLeft and outsetTop before the top-left, and the right and bottom edges add
        // outsetRight and outsetBottom to the size.
        val topLeft = layer.topLeft
        val left = (topLeft shr 32).toInt().toFloat()
        val dx = left - layer.outsetLeft
        val top = (topLeft and 0xFFFFFFFFL).toInt().toFloat()
        val dy = top - layer.outsetTop
        val size = layer.size
        val totalRight = left + (size shr 32).toInt() + layer.outsetRight
        val totalBottom = top + (size and 0xFFFFFFFFL).toInt() + layer.outsetBottom
        val alpha = impl.alpha()
        val colorFilter = impl.colorFilter()
        val blendMode = impl.blendMode()
        // A plain save is used only when alpha is at least 1, blendMode is 3, there is no color
        // filter and compositingStrategy is not 1; any other combination draws through saveLayer
        // with a Paint created once and kept on the layer.
        if (!(alpha < 1.0f) && blendMode == 3 && colorFilter == null && impl.compositingStrategy() != 1) {
            nativeCanvas.save()
        } else {
            var paint = layer.softwarePaint
            if (paint == null) {
                paint = DefaultFactories.newPaint()
                layer.softwarePaint = paint
            }
            paint.setAlpha(alpha)
            paint.setBlendMode(blendMode)
            paint.setColorFilter(colorFilter)
            nativeCanvas.saveLayer(dx, dy, totalRight, totalBottom, paint.nativePaint as Paint)
        }
        nativeCanvas.translate(dx, dy)
        val matrix: Matrix = impl.matrix()
        // The matrix is pre-translated by the outsets before being concatenated, matching the dx
        // and dy translation just applied.
        matrix.preTranslate(layer.outsetLeft, layer.outsetTop)
        nativeCanvas.concat(matrix)
        val offset = layer.drawOffset
        val outsetLeft = layer.outsetLeft
        val outsetTop = layer.outsetTop
        // drawOffset is shifted by the outsets, packed with left in the high 32 bits and top in
        // the low 32; savedOffset restores it at the end.
        layer.drawOffset = OffsetMath.combine(
            offset,
            (outsetLeft.toRawBits().toLong() shl 32) or (outsetTop.toRawBits().toLong() and 0xFFFFFFFFL)
        )
    }
    layer.prepareForDraw()
    // A layer without a display list records its draw block first.
    if (!impl.hasDisplayList()) {
        try {
            layer.impl.record(layer.density, layer.layoutDirection, layer, layer.drawBlock)
        } catch (e: Throwable) {
            // A failed recording leaves the layer empty.
        }
    }
    // Z is enabled only for a positive shadow elevation and disabled again near the end.
    val hasShadow = impl.shadowElevation() > 0.0f
    if (hasShadow) {
        canvas.enableZ()
    }
    // Software clipping saves the canvas and clips by outline shape; the rounded-rectangle path is
    // kept on the layer and rewound for reuse.
    val clipInSoftware = !hardwareAccelerated && layer.clipToBounds
    if (clipInSoftware) {
        canvas.save()
        val outline = layer.currentOutline()
        if (outline is RectOutline) {
            DrawCanvas.clipRectDefault(canvas, outline.rect)
        } else if (outline is RoundedOutline) {
            var path = layer.clipPath
            if (path != null) {
                path.nativePath.rewind()
            } else {
                path = PathFactory.newPath()
                layer.clipPath = path
            }
            PathWrapper.addRoundRect(path, outline.roundRect)
            canvas.clipPath(path)
        } else {
            if (outline !is GenericOutline) {
                Unreachable.noWhenBranchMatched()
                return
            }
            canvas.clipPath(outline.path)
        }
    }

    // Dependency tracking on the parent: the first child is held in dependency, and a second moves
    // both into a LayerSet. The layer is then removed from the old dependencies; if it was not
    // among them it is new to this parent and parentUsageCount rises by one. Tracking must be
    // active, or throwIllegalState is called.
    if (parentLayer != null) {
        val tracker = parentLayer.childTracker
        if (!tracker.isTracking) {
            StateChecks.throwIllegalState("Only add dependencies during a tracking")
        }
        val target = tracker.dependencies as LayerSet?
        if (target != null) {
            target.add(layer)
        } else if (tracker.dependency as RenderLayer? != null) {
            val newSet = LayerSet()
            val existing = tracker.dependency as RenderLayer
            newSet.add(existing)
            newSet.add(layer)
            tracker.dependencies = newSet
            tracker.dependency = null
        } else {
            tracker.dependency = layer
        }
        val targetSet = tracker.oldDependencies as LayerSet?
        val result: Boolean
        if (targetSet != null) {
            result = !targetSet.remove(layer)
        } else if (tracker.oldDependency as RenderLayer? !== layer) {
            result = true
        } else {
            tracker.oldDependency = null
            result = false
        }
        if (result) {
            layer.parentUsageCount++
        }
    }

    if (!(canvas as AndroidCanvasWrapper).nativeCanvas.isHardwareAccelerated) {
        // For software drawing the layer draws through a CanvasDrawScopeImpl kept on the layer;
        // the context's density, direction, canvas, size and layer are swapped for this layer's
        // and put back in finally, so a throwing draw still restores them.
        var drawScope = layer.softwareDrawScope
        if (drawScope == null) {
            drawScope = CanvasDrawScopeImpl()
            layer.softwareDrawScope = drawScope
        }
        val context = drawScope.drawContext
        val density = layer.density
        val layoutDirection = layer.layoutDirection
        val size = UiUtils.intSizeToSize(layer.size)
        val previousDensity = context.density()
        val previousLayoutDirection = context.layoutDirection()
        val previousCanvas = context.canvas()
        val previousSize = context.size()
        val previousLayer = context.graphicsLayer as RenderLayer?
        context.setDensity(density)
        context.setLayoutDirection(layoutDirection)
        context.setCanvas(canvas)
        context.setSize(size)
        context.graphicsLayer = layer
        canvas.save()
        try {
            layer.drawWithScope(drawScope)
        } finally {
            canvas.restore()
            context.setDensity(previousDensity)
            context.setLayoutDirection(previousLayoutDirection)
            context.setCanvas(previousCanvas)
            context.setSize(previousSize)
            context.graphicsLayer = previousLayer
        }
    } else {
        impl.draw(canvas)
    }

    if (clipInSoftware) {
        canvas.restore()
    }
    if (hasShadow) {
        canvas.disableZ()
    }
    if (!hardwareAccelerated) {
        nativeCanvas.restore()
    }
    layer.drawOffset = savedOffset
}

/**
 * Compares the packed bits directly, so it is true only for identical Long values.
 */
fun packedEquals(first: Long, second: Long): Boolean {
    return first == second
}

/**
 * Climbs parent links to the topmost coordinates; if that is a LayoutCoordinator, follows
 * outerCoordinator links out to the last one. A root that is not a coordinator is returned as
 * found.
 */
fun LayoutCoords.getRootParent(): LayoutCoords {
    var root: LayoutCoords = this
    var parent = parentLayoutCoordinates()
    while (parent != null) {
        root = parent
        parent = parent.parentLayoutCoordinates()
    }
    var coordinator = root as? LayoutCoordinator ?: return root
    var next = coordinator.outerCoordinator
    while (next != null) {
        coordinator = next
        next = next.outerCoordinator
    }
    return coordinator
}

/**
 * Starts a StandaloneCoroutine in StartMode.DEFAULT on a context RuntimeHelpers.newContext builds
 * from the scope and an empty context, passing the coroutine itself along with block, and returns
 * its job.
 */
fun launchDefault(scope: CoroutineScopeLike, block: Func2): JobLike {
    val context = RuntimeHelpers.newContext(scope, EmptyCtx.INSTANCE)
    val coroutine = StandaloneCoroutine(context)
    coroutine.start(StartMode.DEFAULT, coroutine, block)
    return coroutine.job
}

/**
 * Marks the call on the composer with 0, then reads the value of key visible at this point in the
 * composition.
 */
fun currentLocal(key: LocalKey, composer: ComposerImpl): LocalValue {
    ComposeMarkers.markCall(composer, 0)
    return composer.consume(key) as LocalValue
}

/**
 * Reads the high 32 bits of a packed Long as a float; compareEntries uses it as its ordering key.
 */
fun upperFloat(packed: Long): Float {
    return Float.fromBits((packed shr 32).toInt())
}

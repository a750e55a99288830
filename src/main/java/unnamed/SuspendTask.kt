/*
 * Hosts twenty small coroutine bodies in one class, and the byte caseId picks which body an
 * instance runs. The ids are 0 to 18 plus a default that runs as 19. Captured values sit in
 * firstArg, secondArg and thirdArg, and create also stores the coroutine receiver in thirdArg, or
 * in firstArg for case 6. Each call to invoke makes a fresh instance through create and starts
 * invokeSuspend with Unit. In most bodies, started separates the first entry from a resumption
 * after the single suspending call. Case 15 instead uses started as a captured Boolean.
 */
package unnamed

import android.app.Activity
import android.content.BroadcastReceiver
import android.database.SQLException
import kotlin.jvm.internal.Ref

class SuspendTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    // Selects which of the merged coroutine bodies this instance runs.
    val caseId: Byte
    /**
     * Holds a captured value, or the receiver in case 6. Cases 4 and 16 overwrite it with state
     * that must survive suspension, and case 6 clears it before calling its action.
     */
    var firstArg: Any? = null
    /**
     * Always the value captured at construction. invokeSuspend copies it into the local x before
     * the case is chosen.
     */
    val secondArg: Any?
    var started: Boolean = false
    /**
     * Holds the receiver for several cases, or a captured value in others. Cases 4, 6 and 16 also
     * keep state here across suspension, and cases 3 and 12 clear it before their suspending call.
     */
    var thirdArg: Any? = null

    /**
     * Builds case 2 directly. The repository argument goes to secondArg, not firstArg, and create
     * passes the values back in this same order.
     */
    constructor(settingsSource: PageSource, repository: ItemConverter, playerControl: PlayerControl, completion: Continuation?) : super(2, completion) {
        this.caseId = 2
        this.thirdArg = settingsSource
        this.secondArg = repository
        this.firstArg = playerControl
    }

    /**
     * One-value form, used for cases 6 and 16. firstArg and thirdArg stay null until create or
     * invokeSuspend fills them.
     */
    constructor(second: Any?, completion: Continuation?, id: Byte) : super(2, completion) {
        this.caseId = id
        this.secondArg = second
    }

    /**
     * Two-value form, used for cases 3, 4, 7, 8, 10, 11, 12 and the default case. For most of
     * these, create then puts the receiver into thirdArg.
     */
    constructor(first: Any?, second: Any?, completion: Continuation?, id: Byte) : super(2, completion) {
        this.caseId = id
        this.firstArg = first
        this.secondArg = second
    }

    /**
     * Three-value form, used for cases 0, 1, 5, 9, 13, 14, 17 and 18. None of these keeps the
     * receiver.
     */
    constructor(third: Any?, first: Any?, second: Any?, completion: Continuation?, id: Byte) : super(2, completion) {
        this.caseId = id
        this.thirdArg = third
        this.firstArg = first
        this.secondArg = second
    }

    /**
     * Builds case 15. Here the Boolean goes into started as a plain captured value and is not a
     * progress marker.
     */
    constructor(controller: GestureController, pointerScope: PointerScope, flag: Boolean, completion: Continuation?) : super(2, completion) {
        this.caseId = 15
        this.firstArg = controller
        this.secondArg = pointerScope
        this.started = flag
    }

    @Override
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is the receiver and p2 the completion. A new instance is made for every call, so
        // started and the argument fields never leak between runs, and the body starts with Unit
        // as its first result.
        return (create(p2 as Continuation?, p1) as SuspendTask).invokeSuspend(Unit)
    }

    /**
     * Copies the captured fields into a new instance with the same caseId, casting each to the
     * type its body expects. A wrong type therefore fails here with a ClassCastException. Only
     * some cases keep the receiver, and any id outside 0 to 18 is rebuilt as case 19.
     */
    override fun create(completion: Continuation?, receiver: Any?): Continuation {
        val x = secondArg
        when (caseId.toInt()) {
            0 -> return SuspendTask(thirdArg as FlowTransformer, firstArg as RetroTunesPlayer, x as ItemConverter, completion, 0.toByte())
            1 -> return SuspendTask(thirdArg as ResultLoader, firstArg as RetroTunesPlayer, x as ServiceScope, completion, 1.toByte())
            2 -> return SuspendTask(thirdArg as PageSource, x as ItemConverter, firstArg as PlayerControl, completion)
            3 -> {
                val task = SuspendTask(firstArg as PlaylistTrackRepository2, x as ArrayList<*>, completion, 3.toByte())
                // Case 3 needs the receiver later as its database argument.
                task.thirdArg = receiver
                return task
            }
            4 -> return SuspendTask(firstArg as Ref.ObjectRef<Any?>, x as AsyncProvider, completion, 4.toByte())
            5 -> return SuspendTask(thirdArg as FavoritesStore, firstArg as FavoritesSource, x as Ref.ObjectRef<Any?>, completion, 5.toByte())
            6 -> {
                val task = SuspendTask(x as Function2<Any?, Any?, Any?>, completion, 6.toByte())
                // Case 6 stores its receiver in firstArg, unlike the other receiver cases, because
                // thirdArg later holds the copied prefs.
                task.firstArg = receiver
                return task
            }
            7 -> {
                val task = SuspendTask(firstArg as ScopedHandler, x as HandlerInput, completion, 7.toByte())
                task.thirdArg = receiver
                return task
            }
            8 -> {
                val task = SuspendTask(firstArg as ItemLoader, x as Function2<Any?, Any?, Any?>, completion, 8.toByte())
                task.thirdArg = receiver
                return task
            }
            9 -> return SuspendTask(thirdArg as DensityScale, firstArg as DragState, x as DragTarget, completion, 9.toByte())
            10 -> {
                val task = SuspendTask(firstArg as EventFlow, x as ScopedModel, completion, 10.toByte())
                task.thirdArg = receiver
                return task
            }
            11 -> {
                val task = SuspendTask(firstArg as ScopedModel, x as Function2<Any?, Any?, Any?>, completion, 11.toByte())
                task.thirdArg = receiver
                return task
            }
            12 -> {
                val task = SuspendTask(firstArg as InputTarget, x as InputConfig, completion, 12.toByte())
                task.thirdArg = receiver
                return task
            }
            13 -> return SuspendTask(thirdArg as GestureTask, firstArg as PressScope, x as PointerInfo, completion, 13.toByte())
            14 -> return SuspendTask(thirdArg as GestureController, firstArg as PointerScope, x as ScopeCallback, completion, 14.toByte())
            15 -> {
                // started is passed through as the captured flag, so the copy keeps the same
                // Boolean.
                val task = SuspendTask(firstArg as GestureController, x as PointerScope, started, completion)
                task.thirdArg = receiver
                return task
            }
            16 -> return SuspendTask(x as PendingValue, completion, 16.toByte())
            17 -> return SuspendTask(thirdArg as EventSource, firstArg as MutableValue, x as MutableValue, completion, 17.toByte())
            18 -> return SuspendTask(thirdArg as RetroTunesWidgetController, firstArg as WidgetAction, x as BroadcastReceiver.PendingResult, completion, 18.toByte())
            else -> {
                val task = SuspendTask(firstArg as ActivityTracker, x as Activity, completion, 19.toByte())
                task.thirdArg = receiver
                return task
            }
        }
    }

    @Override
    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        var i = 0
        val i2 = caseId.toInt()
        // a starts as Unit, the normal return value for bodies with no result, and is replaced by
        // the suspended marker when needed.
        var a: Any? = Unit
        var suspended: Any? = CoroutineState.COROUTINE_SUSPENDED
        val x = secondArg
        when (i2) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineResultUtil.throwOnFailure(result)
                    } else {
                        CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    val flow = thirdArg as FlowTransformer
                    val holder = firstArg as RetroTunesPlayer
                    val repository = x as ItemConverter
                    // The collector gets the player holder and the converter. collect's own result
                    // is discarded, so the body returns Unit once the flow completes.
                    val task = CollectTask(holder, repository, null, 29.toByte())
                    // started is set before collect, because collect may resume this continuation
                    // before it returns.
                    this.started = true
                    if (FlowCollectors.collect(flow, task, this) == suspended) {
                        a = suspended
                    }
                }
                return a
            }
            1 -> {
                val loader = thirdArg as ResultLoader
                val holder = firstArg as RetroTunesPlayer
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResultUtil.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    this.started = true
                    // On the first pass the loader runs directly. After a resumption, the loaded
                    // value arrives through result.
                    loaded = loader.load(this)
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                val loadResult = loaded as LoadResult
                // Maps the status ordinal to a mode: 0 stays 0, 1 becomes 2, 2 becomes 1, and any
                // other ordinal reaches unreachable. For example, a status with ordinal 1 leads to
                // setMode(2).
                val ordinal = loadResult.status.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Assertions.unreachable()
                            return null
                        }
                        i = 1
                    } else {
                        i = 2
                    }
                }
                holder.setMode(i)
                holder.setValue(loadResult.value)
                val callback = x as ServiceScope
                // The mode and value are applied before the listener is registered, so the
                // listener is added to a holder that already shows the loaded result.
                val listener = StateListener(holder, callback, loader)
                holder.listeners.add(listener)
                return a
            }
            2 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineResultUtil.throwOnFailure(result)
                    } else {
                        CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    val settingsSource = thirdArg as PageSource
                    val repository = x as ItemConverter
                    val playerControl = firstArg as PlayerControl
                    val callback = ExportCallback(settingsSource, repository, playerControl, null)
                    this.started = true
                    // The callback is handed to the queue runner together with a fixed label
                    // string. The runner's result only matters as the suspended marker.
                    if (QueueRunner.run("the queue kept last", callback, this) == suspended) {
                        a = suspended
                    }
                }
                return a
            }
            3 -> {
                // The receiver passed in by create, used as the database argument of insertRows.
                // If it is null, the !! below throws NullPointerException.
                val scope = thirdArg as SqlDatabase?
                val started = this.started
                val rows: Any?
                if (started) {
                    if (!started) {
                        CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResultUtil.throwOnFailure(result)
                    rows = result
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    val dao = firstArg as PlaylistTrackRepository2
                    val list = x as ArrayList<*>
                    // thirdArg is cleared before the call. After a resumption only the rows
                    // delivered in result are used.
                    this.thirdArg = null
                    this.started = true
                    rows = dao.insertRows(scope!!, list)
                    if (rows == suspended) {
                        return suspended
                    }
                }
                // The returned rows are cast to List, so a non-list result fails here with a
                // ClassCastException.
                suspended = rows as List<*>
                return suspended
            }
            4 -> {
                val started = this.started
                val ref: Ref.ObjectRef<Any?>
                val value: Any?
                if (started) {
                    if (!started) {
                        CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = thirdArg as Ref.ObjectRef<Any?>
                    CoroutineResultUtil.throwOnFailure(result)
                    value = result
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    ref = firstArg as Ref.ObjectRef<Any?>
                    val provider = x as AsyncProvider
                    // The ref is kept in thirdArg because the resume path reads it from there, not
                    // from firstArg.
                    this.thirdArg = ref
                    this.started = true
                    value = provider.get(this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                // Both paths end by writing the provider's value into the shared ref, which is how
                // this body hands its result out.
                ref.element = value
                return a
            }
            5 -> {
                val started = this.started
                val e: SQLException
                if (started) {
                    if (!started) {
                        CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineResultUtil.throwOnFailure(result)
                        return a
                    } catch (e1: SQLException) {
                        e = e1
                    }
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    try {
                        val store = thirdArg as FavoritesStore
                        // The source's current isConnected is read once, before sync starts.
                        val isConnected = (firstArg as FavoritesSource).isConnected
                        this.started = true
                        if (store.sync(isConnected, this) == suspended) {
                            a = suspended
                        }
                        return a
                    } catch (e1: SQLException) {
                        e = e1
                    }
                }
                // An SQLException from sync, whether thrown at once or delivered on resume, is
                // checked against the Throwable held in the ref. If the ref holds none, the
                // exception is rethrown. Otherwise it is attached to that Throwable as suppressed
                // and the body completes with Unit.
                val previous = (x as Ref.ObjectRef<Any?>).element as Throwable?
                if (previous == null) {
                    throw e
                }
                previous.addSuppressed(e)
                return a
            }
            6 -> {
                // The receiver prefs are read only on first entry, and the !! throws if the
                // receiver is null.
                val prefs = firstArg as MutablePrefs?
                val started = this.started
                if (started) {
                    if (started) {
                        // When resumed, the copy saved in thirdArg is returned as the result.
                        suspended = thirdArg as MutablePrefs?
                        CoroutineResultUtil.throwOnFailure(result)
                    } else {
                        CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                        suspended = null
                    }
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    val map = prefs!!.asMap()
                    // The action gets a new MutablePrefs built from a new map holding the same
                    // entries, so adding or removing keys never touches the receiver's map.
                    val copy = LinkedHashMap(map)
                    val updated = MutablePrefs(copy, false)
                    val action = x as Function2<Any?, Any?, Any?>
                    // firstArg is cleared, and the copy is stored in thirdArg so that the resume
                    // path can return it.
                    this.firstArg = null
                    this.thirdArg = updated
                    this.started = true
                    if (action.invoke(updated, this) != suspended) {
                        suspended = updated
                    }
                }
                return suspended
            }
            7 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineResultUtil.throwOnFailure(result)
                    } else {
                        CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    val scope = thirdArg as CoroutineScope
                    val handler = firstArg as ScopedHandler
                    val input = x as HandlerInput
                    this.started = true
                    handler.handle(scope, input, this)
                    // The first pass always returns the suspended marker, whatever handle returns.
                    // This body therefore completes only when the handler resumes this
                    // continuation.
                    a = suspended
                }
                return a
            }
            8 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineResultUtil.throwOnFailure(result)
                    } else {
                        CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    val scope = thirdArg as CoroutineScope
                    val defaultDispatcher = Dispatchers.DEFAULT
                    // LoadTask runs through withContext on the immediate form of the main
                    // dispatcher, and it receives the receiver scope and the action.
                    val mainDispatcher = Contexts.mainDispatcher.immediate
                    val loader = firstArg as ItemLoader
                    val action = x as Function2<Any?, Any?, Any?>
                    val task = LoadTask(loader, scope, action, null)
                    this.started = true
                    if (CoroutineBuilders.withContext(mainDispatcher, task, this) == suspended) {
                        a = suspended
                    }
                }
                return a
            }
            9 -> {
                val density = thirdArg as DensityScale
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineResultUtil.throwOnFailure(result)
                    } else {
                        CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    // Two fixed sizes are converted to pixels through the density scale and passed
                    // to DragTask as thresholds.
                    val largePx = density.toPx(56.0f)
                    val smallPx = density.toPx(14.0f)
                    val state = firstArg as DragState
                    // The flow is built from a getter over the drag state, so collecting it
                    // follows that state's values.
                    val flow = FlowBuilders.flowFrom(ValueGetter(state, 6.toByte()))
                    val dragState = firstArg as DragState
                    val target = x as DragTarget
                    val task = DragTask(dragState, largePx, smallPx, target, null)
                    this.started = true
                    if (FlowCollectors.collect(flow, task, this) == suspended) {
                        a = suspended
                    }
                }
                return a
            }
            10 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineResultUtil.throwOnFailure(result)
                    } else {
                        CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    val scope = thirdArg as StateScope
                    val events = firstArg as EventFlow
                    val model = x as ScopedModel
                    // The collector is bound to the receiver scope and the model. Each event from
                    // the flow goes through it.
                    val collector = EventCollector(scope, model, 5.toByte())
                    this.started = true
                    if (events.collect(collector, this) == suspended) {
                        a = suspended
                    }
                }
                return a
            }
            11 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineResultUtil.throwOnFailure(result)
                    } else {
                        CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    val handle = thirdArg as ScopeHandle
                    val model = firstArg as ScopedModel
                    // The receiver handle is assigned first, so it is already set on the model
                    // when the action runs with the model's stateScope.
                    model.handle = handle
                    val action = x as Function2<Any?, Any?, Any?>
                    val stateScope = model.stateScope
                    this.started = true
                    if (action.invoke(stateScope, this) == suspended) {
                        a = suspended
                    }
                }
                return a
            }
            12 -> {
                // The receiver input scope is read on entry and then cleared from thirdArg before
                // the handler call.
                val scope = thirdArg as InputScope?
                val started = this.started
                var outcome: Any?
                if (started) {
                    if (started) {
                        CoroutineResultUtil.throwOnFailure(result)
                        outcome = result
                    } else {
                        CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    val target = firstArg as InputTarget
                    val config = x as InputConfig
                    this.thirdArg = null
                    this.started = true
                    // Whatever the handler returns, including the suspended marker, becomes this
                    // body's result. On resumption, result is returned as is.
                    outcome = InputHandlers.handle(target, config, scope, this)
                    if (outcome == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            13 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineResultUtil.throwOnFailure(result)
                    } else {
                        CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    val task = thirdArg as GestureTask
                    val pressScope = firstArg as PressScope
                    val position = (x as PointerInfo).position
                    this.started = true
                    val state = task.state
                    val controller = task.controller
                    // A new GestureTask is built with this as its completion and with the press
                    // scope and pointer position added. Its body then runs directly with Unit, so
                    // it starts in the current frame and not through a launch.
                    val next = GestureTask(state, controller, this)
                    next.pressScope = pressScope
                    next.position = position
                    if (next.invokeSuspend(a) == suspended) {
                        a = suspended
                    }
                }
                return a
            }
            14 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineResultUtil.throwOnFailure(result)
                    } else {
                        CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    val controller = thirdArg as GestureController
                    val pointerScope = firstArg as PointerScope
                    val callback = x as ScopeCallback
                    this.started = true
                    // Detection runs with a start handler and an end handler, both bound to the
                    // controller and the callback. The body returns Unit unless detection
                    // suspends.
                    var outcome = GestureDetection.detect(pointerScope, DragStartHandler(controller, callback), DragEndHandler(controller, callback), this)
                    if (outcome != suspended) {
                        outcome = a
                    }
                    if (outcome != suspended) {
                        outcome = a
                    }
                    if ((if (outcome != suspended) a else outcome) == suspended) {
                        a = suspended
                    }
                }
                return a
            }
            15 -> {
                // This case has no suspension point. It launches its jobs and returns at once.
                CoroutineResultUtil.throwOnFailure(result)
                val scope = thirdArg as CoroutineScope
                val controller = firstArg as GestureController
                val pointerScope = x as PointerScope
                val task = ControllerTask(controller, pointerScope, null, 4.toByte())
                // All three jobs run in the receiver scope with the start mode named UNDISPATCHED.
                val mode = StartMode.UNDISPATCHED
                CoroutineBuilders.launch(scope, null, mode, task, 1)
                val flag = this.started
                // The second job is a SyncTask built from the pointer scope first. When it
                // completes, a ControllerCallback bound to the controller runs. The captured
                // started flag goes to both SyncTasks.
                CoroutineBuilders.launch(scope, null, mode, SyncTask(pointerScope, controller, flag, null), 1).invokeOnCompletion(ControllerCallback(controller, 2.toByte()))
                // The third job takes the same values in the other order, and its Job is the value
                // this body returns.
                return CoroutineBuilders.launch(scope, null, mode, SyncTask(controller, pointerScope, flag, null), 1)
            }
            16 -> {
                var pending = x as PendingValue
                val started = this.started
                val mutex: TaskMutex
                if (started) {
                    if (!started) {
                        CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pending = firstArg as PendingValue
                    mutex = thirdArg as TaskMutex
                    CoroutineResultUtil.throwOnFailure(result)
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    val listener = pending.listener
                    if (listener != null) {
                        // The listener, if present, hears UPDATED before the lock is taken, so it
                        // is notified even while another holder keeps the mutex.
                        listener.onEvent(pending, EventKind.UPDATED, pending.extra)
                    }
                    mutex = pending.mutex
                    // The mutex and the pending value are stored in fields, because resuming after
                    // lock returns here with only those fields to rebuild the locals.
                    this.thirdArg = mutex
                    this.firstArg = pending
                    this.started = true
                    if (mutex.lock(this) == suspended) {
                        return suspended
                    }
                }
                // Under the lock, lastValue takes the source's current value, and any waiting
                // deferred is completed with that value and then dropped. The finally block
                // releases the lock even if one of these steps throws.
                try {
                    pending.lastValue = pending.source.value
                    val waiter = pending.waiter
                    if (waiter != null) {
                        waiter.complete(pending.source.value)
                    }
                    pending.waiter = null
                } finally {
                    mutex.unlock(null)
                }
                return a
            }
            17 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineResultUtil.throwOnFailure(result)
                    } else {
                        CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    val events = (thirdArg as EventSource).events
                    val first = firstArg as MutableValue
                    val second = x as MutableValue
                    // The collector is bound to both mutable values, and each event from the
                    // source's flow goes through it.
                    val collector = ValueCollector(first, second, 3.toByte())
                    this.started = true
                    if (events.collect(collector, this) == suspended) {
                        a = suspended
                    }
                }
                return a
            }
            18 -> {
                val pendingResult = x as BroadcastReceiver.PendingResult
                val started = this.started
                // Every path that completes or fails calls finish on the broadcast's pending
                // result exactly once. A failure is rethrown only after finish. Returning the
                // suspended marker skips finish until the body is resumed.
                run finishing@{
                    val e: Throwable
                    if (started) {
                        if (!started) {
                            CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            CoroutineResultUtil.throwOnFailure(result)
                            return@finishing
                        } catch (e1: Throwable) {
                            e = e1
                        }
                    } else {
                        CoroutineResultUtil.throwOnFailure(result)
                        try {
                            val handler = thirdArg as RetroTunesWidgetController
                            val request = firstArg as WidgetAction
                            this.started = true
                            // The controller's handleAction is called as a two-argument function
                            // with the widget action and this continuation.
                            if ((handler::handleAction as Function2<Any?, Any?, Any?>).invoke(request, this) == suspended) {
                                return suspended
                            }
                            return@finishing
                        } catch (e1: Throwable) {
                            e = e1
                        }
                    }
                    pendingResult.finish()
                    throw e
                }
                pendingResult.finish()
                return a
            }
            else -> {
                // The default case, which create uses for id 19 and any unknown id.
                val tracker = firstArg as ActivityTracker
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineResultUtil.throwOnFailure(result)
                    } else {
                        CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    val scope = thirdArg as kotlinx.coroutines.channels.ProducerScope<Any?>
                    // The forwarder pushes into the producer scope and is registered for the given
                    // activity with a direct executor. The callback below holds both the tracker
                    // and the forwarder.
                    val forwarder = ScopeForwarder(scope, 4.toByte())
                    (tracker.registry as ActivityRegistry).register(x as Activity, DirectExecutor.DIRECT, forwarder)
                    val callback = ScopeCallback(tracker, forwarder, 18.toByte())
                    this.started = true
                    // awaitClose keeps the producer suspended until its channel closes and then
                    // runs the callback. This body therefore stays suspended for as long as the
                    // flow is collected.
                    if (FlowBuilders.awaitClose(scope, callback, this) == suspended) {
                        a = suspended
                    }
                }
                return a
            }
        }
    }
}

/*
 * Implements a two-argument function whose behaviour depends on a byte tag fixed at construction:
 * invoke switches on the tag, casts the stored target and both arguments to the types that branch
 * expects, and returns that branch's result. Many branches wrap a composable body that either runs
 * or is skipped through the Composer. Others record changed-object sets and wake whoever waits on
 * them, check that a flow emits from the expected coroutine context, save snapshot state, compare
 * rectangles, or search text. The instance keeps no mutable state of its own; every branch works
 * through the target and the two arguments. A target whose type does not fit its tag fails with
 * ClassCastException only when invoke reaches the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.RectF;

import com.prirelin.retrotunes.MainActivity;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public final class TaggedFunction implements Function2
{
    /**
     * Its type depends on the tag; each case in invoke casts it to the type that branch uses, and
     * case 13 passes it uncast to ContentRegistry.DEFAULT.
     */
    public final Object target;
    /**
     * Selects the branch of invoke. Every value from 0 to 28 has its own case, and any other
     * value, negative ones included, falls to the default character search.
     */
    public final byte tag;
    
    /**
     * The slotOwner argument is ignored and the tag is always 13, so invoke runs the branch that
     * hands target to ContentRegistry.DEFAULT as the body to compose.
     */
    public TaggedFunction(final SlotOwner slotOwner, final Object target) {
        this.tag = 13;
        this.target = target;
    }
    
    /**
     * Leaves target null, so whichever branch b selects receives null when it reads or casts
     * target.
     */
    public TaggedFunction(final byte b) {
        this(null, b);
    }

    public TaggedFunction(final Object data, final byte b) {
        this.tag = b;
        this.target = data;
    }
    
    /**
     * The int argument is not stored, so this constructor behaves exactly like the two-argument
     * one.
     */
    public TaggedFunction(final Object data, final int i, final byte b) {
        this.tag = b;
        this.target = data;
    }

    /**
     * Serves tag 27. The first argument is a set of changed objects and the second is ignored. If
     * any changed object is one the holder watches, the holder's completable is completed with
     * Unit. The watched objects come from the holder's hash set when present, otherwise from its
     * keys collection. The search runs under the holder's lock, while completion happens after the
     * lock is released. Unit is returned whether or not anything matched.
     */
    private final Object dispatchIfMatches(final Object o, final Object o2) {
        final ObserverHolder observerHolder = (ObserverHolder)this.target;
        final Set set = (Set)o;
        final Notification notification = (Notification)o2;
        Completable completable;
        synchronized (observerHolder.lock) {
            final ObjectSet observed = observerHolder.set;
            found: {
                // With no hash set, the watched objects are the keys collection, and one shared
                // element with the changed set is enough for a match.
                if (observed == null) {
                    if (CollectionsExt.containsAny((Iterable)set, observerHolder.keys)) {
                        completable = observerHolder.completable;
                    }
                    else {
                        completable = null;
                    }
                }
                else {
                    final Object[] elements = observed.elements;
                    final long[] metadata = observed.metadata;
                    // Each long in metadata packs eight one-byte slot markers. The last long does
                    // not belong to a real group, so the scan ends at index length − 2. For
                    // example, a metadata array of length 3 gives lastIndex 1 and scans groups 0
                    // and 1. An array shorter than 2 gives a negative lastIndex, so nothing is
                    // scanned and no match is reported.
                    final int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int i = 0;
                        // Scans the occupied slots of the set's metadata groups.
                        while (true) {
                            long slot = metadata[i];
                            // For each byte, the AND keeps the top bit only when that bit is set
                            // and the bit below it is clear. The group is skipped only if all
                            // eight bytes have that pattern, so any group holding another marker
                            // is walked slot by slot.
                            if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                // For i below lastIndex, i − lastIndex is negative, its complement
                                // is non-negative, and the shift yields 0, so count is 8. For i
                                // equal to lastIndex, the complement of 0 is −1 and the shift
                                // yields 1, so count is 7 and the last group checks only seven
                                // slots.
                                final int count = 8 - (~(i - lastIndex) >>> 31);
                                for (int j = 0; j < count; ++j) {
                                    // A byte below 128 marks an occupied slot. Its element sits at
                                    // group × 8 + position, so group 1, position 3 reads
                                    // elements[11]. Only occupied slots are tested against the
                                    // changed set.
                                    if ((0xFFL & slot) < 128L && set.contains(elements[(i << 3) + j])) {
                                        completable = observerHolder.completable;
                                        break found;
                                    }
                                    // Moves the next slot's marker into the low byte so the same
                                    // 0xFF test applies to it.
                                    slot >>= 8;
                                }
                                // A short group can only be the last one, so walking it ends the
                                // scan.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            ++i;
                        }
                        // Reached only after every group has been checked without finding a
                        // changed object.
                        completable = null;
                    }
                    else {
                        completable = null;
                    }
                }
            }
        }
        // complete runs after the synchronized block has ended, so whatever the completion
        // triggers does not run while observerHolder.lock is held.
        if (completable != null) {
            completable.complete(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.tag) {
            default: {
                // Reached for any tag without its own case. The target is the set of characters to
                // look for, the first argument is the text, and the second is the index where the
                // search starts.
                final char[] array = (char[])this.target;
                final CharSequence charSequence = (CharSequence)o;
                final int intValue = (int)o2;
                // Calling getClass throws NullPointerException when the text is null, before the
                // search starts.
                charSequence.getClass();
                // The final false makes the match case-sensitive.
                final int y0 = CharUtils.indexOfAny(charSequence, array, intValue, false);
                Pair p16 = null;
                // A negative index means no match, and null is returned. For example, with
                // characters {'a','b'}, the text "xxbx" and start 0, the index is 2 and the result
                // is the pair (2, 1), where 1 is the length of the single matched character.
                if (y0 >= 0) {
                    p16 = new Pair(y0, 1);
                }
                return p16;
            }
            case 28: {
                // Tag 28 appends the changed set to the queue's pending value without taking a
                // lock, then asks the queue whether a dispatch needs posting. The notification
                // argument is not used.
                final ChangeQueue changeQueue = (ChangeQueue)this.target;
                final Set set = (Set)o;
                final Notification notification = (Notification)o2;
                final AtomicReference pending = changeQueue.pending;
                retry:
                while (true) {
                    final Object o3 = pending.get();
                    Collection collection;
                    // The pending value has three shapes: null when nothing is queued, a lone Set
                    // when one set is queued, and a List of sets when several are queued. Each
                    // arrival moves it one shape further.
                    if (o3 == null) {
                        collection = (Collection)set;
                    }
                    else if (o3 instanceof Set) {
                        // A second arrival turns the lone set into a two-element list, with the
                        // older set first, so arrival order is kept.
                        collection = CollectionUtils.listOf(new Set[] { (Set)o3, set });
                    }
                    else {
                        if (!(o3 instanceof List)) {
                            // Any other pending type is treated as a broken state. The error is
                            // reported, the process is halted, and null is returned if control
                            // ever comes back.
                            Checks.error("Unexpected notification");
                            Errors.halt();
                            return null;
                        }
                        // plus builds a new collection, so the list another thread may already
                        // have read is never changed in place.
                        collection = CollectionsExt.plus((Collection)o3, CollectionUtils.singletonList(set));
                    }
                    // If the swap fails because another thread replaced the pending value, the new
                    // value is rebuilt from the fresh one. The inner loop only repeats the swap
                    // while pending still holds the value that was read.
                    while (!pending.compareAndSet(o3, collection)) {
                        if (pending.get() != o3) {
                            continue retry;
                        }
                    }
                    // Only the thread whose call makes shouldSchedule return true posts a
                    // DispatchTask, so several rapid arrivals need not each post one.
                    if (changeQueue.shouldSchedule()) {
                        changeQueue.scheduler.post(new DispatchTask(changeQueue, (byte)20));
                    }
                    return Unit.INSTANCE;
                }
            }
            case 27: {
                // The body sits in its own method; see dispatchIfMatches for the matching rules.
                return this.dispatchIfMatches(o, o2);
            }
            case 26: {
                // Tag 26 runs the slot's content as a composable body. The int argument carries
                // the composer's change flags.
                final ContentSlot contentSlot = (ContentSlot)this.target;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                // The low bit goes in as the first argument. The second argument is false only
                // when the two low bits are exactly 2. For example, flags 2 give (0, false), 3
                // give (1, true) and 0 give (0, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    contentSlot.content.emit(composer, 0);
                }
                else {
                    // When the body does not run, the composer still has to move past its group.
                    // Otherwise the positions it reads for the rest of the composition would be
                    // off.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                // Tag 25 draws the frame's sample image. The painter comes from
                // ResultFactory.lookup for that frame.
                final SampleFrame sampleFrame = (SampleFrame)this.target;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    final SamplePainter painter = ResultFactory.lookup(sampleFrame);
                    final Session modifier = Session.EMPTY;
                    sampleFrame.getClass();
                    // The tag is built from "frame-sample-" and the frame's name, so the tag for a
                    // frame named X is "frame-sample-X".
                    SampleImage.draw(painter, FlowTransforms.withTag(modifier, "frame-sample-" + sampleFrame.name()), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Tag 24 stores the box's value in the holder. The scope's lock call comes first,
                // so the store happens after it.
                final ResultHolder resultHolder = (ResultHolder)this.target;
                final Scope3 scope3 = (Scope3)o;
                final ValueBox valueBox = (ValueBox)o2;
                scope3.lock();
                resultHolder.value = valueBox.value;
                return Unit.INSTANCE;
            }
            case 23: {
                // Tag 23 is a fold step over the elements of the emitting coroutine context. The
                // first argument is the running count and the second is the current element. For
                // each element, the element stored under the same key in the collector's context
                // is looked up.
                final FlowCollectorState collectorState = (FlowCollectorState)this.target;
                int intValue2 = (int)o;
                final NullableNode nullableNode = (NullableNode)o2;
                final Key key = nullableNode.getKey();
                final NullableNode collectNode = collectorState.collectContext.get(key);
                // Elements under LabelDescriptor.KEY are matched by ancestry, not by identity. The
                // emitting work may be nested inside scoped work that the collector's own work
                // started.
                if (key == LabelDescriptor.KEY) {
                    final WorkNode expected = (WorkNode)collectNode;
                    WorkNode current = (WorkNode)nullableNode;
                    Object found = null;
                    // Walks up the parents until the expected work or a non-scoped one is reached.
                    while (current != null) {
                        if (current == expected || !(current instanceof ScopedWork)) {
                            found = current;
                            break;
                        }
                        final ScopedWork scopedWork = (ScopedWork)current;
                        // The parent is read with a volatile read through the field offset in
                        // ParentOffsets.PARENT, so a parent link set by another thread is seen. A
                        // missing parent ends the walk with found left null.
                        final ParentHandle parentHandle = (ParentHandle)UnsafeAccess.UNSAFE.getObjectVolatile(scopedWork, ParentOffsets.PARENT);
                        if (parentHandle != null) {
                            current = parentHandle.getParent();
                            continue;
                        }
                        current = null;
                    }
                    // The walk has to end exactly at the collector's work. Stopping at an
                    // unrelated non-scoped work, or running out of parents, throws with both
                    // values named in the message.
                    if (found != expected) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + found + ", expected child of " + expected + ".\n\t\t" + "FlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\t" + "To mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // When both sides have no work under this key, the element passes the check
                    // but is not counted.
                    if (expected != null) {
                        ++intValue2;
                    }
                }
                else if (nullableNode != collectNode) {
                    // For other keys, an element missing from the collector's context or different
                    // from the one there makes the count Integer.MIN_VALUE. An equal element adds
                    // one.
                    intValue2 = Integer.MIN_VALUE;
                }
                else {
                    ++intValue2;
                }
                return intValue2;
            }
            case 22: {
                // Tag 22 saves a state object through the adapter's save function and returns a
                // SavedValue holding the saved result and the state's policy.
                final SaverAdapter saverAdapter = (SaverAdapter)this.target;
                final Saver saver = (Saver)o;
                final LazyState value2 = (LazyState)o2;
                if (value2 instanceof SnapshotState) {
                    final SnapshotState snapshotState = (SnapshotState)value2;
                    final Object value3 = snapshotState.getValue();
                    final Object invoke = ((Function2)saverAdapter.save).invoke(saver, value3);
                    // When save returns null there is nothing to restore from, and null is
                    // returned in place of a SavedValue.
                    if (invoke != null) {
                        final StatePolicy policy = snapshotState.policy();
                        policy.getClass();
                        return new SavedValue(invoke, policy);
                    }
                    return null;
                }
                else {
                    // States that are not SnapshotState cannot be read this way. The call reports
                    // the message and, if it returns, null is returned.
                    Errors.report("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                    return null;
                }
            }
            case 21: {
                // Tag 21 adds the changed objects to the tracker's pending changes and resumes the
                // tracker's waiting continuation. It does so only while the tracker's state
                // compares at or above Idle.
                final ChangeTracker changeTracker = (ChangeTracker)this.target;
                final Set set2 = (Set)o;
                final Notification notification2 = (Notification)o2;
                Object pending = null;
                synchronized (changeTracker.stateLock) {
                    // Below Idle the changes are dropped and no continuation is taken, so no one
                    // is resumed.
                    if (((TrackerState)changeTracker.state.getValue()).compareTo(TrackerState.Idle) >= 0) {
                        final ObjectSet h = changeTracker.pendingChanges;
                        // A WrappedSet is walked through its backing hash set's slots, using the
                        // same scan as dispatchIfMatches. Any other Set goes through its iterator.
                        // Both paths apply the same filter.
                        if (set2 instanceof WrappedSet) {
                            final ObjectSet backing = ((WrappedSet)set2).backing;
                            final Object[] elements = backing.elements;
                            final long[] metadata = backing.metadata;
                            final int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int i = 0;
                                // Scans the occupied slots of the set's metadata groups.
                                while (true) {
                                    long slot = metadata[i];
                                    if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                        final int count = 8 - (~(i - lastIndex) >>> 31);
                                        for (int j = 0; j < count; ++j) {
                                            if ((slot & 0xFFL) < 128L) {
                                                final Object obj = elements[(i << 3) + j];
                                                // Observer objects are kept only when they carry
                                                // flag 1. All other objects are kept
                                                // unconditionally.
                                                if (!(obj instanceof Observer) || ((Observer)obj).hasFlag(1)) {
                                                    h.put(obj);
                                                }
                                            }
                                            slot >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break;
                                    }
                                    ++i;
                                }
                            }
                        }
                        else {
                            for (final Object next : set2) {
                                if (next instanceof Observer && !((Observer)next).hasFlag(1)) {
                                    continue;
                                }
                                h.put(next);
                            }
                        }
                        // The continuation is taken inside the lock, so two notifications cannot
                        // both take the same waiter.
                        pending = changeTracker.takeContinuation();
                    }
                }
                // The resume happens after stateLock is released, so the resumed code does not run
                // while holding it.
                if (pending != null) {
                    final Unit unit2 = Unit.INSTANCE;
                    ((PendingResume)pending).resume(unit2);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // Tag 20 re-renders the screen content. Like tags 9, 5 and 4, it ignores the
                // incoming flags and passes ChangedFlags.update(1) instead.
                final ScreenContent screenContent = (ScreenContent)this.target;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                screenContent.render(composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 19: {
                // Tag 19 turns a start time into a TimeRange ending at the next time in the list.
                // The range is passed to the event sink.
                final Function1 eventSink = (Function1)this.target;
                final List list = (List)o;
                final Long start = (Long)o2;
                final long longValue = start;
                list.getClass();
                // For example, with the list [10, 20, 30], start 20 gives end 30 and start 30
                // gives a null end. A start missing from the list makes indexOf return −1, so the
                // end becomes the first element.
                final Long end = (Long)CollectionsExt.getOrNull(list.indexOf(start) + 1, list);
                eventSink.invoke(new TimeRange(longValue, end));
                return Unit.INSTANCE;
            }
            case 18: {
                // Tag 18 runs the callback's content as a composable body with changed flags 0, or
                // skips its group.
                final Callback callback = (Callback)this.target;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    callback.getContent().invoke(composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Tag 17 visits every key in the collector's map under its lock and completes the
                // completables the visitor gathers. The notification argument is not used.
                final BatchCollector batchCollector = (BatchCollector)this.target;
                final Set set4 = (Set)o;
                final Notification notification3 = (Notification)o2;
                // The holder starts empty. Its value stays null unless the visitor stores a list
                // in it, and a null value means nothing is completed.
                final NullableHolder nullableHolder = new NullableHolder();
                synchronized (batchCollector.lock) {
                    final ObjectMap map = batchCollector.map;
                    // The visitor gets the changed set, the collector and the holder, so it can
                    // test each key against the changed set and record the results in the holder.
                    final KeyVisitor visitor = new KeyVisitor(set4, batchCollector, nullableHolder, (byte)10);
                    Preconditions.checkLambda(1, visitor);
                    final Object[] keys = map.keys;
                    final long[] metadata = map.metadata;
                    final int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int i = 0;
                        // Visits every occupied key of the map's metadata groups.
                        while (true) {
                            long slot = metadata[i];
                            if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                final int count = 8 - (~(i - lastIndex) >>> 31);
                                for (int j = 0; j < count; ++j) {
                                    if ((slot & 0xFFL) < 128L) {
                                        visitor.visit(keys[(i << 3) + j]);
                                    }
                                    slot >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            ++i;
                        }
                    }
                    // Unlike dispatchIfMatches, completion here runs while batchCollector.lock is
                    // still held. The loop works by index over the size read once before it
                    // starts.
                    final List completables = (List)nullableHolder.value;
                    if (completables != null) {
                        final int size = completables.size();
                        int k = 0;
                        while (k < size) {
                            ((Completable)completables.get(k)).complete(Unit.INSTANCE);
                            ++k;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Tag 16 is the activity's root composable body. It builds six remembered actions
                // and a context-bound task, collects the layout information as state, reads the
                // section, and passes all of it to NavigationHost.
                final MainActivity mainActivity = (MainActivity)this.target;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                final int stability = MainActivity.stability;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // rememberedValue takes no key, so each call reads the next remembered value
                    // in call order. Adding, removing or reordering any remember step below shifts
                    // which stored value each later step receives. EMPTY marks a slot that has not
                    // been filled yet.
                    final LabelDescriptor empty = ComposerDefaults.EMPTY;
                    final Scope loaderOwner = CurrentScope.get(composer);
                    // The two changed calls are joined with | so both run on every execution. The
                    // composer therefore sees the same sequence of calls whether or not the first
                    // one reports a change.
                    final boolean loaderChanged = composer.changed(null) | composer.changed(loaderOwner);
                    final Object loaderValue = composer.rememberedValue();
                    // The loader is reused from its slot unless its owner scope changed or the
                    // slot is still empty. In either of those cases ScopeLauncher.launch supplies
                    // it.
                    final MusicFileLoader musicFileLoader = (MusicFileLoader)(loaderChanged || loaderValue == empty ? ScopeLauncher.launch(MusicFileLoader.class, loaderOwner, null, null, composer) : loaderValue);
                    final Scope modelOwner = CurrentScope.get(composer);
                    final boolean modelChanged = composer.changed(null) | composer.changed(modelOwner);
                    final Object modelValue = composer.rememberedValue();
                    final CoroutineScope appModel = (CoroutineScope)(modelChanged || modelValue == empty ? ScopeLauncher.launch(CoroutineScope.class, modelOwner, null, null, composer) : modelValue);
                    final LocalKey contextKey = Contexts.CONTEXT;
                    final ContentResolver contentResolver = ((Context)composer.consume(contextKey)).getApplicationContext().getContentResolver();
                    // Each picker follows the same steps: resolve the model objects, build a
                    // fetcher, remember a result handler that is rebuilt when any of its three
                    // inputs changes, create a launcher from fetcher and handler, then remember an
                    // action wrapping the launcher.
                    final Fetcher fetcher = new Fetcher((byte)2);
                    final boolean handlerChanged = composer.changedInstance(appModel) | composer.changedInstance(musicFileLoader) | composer.changedInstance(contentResolver);
                    Object handler = composer.rememberedValue();
                    if (handlerChanged || handler == empty) {
                        // The final byte picks the handler's variant: 0 for this picker, 1 for the
                        // alternate picker built next.
                        handler = new ResolverFactory(appModel, musicFileLoader, contentResolver, (byte)0);
                        composer.updateRememberedValue(handler);
                    }
                    final ResultLauncher launcher = ResultFactory.create(fetcher, (Function1)handler, composer);
                    final boolean launcherChanged = composer.changedInstance(launcher);
                    Object action = composer.rememberedValue();
                    if (launcherChanged || action == empty) {
                        action = new ResultWrapper(launcher, (byte)0);
                        composer.updateRememberedValue(action);
                    }
                    final Action loadAction = (Action)action;
                    // The second picker resolves its own loader, scope and resolver into separate
                    // slots, even though they come from the same owners as the first picker's.
                    final Scope loaderOwner2 = CurrentScope.get(composer);
                    final boolean loaderChanged2 = composer.changed(null) | composer.changed(loaderOwner2);
                    final Object loaderValue2 = composer.rememberedValue();
                    final MusicFileLoader musicFileLoader2 = (MusicFileLoader)(loaderChanged2 || loaderValue2 == empty ? ScopeLauncher.launch(MusicFileLoader.class, loaderOwner2, null, null, composer) : loaderValue2);
                    final Scope modelOwner2 = CurrentScope.get(composer);
                    final boolean modelChanged2 = composer.changed(null) | composer.changed(modelOwner2);
                    final Object modelValue2 = composer.rememberedValue();
                    final CoroutineScope appModel2 = (CoroutineScope)(modelChanged2 || modelValue2 == empty ? ScopeLauncher.launch(CoroutineScope.class, modelOwner2, null, null, composer) : modelValue2);
                    final ContentResolver contentResolver2 = ((Context)composer.consume(contextKey)).getApplicationContext().getContentResolver();
                    final Fetcher fetcher2 = new Fetcher((byte)1);
                    final boolean handlerChanged2 = composer.changedInstance(appModel2) | composer.changedInstance(musicFileLoader2) | composer.changedInstance(contentResolver2);
                    Object handler2 = composer.rememberedValue();
                    if (handlerChanged2 || handler2 == empty) {
                        handler2 = new ResolverFactory(appModel2, musicFileLoader2, contentResolver2, (byte)1);
                        composer.updateRememberedValue(handler2);
                    }
                    final ResultLauncher launcher2 = ResultFactory.create(fetcher2, (Function1)handler2, composer);
                    final boolean launcherChanged2 = composer.changedInstance(launcher2);
                    Object action2 = composer.rememberedValue();
                    if (launcherChanged2 || action2 == empty) {
                        action2 = new ResultWrapper(launcher2, (byte)1);
                        composer.updateRememberedValue(action2);
                    }
                    final Action loadAlternateAction = (Action)action2;
                    // The screen configuration is a shared constant and needs no remembering.
                    final ComposableLambda screenConfig = ScreenDefaults.CONFIG;
                    final boolean activityChanged = composer.changed(mainActivity);
                    Object layoutFlow = composer.rememberedValue();
                    // The layout flow is rebuilt only when the activity changes or its slot is
                    // still empty, so recompositions keep collecting the same flow.
                    if (activityChanged || layoutFlow == empty) {
                        LayoutTracker.INSTANCE.getClass();
                        LayoutBackend backend = (LayoutBackend)LayoutBackends.primaryBackend.getValue();
                        // A missing primary backend is replaced by a single shared fallback
                        // instance, created once. The null test is repeated after taking the lock,
                        // so two threads that both saw null build only one instance.
                        if (backend == null) {
                            final FallbackBackend current = FallbackBackend.instance;
                            if (FallbackBackend.instance == null) {
                                final ReentrantLock lock = FallbackBackend.LOCK;
                                lock.lock();
                                try {
                                    if (FallbackBackend.instance == null) {
                                        LegacyCompat compat;
                                        try {
                                            final ApiVersion version = CompatVersions.current();
                                            if (version != null) {
                                                final ApiVersion required = ApiVersion.REQUIRED;
                                                required.getClass();
                                                final Object currentValue = version.numeric.getValue();
                                                currentValue.getClass();
                                                final BigInteger integer = (BigInteger)currentValue;
                                                final Object requiredValue = required.numeric.getValue();
                                                requiredValue.getClass();
                                                // The compat layer is tried only when the current
                                                // API version is at least the required one. It is
                                                // then kept only if isValid reports true. An unknown
                                                // version or a lower one leaves it null.
                                                if (integer.compareTo((BigInteger)requiredValue) >= 0) {
                                                    compat = new LegacyCompat(mainActivity);
                                                    if (!compat.isValid()) {
                                                        compat = null;
                                                    }
                                                }
                                                else {
                                                    compat = null;
                                                }
                                            }
                                            else {
                                                compat = null;
                                            }
                                        }
                                        catch (Throwable e) {
                                            compat = null;
                                        }
                                        FallbackBackend.instance = new FallbackBackend(compat);
                                    }
                                }
                                finally {
                                    lock.unlock();
                                }
                            }
                            backend = FallbackBackend.instance;
                            backend.getClass();
                        }
                        final Object shared = LayoutInfoTracker.shared;
                        final MetricsCalculator calculator = new MetricsCalculator();
                        final TaggedSupplier supplier = new TaggedSupplier((byte)14);
                        RuntimeCheck.ensure();
                        // The tracker combines the metrics calculator, the chosen backend and the
                        // supplier.
                        final LayoutInfoTracker tracker = new LayoutInfoTracker(calculator, backend, supplier);
                        LayoutBackends.decorator.getClass();
                        // The block producing layout values is bound to both the tracker and the
                        // activity.
                        final TaggedBlock block = new TaggedBlock(tracker, mainActivity, null, (byte)19);
                        final kotlin.coroutines.EmptyCoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                        final kotlinx.coroutines.channels.BufferOverflow overflowPolicy = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
                        // The empty context means the channel flow adds no context elements of its
                        // own, and BufferOverflow.SUSPEND makes a full buffer suspend the sender
                        // rather than drop values.
                        final ChannelFlowBuilder builder = new ChannelFlowBuilder(block, emptyContext, -2, overflowPolicy);
                        final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        // The channel flow is moved onto the main dispatcher, and the mapped flow is what
                        // gets remembered.
                        final kotlinx.coroutines.flow.Flow flow = kotlinx.coroutines.flow.FlowKt.flowOn(builder, kotlinx.coroutines.Dispatchers.getMain());
                        layoutFlow = new MappedFlow(flow, (byte)13);
                        composer.updateRememberedValue(layoutFlow);
                    }
                    // Until the flow emits, the collected value is null, so NavigationHost first
                    // receives a null layout.
                    final LayoutInfo layoutInfo = (LayoutInfo)FlowStates.collectAsState((kotlinx.coroutines.flow.Flow)layoutFlow, null, composer).getValue();
                    final boolean activityChanged2 = composer.changedInstance(mainActivity);
                    Object callbackValue = composer.rememberedValue();
                    // The activity callback is rebuilt only when the activity instance changes.
                    if (activityChanged2 || callbackValue == empty) {
                        callbackValue = new ActivityCallback(mainActivity, (byte)13);
                        composer.updateRememberedValue(callbackValue);
                    }
                    final Function1 activityCallback = (Function1)callbackValue;
                    final Scope xmlOwner = CurrentScope.get(composer);
                    final boolean xmlChanged = composer.changed(null) | composer.changed(xmlOwner);
                    final Object xmlValue = composer.rememberedValue();
                    // XML picker: the same remember steps, with the backup ExporterContract in place of
                    // MusicFileLoader.
                    final ExporterContract xmlFileModel = (ExporterContract)(xmlChanged || xmlValue == empty ? ScopeLauncher.launch(ExporterContract.class, xmlOwner, null, null, composer) : xmlValue);
                    final Scope modelOwner3 = CurrentScope.get(composer);
                    final boolean modelChanged3 = composer.changed(null) | composer.changed(modelOwner3);
                    final Object modelValue3 = composer.rememberedValue();
                    final CoroutineScope appModel3 = (CoroutineScope)(modelChanged3 || modelValue3 == empty ? ScopeLauncher.launch(CoroutineScope.class, modelOwner3, null, null, composer) : modelValue3);
                    final ContentResolver contentResolver3 = ((Context)composer.consume(contextKey)).getApplicationContext().getContentResolver();
                    // This fetcher is constructed with the type "text/xml", while the binary
                    // picker's fetcher further down is constructed with
                    // "application/octet-stream".
                    final DocumentFetcher xmlFetcher = new DocumentFetcher("text/xml");
                    final boolean handlerChanged3 = composer.changedInstance(appModel3) | composer.changedInstance(xmlFileModel) | composer.changedInstance(contentResolver3);
                    Object handler3 = composer.rememberedValue();
                    if (handlerChanged3 || handler3 == empty) {
                        handler3 = new ResolverFactory2(appModel3, xmlFileModel, contentResolver3, (byte)1);
                        composer.updateRememberedValue(handler3);
                    }
                    final ResultLauncher launcher3 = ResultFactory.create(xmlFetcher, (Function1)handler3, composer);
                    // The action is also keyed on the file model, because ResultWrapper2 holds the
                    // model as well as the launcher.
                    final boolean launcherChanged3 = composer.changedInstance(launcher3) | composer.changedInstance(xmlFileModel);
                    Object action3 = composer.rememberedValue();
                    if (launcherChanged3 || action3 == empty) {
                        action3 = new ResultWrapper2(launcher3, xmlFileModel, (byte)1);
                        composer.updateRememberedValue(action3);
                    }
                    final Action xmlDocumentAction = (Action)action3;
                    final Scope xmlOwner2 = CurrentScope.get(composer);
                    final boolean xmlChanged2 = composer.changed(null) | composer.changed(xmlOwner2);
                    final Object xmlValue2 = composer.rememberedValue();
                    final ExporterContract xmlFileModel2 = (ExporterContract)(xmlChanged2 || xmlValue2 == empty ? ScopeLauncher.launch(ExporterContract.class, xmlOwner2, null, null, composer) : xmlValue2);
                    final Scope modelOwner4 = CurrentScope.get(composer);
                    final boolean modelChanged4 = composer.changed(null) | composer.changed(modelOwner4);
                    final Object modelValue4 = composer.rememberedValue();
                    final CoroutineScope appModel4 = (CoroutineScope)(modelChanged4 || modelValue4 == empty ? ScopeLauncher.launch(CoroutineScope.class, modelOwner4, null, null, composer) : modelValue4);
                    final ContentResolver contentResolver4 = ((Context)composer.consume(contextKey)).getApplicationContext().getContentResolver();
                    final Fetcher fetcher3 = new Fetcher((byte)0);
                    final boolean handlerChanged4 = composer.changedInstance(appModel4) | composer.changedInstance(xmlFileModel2) | composer.changedInstance(contentResolver4);
                    Object handler4 = composer.rememberedValue();
                    if (handlerChanged4 || handler4 == empty) {
                        handler4 = new ResolverFactory2(appModel4, xmlFileModel2, contentResolver4, (byte)0);
                        composer.updateRememberedValue(handler4);
                    }
                    final ResultLauncher launcher4 = ResultFactory.create(fetcher3, (Function1)handler4, composer);
                    final boolean launcherChanged4 = composer.changedInstance(launcher4) | composer.changedInstance(xmlFileModel2);
                    Object action4 = composer.rememberedValue();
                    if (launcherChanged4 || action4 == empty) {
                        action4 = new ResultWrapper2(launcher4, xmlFileModel2, (byte)0);
                        composer.updateRememberedValue(action4);
                    }
                    final Action xmlAction = (Action)action4;
                    final Scope exporterOwner = CurrentScope.get(composer);
                    final boolean exporterChanged = composer.changed(null) | composer.changed(exporterOwner);
                    final Object exporterValue = composer.rememberedValue();
                    // The exporter pickers repeat the pattern with PlaylistExporter as the model
                    // and MediaUriLoader as the handler. Their actions are ResultWrapper3, keyed
                    // on both launcher and exporter.
                    final PlaylistExporter playlistExporter = (PlaylistExporter)(exporterChanged || exporterValue == empty ? ScopeLauncher.launch(PlaylistExporter.class, exporterOwner, null, null, composer) : exporterValue);
                    final Scope modelOwner5 = CurrentScope.get(composer);
                    final boolean modelChanged5 = composer.changed(null) | composer.changed(modelOwner5);
                    final Object modelValue5 = composer.rememberedValue();
                    final CoroutineScope appModel5 = (CoroutineScope)(modelChanged5 || modelValue5 == empty ? ScopeLauncher.launch(CoroutineScope.class, modelOwner5, null, null, composer) : modelValue5);
                    final ContentResolver contentResolver5 = ((Context)composer.consume(contextKey)).getApplicationContext().getContentResolver();
                    final DocumentFetcher binaryFetcher = new DocumentFetcher("application/octet-stream");
                    final boolean handlerChanged5 = composer.changedInstance(appModel5) | composer.changedInstance(playlistExporter) | composer.changedInstance(contentResolver5);
                    Object handler5 = composer.rememberedValue();
                    if (handlerChanged5 || handler5 == empty) {
                        handler5 = new MediaUriLoader(appModel5, playlistExporter, contentResolver5, (byte)0);
                        composer.updateRememberedValue(handler5);
                    }
                    final ResultLauncher launcher5 = ResultFactory.create(binaryFetcher, (Function1)handler5, composer);
                    final boolean launcherChanged5 = composer.changedInstance(launcher5) | composer.changedInstance(playlistExporter);
                    Object action5 = composer.rememberedValue();
                    if (launcherChanged5 || action5 == empty) {
                        action5 = new ResultWrapper3(launcher5, playlistExporter, (byte)0);
                        composer.updateRememberedValue(action5);
                    }
                    final Action binaryDocumentAction = (Action)action5;
                    final Scope exporterOwner2 = CurrentScope.get(composer);
                    final boolean exporterChanged2 = composer.changed(null) | composer.changed(exporterOwner2);
                    final Object exporterValue2 = composer.rememberedValue();
                    final PlaylistExporter playlistExporter2 = (PlaylistExporter)(exporterChanged2 || exporterValue2 == empty ? ScopeLauncher.launch(PlaylistExporter.class, exporterOwner2, null, null, composer) : exporterValue2);
                    final Scope modelOwner6 = CurrentScope.get(composer);
                    final boolean modelChanged6 = composer.changed(null) | composer.changed(modelOwner6);
                    final Object modelValue6 = composer.rememberedValue();
                    final CoroutineScope appModel6 = (CoroutineScope)(modelChanged6 || modelValue6 == empty ? ScopeLauncher.launch(CoroutineScope.class, modelOwner6, null, null, composer) : modelValue6);
                    final ContentResolver contentResolver6 = ((Context)composer.consume(contextKey)).getApplicationContext().getContentResolver();
                    final Fetcher fetcher4 = new Fetcher((byte)0);
                    final boolean handlerChanged6 = composer.changedInstance(appModel6) | composer.changedInstance(playlistExporter2) | composer.changedInstance(contentResolver6);
                    Object handler6 = composer.rememberedValue();
                    if (handlerChanged6 || handler6 == empty) {
                        handler6 = new MediaUriLoader(appModel6, playlistExporter2, contentResolver6, (byte)1);
                        composer.updateRememberedValue(handler6);
                    }
                    final ResultLauncher launcher6 = ResultFactory.create(fetcher4, (Function1)handler6, composer);
                    final boolean launcherChanged6 = composer.changedInstance(launcher6) | composer.changedInstance(playlistExporter2);
                    Object action6 = composer.rememberedValue();
                    if (launcherChanged6 || action6 == empty) {
                        action6 = new ResultWrapper3(launcher6, playlistExporter2, (byte)1);
                        composer.updateRememberedValue(action6);
                    }
                    final Action playlistAction = (Action)action6;
                    final Scope exporterOwner3 = CurrentScope.get(composer);
                    final boolean exporterChanged3 = composer.changed(null) | composer.changed(exporterOwner3);
                    final Object exporterValue3 = composer.rememberedValue();
                    final PlaylistExporter playlistExporter3 = (PlaylistExporter)(exporterChanged3 || exporterValue3 == empty ? ScopeLauncher.launch(PlaylistExporter.class, exporterOwner3, null, null, composer) : exporterValue3);
                    final Scope modelOwner7 = CurrentScope.get(composer);
                    final boolean modelChanged7 = composer.changed(null) | composer.changed(modelOwner7);
                    final Object modelValue7 = composer.rememberedValue();
                    final CoroutineScope appModel7 = (CoroutineScope)(modelChanged7 || modelValue7 == empty ? ScopeLauncher.launch(CoroutineScope.class, modelOwner7, null, null, composer) : modelValue7);
                    final Context context = (Context)composer.consume(contextKey);
                    // The task uses the plain Context rather than its resolver. It is rebuilt when
                    // the scope, the context or the exporter changes.
                    final boolean taskChanged = composer.changedInstance(appModel7) | composer.changedInstance(context) | composer.changedInstance(playlistExporter3);
                    Object task = composer.rememberedValue();
                    if (taskChanged || task == empty) {
                        task = new ContextTask(appModel7, context, playlistExporter3, (byte)8);
                        composer.updateRememberedValue(task);
                    }
                    final Action contextAction = (Action)task;
                    // The section (the last launch shortcut's) is read at every execution of this body.
                    final Section section = (Section)mainActivity.mediaSource.getValue();
                    final boolean activityChanged3 = composer.changedInstance(mainActivity);
                    Object activityAction = composer.rememberedValue();
                    if (activityChanged3 || activityAction == empty) {
                        // The activity action is rebuilt only when the activity instance changes,
                        // like the callback above.
                        activityAction = new ActivityAction(mainActivity, (byte)23);
                        composer.updateRememberedValue(activityAction);
                    }
                    NavigationScreens.NavigationHost((kotlin.jvm.functions.Function0)loadAction, (kotlin.jvm.functions.Function0)loadAlternateAction, screenConfig, layoutInfo, activityCallback, (kotlin.jvm.functions.Function0)xmlDocumentAction, (kotlin.jvm.functions.Function0)xmlAction, (kotlin.jvm.functions.Function0)binaryDocumentAction, (kotlin.jvm.functions.Function0)playlistAction, (kotlin.jvm.functions.Function0)contextAction, section, (kotlin.jvm.functions.Function0)activityAction, composer, 384);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Tags 15, 12 and 11 draw their target's content with a cached DrawingHelper.BASE,
                // or skip the group, using the same flag test as tag 26.
                final Entry entry = (Entry)this.target;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    DrawingHelper.draw(entry.content, Cache.of(DrawingHelper.BASE), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Tag 14 asks the calculator for the delay before a retry and clamps it so it is
                // never negative. For example, a computed −5 becomes 0 and 250 stays 250.
                final DelayCalculator delayCalculator = (DelayCalculator)this.target;
                final RetryState retryState = (RetryState)o;
                final Integer integer = (Integer)o2;
                integer.getClass();
                retryState.getClass();
                return Math.max(((Number)delayCalculator.invoke(retryState, integer)).longValue(), 0L);
            }
            case 13: {
                // The only branch that does not cast its target. The target goes straight to
                // ContentRegistry.DEFAULT along with the composer.
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ContentRegistry.DEFAULT.invoke(this.target, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final Painter2 painter2 = (Painter2)this.target;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    DrawingHelper.draw(painter2.content, Cache.of(DrawingHelper.BASE), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final Painter painter = (Painter)this.target;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    DrawingHelper.draw(painter.content, Cache.of(DrawingHelper.BASE), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Tag 10 stores a float in the dispatcher after calling the scope's lock,
                // mirroring tag 24.
                final Dispatcher dispatcher = (Dispatcher)this.target;
                final Scope3 scope3 = (Scope3)o;
                final float value4 = (float)o2;
                scope3.lock();
                dispatcher.value = value4;
                return Unit.INSTANCE;
            }
            case 9: {
                final Presenter presenter = (Presenter)this.target;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                presenter.present(composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 8: {
                final TextMenuItem textMenuItem = (TextMenuItem)this.target;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // Reading the label is wrapped in a replace group that is opened and closed at
                // once. The label string itself is the result.
                composer.startReplaceGroup(666084174);
                final String label = textMenuItem.label;
                composer.end(false);
                return label;
            }
            case 7: {
                // Tag 7 processes one value handed over with an int. The int is only checked for
                // null.
                final MeasureTarget measureTarget = (MeasureTarget)this.target;
                ((Integer)o).getClass();
                // The checks are independent, not exclusive. A value that is both a Listener and
                // Disposable is registered and then disposed within the same call.
                if (o2 instanceof Listener) {
                    final Listener listener = (Listener)o2;
                    ObjectSet objectSet = measureTarget.set;
                    // The listener set is created only when the first listener arrives.
                    if (objectSet == null) {
                        final ObjectSet empty = EmptySet.empty;
                        objectSet = new ObjectSet();
                        measureTarget.set = objectSet;
                    }
                    objectSet.add(listener);
                    measureTarget.registry.register(listener);
                }
                if (o2 instanceof Releasable) {
                    measureTarget.unregister((Releasable)o2);
                }
                if (o2 instanceof Disposable) {
                    ((Disposable)o2).dispose();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Tag 6 folds one element into an accumulated Session. The composer comes from
                // target, not from the arguments.
                final Composer composer = (Composer)this.target;
                final Session session = (Session)o;
                Session observed = (SessionElement)o2;
                // A Wrapper is not added as-is. Its factory is invoked with an empty Session, the
                // composer and 0, and the produced Session is passed through ValueComparer.wrap
                // before combining.
                if (observed instanceof Wrapper) {
                    final kotlin.jvm.functions.Function3 factory = ((Wrapper)observed).content;
                    Preconditions.checkLambda(3, factory);
                    observed = ValueComparer.wrap(composer, (Session)factory.invoke(Session.EMPTY, composer, 0));
                }
                return session.combine(observed);
            }
            case 5: {
                final Renderer2 renderer2 = (Renderer2)this.target;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                renderer2.render(composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 4: {
                final Session session = (Session)this.target;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                SessionUtil.apply(session, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Tag 3 compares two RectF values after converting each to a FloatRect.
                final ErrorHelper errorHelper = (ErrorHelper)this.target;
                final FloatRect floatRect = ContextRunner.toFloatRect((RectF)o);
                final FloatRect floatRect2 = ContextRunner.toFloatRect((RectF)o2);
                // Kind 18 tests whether the two rectangles overlap. Every other kind tests whether
                // the first rectangle's center lies inside the second.
                switch (errorHelper.kind) {
                    case 18: {
                        return floatRect.intersects(floatRect2);
                    }
                    default: {
                        return floatRect2.contains(floatRect.center());
                    }
                }
            }
            case 2: {
                // Tag 2 runs the composable read from the state's current value inside a context
                // built from an empty modifier and a remembered dispatcher.
                final StateValue stateValue = (LazyState)this.target;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    final Session modifier = Session.EMPTY;
                    Object rememberedValue = composer.rememberedValue();
                    // The dispatcher is created only when its slot is empty. No input is checked,
                    // so it is kept for the whole life of this composition group.
                    if (rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new ActionDispatcher((byte)13);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposableRunner.run(ContextFactory.create(modifier, (Function1)rememberedValue), (Function2)stateValue.getValue(), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Tag 1 launches an animation task from the first float toward the second in the
                // controller's scope.
                final AnimationController animationController = (AnimationController)this.target;
                final float floatValue = (float)o;
                final float floatValue2 = (float)o2;
                ContextRunner.launch(animationController.getScope(), null, null, new AnimationTask(animationController, floatValue, floatValue2, null), 3);
                // TRUE is returned as soon as the task is launched, without waiting for the
                // animation.
                return Boolean.TRUE;
            }
            case 0: {
                // Tag 0 runs the emitter as a composable body with changed flags 0, or skips its
                // group, using the same flag test as the other body wrappers.
                final Emitter emitter6 = (Emitter)this.target;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    emitter6.emit(composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

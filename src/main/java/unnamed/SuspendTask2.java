/*
 * Packs twenty-four small coroutine bodies into one class, chosen by switchId: clearing the
 * playback queue on an id match, scaling artwork, reading asset bytes, saving settings and the
 * queue file, running a blocking action under cancellation, scanning a document tree for music
 * files, naming a document, writing a shared playlist file, and launching session jobs. invoke
 * builds a fresh instance through create and runs invokeSuspend on it with Unit. create keeps the
 * same switchId and either carries the captured subject forward or stores the invoke argument as
 * the new subject. extra and subject are read only inside invokeSuspend, and any throwable leaving
 * a body passes through rethrowUnchecked unchanged.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

/**
 * Passes 2 to the superclass, matching the two parameters that invoke takes.
 */
public final class SuspendTask2 extends SuspendLambda implements SuspendFunction {
    /**
     * Picks the body in invoke, create and invokeSuspend alike, so one value must mean the same
     * case in all three switches. Any value above 22 falls to the default branches, and create
     * rebuilds that case with id 23.
     */
    public final byte switchId;
    /**
     * Holds the value each case captured when it was built, such as a Bitmap, an enum, a Set or a
     * Session. Its type depends on switchId, and every cast of it has to match the one made in
     * create.
     */
    public final Object extra;
    /**
     * Either a second captured value, carried forward by create, or the argument invoke received,
     * stored by create. The cases that store the invoke argument leave it unset until create
     * assigns it.
     */
    public Object subject;

    /**
     * Used for the cases that capture two values. create passes the old subject back in here, and
     * the invoke argument is ignored.
     */
    public SuspendTask2(Object subject, Object extra, Holder2 completion, byte switchId) {
        super(2, completion);
        this.switchId = switchId;
        this.subject = subject;
        this.extra = extra;
    }

    /**
     * Used for the cases whose receiver arrives through invoke. subject stays null here, and
     * create sets it straight after construction.
     */
    public SuspendTask2(Object extra, Holder2 completion, byte switchId) {
        super(2, completion);
        this.switchId = switchId;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        switch(switchId) {
            case 0: {
                // The String cast must match what case 0 of invokeSuspend reads from subject,
                // because create stores this argument unchanged.
                SuspendTask2 scope = (SuspendTask2) create((Holder2)p2, (String)p1);
                scope.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((SuspendTask2) create((Holder2)p2, (CoroutineScope)p1)).invokeSuspend(unit);
            case 2:
                return ((SuspendTask2) create((Holder2)p2, (CoroutineScope)p1)).invokeSuspend(unit);
            case 3:
                return ((SuspendTask2) create((Holder2)p2, (CoroutineScope)p1)).invokeSuspend(unit);
            case 4:
                return ((SuspendTask2) create((Holder2)p2, (CoroutineScope)p1)).invokeSuspend(unit);
            case 5: {
                SuspendTask2 scope = (SuspendTask2) create((Holder2)p2, (String)p1);
                scope.invokeSuspend(unit);
                return unit;
            }
            case 6:
                return ((SuspendTask2) create((Holder2)p2, (CoroutineScope)p1)).invokeSuspend(unit);
            case 7:
                // A StateToken is passed here so that case 7 can test whether it is a
                // CountedToken.
                return ((SuspendTask2) create((Holder2)p2, (StateToken)p1)).invokeSuspend(unit);
            case 8: {
                SuspendTask2 scope = (SuspendTask2) create((Holder2)p2, (SettingsEditor)p1);
                scope.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                SuspendTask2 scope = (SuspendTask2) create((Holder2)p2, (SettingsEditor)p1);
                scope.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                SuspendTask2 scope = (SuspendTask2) create((Holder2)p2, (SettingsEditor)p1);
                scope.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                SuspendTask2 scope = (SuspendTask2) create((Holder2)p2, (CoroutineScope)p1);
                scope.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                SuspendTask2 scope = (SuspendTask2) create((Holder2)p2, (CoroutineScope)p1);
                scope.invokeSuspend(unit);
                return unit;
            }
            case 13: {
                SuspendTask2 scope = (SuspendTask2) create((Holder2)p2, (SettingsEditor)p1);
                scope.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                SuspendTask2 scope = (SuspendTask2) create((Holder2)p2, (CoroutineScope)p1);
                scope.invokeSuspend(unit);
                return unit;
            }
            case 15: {
                SuspendTask2 scope = (SuspendTask2) create((Holder2)p2, (CoroutineScope)p1);
                scope.invokeSuspend(unit);
                return unit;
            }
            case 16:
                return ((SuspendTask2) create((Holder2)p2, (CoroutineScope)p1)).invokeSuspend(unit);
            case 17:
                return ((SuspendTask2) create((Holder2)p2, (CoroutineScope)p1)).invokeSuspend(unit);
            case 18: {
                SuspendTask2 scope = (SuspendTask2) create((Holder2)p2, (CoroutineScope)p1);
                scope.invokeSuspend(unit);
                return unit;
            }
            case 19:
                return ((SuspendTask2) create((Holder2)p2, (CoroutineScope)p1)).invokeSuspend(unit);
            case 20: {
                SuspendTask2 scope = (SuspendTask2) create((Holder2)p2, (CoroutineScope)p1);
                scope.invokeSuspend(unit);
                return unit;
            }
            case 21: {
                SuspendTask2 scope = (SuspendTask2) create((Holder2)p2, (CoroutineScope)p1);
                scope.invokeSuspend(unit);
                return unit;
            }
            case 22:
                return ((SuspendTask2) create((Holder2)p2, (SettingsEditor)p1)).invokeSuspend(unit);
            // Any switchId not listed runs the session-launching body. create rebuilds it with id
            // 23, and that id also lands here.
            default: return ((SuspendTask2) create((Holder2)p2, (CoroutineScope)p1)).invokeSuspend(unit);
        }
    }

    @Override
    public final Holder2 create(Holder2 completion, Object value) {
        byte switchId = this.switchId;
        Object extra = this.extra;
        SuspendTask2 create;
        switch(switchId) {
            case 0:
                create = new SuspendTask2((PlaybackController2) extra, completion, (byte)0);
                create.subject = value;
                return create;
            case 1:
                return new SuspendTask2((String) this.subject, (Bitmap) extra, completion, (byte)1);
            case 2:
                return new SuspendTask2((LoadSource) this.subject, (String) extra, completion, (byte)2);
            case 3:
                return new SuspendTask2((AssetImageSource) this.subject, (PackageRef) extra, completion, (byte)3);
            case 4:
                return new SuspendTask2((AssetImageSource) this.subject, (String) extra, completion, (byte)4);
            case 5:
                create = new SuspendTask2((MultiKindHolder) extra, completion, (byte)5);
                create.subject = value;
                return create;
            case 6:
                create = new SuspendTask2((RestartableTask) extra, completion, (byte)6);
                create.subject = value;
                return create;
            case 7:
                create = new SuspendTask2((CountedToken) extra, completion, (byte)7);
                create.subject = value;
                return create;
            case 8:
                create = new SuspendTask2((SortOrder) extra, completion, (byte)8);
                create.subject = value;
                return create;
            case 9:
                create = new SuspendTask2((LayoutMode) extra, completion, (byte)9);
                create.subject = value;
                return create;
            case 10:
                create = new SuspendTask2((ThemeMode) extra, completion, (byte)10);
                create.subject = value;
                return create;
            case 11:
                return new SuspendTask2((PlaybackQueueFile) this.subject, (PageSelection) extra, completion, (byte)11);
            case 12:
                create = new SuspendTask2((BlockingAction) extra, completion, (byte)12);
                create.subject = value;
                return create;
            case 13:
                create = new SuspendTask2((Function1) extra, completion, (byte)13);
                create.subject = value;
                return create;
            case 14:
                create = new SuspendTask2((LifecycleScopeImpl) extra, completion, (byte)14);
                create.subject = value;
                return create;
            case 15:
                return new SuspendTask2((ArrayList) this.subject, (MediaCollection) extra, completion, (byte)15);
            case 16:
                create = new SuspendTask2((DocumentTrack) extra, completion, (byte)16);
                create.subject = value;
                return create;
            case 17:
                create = new SuspendTask2((TreeScanner) extra, completion, (byte)17);
                create.subject = value;
                return create;
            case 18:
                return new SuspendTask2((Context) this.subject, (Intent) extra, completion, (byte)18);
            case 19:
                return new SuspendTask2((Context) this.subject, (byte[]) extra, completion, (byte)19);
            case 20:
                return new SuspendTask2((List) this.subject, (ObservableValue) extra, completion, (byte)20);
            case 21:
                return new SuspendTask2((StateHolder2) this.subject, (LifecycleState) extra, completion, (byte)21);
            case 22:
                create = new SuspendTask2((Set) extra, completion, (byte)22);
                create.subject = value;
                return create;
            default:
                // Writes 23 explicitly, so the rebuilt task keeps routing to the default branch in
                // every switch.
                create = new SuspendTask2((Session) extra, completion, (byte)23);
                create.subject = value;
                return create;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every branch sits inside this try, so checked exceptions such as IOException or
        // InterruptedException leave through rethrowUnchecked without being wrapped.
        try {
            byte switchId = this.switchId;
            // n is reused per case, as the scale factor in case 1 and as a 0/1 flag for the
            // boolean results in cases 6, 7 and 22.
            int n = 0;
            // Stays null unless a case sets it, so case 2 yields null on any read failure.
            Object result2 = null;
            Unit unit = Unit.INSTANCE;
            Object extra = this.extra;
            switch(switchId) {
                case 0: {
                    String itemId = (String) this.subject;
                    // Each body starts by rethrowing a failure carried in result before it touches
                    // its captured values.
                    Checks.throwOnFailure(result);
                    PlaybackController2 playbackController = (PlaybackController2) extra;
                    // Reads the current queue snapshot from the controller's state value once. The
                    // scan below works on that list, not on later updates.
                    List receiver = ((PlayerState) playbackController.getQueue().state.getValue()).queue;
                    // Clears the queue when one of its items matches the given id
                    if (receiver == null || !receiver.isEmpty()) {
                        // The loop stops at the first item whose id starts with itemId, as
                        // CharUtils.startsWith decides with false as its last argument. If no item
                        // matches, the iterator runs out and the body returns without changing the
                        // queue.
                        Iterator iterator = receiver.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return unit;
                            }
                        } while (!CharUtils.startsWith(((QueueItem) iterator.next()).id, itemId, false));
                        // Replaces the whole queue with an empty list at index 0 rather than
                        // removing only the matching item.
                        playbackController.setQueue(EmptyList.INSTANCE, 0, false);
                    }
                    return unit;
                }
                case 1: {
                    Bitmap bitmap = (Bitmap) extra;
                    Checks.throwOnFailure(result);
                    // If ArtworkFilters.fetchedKey returns a value for the subject string, the
                    // image is forced to 480×480 regardless of its aspect ratio. Otherwise it is
                    // only ever enlarged, by a whole factor.
                    if (ArtworkFilters.fetchedKey((String) this.subject) != null) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, 480, 480, false);
                    } else {
                        // Scales small images up by a whole factor to reach at least 480 pixels
                        n = (int)Math.ceil(480.0 / Math.max(bitmap.getWidth(), bitmap.getHeight()));
                        if (n > 1) {
                            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * n, bitmap.getHeight() * n, false);
                        }
                    }
                    // Returns either the new scaled bitmap or the original object when no scaling
                    // was needed.
                    return bitmap;
                }
                case 2: {
                    Checks.throwOnFailure(result);
                    InputStream open;
                    try {
                        // Strips a leading "asset:" before opening, so "asset:x" and "x" name the
                        // same asset. If the open fails with IOException, the body returns null
                        // instead of throwing.
                        open = ((LoadSource) this.subject).assets.open(CharUtils.removePrefix((String) extra, "asset:"));
                    } catch (IOException unused) {
                        return result2;
                    }
                    byte[] bytes;
                    try {
                        bytes = UtilsKt.readAllBytes(open);
                    } catch (Throwable t) {
                        // closeFinally closes the stream while keeping t as the primary error. An
                        // IOException during reading then becomes a null result, and other
                        // throwables propagate.
                        Closeables.closeFinally(open, t);
                        if (t instanceof IOException) {
                            return result2;
                        }
                        throw t;
                    }
                    try {
                        // The bytes are kept only if close also succeeds. An IOException on close
                        // discards them and yields null.
                        open.close();
                        result2 = bytes;
                    } catch (IOException unused) {
                    }
                    return result2;
                }
                case 3: {
                    Checks.throwOnFailure(result);
                    // Unlike case 2, a failure to open or read propagates to the caller instead of
                    // turning into null.
                    InputStream open2 = ((AssetImageSource) this.subject).assets.open(CharUtils.removePrefix(((PackageRef) extra).location, "asset:"));
                    byte[] bytes;
                    try {
                        bytes = UtilsKt.readAllBytes(open2);
                    } catch (Throwable t2) {
                        Closeables.closeFinally(open2, t2);
                        throw t2;
                    }
                    open2.close();
                    // The stream is closed only after a successful read. A read failure closes it
                    // through closeFinally on the catch path.
                    return bytes;
                }
                case 4: {
                    Checks.throwOnFailure(result);
                    // Looks up extra under the "nsf/" asset folder. Nothing is stripped from the
                    // name.
                    InputStream open3 = ((AssetImageSource) this.subject).assets.open("nsf/" + (String) extra);
                    byte[] bytes;
                    try {
                        bytes = UtilsKt.readAllBytes(open3);
                    } catch (Throwable t3) {
                        Closeables.closeFinally(open3, t3);
                        throw t3;
                    }
                    open3.close();
                    return bytes;
                }
                case 5: {
                    String line = (String) this.subject;
                    Checks.throwOnFailure(result);
                    MultiKindHolder state = (MultiKindHolder) extra;
                    // Writes the line and then a newline as two separate appends, so the text ends
                    // up one entry per line.
                    TextWriters.append(state, line);
                    TextWriters.append(state, "\n");
                    return unit;
                }
                case 6: {
                    Checks.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.subject;
                    RestartableTask task = (RestartableTask) extra;
                    // Takes the previously stored job and empties the slot in one atomic step, so
                    // two callers cannot both receive the same previous job.
                    Job previous = (Job) ((AtomicReference) task.current).getAndSet(null);
                    AtomicReference current = (AtomicReference) task.current;
                    // The new job is given the previous job and the task, and the launch happens
                    // before the slot is updated.
                    Job launched = ContextRunner.launch(scope, null, null, new InitAction(previous, task, null, (byte)1), 3);
                    // Publishes the new task unless another one was stored first
                    while (true) {
                        // Returns true once the new job is stored in the empty slot. If the
                        // compareAndSet fails while the slot still reads null, the loop retries.
                        // If another job is already there, it returns false and leaves that job in
                        // place.
                        if (current.compareAndSet(null, launched)) {
                            n = 1;
                        } else if (current.get() == null) {
                            continue;
                        }
                        return n != 0;
                    }
                }
                case 7: {
                    StateToken token = (StateToken) this.subject;
                    Checks.throwOnFailure(result);
                    // Yields true only for a CountedToken whose count is at most that of the
                    // captured token. Any other StateToken yields false, and n stays 0.
                    if ((token instanceof CountedToken) && ((CountedToken)token).count <= ((CountedToken)extra).count) {
                        n = 1;
                    }
                    return n != 0;
                }
                case 8: {
                    SettingsEditor settingsEditor = (SettingsEditor) this.subject;
                    Checks.throwOnFailure(result);
                    PrefKey themeKey = SettingKeys.THEME_MODE;
                    // Saves the enum's name() string rather than its ordinal, so the stored value
                    // does not depend on declaration order.
                    settingsEditor.set(SettingKeys.SORT_ORDER, ((SortOrder)extra).name());
                    return unit;
                }
                case 9: {
                    SettingsEditor settingsEditor2 = (SettingsEditor) this.subject;
                    Checks.throwOnFailure(result);
                    PrefKey themeKey = SettingKeys.THEME_MODE;
                    // Saves the layout enum by name under its own key, as case 8 does.
                    settingsEditor2.set(SettingKeys.LAYOUT_MODE, ((LayoutMode)extra).name());
                    return unit;
                }
                case 10: {
                    SettingsEditor settingsEditor3 = (SettingsEditor) this.subject;
                    Checks.throwOnFailure(result);
                    PrefKey themeKey = SettingKeys.THEME_MODE;
                    // Saves the theme enum by name.
                    settingsEditor3.set(SettingKeys.THEME_MODE, ((ThemeMode)extra).name());
                    return unit;
                }
                case 11: {
                    Checks.throwOnFailure(result);
                    // Each item is one string, and the current index is written separately ahead
                    // of the items.
                    PlaybackQueueFile queueFile = (PlaybackQueueFile) this.subject;
                    PageSelection pageSelection = (PageSelection) extra;
                    File target = queueFile.file;
                    List items = pageSelection.items;
                    // Lines holding a line break cannot be stored one per line
                    if (!items.isEmpty()) {
                        for (String line : (List<String>) items) {
                            if (CharUtils.containsChar(line, '\n') || CharUtils.containsChar(line, '\r')) {
                                // Returns before creating any file, so the queue already on disk
                                // stays as it was.
                                return unit;
                            }
                        }
                    }
                    try {
                        File parentFile = target.getParentFile();
                        if (parentFile != null) {
                            // Creates any missing parent folders. The result of mkdirs is not
                            // checked, and a real failure shows up as an IOException from the
                            // stream below.
                            parentFile.mkdirs();
                        }
                        // Writes to a side file first, then moves it over the target
                        File file = new File(target.getPath() + ".new");
                        Charset forName = Charsets.UTF_8;
                        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), forName);
                        BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter, 8192);
                        try {
                            // Layout: a fixed header line, then the current index as decimal text,
                            // then one item per line, with every line ending in "\n".
                            bufferedWriter.write("RetroTunes queue 1");
                            bufferedWriter.write("\n");
                            bufferedWriter.write(String.valueOf(pageSelection.currentIndex));
                            bufferedWriter.write("\n");
                            for (String line : (List<String>) pageSelection.items) {
                                bufferedWriter.write(line);
                                bufferedWriter.write("\n");
                            }
                        } catch (Throwable t4) {
                            // Closes the writer while keeping the write error, then rethrows. An
                            // IOException from here is caught by the outer handler below.
                            Closeables.closeFinally(bufferedWriter, t4);
                            throw t4;
                        }
                        bufferedWriter.close();
                        // If the first rename fails, which can happen when the target already
                        // exists, the target is deleted and the rename is tried once more.
                        if (!file.renameTo(target)) {
                            target.delete();
                            if (!file.renameTo(target)) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(file.getName());
                                sb.append(" could not take ");
                                sb.append(target.getName());
                                sb.append("'s place");
                                // The IOException is caught just below, so a failed replacement is
                                // only logged.
                                throw new IOException(sb.toString());
                            }
                        }
                        return unit;
                    } catch (IOException t5) {
                        // Any IOException while saving is logged as a warning and the body still
                        // returns Unit, so callers cannot tell that the save failed.
                        Log.w("RetroTunes", "The queue could not be kept", t5);
                        return unit;
                    }
                }
                case 12: {
                    CoroutineScope scope = (CoroutineScope) this.subject;
                    Checks.throwOnFailure(result);
                    // Looks up this scope's Job so that cancelling it can reach the thread running
                    // the action.
                    Context2 context = Context2.of(scope.getCoroutineContext());
                    BlockingAction action = (BlockingAction) extra;
                    try {
                        // The action may throw InterruptedException without declaring it
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        ThreadInterruptState interruptState = new ThreadInterruptState();
                        // Registers interruptState to be told when the job completes or is
                        // cancelled. The handle is kept on the object itself.
                        interruptState.cancelHandle = ScopeLauncher.invokeOnCompletion(ScopeLauncher.jobOf(context), true, interruptState);
                        Unsafe unsafe;
                        long offset;
                        int current;
                        // Checks the state before running; any state other than 0, 2 or 3 is invalid
                        do {
                            unsafe = UnsafeAccess.UNSAFE;
                            offset = ThreadInterruptState.STATE_OFFSET;
                            current = unsafe.getIntVolatile(interruptState, offset);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    ThreadInterruptState.invalidState(current);
                                    throw null;
                                }
                                break;
                            }
                        } while (!unsafe.compareAndSwapInt(interruptState, offset, current, 0));
                        try {
                            // Runs the action on the current thread. The finally block calls
                            // clearInterrupt whether the action returns or throws.
                            action.run();
                        } finally {
                            interruptState.clearInterrupt();
                        }
                        return unit;
                    } catch (InterruptedException t6) {
                        // An interrupt that happens during the action is reported as cancellation
                        // of the caller, with the InterruptedException kept as the cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(t6);
                    }
                }
                case 13:
                    // Lets the captured function make its edits with the SettingsEditor it
                    // receives through invoke.
                    Checks.throwOnFailure(result);
                    ((Function1)extra).invoke((SettingsEditor)this.subject);
                    return unit;
                case 14: {
                    Checks.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.subject;
                    LifecycleScopeImpl lifecycleScope = (LifecycleScopeImpl) extra;
                    StateRegistry lifecycle = lifecycleScope.lifecycle;
                    // Compares enum order, so INITIALIZED and every state declared after it
                    // register the scope as an observer. Any earlier state cancels the scope's
                    // context with no cause.
                    if (lifecycle.currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        ScopeLauncher.cancel(scope.getCoroutineContext(), null);
                    }
                    return unit;
                }
                case 15: {
                    Checks.throwOnFailure(result);
                    ArrayList list = (ArrayList) this.subject;
                    MediaCollection collection = (MediaCollection) extra;
                    // An empty list yields Unit.
                    if (list.size() > 0) {
                        if (list.get(0) == null) {
                            ItemList itemList = UtilsKt.snapshot(collection).items;
                            new ArrayList<>(itemList.size());
                            if (itemList.size() <= 0) {
                                throw null;
                            }
                            itemList.get(0).getClass();
                            ErrorHelper.fail();
                        }
                        else {
                            ErrorHelper.fail();
                        }
                    }
                    else {
                        result2 = unit;
                    }
                    return result2;
                }
                case 16: {
                    Checks.throwOnFailure(result);
                    DocumentTrack track = (DocumentTrack) extra;
                    Object invokeSuspend;
                    try {
                        // Asks the resolver only for the "_display_name" column of this single
                        // document.
                        Cursor query = track.resolver.query(track.uri, new String[] { "_display_name" }, null, null, null);
                        // A null cursor or a cursor with no rows leaves the name null, which leads
                        // to the fallbacks below.
                        if (query == null) {
                            invokeSuspend = null;
                        }
                        else {
                            try {
                                if (query.moveToFirst()) {
                                    invokeSuspend = query.getString(0);
                                }
                                else {
                                    invokeSuspend = null;
                                }
                            } catch (Throwable t7) {
                                // Closes the cursor while keeping the error, and the catch just
                                // below turns it into a failure.
                                Closeables.closeFinally(query, t7);
                                throw t7;
                            }
                            query.close();
                        }
                    } catch (Throwable value) {
                        // Any throwable from the query becomes a Result.Failure, which the next
                        // line treats the same as a missing name.
                        invokeSuspend = ResultKt.createFailure(value);
                    }
                    String s = (String)((!(invokeSuspend instanceof Result.Failure)) ? invokeSuspend : null);
                    // Falls back to the last path segment, then to a fixed name
                    if (s == null) {
                        s = track.uri.getLastPathSegment();
                        if (s == null) {
                            s = "music";
                        }
                    }
                    return s;
                }
                case 17: {
                    Checks.throwOnFailure(result);
                    ArrayList<DocumentTrack> filesList = new ArrayList<>();
                    kotlin.collections.ArrayDeque transferQueue = new kotlin.collections.ArrayDeque();
                    TreeScanner scanner = (TreeScanner) extra;
                    // Every child lookup and every built file URI is relative to this tree URI.
                    // The tree's own document id is the first folder visited, at depth 0.
                    Uri rootUri = (Uri)scanner.treeUri;
                    String treeDocumentId = DocumentsContract.getTreeDocumentId(rootUri);
                    Integer rootDepth = new Integer(0);
                    transferQueue.addLast(new Pair(treeDocumentId, rootDepth));
                    // Walks the folder tree breadth first, at most eight levels below the root
                    while (!transferQueue.isEmpty()) {
                        // Each queue entry pairs a folder's document id with its depth below the
                        // root.
                        Pair diacriticEntry = (Pair)transferQueue.removeFirst();
                        String parentId = (String)diacriticEntry.getFirst();
                        int intValue = ((Number)diacriticEntry.getSecond()).intValue();
                        Uri buildChildDocumentsUriUsingTree = DocumentsContract.buildChildDocumentsUriUsingTree(rootUri, parentId);
                        Cursor cursor;
                        try {
                            // A query that throws or returns null skips that folder silently, and
                            // the scan goes on with the remaining folders.
                            cursor = ((ContentResolver)scanner.resolver).query(buildChildDocumentsUriUsingTree, TreeScanner.PROJECTION, null, null, null);
                            if (cursor == null) {
                                continue;
                            }
                        }
                        catch (Throwable t12) {
                            continue;
                        }
                        try {
                            while (cursor.moveToNext()) {
                                // Reads columns 0, 1 and 2 as document id, display name and MIME
                                // type. Rows missing an id or a name are skipped.
                                String documentId = cursor.getString(0);
                                if (documentId == null) {
                                    continue;
                                }
                                String displayName = cursor.getString(1);
                                if (displayName == null) {
                                    continue;
                                }
                                if (ObjectUtils.areEqual(cursor.getString(2), "vnd.android.document/directory")) {
                                    // A folder at depth d is queued at depth d + 1 only when d <
                                    // 8. Folders at depth 8 are still listed, but their subfolders
                                    // are not.
                                    if (intValue < 8) {
                                        Integer childDepth = new Integer(intValue + 1);
                                        transferQueue.addLast(new Pair(documentId, childDepth));
                                    }
                                }
                                else {
                                    Set musicExtensions = MusicFileLoader.SUPPORTED_EXTENSIONS;
                                    // The extension is the text after the last dot, lowercased
                                    // with Locale.ROOT, or "" when there is no dot. For example,
                                    // "Song.MP3" gives "mp3".
                                    String extension = CharUtils.substringAfterLast(displayName, '.', "").toLowerCase(Locale.ROOT);
                                    if (musicExtensions.contains(extension)) {
                                        // Each track keeps the resolver, its tree-based document
                                        // URI, the scanner's context, its display name and the id
                                        // of the folder it was found in.
                                        DocumentTrack obj = new DocumentTrack((ContentResolver)scanner.resolver, Objects.requireNonNull(DocumentsContract.buildDocumentUriUsingTree(rootUri, documentId)), (CoroutineContextHolder)scanner.context, displayName, parentId);
                                        filesList.add(obj);
                                    }
                                }
                            }
                        }
                        catch (Throwable t9) {
                            try {
                                // A failure while reading rows drops the rest of that folder but
                                // keeps the tracks already added. Errors from closing are ignored.
                                Closeables.closeFinally(cursor, t9);
                            }
                            catch (Throwable t11) {
                            }
                            continue;
                        }
                        try {
                            cursor.close();
                        }
                        catch (Throwable t10) {
                        }
                    }
                    // Returns tracks in breadth-first folder order, and within each folder in the
                    // order the cursor returned them.
                    return filesList;
                }
                case 18: {
                    Checks.throwOnFailure(result);
                    // Starts the activity with the Context held as subject, so the Intent must be
                    // launchable from that Context.
                    Intent intent = (Intent)extra;
                    ((Context)this.subject).startActivity(intent);
                    return unit;
                }
                case 19: {
                    Checks.throwOnFailure(result);
                    // The "shared" folder under the app cache directory is created if it is
                    // missing. The result of mkdirs is not checked before writing.
                    File file2 = new File(((Context)this.subject).getCacheDir(), "shared");
                    file2.mkdirs();
                    // A bare relative file name, which is then joined onto the shared folder
                    // below.
                    File file3 = new File("retrotunes-playlist.m3u8");
                    String path = file3.getPath();
                    char separatorChar = File.separatorChar;
                    // Length of the path's root part; a relative path has none
                    int length;
                    int firstSeparator = CharUtils.indexOf(path, separatorChar, 0, 4);
                    if (firstSeparator != 0) {
                        if (firstSeparator > 0 && path.charAt(firstSeparator - 1) == ':') {
                            length = firstSeparator + 1;
                        }
                        else if (firstSeparator == -1 && CharUtils.endsWith(path, ':')) {
                            length = path.length();
                        }
                        else {
                            length = 0;
                        }
                    }
                    else if (path.length() > 1 && path.charAt(1) == separatorChar) {
                        int hostEnd = CharUtils.indexOf(path, separatorChar, 2, 4);
                        if (hostEnd >= 0) {
                            int shareEnd = CharUtils.indexOf(path, separatorChar, hostEnd + 1, 4);
                            if (shareEnd >= 0) {
                                length = shareEnd + 1;
                            }
                            else {
                                length = path.length();
                            }
                        }
                        else {
                            length = 1;
                        }
                    }
                    else {
                        length = 1;
                    }
                    // A relative name is joined to the folder path, and a separator is added only
                    // when the folder path does not already end with one. A path with a root would
                    // be used unchanged.
                    if (length <= 0) {
                        String base = file2.toString();
                        if (base.length() == 0 || CharUtils.endsWith(base, separatorChar)) {
                            StringBuilder sb2 = new StringBuilder(base);
                            sb2.append(file3);
                            file3 = new File(sb2.toString());
                        }
                        else {
                            StringBuilder sb3 = new StringBuilder(base);
                            sb3.append(separatorChar);
                            sb3.append(file3);
                            file3 = new File(sb3.toString());
                        }
                    }
                    // Writes the captured bytes as the file's whole content, then returns the file
                    // so the caller can share it.
                    FileIO.writeBytes(file3, (byte[])extra);
                    return file3;
                }
                case 20: {
                    Checks.throwOnFailure(result);
                    ObservableValue flag = (ObservableValue)extra;
                    // Example: when the flag is true and the list holds 0 or 1 entries, the flag
                    // is set to false. With 2 or more entries, or a false flag, nothing changes.
                    if ((Boolean) flag.getValue() && ((List)this.subject).size() < 2) {
                        flag.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
                case 21: {
                    Checks.throwOnFailure(result);
                    StateHolder2 stateHolder2 = (StateHolder2) this.subject;
                    // Sets the new state first, so updateState acts on the value just assigned.
                    stateHolder2.state = (LifecycleState)extra;
                    stateHolder2.updateState();
                    return unit;
                }
                case 22: {
                    SettingsEditor settingsEditor4 = (SettingsEditor) this.subject;
                    Checks.throwOnFailure(result);
                    // Gathers the names of all keys currently stored, so the requested names can
                    // be matched as plain strings.
                    Iterable keys = (Iterable) settingsEditor4.asMap().keySet();
                    ArrayList<String> list3 = new ArrayList<>(Checks.collectionSizeOrDefault(keys, 10));
                    for (PrefKey key : (Iterable<PrefKey>) keys) {
                        list3.add(key.name);
                    }
                    Set set = (Set)extra;
                    // True when some requested key is missing, or when all keys are requested
                    if (set != KeySets.ALL) {
                        Iterable receiver4 = set;
                        // Example: requesting {"a", "b"} when only "a" is stored gives true,
                        // because "b" is missing. An empty requested set gives false.
                        if (!(receiver4 instanceof Collection) || !((Collection)receiver4).isEmpty()) {
                            Iterator iterator4 = receiver4.iterator();
                            while (iterator4.hasNext()) {
                                if (!list3.contains((String) iterator4.next())) {
                                    n = 1;
                                    break;
                                }
                            }
                        }
                    }
                    else {
                        n = 1;
                    }
                    return n != 0;
                }
                default: {
                    Checks.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.subject;
                    Session session = (Session)extra;
                    // Launches two session tasks on the same scope, mode 1 and then mode 2. Only
                    // the second Job is returned, so the caller cannot get a handle on the first.
                    ContextRunner.launch(coroutineScope, null, null, new SessionTask(session, null, (byte)1), 3);
                    return ContextRunner.launch(coroutineScope, null, null, new SessionTask(session, null, (byte)2), 3);
                }
            }
        }
        catch (Throwable invokeSuspend) {
            // Every throwable from the body, checked or not, leaves this method as the same object
            // with no wrapping.
            throw rethrowUnchecked(invokeSuspend);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

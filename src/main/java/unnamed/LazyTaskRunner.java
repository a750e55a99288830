/*
 * Packs fourteen no-argument actions into one Function0 whose invoke picks a branch by the kind
 * byte and casts the receiver to the type that branch expects. The branches set up content capture
 * for a view, clear a canvas state, stop a stream server, create database instances, test the
 * current thread's name, reconcile focus states, reset a command queue, shut down a database
 * holder, start playback, or set a holder's state. Any throwable from a branch is rethrown
 * unchecked, so callers see the original exception type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import androidx.compose.runtime.MutableState;

import com.prirelin.retrotunes.core.database.CatalogDatabase_Impl;
import com.prirelin.retrotunes.core.database.UserDatabase_Impl;

import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

public final class LazyTaskRunner extends FunctionRef implements Function0 {

    /**
     * Fixed per instance; values 0 to 12 have their own branch and any other value takes the
     * default branch, which expects a Holder receiver.
     */
    public final byte kind;

    public LazyTaskRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    View view = (View) this.receiver;
                    // Preparation runs only on API 30 and up, while the session lookup needs API
                    // 29; below 29, or when the view has no session, the result is null instead of
                    // a listener.
                    if (Build.VERSION.SDK_INT >= 30) {
                        CaptureSetup.prepare(view);
                    }

                    if (Build.VERSION.SDK_INT >= 29) {
                        ContentCaptureSession session = ContentCaptureCompat.getSession(view);
                        if (session == null) {
                            return null;
                        }
                        return new BrowserListener(session, view, (byte) 7);
                    } else {
                        return null;
                    }
                }
                case 1: {
                    MutableState state = ((ScriptContext) this.receiver).state;
                    RenderCanvas canvas = (RenderCanvas) state.getValue();
                    // A canvas marked done keeps its state; only a present, unfinished canvas is
                    // cleared.
                    if (canvas != null && !canvas.done) {
                        state.setValue(null);
                    }

                    return Unit.INSTANCE;
                }
                case 2:
                    ((TrackStreamServer) this.receiver).stop();
                    return Unit.INSTANCE;

                case 3:
                    // Each call builds a new database instance; nothing is cached here.
                    return new CatalogDatabase_Impl();

                case 4:
                    return new UserDatabase_Impl();

                case 5: {
                    String threadName = Thread.currentThread().getName();
                    // getClass() throws on a null name before the prefix test runs.
                    threadName.getClass();
                    // The false argument makes the prefix test case-sensitive, and the boolean
                    // comes back boxed as the Function0 result.
                    return CharUtils.startsWith(threadName, "Firebase Background Thread #", false);
                }
                case 6: {
                    String threadName = Thread.currentThread().getName();
                    threadName.getClass();
                    return CharUtils.startsWith(threadName, "Firebase Blocking Thread #", false);
                }
                case 7:
                    return ((ProviderOwner) this.receiver).getValue();

                case 8: {
                    // Reconciles focus: with no target every node in the current set goes
                    // Inactive; with an attached target its ancestors get new states and the rest
                    // go Inactive; an unattached target changes no node. All paths then clear both
                    // sets and the dirty flag.
                    final FocusState inactive = FocusState.Inactive;
                    FocusManager manager = (FocusManager) this.receiver;
                    ObjectSet lastFocusedItems = manager.previous;
                    ObjectSet currentFocusedItems = manager.focused;
                    FocusOwner owner = manager.owner;
                    FocusTargetNode target = owner.getFocusTarget();

                    if (target == null) {
                        // No focus target: every node still in the focused set becomes inactive.
                        Object[] elements = currentFocusedItems.elements;
                        long[] metadata = currentFocusedItems.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // Each metadata long packs one byte per slot for eight slots; a
                                // slot is visited when its byte is below 128, and its element sits
                                // at group * 8 + slot.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 for every group before the last and 7 for the last:
                                    // with lastGroup 2, groups 0 and 1 scan 8 slots and group 2
                                    // scans 7, after which the loop ends.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusNode) elements[(group << 3) + slot]).setFocusState(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (target.isAttached) {
                        // Only a target that was already in the previous focused set is refreshed.
                        if (lastFocusedItems.contains(target)) {
                            target.refresh();
                        }

                        FocusState targetState = target.getFocusState();
                        // Fails before the ancestor walk, which needs the target's node attached.
                        if (!target.node.isAttached) {
                            StateChecks.fail("visitAncestors called on an unattached node");
                        }

                        // Walk up through the ancestors; the nearest focus node takes the target's
                        // state, the ones above it become ActiveParent.
                        NodeRef node = target.node;
                        NodeChain chain = NodeLookup.requireChain(target);
                        int focusCount = 0;
                        while (chain != null) {
                            // Nodes of a chain are walked only when its child mask shares a bit
                            // with 0x1400; each node carrying 0x400 raises focusCount, so the
                            // first such node (the target, count 1) takes the target's state and
                            // higher ones (count 2 and up) become ActiveParent.
                            if ((((NodeRef) chain.next.value).childMask & 0x1400) != 0) {
                                for (; node != null; node = node.parent) {
                                    int kindMask = node.kindMask;
                                    if ((kindMask & 0x1400) != 0) {
                                        if ((kindMask & 0x400) != 0) {
                                            focusCount++;
                                        }
                                        if (node instanceof FocusNode && currentFocusedItems.contains(node)) {
                                            if (focusCount <= 1) {
                                                ((FocusNode) node).setFocusState(targetState);
                                            } else {
                                                ((FocusNode) node).setFocusState(FocusState.ActiveParent);
                                            }
                                            // Removing the node keeps the sweep below from setting
                                            // it back to Inactive.
                                            currentFocusedItems.remove(node);
                                        }
                                    }
                                }
                            }
                            // Climbing stops when there is no parent chain or the parent has no
                            // link; otherwise the walk restarts from that chain's tail node.
                            chain = chain.parent();
                            if (chain != null) {
                                NodeLink link = chain.next;
                                if (link != null) {
                                    node = (TailNode) link.tail;
                                    continue;
                                }
                            }
                            node = null;
                        }

                        // Nodes left in the focused set are no longer on the focus path.
                        Object[] elements = currentFocusedItems.elements;
                        long[] metadata = currentFocusedItems.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusNode) elements[(group << 3) + slot]).setFocusState(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }

                    // The owner is cleared when there is no target or the target ended up
                    // Inactive.
                    if (owner.getFocusTarget() == null || owner.target.getFocusState() == inactive) {
                        owner.clear();
                    }

                    // Both sets are emptied on every path so the next run starts fresh, and dirty
                    // is reset to show the work is done.
                    lastFocusedItems.clear();
                    currentFocusedItems.clear();
                    manager.dirty = false;
                    return Unit.INSTANCE;
                }
                case 9:
                    return FocusTargetNode.resolve(((FocusEventOwner) this.receiver).node);

                case 10: {
                    SessionOwner sessionOwner = (SessionOwner) this.receiver;
                    // The monitor is taken before the queue lock, and the lock is released in
                    // finally even if filling fails.
                    synchronized (sessionOwner.monitor) {
                        CommandQueue commandQueue = sessionOwner.session.commandQueue;
                        ReentrantLock lock = commandQueue.lock;
                        lock.lock();
                        try {
                            boolean[] flags = commandQueue.flags;
                            // Every flag is reset to false before started is set, both under the
                            // lock.
                            Arrays.fill(flags, 0, flags.length, false);
                            commandQueue.started = true;
                        } finally {
                            lock.unlock();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    DatabaseHolder holder = (DatabaseHolder) this.receiver;
                    CoroutineScope coroutineScope = holder.coroutineScope;
                    if (coroutineScope == null) {
                        // throwUninitialized throws, so the throw null after it is never reached.
                        ValueComparer.throwUninitialized("coroutineScope");
                        throw null;
                    }

                    // Shutdown order is cancel the scope, release the holder, then close the
                    // connection pool.
                    CoroutineScopes.cancel(coroutineScope, null);
                    holder.release();
                    ConnectionManager connectionManager = holder.connectionManager;
                    if (connectionManager == null) {
                        ValueComparer.throwUninitialized("connectionManager");
                        throw null;
                    }

                    connectionManager.pool.close();
                    return Unit.INSTANCE;
                }
                case 12:
                    ((PlaybackController2) this.receiver).start();
                    return Unit.INSTANCE;

                default:
                    ((Holder) this.receiver).state.setValue(null, Boolean.TRUE);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is passed on unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so this throws the original object without a checked
        // declaration.
        throw (T) thrown;
    }
}

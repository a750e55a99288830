/*
 * Runs one cleanup action, chosen by a kind byte, on a single untyped target captured at
 * construction. Each branch casts the target to the type its kind expects and then releases it.
 * The actions are: dispatching a pending launch, dismissing a dialog or popup window, finishing an
 * action mode, closing a lazily created scope, stopping a worker, dropping references, flushing a
 * writer, closing or shutting down a resource, resetting playback, or draining a cleanup. If the
 * kind does not match the target's type, run fails with a ClassCastException.
 */
package unnamed;

import android.view.ActionMode;

import com.prirelin.retrotunes.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class CleanupTask implements Task {
    /**
     * Values 0 to 10 each have their own case in run, and any other value falls through to the
     * default Cleanup branch.
     */
    public final byte kind;
    public final Object target;

    public CleanupTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        // Becomes 1 once an interrupt is seen while awaiting executor termination. This ensures
        // shutdownNow runs at most once and tells run to restore the thread's interrupt flag at
        // the end.
        int interrupted = 0;
        switch (kind) {
            case 0: {
                Launcher launcher = ((LauncherHolder) target).launcher;
                if (launcher != null) {
                    launcher.dispatcher.dispatch(launcher.request);
                } else {
                    Logger2.log("Launcher has not been initialized");
                }
                return;
            }
            case 1: {
                PopupDialog dialog = (PopupDialog) target;
                dialog.dismiss();
                dialog.controller.release();
                return;
            }
            case 2: {
                PopupView popup = (PopupView) target;
                popup.dispose();
                popup.setTag(R.id.view_tree_lifecycle_owner, null);
                // removeViewImmediate detaches the view synchronously instead of on a later layout
                // pass.
                popup.windowManager.removeViewImmediate(popup);
                return;
            }
            case 3: {
                ActionModeHolder holder = (ActionModeHolder) target;
                ActionModeState state = holder.state;

                SyncHandle callback = state.callback;
                if (callback != null) {
                    callback.cancel();
                }
                state.clear();
                ActionMode actionMode = holder.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                // The field is nulled after finishing, so a later run finds no action mode and
                // skips finish.
                holder.actionMode = null;
                return;
            }
            case 4: {
                // getValue creates the lazy value if it does not exist yet. A null result means
                // there is nothing to close.
                JobScopeHolder value = (JobScopeHolder) ((JobHolder) target).lazyValue.getValue();
                if (value == null) {
                    return;
                }
                value.close();
                return;
            }
            case 5: {
                Worker worker = (Worker) target;
                worker.stop();
                worker.pending = null;
                return;
            }
            case 6: {
                ((ListenerHolder) target).listener = null;
                return;
            }
            case 7: {
                Owner owner = (Owner) target;

                Registration registration = owner.registration;
                if (registration != null) {
                    registration.active = false;
                }
                owner.registration = null;
                return;
            }
            case 8: {
                BatchWriter writer = (BatchWriter) target;
                writer.closed = true;
                writer.pending = 0;
                writer.flush();
                return;
            }
            case 9: {
                Resource resource = (Resource) target;
                // AutoCloseable is checked before ExecutorService, so a target that is both is
                // only closed. The shared common pool is never shut down here.
                if (resource instanceof AutoCloseable) {
                    resource.close();
                } else if ((Object) resource instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) (Object) resource;
                    if (executorService != ForkJoinPool.commonPool()) {
                        // fast check, maybe the executor is already terminated
                        boolean terminated = executorService.isTerminated();
                        if (!terminated) {
                            executorService.shutdown();
                            // shutdown and wait until executor is terminated
                            while (!terminated) {
                                try {
                                    // Waits in day-long steps until termination. On the first
                                    // interrupt it escalates to shutdownNow and then keeps waiting
                                    // instead of giving up.
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (interrupted == 0) {
                                        executorService.shutdownNow();
                                        interrupted = 1;
                                    }
                                }
                            }
                            // set the interrupted flag again if our thread was interrupted
                            if (interrupted != 0) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else {
                    ErrorHelper.reportUnhandled();
                }
                return;
            }
            case 10: {
                ((PlaybackTarget) target).reset(null);
                return;
            }
            default: {
                Cleanup cleanup = (Cleanup) target;

                cleanup.drain();
                cleanup.sink.close();
            }
        }
    }
}

/*
 * Runs one step of installation id upkeep for its owner. Kinds 0 and 1 just call owner.refresh;
 * any other kind reads the persisted auth data, creates or refreshes it, writes the result back,
 * then updates the cached id and reports success or an error. Store reads and writes happen under
 * both the static InstallationsRunner.LOCK and a ProcessLock, while the change check and cached id
 * use the owner's own monitor.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;

public final class InstallationIdTask implements Runnable {
    public final byte kind;
    public final InstallationsRunner owner;

    public InstallationIdTask(InstallationsRunner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        byte kind = this.kind;
        InstallationsRunner owner = this.owner;
        switch (kind) {
            case 0:
                owner.refresh();
                return;
            case 1:
                owner.refresh();
                return;
            default: {
                Object lock = InstallationsRunner.LOCK;
                AuthTokenData existing;
                synchronized (lock) {
                    AppHandle app = owner.app;
                    app.ensureNotDeleted();
                    ProcessLock processLock = ProcessLock.acquire(app.context);
                    // The process lock is released in finally even when the read throws; if
                    // acquire returns null, the read goes ahead under the in-process lock alone.
                    try {
                        existing = owner.store.readPersisted();
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                AuthTokenData updated;
                try {
                    if (false) {
                        throw (NonEmptyMessageException) null;
                    }
                    int status = existing.status;
                    // Status 5 or 3 creates new auth data; any other status is refreshed only when
                    // the validator asks for it, and otherwise the task ends without writing or
                    // reporting.
                    if (status != 5 && status != 3) {
                        if (!owner.validator.needsRefresh(existing)) {
                            return;
                        }
                        updated = owner.refreshAuth(existing);
                    } else {
                        updated = owner.createAuth(existing);
                    }
                } catch (NonEmptyMessageException exception) {
                    // A failure here is reported, and the write and the notification are skipped.
                    owner.handleError(exception);
                    return;
                }
                synchronized (lock) {
                    AppHandle app = owner.app;
                    app.ensureNotDeleted();
                    ProcessLock processLock = ProcessLock.acquire(app.context);
                    try {
                        owner.store.write(updated);
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                synchronized (owner) {
                    boolean idChanged = false;
                    String updatedId = updated.id;
                    // The id counts as changed when the new status is 4 with a non-empty id that
                    // differs from the old one, or the id is the same but the old status was not
                    // 4: old status 3 with id x and new status 4 with id x gives true.
                    if (updated.status == 4 && !TextUtils.isEmpty(updatedId)) {
                        if (!TextUtils.equals(existing.id, updatedId)) {
                            idChanged = true;
                        } else {
                            idChanged = existing.status != 4;
                        }
                    }
                    if (idChanged) {
                        Iterator iterator = owner.listeners.iterator();
                        if (iterator.hasNext()) {
                            if (iterator.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                    }
                }
                if (updated.status == 4) {
                    String updatedId = updated.id;
                    synchronized (owner) {
                        owner.cachedId = updatedId;
                    }
                }
                int status = updated.status;
                // Status 5 reports a NonEmptyMessageException, 1 or 2 report an IOException asking
                // for a retry, and any other status hands the updated data to notifyResult.
                if (status == 5) {
                    owner.handleError(new NonEmptyMessageException());
                } else if (status != 2 && status != 1) {
                    owner.notifyResult(updated);
                } else {
                    owner.handleError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
            }
        }
    }
}

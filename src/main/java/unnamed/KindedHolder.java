package unnamed;

import android.content.Context;

/**
 * Two values under one kind: kind 22 is the media-session manager's context (first) and content
 * resolver (second); kind 17 a set of pointer changes (first) and the input they came from (second).
 */
public final class KindedHolder {
    public final byte kind;
    public Object first;
    public Object second;

    public KindedHolder(byte kind, boolean marker) {
        this.kind = kind;
    }

    public KindedHolder(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * A caller without a known pid (below 0) is checked by package name, else by pid and uid.
     */
    public final boolean hasPermission(CallerInfo user, String permission) {
        Context context = (Context) first;
        if (user.pid < 0) {
            return context.getPackageManager().checkPermission(permission, user.packageName) == 0;
        }
        return context.checkPermission(permission, user.pid, user.uid) == 0;
    }

    /** Collects the flow held first into context (its continuation: CollectContinuation); see ContinuationOwners. */
    public final Object collect(ActionContext context, kotlin.coroutines.Continuation<Object> continuation) {
        return ContinuationOwnersKt.collectHeld(this, context, continuation);
    }
}

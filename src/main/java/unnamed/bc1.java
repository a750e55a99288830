/*
 * Holds a fragment store and forwards lifecycle and menu calls to each fragment's child manager,
 * so each call recurses down the fragment tree. The dispatch methods that take a boolean recurse
 * only when it is true, and they always pass true downward. The other forwarding methods first
 * require currentState to be at least 1. The constructor sets currentState to -1.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class bc1 {
    public final InstanceFactory fragmentFactory;
    public final FragmentRegistry fragmentStore = new FragmentRegistry();
    public final AtomicInteger nextRequestCode;
    public final ArrayList pendingActions = new ArrayList();
    public final int currentState;
    public ArrayList retainedFragments;
    public final ArrayList actionQueue;
    public final HostCallback host = null;

    public bc1() {
        new ManagerCallback(this);
        nextRequestCode = new AtomicInteger();
        Collections.synchronizedMap(new HashMap());
        Collections.synchronizedMap(new HashMap());
        Collections.synchronizedMap(new HashMap());
        actionQueue = new ArrayList();
        new ManagerListener(this, (byte) 0);
        new ManagerListener(this, (byte) 1);
        new ManagerListener(this, (byte) 2);
        new ManagerListener(this, (byte) 3);
        currentState = -1;
        fragmentFactory = new InstanceFactory((byte) 24);
        new ManagerObserver(this, (byte) 1);
    }

    /**
     * Uses the Android log tag "FragmentManager".
     */
    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public static boolean isFragmentHidden(HostedFragment fragment) {
        // Treats null as hidden, so both a null fragment and one whose hidden flag is set give
        // true.
        if (fragment == null || fragment.hidden) {
            return true;
        } else {
            return false;
        }
    }

    public final void dispatchCreate(boolean z) {
        // Walks fragmentStore in its own order and skips null slots. A false z visits nothing, and
        // children always receive true.
        for (HostedFragment fragment : (List<HostedFragment>) this.fragmentStore.getFragments()) {
            if (fragment != null && z) {
                fragment.childManager.dispatchCreate(true);
            }
        }
    }

    public final void dispatchDestroy(boolean z) {
        // Like dispatchCreate, this does nothing when z is false.
        for (HostedFragment fragment : (List<HostedFragment>) this.fragmentStore.getFragments()) {
            if (fragment != null && z) {
                fragment.childManager.dispatchDestroy(true);
            }
        }
    }

    public final void dispatchDestroyView() {
        int state = this.currentState;
        // Recurses only once this manager's state is 1 or more.
        if (state >= 1) {
            for (HostedFragment fragment : (List<HostedFragment>) this.fragmentStore.getFragments()) {
                if (fragment != null) {
                    fragment.childManager.dispatchDestroyView();
                }
            }
        }
    }

    public final void dispatchPause(boolean z) {
        for (HostedFragment fragment : (List<HostedFragment>) this.fragmentStore.getFragments()) {
            if (fragment != null && z) {
                fragment.childManager.dispatchPause(true);
            }
        }
    }

    public final void dispatchStop(boolean z) {
        for (HostedFragment fragment : (List<HostedFragment>) this.fragmentStore.getFragments()) {
            if (fragment != null && z) {
                fragment.childManager.dispatchStop(true);
            }
        }
    }

    public final void ensureAttached() {
        // Throws on every call.
        throw new IllegalStateException("FragmentManager has not been attached to a host.");
    }

    public final boolean hasAnyOptionsMenu() {
        int state = this.currentState;
        if (state >= 1) {
            for (HostedFragment fragment : (List<HostedFragment>) this.fragmentStore.getFragments()) {
                // Stops at the first child manager that reports a menu.
                if (fragment != null && fragment.childManager.hasAnyOptionsMenu()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final boolean isAnyMenuInvalid() {
        if (this.currentState < 1) {
            return false;
        }
        boolean invalid = false;
        for (HostedFragment fragment : (List<HostedFragment>) this.fragmentStore.getFragments()) {
            // Only hidden fragments are asked, and null is excluded by the check before. Unlike
            // hasAnyOptionsMenu there is no early return, so every matching child's
            // isAnyMenuInvalid runs.
            if (fragment != null && isFragmentHidden(fragment) && fragment.childManager.isAnyMenuInvalid()) {
                invalid = true;
            }
        }
        return invalid;
    }

    public final boolean updateRetainedFragments() {
        int state = this.currentState;
        if (state < 1) {
            return false;
        }
        ArrayList list = null;
        boolean changed = false;
        for (HostedFragment fragment : (List<HostedFragment>) this.fragmentStore.getFragments()) {
            // Collects hidden fragments whose child manager reports true. The list is created
            // lazily, so it stays null when nothing matched.
            if (fragment != null && isFragmentHidden(fragment) && fragment.childManager.updateRetainedFragments()) {
                if (list == null) {
                    list = new ArrayList();
                }
                list.add(fragment);
                changed = true;
            }
        }
        if (this.retainedFragments != null) {
            // Earlier retained fragments missing from the new list are only checked with getClass,
            // which throws if the old list held a null.
            for (int i = 0; i < this.retainedFragments.size(); i++) {
                HostedFragment retained = (HostedFragment) this.retainedFragments.get(i);
                if (list == null || !list.contains(retained)) {
                    retained.getClass();
                }
            }
        }
        // The new list replaces the old one, and it is null when nothing matched.
        this.retainedFragments = list;
        return changed;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("FragmentManager{");
        // Identifies the manager by its identity hash in hex, giving output such as
        // FragmentManager{1a2b3c in null}}.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        sb.append("null");
        sb.append("}}");
        return sb.toString();
    }
}

/*
 * Routes a key event to the view recorded under its key code, keeping per-view state in a g25
 * stored as a view tag. From API 28 it does nothing and returns false.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import com.prirelin.retrotunes.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class UnhandledKeyDispatcher {
    public static final int NO_FLAGS = 0;

    public static boolean dispatchUnhandledKey(View source, KeyEvent event) {
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList arrayList = g25.d;
        g25 manager = (g25) source.getTag(R.id.tag_unhandled_key_event_manager);
        if (manager == null) {
            manager = new g25();
            manager.a = null;
            manager.b = null;
            manager.c = null;
            source.setTag(R.id.tag_unhandled_key_event_manager, manager);
        }
        // The last event is held weakly. Seeing the same event object again returns false at once,
        // so one event is routed only once per source view.
        Reference reference = manager.c;
        if (reference != null && reference.get() == event) {
            return false;
        }
        manager.c = new WeakReference<>(event);
        SparseArray sparseArray = manager.b;
        if (sparseArray == null) {
            sparseArray = new SparseArray<>();
            manager.b = sparseArray;
        }
        WeakReference weakReference = null;
        // On action 1, the recorded view is taken and removed, so the key code is forgotten after
        // this event. Other actions only look it up.
        if (event.getAction() == 1) {
            int indexOfKey = sparseArray.indexOfKey(event.getKeyCode());
            if (indexOfKey >= 0) {
                weakReference = (WeakReference) sparseArray.valueAt(indexOfKey);
                sparseArray.removeAt(indexOfKey);
            }
        }
        if (weakReference == null) {
            weakReference = (WeakReference) sparseArray.get(event.getKeyCode());
        }
        // A recorded view that is collected or detached, or that has no listeners, still returns
        // true. No entry at all returns false.
        if (weakReference != null) {
            View view = (View) weakReference.get();
            if (view != null && view.isAttachedToWindow()) {
                ArrayList arrayList2 = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
                if (arrayList2 != null) {
                    int last = arrayList2.size() - 1;
                    if (last >= 0) {
                        // Only the last listener is touched, and a null last entry throws here
                        // before bl3.m() runs.
                        arrayList2.get(last).getClass();
                        bl3.m();
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }
}

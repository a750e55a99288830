package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/** A view's unhandled-key state (kept in its tag): views with listeners, captured key codes, the last event. */
public final class g25 {
    /** The views that have unhandled-key listeners. */
    public static final ArrayList d = new ArrayList();
    public WeakHashMap<View, Boolean> a;
    public SparseArray<WeakReference<View>> b;
    public WeakReference<Object> c;
}

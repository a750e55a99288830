package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.prirelin.retrotunes.R;

/** Finds the owners that a view tree carries as tags, on the view or its nearest ancestor that has one. */
public final class ViewTrees {
    private ViewTrees() {
    }

    public static Object findTag(View view, int key) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(key);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static StateOwner findLifecycleOwner(View view) {
        return (StateOwner) findTag(view, R.id.view_tree_lifecycle_owner);
    }
}

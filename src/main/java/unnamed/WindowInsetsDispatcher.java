/*
 * Spreads inset animation events down a view tree. Each dispatch method finds the callback stored
 * in a view's tag, calls it, then recurses into the children of a ViewGroup. A callback whose
 * dispatchMode is 0 stops the walk below its view, except during progress, where it only
 * suppresses begin calls further down. Views without a callback pass events straight to their
 * children.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.prirelin.retrotunes.R;

import java.util.List;

public final class WindowInsetsDispatcher extends InsetsAnimationBase {
    /**
     * The first control point's y of 1.1 lets this curve go slightly past 1 before it settles at
     * 1.
     */
    public static final PathInterpolator EXPAND_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final EasingInterpolator FAST_OUT_SLOW_IN_LIKE = new EasingInterpolator();

    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5f);

    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5f);

    public static void dispatchPrepare(InsetsAnimation animation, View view) {
        InsetsCallback callback = getCallback(view);
        if (callback != null) {
            callback.prepare(animation);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int i = 0;
            while (i < viewGroup.getChildCount()) {
                dispatchPrepare(animation, viewGroup.getChildAt(i));
                i++;
            }
        }
    }

    /**
     * z tells whether an ancestor with dispatchMode 0 has already begun. Such subtrees still
     * receive lastInsets but skip begin. For example, a mode-0 parent stops its children's begin
     * calls, while a parent with any other mode does not.
     */
    public static void dispatchProgress(View view, InsetsAnimation animation, InsetsWrapper insets, boolean z) {
        InsetsCallback callback = getCallback(view);
        boolean z2 = false;
        if (callback != null) {
            callback.lastInsets = insets;
            if (!z) {
                callback.begin(animation);
                if (callback.dispatchMode == 0) {
                    z2 = true;
                }
                z = z2;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), animation, insets, z);
            }
        }
    }

    public static void dispatchApplyInsets(View view, InsetsWrapper insets, List list) {
        InsetsCallback callback = getCallback(view);
        if (callback != null) {
            // Each callback's returned insets replace the ones passed on to this view's children,
            // so changes made by a parent reach its whole subtree.
            insets = callback.applyInsets(insets, list);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchApplyInsets(viewGroup.getChildAt(i), insets, list);
            }
        }
    }

    public static void dispatchEnd(View view, InsetsAnimation animation, InsetsBounds bounds) {
        InsetsCallback callback = getCallback(view);
        if (callback != null) {
            callback.finish(animation, bounds);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchEnd(viewGroup.getChildAt(i), animation, bounds);
            }
        }
    }

    public static InsetsCallback getCallback(View view) {
        // Only a tag holding an InsetsCallbackHolder counts. Any other tag value, or no tag, gives
        // null, and that view is simply passed through.
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof InsetsCallbackHolder) {
            return ((InsetsCallbackHolder) tag).callback;
        }
        return null;
    }

    public WindowInsetsDispatcher(int i, Interpolator interpolator, long durationMillis) {
        super(i, interpolator, durationMillis);
    }
}

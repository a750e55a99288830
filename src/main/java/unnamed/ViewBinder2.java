/*
 * Abstract base requiring subclasses to implement attaching to a parent ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewBinder2 {
    public abstract void attach(ViewGroup parent);
}

package unnamed;

import android.view.ActionMode;

/** The text toolbar: the action mode it shows, and the state of its menu. */
public final class ActionModeHolder {
    public final ActionModeState state = new ActionModeState();
    public ActionMode actionMode;
}

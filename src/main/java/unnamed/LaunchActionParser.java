package unnamed;

import android.content.Intent;

/** Reads the launch action of an intent: its action names a launch shortcut's id. */
public final class LaunchActionParser {
    private LaunchActionParser() {
    }

    /** The launch action named by the intent's action, or null for any other intent (a plain launch). */
    public static LaunchAction parse(Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) {
            return null;
        }
        for (LaunchAction candidate : LaunchAction.SHORTCUTS) {
            if (action.equals(LaunchAction.ACTION_PREFIX + candidate.shortcutId)) {
                return candidate;
            }
        }
        return null;
    }
}

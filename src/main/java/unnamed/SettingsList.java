/*
 * List of settings whose keys must all differ; equality, hashing and text all come from the stored
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SettingsList {
    public final List settings;

    /**
     * Compares each key with every setting, which takes time quadratic in the number of settings.
     */
    public SettingsList(Setting... settings) {
        for (Setting setting : settings) {
            String key = setting.getKey();
            // Each setting matches its own key, so count is at least 1 and any duplicate pushes it
            // higher.
            int count = 0;
            for (Setting other : settings) {
                if (RuntimeHelpers.areEqual(other.getKey(), key)) {
                    count++;
                }
            }
            if (count != 1) {
                ArrayList list = new ArrayList<>();
                for (Setting other : settings) {
                    if (RuntimeHelpers.areEqual(other.getKey(), key)) {
                        list.add(other);
                    }
                }
                // Example: two settings keyed theme produce a message naming theme and listing
                // both of them.
                Preconditions.fail("'" + key + "' must be unique. Actual [" + list + "]");
            }
        }
        // Settings are stored in the given order.
        this.settings = CollectionUtils.toList(settings);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SettingsList) && this.settings.equals(((SettingsList) other).settings);
    }

    @Override
    public final int hashCode() {
        return this.settings.hashCode();
    }

    @Override
    public final String toString() {
        return "Settings(settings=" + this.settings + ")";
    }
}

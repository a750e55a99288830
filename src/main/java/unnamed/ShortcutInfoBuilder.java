/*
 * A mutable set of shortcut fields that build() turns into a platform ShortcutInfo. It sets label,
 * intents and rank, adds the icon and extras when present, and then applies steps that depend on
 * the API level.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.PersistableBundle;

import androidx.core.graphics.drawable.IconCompat;

public final class ShortcutInfoBuilder {

    public Context context;
    public String id;
    public String shortLabel;

    public IconCompat icon;
    public Intent[] intents;
    public int rank;

    public PersistableBundle extras;

    public final ShortcutInfo build() {
        Context context = this.context;
        // id, shortLabel and intents are passed as set, with no checks here.
        ShortcutInfo.Builder builder =
                new ShortcutInfo.Builder(context, this.id)
                        .setShortLabel(this.shortLabel)
                        .setIntents(this.intents);

        IconCompat iconCompat = this.icon;
        if (iconCompat != null) {
            // The icon is converted with this.context and is skipped when icon is null.
            builder.setIcon(IconCompatHelper.toIcon(iconCompat, this.context));
        }

        builder.setRank(this.rank);

        if (this.extras != null) {
            builder.setExtras(this.extras);
        }

        if (Build.VERSION.SDK_INT >= 29) {
            InsetsHelper.setLongLived(builder);
        } else {
            // Older platforms carry the long-lived flag in the extras bundle.
            PersistableBundle extrasOld = this.extras;
            if (extrasOld == null) {
                extrasOld = new PersistableBundle();
                // Stored back into this.extras, so a later build() reuses the same bundle with the
                // flag already in it.
                this.extras = extrasOld;
            }
            extrasOld.putBoolean("extraLongLived", false);
            // Set again because the earlier setExtras was skipped when extras was null, and this
            // bundle now carries the flag.
            builder.setExtras(this.extras);
        }

        if (Build.VERSION.SDK_INT >= 33) {
            // Runs only on API 33 and above, after all common fields are set.
            ShortcutApi33.apply(builder);
        }

        return builder.build();
    }
}

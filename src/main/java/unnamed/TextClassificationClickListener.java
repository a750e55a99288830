/*
 * Handles a tap on a text-assist menu item by starting the intent of a text classification from
 * the given context, and reports whether the tap was consumed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

/** Opens what a text classification points at (its intent) when its menu item is tapped. */
public final class TextClassificationClickListener implements MenuItem.OnMenuItemClickListener {
    public final Context context;
    public final TextClassification classification;

    public TextClassificationClickListener(Context context, TextClassification classification) {
        this.context = context;
        this.classification = classification;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent = classification.getIntent();
        // A classification without an intent leaves the tap unconsumed (false), so the menu
        // handles it in its usual way.
        if (intent == null) {
            return false;
        }
        // The new-task flag lets this start work when context is not an Activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}

package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

/** A text-assist item: one action of a text classification (actionIndex), or its own label when negative. */
public final class TextClassificationMenuItem extends MenuItemModel {
    public final TextClassification classification;
    public final int actionIndex;
    public final Drawable icon;

    public TextClassificationMenuItem(Object action, TextClassification classification, int actionIndex, Drawable icon) {
        super(action);
        this.classification = classification;
        this.actionIndex = actionIndex;
        this.icon = icon;
    }
}

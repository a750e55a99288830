package unnamed;

import android.view.View;

/** Takes the insets a view receives and answers the insets left for its children. */
public interface InsetsListener {
    InsetsWrapper onApplyInsets(View view, InsetsWrapper insets);
}

/*
 * Forwards each insets dispatch to an InsetsListener and returns the listener's insets unwrapped.
 * Below API 30 it also runs InsetsDispatchHelper. When the wrapped insets equal the last ones it
 * returns early; otherwise it stores them and asks the view to apply insets again.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
  public final View view;
  public final InsetsListener listener;
  public InsetsWrapper lastInsets;

  public WindowInsetsListener(View view, InsetsListener listener) {
    this.view = view;
    this.listener = listener;
    this.lastInsets = null;
  }

  @Override
  public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    InsetsWrapper compat = InsetsWrapper.wrap(insets, view);
    int sdkInt = Build.VERSION.SDK_INT;
    InsetsListener listener = this.listener;
    if (sdkInt < 30) {
      InsetsDispatchHelper.dispatch(insets, this.view);
      // Equal insets on older APIs skip storing and the extra requestApplyInsets, so this path
      // does not keep requesting itself.
      if (compat.equals(this.lastInsets)) {
        return listener.onApplyInsets(view, compat).unwrap();
      }
    }
    this.lastInsets = compat;
    InsetsWrapper result = listener.onApplyInsets(view, compat);
    if (sdkInt >= 30) {
      return result.unwrap();
    }
    int changed = UnhandledKeyDispatcher.NO_FLAGS;
    // Reached only below API 30 with changed insets, after lastInsets was updated, so the next
    // dispatch with the same insets takes the early return.
    view.requestApplyInsets();
    return result.unwrap();
  }
}

/*
 * Passes a window layout component and a consumer bridge to WindowLayoutBase and adds nothing of
 * its own.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class WindowLayoutComponentAdapter extends WindowLayoutBase {

  public WindowLayoutComponentAdapter(
    WindowLayoutComponent windowLayoutComponent, ConsumerBridge feature) {
    super(windowLayoutComponent, feature);
  }
}

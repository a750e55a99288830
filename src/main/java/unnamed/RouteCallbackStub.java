/*
 * MediaRouter2.RouteCallback subclass that keeps every inherited callback unchanged.
 */
package unnamed;

import android.media.MediaRouter2;

public final class RouteCallbackStub extends MediaRouter2.RouteCallback {
}

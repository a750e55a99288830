/*
 * Forwards remote volume requests to one MediaRouter route: absolute values go to requestSetVolume
 * and step adjustments go to requestUpdateVolume with their direction.
 */
package unnamed;

import android.media.MediaRouter;

public final class RouteVolumeProvider extends RemoteVolumeHandler {
    public final MediaRouter.RouteInfo routeInfo;

    public RouteVolumeProvider(MediaRouter.RouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }

    @Override
    public final void onSetVolumeTo(int volume) {
        routeInfo.requestSetVolume(volume);
    }

    @Override
    public final void onAdjustVolume(int direction) {
        routeInfo.requestUpdateVolume(direction);
    }
}

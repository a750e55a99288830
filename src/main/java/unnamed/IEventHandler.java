package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/** Remote receiver of analytics events: each event has an origin, a name, parameters and a time. */
public interface IEventHandler extends IInterface {
    void onEvent(String origin, String name, Bundle params, long timestamp);

    int getResultCode();
}

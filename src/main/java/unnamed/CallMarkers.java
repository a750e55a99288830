package unnamed;

import io.ktor.util.AttributeKey;

/** Request attributes that mark an HTTP call; a response to a marked request is an error. */
public final class CallMarkers {
    public static final AttributeKey<Object> MARKER = new AttributeKey<>("CallMarker");

    private CallMarkers() {
    }
}

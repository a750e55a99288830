package unnamed;

import java.util.List;

/** A telemetry batch: its version and method events (rn2). */
public final class vk4 {
    public final int a;
    public final List b;

    public vk4(int version, List events) {
        this.a = version;
        this.b = events;
    }
}

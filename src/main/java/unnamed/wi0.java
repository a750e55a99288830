package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The crash reporter's core: its workers (o), collection switch (b), start time (d), log lines and recorded errors. */
public final class wi0 {
    public final jk2 o = new jk2(new jk0());
    public final Collection b = new Collection();
    public final long d = System.currentTimeMillis();
    public final List<String> log = new ArrayList<>();
    public final List<Throwable> errors = new ArrayList<>();

    /** Whether reports may be collected (k). */
    public static final class Collection {
        public volatile boolean enabled = true;

        public boolean k() {
            return enabled;
        }
    }
}

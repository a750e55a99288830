package unnamed;

import java.util.Collections;
import java.util.List;

/** The parameters handed to a definition when its instance is made; empty unless the caller gives some. */
public final class ParametersHolder {
    public final List<Object> values;

    public ParametersHolder(List<Object> values) {
        this.values = values;
    }

    public ParametersHolder() {
        this(Collections.emptyList());
    }
}

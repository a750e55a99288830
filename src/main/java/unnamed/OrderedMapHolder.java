package unnamed;

import java.util.LinkedHashMap;

/** Holds a map whose entries keep the order in which they were put. */
public final class OrderedMapHolder {
    public final LinkedHashMap map;

    public OrderedMapHolder(LinkedHashMap map) {
        this.map = map;
    }
}

/*
 * Holds the suspended state of CatalogSeeder.readEntry, including key, values, bytes and handle. v
 * stores the resumed value, sets the top bit of label and re-enters readEntry with this object.
 */
package unnamed;

import java.util.Map;

public final class MapContinuation extends jh0 {
    public String key;
    public Map values;
    public byte[] bytes;
    public ParsedSource handle;
    public Object result;
    public int label;
    public final CatalogSeeder owner;

    public MapContinuation(CatalogSeeder catalogSeeder, jh0 continuation) {
        super(continuation);
        this.owner = catalogSeeder;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readEntry(null, null, this);
    }
}

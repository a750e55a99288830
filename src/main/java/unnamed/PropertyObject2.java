/*
 * A script object backed by a HashMap from member name to ScriptValue. Equality and hashing are
 * those of the map. Member lookups fall back to ScriptValue.UNDEFINED, and storing null removes a
 * member. It follows script rules for object values: always truthy, NaN as a number, and "[object
 * Object]" as its type name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PropertyObject2 implements ScriptValue, ScriptObject {
    public final HashMap properties = new HashMap();

    @Override
    public final int hashCode() {
        return properties.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyObject2)) {
            return false;
        }
        PropertyObject2 that = (PropertyObject2) obj;
        return this.properties.equals(that.properties);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        // Each entry is written as "key: value,", and the last comma is then removed: {a: 1}
        // prints as "{a: 1}". Entries appear in HashMap order, which is not fixed. An empty map
        // prints "{}" and skips the comma removal, which would fail on a missing comma.
        if (!this.properties.isEmpty()) {
            for (Object key : this.properties.keySet()) {
                Object[] args = {(String) key, this.properties.get(key)};
                sb.append(String.format("%s: %s,", args));
            }
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final ScriptValue deepCopy() {
        PropertyObject2 propMap = new PropertyObject2();
        for (Map.Entry entry : (Set<Map.Entry>) this.properties.entrySet()) {
            // Values that are ScriptObjects are shared by reference between the copy and the
            // original; all other values are deep-copied. A nested object's changes therefore show
            // through both copies.
            if (entry.getValue() instanceof ScriptObject) {
                propMap.properties.put((String) entry.getKey(), (ScriptValue) entry.getValue());
            } else {
                propMap.properties.put((String) entry.getKey(), ((ScriptValue) entry.getValue()).deepCopy());
            }
        }
        return propMap;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final String getTypeName() {
        return "[object Object]";
    }

    @Override
    public final boolean hasMember(String name) {
        return this.properties.containsKey(name);
    }

    @Override
    public final ScriptValue getMember(String name) {
        // The containsKey check keeps an absent member apart from one stored as a value, and an
        // absent member returns UNDEFINED rather than null.
        if (this.properties.containsKey(name)) {
            return (ScriptValue) this.properties.get(name);
        } else {
            return ScriptValue.UNDEFINED;
        }
    }

    @Override
    public ScriptValue invokeMethod(String name, ScriptScope interpreter, ArrayList callArgs) {
        // Only toString is handled here; every other name, including a member that holds a
        // function, goes to the shared default dispatch.
        if ("toString".equals(name)) {
            return new StringValue(toString());
        } else {
            return ScriptObject.invokeDefault(this, new StringValue(name), interpreter, callArgs);
        }
    }

    @Override
    public final void setMember(String name, ScriptValue value) {
        // A null value deletes the member, so hasMember then gives false.
        if (value == null) {
            this.properties.remove(name);
        } else {
            this.properties.put(name, value);
        }
    }

    @Override
    public final Iterator keys() {
        return new KeyIterator(this.properties.keySet().iterator());
    }
}

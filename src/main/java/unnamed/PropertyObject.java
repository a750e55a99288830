/*
 * Base for script objects that keep their members in a HashMap keyed by name and leave call
 * behaviour to subclasses through invoke. Reading an absent name gives ScriptValue.UNDEFINED, and
 * writing null deletes the entry. equals and hashCode use only className, so two objects with the
 * same class name but different members are equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class PropertyObject implements ScriptValue, ScriptObjectBase {
    public final String className;
    public final HashMap properties = new HashMap();

    public abstract ScriptValue invoke(Interpreter interpreter, List list);

    public PropertyObject(String className) {
        this.className = className;
    }

    @Override
    public final ScriptValue getMember(String name) {
        return this.properties.containsKey(name) ? (ScriptValue) this.properties.get(name) : ScriptValue.UNDEFINED;
    }

    @Override
    public final boolean hasMember(String name) {
        return this.properties.containsKey(name);
    }

    @Override
    public final void setMember(String name, ScriptValue value) {
        // Null is never stored; it deletes instead, so hasMember turns false after setMember(name,
        // null).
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

    @Override
    public final String getClassName() {
        return this.className;
    }

    @Override
    public ScriptValue toPrimitive() {
        return this;
    }

    @Override
    public final ScriptValue callMember(String name, Interpreter interpreter, ArrayList args) {
        // Only toString is handled here, and it returns the class name. Every other name goes to
        // the shared default, wrapped as a StringValue.
        if ("toString".equals(name)) {
            return new StringValue(this.className);
        }
        return ScriptObjectBase.callDefault(this, new StringValue(name), interpreter, args);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PropertyObject)) {
            return false;
        }
        PropertyObject obj = (PropertyObject) other;
        String str = this.className;
        // A null className makes two distinct objects unequal, which agrees with the 0 that
        // hashCode returns for it.
        if (str != null) {
            return str.equals(obj.className);
        }
        return false;
    }

    public final int hashCode() {
        String str = this.className;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final Boolean toBoolean() {
        // Every such object is truthy and converts to NaN as a number.
        return Boolean.TRUE;
    }

    @Override
    public final Double toNumber() {
        return Double.valueOf(Double.NaN);
    }
}

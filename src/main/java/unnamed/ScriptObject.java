package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** A plain script object: members by name, and methods invoked by member name. */
public interface ScriptObject {
    ScriptValue getMember(String name);

    boolean hasMember(String name);

    void setMember(String name, ScriptValue value);

    Iterator keys();

    ScriptValue invokeMethod(String name, ScriptScope scope, ArrayList args);

    /** Invokes the member named name when it is a function; anything else is a type error. */
    static ScriptValue invokeDefault(ScriptObject target, StringValue name, ScriptScope scope, ArrayList args) {
        ScriptValue member = target.getMember(name.value);
        if (member instanceof PropertyObject) {
            return ((PropertyObject) member).invoke((Interpreter) scope, args);
        }
        throw new IllegalStateException("TypeError: " + name.value + " is not a function");
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** A script object of a named class: members by name, and methods called by member name. */
public interface ScriptObjectBase {
    ScriptValue getMember(String name);

    boolean hasMember(String name);

    void setMember(String name, ScriptValue value);

    Iterator keys();

    String getClassName();

    ScriptValue callMember(String name, Interpreter interpreter, ArrayList args);

    /** Calls the member named name when it is a function; anything else is a type error. */
    static ScriptValue callDefault(ScriptObjectBase target, StringValue name, Interpreter interpreter, ArrayList args) {
        ScriptValue member = target.getMember(name.value);
        if (member instanceof PropertyObject) {
            return ((PropertyObject) member).invoke(interpreter, args);
        }
        throw new IllegalStateException("TypeError: " + name.value + " is not a function");
    }
}

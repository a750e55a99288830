package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/** A definition of the object graph: scope qualifier a, primary type b, qualifier c, the function d that makes the instance from (Scope, ParametersHolder), kind e, and further types f it is bound to. */
public final class jv {
    public final og4 a;
    public final KClass b;
    public final og4 c;
    public final Function2 d;
    public final xy1 e;
    public final List<KClass> f = new ArrayList<>();

    public jv(og4 scopeQualifier, KClass primaryType, og4 qualifier, Function2 definition, xy1 kind) {
        this.a = scopeQualifier;
        this.b = primaryType;
        this.c = qualifier;
        this.d = definition;
        this.e = kind;
    }
}

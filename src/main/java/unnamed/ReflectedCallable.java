package unnamed;

/** What a callable reference resolves to (CallableRef.reflected). */
public interface ReflectedCallable {
}

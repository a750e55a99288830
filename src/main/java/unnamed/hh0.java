package unnamed;

/** A continuation under its short name: the real kotlin.coroutines.Continuation. */
public interface hh0 extends kotlin.coroutines.Continuation<Object> {
}

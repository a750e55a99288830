package unnamed;

/** The running script interpreter, the scope that functions are invoked with. */
public interface Interpreter extends ScriptScope {
}

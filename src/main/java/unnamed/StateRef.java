package unnamed;

/** A readable state under the name the settings screens hold it by. */
public interface StateRef extends State {
}

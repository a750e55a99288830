package unnamed;

/**
 * The message base under the name some generated messages extend.
 */
public abstract class UnknownFieldHolder extends GeneratedMessageBase {
}

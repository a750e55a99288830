package unnamed;

/**
 * A message whose layout a MessageSchema describes; its default instance stands for the type.
 */
public interface SchemaInfo {
}

package unnamed;

/**
 * The nested message a ConfigMessage carries as its payload.
 */
public final class Payload extends BaseModel {
}

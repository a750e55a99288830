package unnamed;

/** A request to join a running Cast receiver application, as a JoinHandler is told of it. */
public interface JoinRequest {
}

package unnamed;

/** One call of a Play-services API, sent to the service's binder with its completion. */
public class CallRequest {
}

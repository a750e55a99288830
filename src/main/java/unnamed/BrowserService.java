package unnamed;

/** The platform side of a media-browser service: the service host it hands the calls to. */
public class BrowserService {
    public final ServiceHost delegate;

    public BrowserService(ServiceHost delegate) {
        this.delegate = delegate;
    }
}

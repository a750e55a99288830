/*
 * Maps a SessionResponse for a request. It records the response on the session against that
 * request, then returns the same response wrapped as a success.
 */
package unnamed;

public final class ResultMapper implements Mapper
{
    public final SessionImpl session;
    public final SessionRequest request;

    public ResultMapper(SessionImpl sessionImpl, SessionRequest sessionRequest) {
        this.session = sessionImpl;
        this.request = sessionRequest;
    }

    @Override
    public final DelegateBase apply(Object obj) {
        SessionResponse data = (SessionResponse) obj;
        this.session.recordResponse(this.request, data);
        return ResultFactory.success(data);
    }
}

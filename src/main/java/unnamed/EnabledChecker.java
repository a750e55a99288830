/*
 * Predicate2 whose isEnabled asks the repository for its current state on every call and returns
 * whether that state is active; nothing is cached between calls.
 */
package unnamed;

public final class EnabledChecker implements Predicate2 {
    public Session2 session;
    public final Repository2 repository;
    public final RequestHandler handler;

    public EnabledChecker(Session2 session, Repository2 repository, RequestHandler handler) {
        this.session = session;
        this.repository = repository;
        this.handler = handler;
    }

    @Override
    public final boolean isEnabled() {
        return repository.currentState().isActive();
    }
}

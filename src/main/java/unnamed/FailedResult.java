/*
 * Result type that carries a single Problem describing why a sync failed.
 */
package unnamed;

public final class FailedResult implements SyncResult {
    public final Problem problem;

    public FailedResult(Problem problem) {
        // getClass() on a null argument throws NullPointerException, so a null problem is rejected
        // here.
        problem.getClass();
        this.problem = problem;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares problems by reference, while hashCode uses the problem's own hashCode.
        return this == obj || ((obj instanceof FailedResult) && this.problem == ((FailedResult) obj).problem);
    }

    @Override
    public final int hashCode() {
        return this.problem.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(problem=" + this.problem + ')';
    }
}

/*
 * Pairs an ml4 owner with a job made by vu1.b(0, 7, null). close completes that job by passing
 * Unit to its t method.
 */
package unnamed;

import kotlin.Unit;

public final class JobScopeHolder implements bm4 {
    public final ml4 owner;
    public final xx job = vu1.b(0, 7, null);

    public JobScopeHolder(ml4 owner) {
        this.owner = owner;
    }

    @Override
    public void close() {
        job.t(Unit.INSTANCE);
    }
}

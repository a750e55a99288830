package unnamed;

import kotlinx.coroutines.JobKt;

/** The default coroutine context element: a job of its own, with no parent. */
public final class ContextDefaults {
    public static final ContextElement DEFAULT = new JobElement(JobKt.Job(null));

    private ContextDefaults() {
    }
}

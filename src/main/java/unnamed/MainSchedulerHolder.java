package unnamed;

/** Hands out the main-thread scheduler, which is SchedulerDefaults.DEFAULT. */
public final class MainSchedulerHolder {
    public static final TaskScheduler scheduler = SchedulerDefaults.DEFAULT;

    private MainSchedulerHolder() {
    }
}

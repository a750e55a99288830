package unnamed;

/** A unit of work run without a result, on a worker or on an executor. */
public interface Task extends Runnable {
}

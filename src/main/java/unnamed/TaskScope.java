package unnamed;

/** A coroutine scope that tasks are launched in (a view model's, the playback service's). */
public interface TaskScope extends CoroutineScope {
}

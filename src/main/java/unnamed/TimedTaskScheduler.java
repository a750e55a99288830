/*
 * Implementers must supply resumeAfterDelay, while scheduleTimeout by default passes its arguments
 * unchanged to DefaultDispatchers.instance.
 */
package unnamed;

public interface TimedTaskScheduler {

     public default DisposableHandle scheduleTimeout(long time, Runnable timeTask, Context2 context2) {
          return DefaultDispatchers.instance.scheduleTimeout(time, timeTask, context2);
     }

     public abstract void resumeAfterDelay(long time, m10 continuation);
}

/*
 * Checks that a suspending block launched through ContextRunner.launch on a supervisor scope runs
 * to its end, and that cancelling it while it waits stops it before it logs again. Each test
 * builds a fresh scope and launches a Step that writes to a synchronized log. It then blocks on
 * await until the job completes. Step is a hand-built suspend lambda whose label field records
 * that it has already suspended, so the call of invokeSuspend made on resumption skips straight to
 * the second log entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A block launched on the app's scope runs, suspends, resumes and finishes; a cancelled one stops. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoroutineLayerTest {

    /** The app scope as RetroTunesApplication builds it: a supervisor job on the default dispatcher. */
    private static CoroutineScope appScope() {
        return ScopeFactory.create(ContextFactory.plus(ScopeFactory.supervisorJob(), DispatcherSet.DEFAULT));
    }

    /**
     * Blocks the test thread until the job completes, whether normally, by failure or by
     * cancellation, and fails the test after five seconds; the completion handler runs on
     * whichever thread finishes the job, so a latch hands the signal back.
     */
    private static void await(Job job) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        job.invokeOnCompletion(cause -> {
            done.countDown();
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void launchedBlockSuspendsResumesAndFinishes() throws Exception {
        // The log is synchronized because Step writes it on the dispatcher's threads while the
        // test thread reads it.
        List<String> log = Collections.synchronizedList(new java.util.ArrayList<>());
        // With a 20 ms delay the block suspends once and is resumed on the dispatcher, so it
        // should log start and then resumed.
        Job job = ContextRunner.launch(appScope(), null, null, new Step(log, 20, null), 3);
        await(job);
        assertEquals(Arrays.asList("start", "resumed"), log);
        assertTrue(job.isCompleted() && !job.isCancelled());
    }

    @Test
    public void cancelledJobStops() throws Exception {
        List<String> log = Collections.synchronizedList(new java.util.ArrayList<>());
        // A one-minute delay keeps the block suspended long enough for the cancel below to reach
        // it while it waits.
        Job job = ContextRunner.launch(appScope(), null, null, new Step(log, 60_000, null), 3);
        // Waiting for start to appear makes sure the cancel reaches a job already inside its
        // delay, not one that has not begun.
        while (log.isEmpty()) {
            Thread.sleep(5);
        }
        job.cancel(null);
        await(job);
        assertEquals(Collections.singletonList("start"), log);
        assertTrue(job.isCancelled());
    }

    /** Logs, delays, and logs again once resumed, as the app's suspend lambdas are built. */
    static final class Step extends SuspendLambda implements SuspendFunction {
        final List<String> log;
        final long delayMillis;
        int label;

        Step(List<String> log, long delayMillis, Holder2 completion) {
            super(2, completion);
            this.log = log;
            this.delayMillis = delayMillis;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            // Builds a fresh Step bound to the caller's completion and starts it with a Unit
            // result, so each launch gets its own label.
            return ((Step) create((Holder2) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public Holder2 create(Holder2 completion, Object value) {
            return new Step(log, delayMillis, completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // A failed result passed in on resumption is thrown here instead of falling through to
            // the resumed entry.
            ResultKt.throwOnFailure(result);
            if (label == 0) {
                log.add("start");
                // The label is set before suspending so that the call made on resumption skips
                // this branch.
                label = 1;
                Object delayed = DelayKt.delay(delayMillis, this);
                // delay returns the suspended marker when it will resume later; any other value
                // means it finished at once and the block carries on in this same call.
                if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return delayed;
                }
            }
            log.add("resumed");
            return kotlin.Unit.INSTANCE;
        }
    }
}

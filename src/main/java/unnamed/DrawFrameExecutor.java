/*
 * Defers each submitted Runnable to the next draw pass of the activity's decor view. execute
 * stores the command and forces a redraw, and onDraw runs it. The listener is removed once the
 * activity's DrawnReporter reports done, or once a draw finds nothing pending after a 10-second
 * deadline. attach must register the draw listener first. Only one command is held, so a second
 * execute before the next draw replaces the first.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class DrawFrameExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final ComponentActivity activity;
    public final long deadline;
    public boolean registered;
    public Runnable next;

    public DrawFrameExecutor(ComponentActivity activity) {
        this.activity = activity;
        // The deadline is measured in uptime milliseconds from construction, not from attach.
        this.deadline = SystemClock.uptimeMillis() + 10000L;
    }

    public final void attach(View view) {
        if (!this.registered) {
            this.registered = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public void execute(Runnable command) {
        command.getClass();
        this.next = command;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        // invalidate is valid only on the main looper's thread; other threads must use
        // postInvalidate.
        if (this.registered) {
            if (ObjectUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new RunnableTask(this, (byte) 6));
        }
    }

    @Override
    public void onDraw() {
        Runnable nextRunnable = this.next;
        if (nextRunnable == null) {
            if (SystemClock.uptimeMillis() > this.deadline) {
                this.registered = false;
                // Removal is posted instead of done here because ViewTreeObserver refuses to
                // remove an OnDrawListener while it is dispatching onDraw.
                this.activity.getWindow().getDecorView().post(this);
            }
            return;
        }
        nextRunnable.run();
        // The command is cleared only after it runs, so an exception in run leaves it pending.
        this.next = null;
        boolean ready;
        DrawnReporter holder = (DrawnReporter) this.activity.drawnReporter.getValue();
        // done is read under the reporter's lock because another thread may set it.
        synchronized (holder.lock) {
            ready = holder.done;
        }
        if (ready) {
            this.registered = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}

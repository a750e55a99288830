/*
 * Bundles two unrelated two-argument callbacks into one SuspendFunction, and the constructor used
 * fixes which one runs. The first constructor keeps a coroutine scope, a PlaybackTarget, a
 * Callback and a speed, and invoke launches a VolumeRamp in that scope. The second keeps a string
 * key, an attachment list, a Session and a float, and invoke passes them with the incoming Event
 * to LogUtils.startSession.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

public final class TaskInvoker implements SuspendFunction {
    /**
     * Set to 0 by the scope constructor and 1 by the session constructor; invoke treats any
     * non-zero value like 1.
     */
    public final byte mode;
    public final Object subject;
    public final Object target;
    public final Object holder;
    public final float level;

    public TaskInvoker(kotlinx.coroutines.CoroutineScope executor, float speed, PlaybackTarget tasks, Callback unit) {
        mode = 0;
        this.subject = executor;
        this.level = speed;
        this.target = tasks;
        this.holder = unit;
    }

    /**
     * The trailing int parameter is never read.
     */
    public TaskInvoker(String speed, ArrayList attachmentList, Session executor, float tasks, int unused) {
        mode = 1;
        this.subject = speed;
        this.target = attachmentList;
        this.holder = executor;
        this.level = tasks;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte index = mode;
        Unit unit = Unit.INSTANCE;
        Object holder = this.holder;
        Object target = this.target;
        Object subject = this.subject;
        switch (index) {
            case 0:
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) subject;
                PlaybackTarget tasks = (PlaybackTarget) target;
                Callback action = (Callback) holder;
                float fade = (Float) arg1;
                ((Float) arg2).floatValue();
                ContextRunner.launch(scope, null, null, new VolumeRamp(fade, level, tasks, action, null), 3);
                return unit;
            default:
                String key = (String) subject;
                ArrayList attachments = (ArrayList) target;
                Session executor = (Session) holder;
                Event session = (Event) arg1;
                ((Integer) arg2).intValue();
                LogUtils.startSession(key, attachments, executor, level, session, BooleanBase.intOf(1));
                return unit;
        }
    }
}

/*
 * Draws one stepper row for a schedule setting through UI composition calls. Mode 0 edits
 * TimingSettings.intervalMs, and any other mode edits delayMs. Each branch checks the changed
 * flags through composer.Q, then builds or reuses a decrease and an increase EventAction bound to
 * owner. It passes a summary text, both actions, tag, label and two enable flags to
 * FieldUpdaterBase.StepperRow. When Q returns false, it calls composer.T instead.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ScheduledAction implements SuspendFunction {
   public final byte mode;
   public final TimingSettings params;
   public final Function1 owner;
   public final String tag;
   public final String label;

   public ScheduledAction(TimingSettings schedule, Function1 context, String triggerLabel, String actionName, byte kind) {
      this.mode = kind;
      this.params = schedule;
      this.owner = context;
      this.tag = triggerLabel;
      this.label = actionName;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      LabelDescriptor empty = bd0.a;
      Function1 owner = this.owner;
      TimingSettings params = this.params;
      Event composer;
      int changed;
      switch (mode) {
      case 0:
         // Stepper for the interval, adjustable between 30 s and 10 min
         composer = (Event) composerArg;
         changed = (Integer) changedArg;
         // Q gets bit 0 of changed and whether its low two bits differ from 2. For example,
         // changed 2 passes false and changed 3 passes true.
         if (composer.Q(changed & 1, (changed & 3) != 2)) {
            String summary = ShareFlowBuilder.formatDuration(params.intervalMs);
            boolean ownerChanged = composer.f(owner);
            Object remembered = composer.L();
            // A new action is built only when f(owner) reports true or L() gives back the bd0.a
            // marker. Otherwise the value L() returned is reused as the callback.
            if (ownerChanged || remembered == empty) {
               remembered = new EventAction(owner, (byte) 18);
               composer.i0(remembered);
            }

            Function0 onDecrease = (Function0) remembered;
            ownerChanged = composer.f(owner);
            remembered = composer.L();
            if (ownerChanged || remembered == empty) {
               remembered = new EventAction(owner, (byte) 19);
               composer.i0(remembered);
            }

            Function0 onIncrease = (Function0) remembered;
            long interval = params.intervalMs;
            // For example, an interval of 30000 ms disables decrease and 600000 ms disables
            // increase, so each end of the range stops its own direction.
            boolean canDecrease = interval > 30000L;
            boolean canIncrease = interval < 600000L;
            FieldUpdaterBase.StepperRow(summary, onDecrease, onIncrease, this.tag, this.label, null, canDecrease, canIncrease, composer, 0);
         } else {
            composer.T();
         }

         return unit;
      default:
         // Stepper for the delay, shown in seconds and adjustable below 20 s
         composer = (Event) composerArg;
         changed = (Integer) changedArg;
         if (composer.Q(changed & 1, (changed & 3) != 2)) {
            // The delay is shown in whole seconds by integer division, so 1500 ms appears as 1.
            String summary = UiParcelHelpers.resolveFormattedString((StringResource) SerializerTypes.typeI.getValue(), new Object[]{(int) (params.delayMs / 1000L)}, composer);
            boolean ownerChanged = composer.f(owner);
            Object remembered = composer.L();
            if (ownerChanged || remembered == empty) {
               remembered = new EventAction(owner, (byte) 14);
               composer.i0(remembered);
            }

            Function0 onDecrease = (Function0) remembered;
            ownerChanged = composer.f(owner);
            remembered = composer.L();
            if (ownerChanged || remembered == empty) {
               remembered = new EventAction(owner, (byte) 15);
               composer.i0(remembered);
            }

            Function0 onIncrease = (Function0) remembered;
            long delay = params.delayMs;
            // A delay of 0 disables decrease, and 20000 ms or more disables increase.
            boolean canDecrease = delay > 0L;
            boolean canIncrease = delay < 20000L;
            FieldUpdaterBase.StepperRow(summary, onDecrease, onIncrease, this.tag, this.label, null, canDecrease, canIncrease, composer, 0);
         } else {
            composer.T();
         }

         return unit;
      }
   }
}

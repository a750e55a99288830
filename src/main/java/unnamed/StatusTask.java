/*
 * Deferred action that sends one start or stop event, carrying the add-on's id, to the stored sink
 * and then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StatusTask implements Function0 {
   public final byte kind;
   /**
    * Receives each event; whatever it returns is ignored.
    */
   public final Function1 sink;
   public final AddonState source;

   public StatusTask(Function1 eventSink, AddonState addonState, byte kind) {
      this.kind = kind;
      this.sink = eventSink;
      this.source = addonState;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 and 2, and every value outside 0 to 3, send StartEvent; only kinds 1 and 3 send
      // StopEvent. The sink runs synchronously inside invoke, and the id is read at call time, not
      // at construction.
      switch (this.kind) {
         case 0: {
            AddonState source = this.source;
            Function1 sink = this.sink;
            sink.invoke(new StartEvent(source.id));
            return Unit.INSTANCE;
         }
         case 1: {
            AddonState source = this.source;
            Function1 sink = this.sink;
            sink.invoke(new StopEvent(source.id));
            return Unit.INSTANCE;
         }
         case 2: {
            AddonState source = this.source;
            Function1 sink = this.sink;
            sink.invoke(new StartEvent(source.id));
            return Unit.INSTANCE;
         }
         case 3: {
            AddonState source = this.source;
            Function1 sink = this.sink;
            sink.invoke(new StopEvent(source.id));
            return Unit.INSTANCE;
         }
         default: {
            AddonState source = this.source;
            Function1 sink = this.sink;
            sink.invoke(new StartEvent(source.id));
            return Unit.INSTANCE;
         }
      }
   }
}

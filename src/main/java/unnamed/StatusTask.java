package unnamed;

import kotlin.Unit;

public final class StatusTask implements ResourceProvider {
   public final byte kind;
   public final EventSink sink;
   public final AddonState source;

   public StatusTask(EventSink eventSink, AddonState addonState, byte kind) {
      this.kind = kind;
      this.sink = eventSink;
      this.source = addonState;
   }

   @Override
   public final Object run() {
      switch (this.kind) {
         case 0: {
            AddonState source = this.source;
            EventSink sink = this.sink;
            sink.emit(new StartEvent(source.id));
            return Unit.INSTANCE;
         }
         case 1: {
            AddonState source = this.source;
            EventSink sink = this.sink;
            sink.emit(new StopEvent(source.id));
            return Unit.INSTANCE;
         }
         case 2: {
            AddonState source = this.source;
            EventSink sink = this.sink;
            sink.emit(new StartEvent(source.id));
            return Unit.INSTANCE;
         }
         case 3: {
            AddonState source = this.source;
            EventSink sink = this.sink;
            sink.emit(new StopEvent(source.id));
            return Unit.INSTANCE;
         }
         default: {
            AddonState source = this.source;
            EventSink sink = this.sink;
            sink.emit(new StartEvent(source.id));
            return Unit.INSTANCE;
         }
      }
   }
}

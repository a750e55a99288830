package unnamed;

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
            return xx4.a;
         }
         case 1: {
            AddonState source = this.source;
            EventSink sink = this.sink;
            sink.emit(new StopEvent(source.id));
            return xx4.a;
         }
         case 2: {
            AddonState source = this.source;
            EventSink sink = this.sink;
            sink.emit(new StartEvent(source.id));
            return xx4.a;
         }
         case 3: {
            AddonState source = this.source;
            EventSink sink = this.sink;
            sink.emit(new StopEvent(source.id));
            return xx4.a;
         }
         default: {
            AddonState source = this.source;
            EventSink sink = this.sink;
            sink.emit(new StartEvent(source.id));
            return xx4.a;
         }
      }
   }
}

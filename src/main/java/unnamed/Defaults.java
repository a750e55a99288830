package unnamed;

public abstract class Defaults {
   /**
    * Set once at class load from DefaultDispatcher.INSTANCE and shared by every caller.
    */
   public static final DefaultDispatcher dispatcher;

   static {
      dispatcher = DefaultDispatcher.INSTANCE;
   }
}

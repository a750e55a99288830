package unnamed;

public abstract class Defaults {
   /**
    * Set once at class load from zt0.a and shared by every caller.
    */
   public static final DefaultDispatcher dispatcher;

   static {
      dispatcher = zt0.a;
   }
}

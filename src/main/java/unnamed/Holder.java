package unnamed;

public final class Holder {
   /**
    * Stays null until assigned.
    */
   public String label;
}

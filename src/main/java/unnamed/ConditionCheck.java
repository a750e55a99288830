/*
 * Passes the n12 held in source.p and the stored mode to owner.Q0, and returns its answer as the
 * condition.
 */
package unnamed;

public final class ConditionCheck implements kv {
   public final r12 owner;
   public final nl3 source;
   public final byte mode;

   public ConditionCheck(r12 owner, nl3 source, int mode) {
      this.owner = owner;
      this.source = source;
      // The mode is narrowed to a byte, so 300 becomes 44.
      this.mode = (byte)mode;
   }

   @Override
   public final boolean a() {
      n12 target = (n12)this.source.p;
      return this.owner.Q0(target, this.mode);
   }
}

/*
 * The byte kind chooses the behaviour, but only getKey differs by kind: E, l and r forward to jf5
 * with this instance for every kind, and y folds by calling operation.f(initial, this). Kinds 1
 * and 2 have shared instances in kindOne and kindTwo.
 */
package unnamed;

public final class ContextKey implements nh0, oh0 {
   public final byte kind;
   public static final dy5 elementKey = new dy5((byte)16);
   public static final ContextKey kindOne = new ContextKey((byte)1);
   public static final ContextKey kindTwo = new ContextKey((byte)2);


   public ContextKey(byte kind) {
      this.kind = kind;
   }

   @Override
   public final ph0 E(oh0 key) {
      switch(this.kind) {
         case 2:
         default:
            return jf5.u(this, key);
         case 0:
            return jf5.u(this, key);
         case 1:
            return jf5.u(this, key);
      }
   }

   @Override
   public final oh0 getKey() {
      // Kind 0 answers with the shared dy5 key, and kind 1 with kindOne. Kind 2 and any other
      // value answer with this instance itself. A kind 1 object other than kindOne therefore still
      // reports kindOne.
      switch (this.kind) {
         case 0:
            return elementKey;
         case 1:
            return kindOne;
         case 2:
         default:
            return this;
      }
   }

   @Override
   public final ph0 l(ph0 context) {
      switch(this.kind) {
         case 1:
         default:
            return jf5.w(this, context);
         case 0:
            return jf5.w(this, context);
         case 2:
            return jf5.w(this, context);
      }
   }

   @Override
   public final nh0 r(oh0 key) {
      switch(this.kind) {
         case 2:
         default:
            return jf5.n(this, key);
         case 0:
            return jf5.n(this, key);
         case 1:
            return jf5.n(this, key);
      }
   }

   @Override
   public final Object y(ed1 operation, Object initial) {
      switch(this.kind) {
         case 1:
         default:
            return operation.f(initial, this);
         case 2:
            return operation.f(initial, this);
         case 0:
            return operation.f(initial, this);
      }
   }
}

/*
 * PrivilegedExceptionAction that finds the sun.misc.Unsafe instance. It scans Unsafe's declared
 * fields, makes each one accessible and returns the first static value that is an Unsafe. The kind
 * byte only decides what happens when no field matches: kind 0 and any value above 3 throw
 * NoSuchFieldError, while kinds 1 to 3 return null.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction {
   public final byte kind;
   /**
    * Kind 4 falls to the default branch, so this instance throws when no matching field is found.
    */
   public static final UnsafeLocator DEFAULT = new UnsafeLocator((byte)4);

   public UnsafeLocator(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object run() throws IllegalAccessException {
      switch (this.kind) {
         case 0:
            for (Field f : Unsafe.class.getDeclaredFields()) {
               f.setAccessible(true);
               // get(null) reads a static field's value, and any IllegalAccessException from it
               // propagates out of run.
               Object x = f.get(null);
               if (Unsafe.class.isInstance(x)) {
                  return Unsafe.class.cast(x);
               }
            }

            throw new NoSuchFieldError("the Unsafe");
         case 1:
            for (Field f : Unsafe.class.getDeclaredFields()) {
               f.setAccessible(true);
               Object x = f.get(null);
               if (Unsafe.class.isInstance(x)) {
                  return Unsafe.class.cast(x);
               }
            }

            return null;
         case 2:
            for (Field f : Unsafe.class.getDeclaredFields()) {
               f.setAccessible(true);
               Object x = f.get(null);
               if (Unsafe.class.isInstance(x)) {
                  return Unsafe.class.cast(x);
               }
            }

            return null;
         case 3:
            for (Field f : Unsafe.class.getDeclaredFields()) {
               f.setAccessible(true);
               Object x = f.get(null);
               if (Unsafe.class.isInstance(x)) {
                  return Unsafe.class.cast(x);
               }
            }

            return null;
         default:
            Unsafe cached = c76.k;
            for (Field f : Unsafe.class.getDeclaredFields()) {
               f.setAccessible(true);
               Object x = f.get(null);
               if (Unsafe.class.isInstance(x)) {
                  return Unsafe.class.cast(x);
               }
            }

            throw new NoSuchFieldError("the Unsafe");
      }
   }
}

/*
 * Represents a reference to a named function with a fixed arity, and compares and hashes it by
 * owner, name and signature. equals and toString both compute the reflected form with
 * computeReflected only when the inherited reflected field is still null, then store it there so
 * later calls reuse it.
 */
package unnamed;

public class FunctionRef extends CallableRef implements HasArity, ReflectedCallable, FunctionLike {
  public final byte arity;

  public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int header) {
    // Only the lowest bit of header is passed on, as a boolean: header 3 passes true and header 2
    // passes false.
    super(receiver, owner, name, signature, (header & 1) == 1);
    this.arity = (byte) arity;
  }

  @Override
  public final int getArity() {
    return arity;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (other instanceof FunctionRef) {
      CallableRef that = (FunctionRef) other;
      return name.equals(that.name) &&
        signature.equals(that.signature) &&
        ValueComparer.areEqual(receiver, that.receiver) &&
        getOwner().equals(that.getOwner());
    } else if (other instanceof ReflectedCallable) {
      // Against any other reflection object, equality is delegated to the reflected form, which is
      // computed and cached first if needed.
      ReflectedCallable reflected = this.reflected;

      if (reflected == null) {
        reflected = (ReflectedCallable) computeReflected();
        this.reflected = reflected;
      }

      return other.equals(reflected);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    getOwner();
    // The receiver is left out of the hash, which still agrees with equals, because equal
    // references share owner, name and signature.
    int ownerHash = getOwner().hashCode() * 31;
    int nameHash = HashUtils.mix(name, ownerHash, 31);
    return signature.hashCode() + nameHash;
  }

  @Override
  public final String toString() {
    ReflectedCallable reflected = this.reflected;

    if (reflected == null) {
      reflected = (ReflectedCallable) computeReflected();
      this.reflected = reflected;
    }

    if (reflected != this) {
      return reflected.toString();
    } else {
      // When the reflected form is this object itself, a plain description is built, and the name
      // <init> is shown as a constructor.
      return "<init>".equals(name)
        ? "constructor (Kotlin reflection is not available)"
        : Strings.concat("function ", name, " (Kotlin reflection is not available)");
    }
  }

  public FunctionRef(int arity, Class owner, String name, String signature, int header) {
    // When no receiver is given, LockObject.INSTANCE is used in its place.
    this(arity, LockObject.INSTANCE, owner, name, signature, header);
  }
}

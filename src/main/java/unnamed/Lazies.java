package unnamed;

public abstract class Lazies implements StateHolder {
   /**
    * Created once at class load and shared by every user.
    */
   public static final ParcelableMutableState Default = LogUtils.create(new PointerModifiers(0));
}

package unnamed;

/**
 * A nested message held in a message field; EMPTY is the value of a field never set.
 */
public class BaseModel extends GeneratedMessageBase {
    public static final BaseModel EMPTY = new BaseModel();

    @Override
    public Object dispatch(int operation) {
        switch (operation) {
            case 1: return (byte) 1;
            case 4: return new BaseModel();
            case 5: return new MessageBuilder(EMPTY);
            case 6: return EMPTY;
            default: return null;
        }
    }
}

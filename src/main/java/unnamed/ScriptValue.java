package unnamed;

/** A value of the small script language: converts to boolean, number and primitive, and copies itself. */
public interface ScriptValue {
    /** The value of a member that is not there. */
    ScriptValue UNDEFINED = new ScriptValue() {
        @Override
        public Boolean toBoolean() {
            return Boolean.FALSE;
        }

        @Override
        public Double toNumber() {
            return Double.NaN;
        }

        @Override
        public String getTypeName() {
            return "undefined";
        }

        @Override
        public String toString() {
            return "undefined";
        }
    };

    Boolean toBoolean();

    Double toNumber();

    String getTypeName();

    /** Immutable values are their own copy. */
    default ScriptValue deepCopy() {
        return this;
    }

    default ScriptValue toPrimitive() {
        return this;
    }
}

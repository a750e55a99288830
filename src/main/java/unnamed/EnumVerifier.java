package unnamed;

/**
 * Tells whether a number read for an enum field names one of its constants. The enums behind the
 * generated messages are not in the sources, so ANY keeps every number.
 */
public interface EnumVerifier {
    EnumVerifier ANY = number -> true;

    boolean isInRange(int number);
}

/*
 * Base type whose subclasses write their text form into a StringBuilder the caller supplies.
 */
package unnamed;

public abstract class Describable {
    public static final vw1 Companion = new vw1();

    public abstract void appendTo(StringBuilder sb);
}

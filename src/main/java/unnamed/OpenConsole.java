/*
 * Event for opening one Platform. Two events are equal only when they hold the same Platform
 * instance, because console is compared with == rather than equals.
 */
package unnamed;

public final
class OpenConsole
    implements ConsoleEvent {
    public final Platform
        console;

    public final
        boolean equals(
            Object userValue
    ) {
        return
            this
                ==
            userValue
                ? true
                : userValue
                    instanceof
                        OpenConsole
                    &&
                    this
                        .console
                        ==
                        ((OpenConsole)
                            userValue)
                            .console;
    }

    public final
        int hashCode() {
        return
            this
                .console
                .hashCode();
    }

    public final
        String toString() {
        return
            "Open(console="
                +
                console
                +
                ")";
    }

    public
        OpenConsole(
            Platform client
    ) {
        // getClass() rejects a null Platform with NullPointerException, so hashCode and toString
        // can use console without a null check.
        client.getClass();
        this.console =
            client;
    }
}

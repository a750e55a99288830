/*
 * A navigation action that carries a non-null game id. equals, hashCode and toString are all based
 * on that id alone.
 */
package unnamed;

public final class OpenGameAction implements NavigationAction {
    public final String gameId;

    public OpenGameAction(String str) {
        // Fails at construction on a null id, so hashCode never meets a null.
        str.getClass();
        this.gameId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenGameAction)) {
            return false;
        }
        return ObjectUtils.areEqual(this.gameId, ((OpenGameAction) obj).gameId);
    }

    @Override
    public final int hashCode() {
        return this.gameId.hashCode();
    }

    @Override
    public final String toString() {
        // For example, "OpenGame(gameId=abc)".
        return StringFormatter.concat("OpenGame(gameId=", this.gameId, ")");
    }
}

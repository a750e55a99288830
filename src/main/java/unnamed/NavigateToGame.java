/*
 * Route value holding one game id. Equality and hash code depend on that id alone, so two routes
 * to the same game compare equal.
 */
package unnamed;

public final class NavigateToGame {
    public final String gameId;

    public NavigateToGame(String str) {
        // getClass() on a null id throws NullPointerException, so a route never holds a null id.
        str.getClass();
        this.gameId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToGame)) {
            return false;
        }
        NavigateToGame rootRoute = (NavigateToGame) obj;
        if (!ObjectUtils.areEqual(this.gameId, rootRoute.gameId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.gameId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("NavigateToGame(gameId=", this.gameId, ")");
    }
}

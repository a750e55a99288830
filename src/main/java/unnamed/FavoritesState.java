/*
 * Immutable snapshot made of a loading flag plus lists of games and tracks, with value equality,
 * hashing and toString over all three fields.
 */
package unnamed;

import java.util.List;

public final class FavoritesState {
   public final boolean isLoading;
   public final List games;
   public final List tracks;

   public FavoritesState(boolean isLoading, List games, List tracks) {
      this.isLoading = isLoading;
      this.games = games;
      this.tracks = tracks;
   }

   @Override
   public final boolean equals(Object other) {
      // The lists are compared with equals, so games and tracks must be non-null. By the List
      // contract, equality holds only for the same elements in the same order.
      return this == other || other instanceof FavoritesState && this.isLoading == ((FavoritesState)other).isLoading && this.games.equals(((FavoritesState)other).games) && this.tracks.equals(((FavoritesState)other).tracks);
   }

   @Override
   public final int hashCode() {
      int loadingHash = Boolean.hashCode(this.isLoading);
      int result = loadingHash * 31;
      // Seeds the hash with the loading flag times 31, folds in games, then adds the tracks hash.
      return LocaleSets.combine(result, 31, this.games) + this.tracks.hashCode();
   }

   @Override
   public final String toString() {
      boolean isLoading = this.isLoading;
      List games = this.games;
      List tracks = this.tracks;
      return "FavoritesState(isLoading=" + isLoading + ", games=" + games + ", tracks=" + tracks + ")";
   }
}

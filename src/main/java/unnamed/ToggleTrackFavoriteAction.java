/*
 * Action naming one track by id. Equality compares trackId by value and hashCode uses its hash, so
 * both need it non-null. toString is built by StringFormatter.format from the id placed between
 * two literal pieces.
 */
package unnamed;

public final class ToggleTrackFavoriteAction implements Action {
	public final String trackId;

	public ToggleTrackFavoriteAction(String str) {
		this.trackId = str;
	}

	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ToggleTrackFavoriteAction) {
				ToggleTrackFavoriteAction other = (ToggleTrackFavoriteAction) obj;
				if (this.trackId.equals(other.trackId)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public final int hashCode() {
		return this.trackId.hashCode();
	}

	public final String toString() {
		return StringFormatter.format("ToggleTrackFavorite(trackId=", this.trackId, ")");
	}
}

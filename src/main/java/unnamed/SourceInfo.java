/*
 * Value holder for a track list. equals and hashCode delegate to the list, so instances with equal
 * lists are equal, and both need a non-null list.
 */
package unnamed;

import java.util.List;

public final class SourceInfo {
	public final List tracks;

	public SourceInfo(List list) {
		this.tracks = list;
	}

	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof SourceInfo) {
				SourceInfo other = (SourceInfo) obj;
				if (this.tracks.equals(other.tracks)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public final int hashCode() {
		return this.tracks.hashCode();
	}

	public final String toString() {
		return "SourceInfo(tracks=" + this.tracks + ")";
	}
}

/*
 * Immutable record of a game's id, title, system, optional release year, publisher and developer
 * ids and artwork, with value-based equality, hashing and a text form.
 */
package unnamed;

public final class GameEntity {
	public final String id;
	public final String title;
	public final String system;
	public final Integer releaseYear;
	public final String publisherId;
	public final String developerId;
	public final String artwork;

	public GameEntity(String id, String title, String system, Integer releaseYear, String publisherId, String developerId, String artwork) {
		this.id = id;
		this.title = title;
		this.system = system;
		this.releaseYear = releaseYear;
		this.publisherId = publisherId;
		this.developerId = developerId;
		this.artwork = artwork;
	}

	/**
	 * Compares all seven fields through ObjectUtils.areEqual in declaration order and returns
	 * false at the first mismatch.
	 */
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GameEntity)) {
			return false;
		}
		GameEntity gameEntity = (GameEntity) obj;
		if (!ObjectUtils.areEqual(this.id, gameEntity.id)) {
			return false;
		}
		if (!ObjectUtils.areEqual(this.title, gameEntity.title)) {
			return false;
		}
		if (!ObjectUtils.areEqual(this.system, gameEntity.system)) {
			return false;
		}
		if (!ObjectUtils.areEqual(this.releaseYear, gameEntity.releaseYear)) {
			return false;
		}
		if (!ObjectUtils.areEqual(this.publisherId, gameEntity.publisherId)) {
			return false;
		}
		if (!ObjectUtils.areEqual(this.developerId, gameEntity.developerId)) {
			return false;
		}
		if (!ObjectUtils.areEqual(this.artwork, gameEntity.artwork)) {
			return false;
		}
		return true;
	}

	/**
	 * id is dereferenced directly, so it must be non-null here. title and system are folded in by
	 * LocaleSets.hashStep, and each of the last four fields adds 0 when it is null.
	 */
	public final int hashCode() {
		int hashCode = this.id.hashCode() * 31;
		int i = LocaleSets.hashStep(this.title, hashCode, 31);
		int i2 = LocaleSets.hashStep(this.system, i, 31);
		Integer num = this.releaseYear;
		if (num == null) {
			hashCode = 0;
		} else {
			hashCode = num.hashCode();
		}
		// Each nullable field adds its hash and then multiplies by 31. With all four null, the
		// result is the after-system value times 31*31*31 = 29791, wrapping on int overflow.
		int i3 = (i2 + hashCode) * 31;
		String str = this.publisherId;
		if (str == null) {
			hashCode = 0;
		} else {
			hashCode = str.hashCode();
		}
		int i4 = (i3 + hashCode) * 31;
		String str2 = this.developerId;
		if (str2 == null) {
			hashCode = 0;
		} else {
			hashCode = str2.hashCode();
		}
		i4 = (i4 + hashCode) * 31;
		String str3 = this.artwork;
		if (str3 == null) {
			hashCode = 0;
		} else {
			hashCode = str3.hashCode();
		}
		return i4 + hashCode;
	}

	/**
	 * Builds GameEntity(id=..., title=..., system=..., releaseYear=..., publisherId=...,
	 * developerId=..., artwork=...) through StringFormatter helpers and StringBuilder appends.
	 */
	public final String toString() {
		StringBuilder q = StringFormatter.startBuilder("GameEntity(id=", this.id, ", title=", this.title, ", system=");
		q.append(this.system);
		q.append(", releaseYear=");
		q.append(this.releaseYear);
		q.append(", publisherId=");
		StringFormatter.appendAll(q, this.publisherId, ", developerId=", this.developerId, ", artwork=");
		return StringFormatter.finish(q, this.artwork, ")");
	}
}

/*
 * Navigation action carrying one console. Equality is reference identity of console and hashCode
 * uses console.hashCode, so equal actions hash alike, though hashCode needs a non-null console.
 */
package unnamed;

public final class NavigateToConsoleAction implements NavigationAction {
	public final Platform console;

	public NavigateToConsoleAction(Platform console) {
		this.console = console;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NavigateToConsoleAction)) {
			return false;
		}
		return this.console == ((NavigateToConsoleAction) obj).console;
	}

	public final int hashCode() {
		return this.console.hashCode();
	}

	public final String toString() {
		return "NavigateToConsole(console=" + this.console + ")";
	}
}

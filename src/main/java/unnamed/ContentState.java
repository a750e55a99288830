package unnamed;

/** A state whose value is the composable content to show (a Function2 of composer and change mask). */
public interface ContentState extends le4 {
}

package unnamed;

/** Composable content as a value under the short name some screens use (ComposableLambda implements it). */
public interface yb0 extends ed1 {
}

package unnamed;

/** A lazy layout's item provider as ActionDispatcher2 3 hands it on. */
public final class lg3 {
}

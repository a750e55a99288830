package unnamed;

/** Told when a media controller's connection is accepted. */
public interface jl2 {
}

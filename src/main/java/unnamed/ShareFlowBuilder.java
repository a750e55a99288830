package unnamed;

/** Holder of shared static helpers reached through this name; DefaultFormatter is its shared instance. */
public class ShareFlowBuilder {
}

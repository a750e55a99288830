package unnamed;

/** ParcelCreators under the name ParcelableEntry uses: the same reader by kind. */
public final class ParcelCreator extends ParcelCreators {
    public ParcelCreator(byte kind) {
        super(kind);
    }
}

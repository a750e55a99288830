package unnamed;

/** Content that a keyboard commits (an image, say): the platform's input content info behind it. */
public final class ContentInfoWrapper {
    public final InputContentInfoImpl impl;

    public ContentInfoWrapper(InputContentInfoImpl impl) {
        this.impl = impl;
    }
}

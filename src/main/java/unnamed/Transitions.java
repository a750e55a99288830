package unnamed;

/** Content transitions (Compose's fadeIn/fadeOut): a content's alpha moving along an animation spec. */
public final class Transitions {
    private Transitions() {
    }

    /** An alpha moving from one value to another along spec. */
    public static final class Fade {
        public final AnimationCurve spec;
        public final float from;
        public final float to;

        public Fade(AnimationCurve spec, float from, float to) {
            this.spec = spec;
            this.from = from;
            this.to = to;
        }
    }

    /** The content fades in, from transparent to opaque. */
    public static Fade enter(AnimationCurve spec) {
        return new Fade(spec, 0f, 1f);
    }

    /** The content fades out, from opaque to transparent. */
    public static Fade exit(AnimationCurve spec) {
        return new Fade(spec, 1f, 0f);
    }
}

package unnamed;

/**
 * How the player's sound is to be treated: content type (2 music), flags, usage (1 media),
 * capture policy, spatialization, and whether haptics and the spatialized flag are set.
 */
public final class AudioAttrs {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;
    public final boolean hapticChannelsMuted;
    public final boolean contentSpatialized;

    public AudioAttrs(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior,
                      boolean contentSpatialized, boolean hapticChannelsMuted) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
        this.contentSpatialized = contentSpatialized;
        this.hapticChannelsMuted = hapticChannelsMuted;
    }

    /** The platform attributes for AudioTrack and audio focus. */
    public android.media.AudioAttributes toPlatform() {
        return new android.media.AudioAttributes.Builder().setContentType(contentType).setFlags(flags).setUsage(usage).build();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AudioAttrs)) {
            return false;
        }
        AudioAttrs that = (AudioAttrs) other;
        return contentType == that.contentType && flags == that.flags && usage == that.usage
                && allowedCapturePolicy == that.allowedCapturePolicy && spatializationBehavior == that.spatializationBehavior
                && contentSpatialized == that.contentSpatialized && hapticChannelsMuted == that.hapticChannelsMuted;
    }

    @Override
    public int hashCode() {
        return ((((contentType * 31 + flags) * 31 + usage) * 31 + allowedCapturePolicy) * 31 + spatializationBehavior) * 4
                + (contentSpatialized ? 2 : 0) + (hapticChannelsMuted ? 1 : 0);
    }

    /** The platform's attributes in this form; the capture policy, spatialization and haptics need API 29 or 32. */
    public static AudioAttrs fromPlatform(android.media.AudioAttributes attributes) {
        int sdk = android.os.Build.VERSION.SDK_INT;
        return new AudioAttrs(attributes.getContentType(), attributes.getFlags(), attributes.getUsage(),
                sdk >= 29 ? attributes.getAllowedCapturePolicy() : 1, sdk >= 32 ? attributes.getSpatializationBehavior() : 0,
                sdk >= 32 && attributes.isContentSpatialized(), sdk >= 29 && attributes.areHapticChannelsMuted());
    }
}

package unnamed;

/** The input buffer an AudioProcessor reads from. */
public class AudioBuffer {
}

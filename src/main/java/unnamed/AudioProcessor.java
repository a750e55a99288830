/*
 * Declares one audio processing step, whose playback speed defaults to zero.
 */
package unnamed;

public interface AudioProcessor {
  void process(AudioBuffer inputBuffer, int convertedSize,  int[] matchedSize, OutputBuffer outputBuffer, int[] ogSize);
  
  default public float getPlaybackSpeed() {
    return 0;
  }
}

package unnamed

import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * One track ready to stream: subsong [track] of [bytes], played over [range] for [durationMs] ms and served
 * as a WAV file (16-bit stereo PCM at 48 kHz) of [length] bytes; [writeRange] decodes only the
 * part asked for, padding with silence where the decoder ends early.
 */
class TrackFile(
    val decoder: FormatDecoder,
    val bytes: ByteArray,
    val track: Int,
    val range: ResolvedTiming,
    val durationMs: Long,
) {
    @JvmField
    val length: Long = HEADER_SIZE + durationMs * FRAMES_PER_MS * FRAME_SIZE

    /** Writes bytes [start] to [end] (both inclusive) of the WAV file. */
    fun writeRange(out: OutputStream, start: Long, end: Long) {
        var pos = start
        val header = header()
        while (pos <= end && pos < HEADER_SIZE) out.write(header[(pos++).toInt()].toInt())
        if (pos > end) return
        val stream = decoder.decode(bytes, SAMPLE_RATE)
        try {
            stream.startTrack(track)
            // Seeks to the millisecond holding pos (48 whole frames each), then drops the bytes before pos.
            val ms = (pos - HEADER_SIZE) / FRAME_SIZE / FRAMES_PER_MS
            stream.seek(range.start + ms)
            var skip = pos - HEADER_SIZE - ms * FRAMES_PER_MS * FRAME_SIZE
            val samples = ShortArray(8192)
            val pcm = ByteArray(samples.size * 2)
            while (pos <= end) {
                val read = if (stream.isTrackEnded()) 0 else stream.readSamples(samples, samples.size)
                val count = if (read > 0) read else samples.size.also { samples.fill(0) }
                for (i in 0 until count) {
                    pcm[2 * i] = samples[i].toByte()
                    pcm[2 * i + 1] = (samples[i].toInt() shr 8).toByte()
                }
                val take = minOf(count * 2 - skip, end - pos + 1)
                if (take > 0) {
                    out.write(pcm, skip.toInt(), take.toInt())
                    pos += take
                }
                skip = maxOf(0L, skip - count * 2)
            }
        } finally {
            stream.close()
        }
    }

    private fun header(): ByteArray {
        val buffer = ByteBuffer.allocate(HEADER_SIZE.toInt()).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put("RIFF".toByteArray()).putInt((length - 8).toInt()).put("WAVE".toByteArray())
        buffer.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(2).putInt(SAMPLE_RATE)
            .putInt(SAMPLE_RATE * FRAME_SIZE.toInt()).putShort(FRAME_SIZE.toInt().toShort()).putShort(16)
        buffer.put("data".toByteArray()).putInt((length - HEADER_SIZE).toInt())
        return buffer.array()
    }

    companion object {
        const val SAMPLE_RATE = 48_000
        const val FRAMES_PER_MS = 48L
        const val FRAME_SIZE = 4L
        const val HEADER_SIZE = 44L
    }
}

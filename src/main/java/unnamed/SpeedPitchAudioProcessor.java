/*
 * An ExoPlayer AudioProcessor that passes 16-bit PCM through a SonicStream to change speed, pitch
 * or sample rate. configure records the input and output formats and sets configured. flush copies
 * them into the active formats and, if the processor is active, builds a new SonicStream or clears
 * the existing one's counters. queueInput copies frames into the stream and processes them,
 * getOutput drains processed frames into a reusable direct buffer, and queueEndOfStream pads and
 * processes the tail. reset restores the constructor state.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Objects;

/**
 * An {@link AudioProcessor} that modifies the speed/pitch of audio.
 */
public final class SpeedPitchAudioProcessor implements AudioProcessor {

  /**
   * Values within 0.0001 of 1 count as unchanged in isActive.
   */
  public float speed;
  public float pitch;

  public AudioFormat inputFormat;
  public AudioFormat outputFormat;
  public AudioFormat activeInputFormat;
  public AudioFormat activeOutputFormat;

  public ByteBuffer outputBuffer;
  public ShortBuffer shortOutputBuffer;

  public SonicStream sonicStream;
  public boolean inputEnded;
  public ByteBuffer pendingOutputBuffer;
  /**
   * Bytes taken in and handed out since the last flush or reset.
   */
  public long inputBytes;
  public long outputBytes;

  public SpeedPitchAudioProcessor() {
    speed = 1.f;
    pitch = 1.f;
    inputFormat = AudioFormat.NOT_SET;
    outputFormat = AudioFormat.NOT_SET;
    activeInputFormat = AudioFormat.NOT_SET;
    activeOutputFormat = AudioFormat.NOT_SET;
    outputBuffer = EMPTY_BUFFER;
    shortOutputBuffer = outputBuffer.asShortBuffer();
    pendingOutputBuffer = EMPTY_BUFFER;
    pendingSampleRate = -1;
  }

  // -1 means the output keeps the input sample rate.
  public int pendingSampleRate;

  @Override
  public AudioFormat configure(AudioFormat audioFormat) throws UnhandledAudioFormatException {
    // Only encoding 2 (16-bit PCM) is accepted.
    if (audioFormat.encoding != 2) {
      throw new UnhandledAudioFormatException(audioFormat);
    }

    // E.g. 44100 Hz input gives 44100 Hz output while pendingSampleRate is -1; a pending 48000
    // gives 48000 Hz output, which alone makes the processor active.
    int sampleRate = pendingSampleRate == -1 ? audioFormat.sampleRate : pendingSampleRate;

    inputFormat = audioFormat;
    // The output keeps the channel count and uses encoding 2.
    outputFormat = new AudioFormat(sampleRate, audioFormat.channelCount, 2);
    // configured stays true after flush uses it, so each later flush while active builds a new
    // stream.
    configured = true;
    return outputFormat;
  }

  @Override
  public boolean isActive() {
    // A sample rate of -1 means no output format has been set. E.g. speed 1.00005, pitch 1 and
    // equal rates leave the processor inactive.
    return outputFormat.sampleRate != -1
        && (Math.abs(speed - 1) >= 0.0001F
            || Math.abs(pitch - 1) >= 0.0001F
            || outputFormat.sampleRate != inputFormat.sampleRate);
  }

  public boolean configured;

  @Override
  public boolean isEnded() {
    // The product is zero only when there are no output frames or no channels.
    return inputEnded && (sonicStream == null || sonicStream.outputFrameCount * sonicStream.channelCount * 2 == 0);
  }

  @Override
  public void queueEndOfStream() {
    if (sonicStream != null) {
      int inputFrameCount = sonicStream.inputFrameCount;
      float streamSpeed = sonicStream.speed;
      float streamPitch = sonicStream.pitch;
      // E.g. speed 2, pitch 1, rate 1, 1000 input frames and no pitch or output frames give (1000
      // / 2 + 0) / 1 + 0.5 = 500.5, so 500 frames are expected.
      float rate = sonicStream.rate * streamPitch;
      int expectedOutputFrameCount = sonicStream.outputFrameCount
          + (int) ((inputFrameCount / (streamSpeed / streamPitch) + sonicStream.pitchFrameCount) / rate + 0.5F);

      // Pad the input with silence so the remaining frames get processed.
      sonicStream.inputBuffer = sonicStream.ensureSpaceForAdditionalFrames(sonicStream.inputBuffer, inputFrameCount,
          sonicStream.maxRequiredFrameCount * 2 + inputFrameCount);
      // Zeroes 2 × maxRequiredFrameCount frames for every channel after the queued input.
      for (int i = 0; i < sonicStream.maxRequiredFrameCount * 2 * sonicStream.channelCount; i++) {
        sonicStream.inputBuffer[sonicStream.channelCount * inputFrameCount + i] = 0;
      }
      sonicStream.inputFrameCount = sonicStream.maxRequiredFrameCount * 2 + sonicStream.inputFrameCount;
      sonicStream.processStreamInput();

      // Caps the output at the expected count, so the padding silence does not lengthen the audio.
      if (sonicStream.outputFrameCount > expectedOutputFrameCount) {
        sonicStream.outputFrameCount = expectedOutputFrameCount;
      }
      // Leaves no queued input behind for any later input.
      sonicStream.inputFrameCount = 0;
      sonicStream.remainingInputToCopyFrameCount = 0;
      sonicStream.pitchFrameCount = 0;
    }
    // Set even without a stream, in which case isEnded becomes true at once.
    inputEnded = true;
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    // An empty buffer returns before the stream is touched, so it works while sonicStream is null.
    if (!inputBuffer.hasRemaining()) {
      return;
    }

    SonicStream stream = sonicStream;
    // Non-empty input needs a stream, which only flush builds, while the processor is active.
    Objects.requireNonNull(stream);
    ShortBuffer shortInputBuffer = inputBuffer.asShortBuffer();
    int remaining = inputBuffer.remaining();
    inputBytes += remaining;

    // E.g. 4096 bytes of stereo give 2048 shorts, which is 1024 frames.
    int frameCount = shortInputBuffer.remaining() / stream.channelCount;
    stream.inputBuffer = stream.ensureSpaceForAdditionalFrames(stream.inputBuffer, stream.inputFrameCount, frameCount);
    // The count works out to channelCount × frameCount shorts.
    shortInputBuffer.get(stream.inputBuffer, stream.inputFrameCount * stream.channelCount, stream.channelCount * frameCount * 2 / 2);
    stream.inputFrameCount += frameCount;
    stream.processStreamInput();

    // The short view does not move the byte buffer's position, so it is advanced by hand to mark
    // the input consumed.
    inputBuffer.position(inputBuffer.position() + remaining);
  }

  @Override
  public void flush() {
    // While inactive, the current stream and active formats are kept.
    if (isActive()) {
      activeInputFormat = inputFormat;
      activeOutputFormat = outputFormat;
      if (configured) {
        sonicStream =
            new SonicStream(
                activeInputFormat.sampleRate,
                activeInputFormat.channelCount,
                speed,
                pitch,
                activeOutputFormat.sampleRate);
      } else if (sonicStream != null) {
        // Without a new configure, the existing stream is kept with its speed and pitch, and its
        // counters are zeroed so buffered audio is dropped.
        sonicStream.inputFrameCount = 0;
        sonicStream.outputFrameCount = 0;
        sonicStream.pitchFrameCount = 0;
        sonicStream.oldRatePosition = 0;
        sonicStream.newRatePosition = 0;
        sonicStream.remainingInputToCopyFrameCount = 0;
        sonicStream.prevPeriod = 0;
        sonicStream.prevMinDiff = 0;
        sonicStream.minDiff = 0;
        sonicStream.maxDiff = 0;
      }
    }
    // Pending output is discarded along with the counts.
    pendingOutputBuffer = EMPTY_BUFFER;
    inputBytes = 0;
    outputBytes = 0;
    inputEnded = false;
  }

  @Override
  public void reset() {
    speed = 1f;
    pitch = 1f;
    inputFormat = AudioFormat.NOT_SET;
    outputFormat = AudioFormat.NOT_SET;
    activeInputFormat = AudioFormat.NOT_SET;
    activeOutputFormat = AudioFormat.NOT_SET;
    outputBuffer = EMPTY_BUFFER;
    shortOutputBuffer = outputBuffer.asShortBuffer();
    pendingOutputBuffer = EMPTY_BUFFER;
    pendingSampleRate = -1;
    configured = false;
    sonicStream = null;
    inputBytes = 0;
    outputBytes = 0;
    inputEnded = false;
  }

  @Override
  public ByteBuffer getOutput() {
    SonicStream stream = sonicStream;
    if (stream != null) {
      // Size in bytes of the pending output frames.
      int samplesAvailable = stream.outputFrameCount * stream.channelCount * 2;
      if (samplesAvailable > 0) {
        // The buffer is reused when big enough; a new one uses native byte order, so the short
        // view and the byte view agree.
        if (outputBuffer.capacity() < samplesAvailable) {
          outputBuffer =
              ByteBuffer.allocateDirect(samplesAvailable).order(ByteOrder.nativeOrder());
          shortOutputBuffer = outputBuffer.asShortBuffer();
        } else {
          outputBuffer.clear();
          shortOutputBuffer.clear();
        }
        {
          ShortBuffer buffer = shortOutputBuffer;
          // The branch above guarantees enough room, so every pending frame is drained in one
          // call.
          int frameCount = Math.min(buffer.remaining() / stream.channelCount, stream.outputFrameCount);
          short[] xBuffer = stream.outputBuffer;
          int xOffset = 0;
          buffer.put(xBuffer, xOffset, frameCount * stream.channelCount);
          stream.outputFrameCount -= frameCount;
          // Move the data at the end of the buffer to the beginning.
          short[] outputSamples = stream.outputBuffer;
          // Shifts any frames left over to the start of the stream's output array.
          System.arraycopy(outputSamples, frameCount * stream.channelCount, outputSamples, 0, stream.outputFrameCount * stream.channelCount);
        }
        outputBytes += samplesAvailable;
        {
          // Writing went through the short view, so the byte position is still 0 and only the
          // limit has to be set.
          outputBuffer.limit(samplesAvailable);
        }
        pendingOutputBuffer = outputBuffer;
      }
    }
    // Hands the buffer over once; a second call with no new output returns EMPTY_BUFFER. The same
    // buffer is refilled by the next getOutput, so the caller must consume it first.
    ByteBuffer outputBuffer = pendingOutputBuffer;
    pendingOutputBuffer = EMPTY_BUFFER;
    return outputBuffer;
  }
}

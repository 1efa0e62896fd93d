package unnamed;

import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.SeekParameters;

import java.io.IOException;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.source.SequenceableLoader;
import com.google.android.exoplayer2.source.SampleStream;

/**
 * A period of media whose tracks can be selected and whose data can be loaded and read.
 */
public interface MediaPeriod extends SequenceableLoader {

  /**
   * Callback for MediaPeriod events.
   */
  interface Callback2 extends SequenceableLoader.Callback<MediaPeriod> {

    /**
     * Invoked when preparation completes.
     *
     * @param mediaPeriod The prepared {@link MediaPeriod}.
     */
    void onPrepared(MediaPeriod mediaPeriod);

  }

  /**
   * Prepares this media period.
   *
   * @param callback A callback to receive updates from the media period.
   * @param positionUs The position to start loading from, in microseconds.
   */
  void prepare(Callback2 callback, long positionUs);

  /**
   * Throws an error that's preventing the period from becoming prepared.
   *
   * @throws IOException The underlying error.
   */
  void maybeThrowPrepareError() throws IOException;

  /**
   * Returns the track groups exposed by the period.
   */
  TrackGroupArray getTrackGroups();

  /**
   * Selects tracks for use.
   *
   * @param selections The track selections.
   * @param mayRetainStreamFlags Whether the existing sample stream can be retained for each
   *                             selection.
   * @param streams The existing sample streams.
   * @param streamResetFlags Flags indicating whether new sample streams have been created.
   * @param positionUs The position at which the new selection will apply.
   * @return The actual position at which the new selection applies.
   */
  long selectTracks(
      TrackSelection[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long positionUs);

  /**
   * Attempts to read a discontinuity and returns the resulting position.
   */
  long readDiscontinuity();

  /**
   * Attempts to seek to the specified position in microseconds.
   *
   * @param positionUs The seek position in microseconds.
   * @return The actual position to which the seek was performed.
   */
  long seekToUs(long positionUs);

  /**
   * Returns the position to which a seek will be performed, given the specified seek position.
   *
   * @param positionUs The seek position in microseconds.
   * @param seekParameters Parameters that control how the seek is performed.
   * @return The actual position to which the seek will be performed.
   */
  long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

  /**
   * Returns the position up to which data is buffered.
   */
  @Override
  long getBufferedPositionUs();

  // Loading methods.

  /**
   * Returns the position from which the next load will occur.
   */
  @Override
  long getNextLoadPositionUs();

  /**
   * Attempts to continue loading.
   *
   * @param positionUs The current playback position in microseconds.
   * @return Whether progress was made.
   */
  @Override
  boolean continueLoading(long positionUs);

  // Buffer management methods.

  /**
   * Returns whether the period is currently loading.
   */
  @Override
  boolean isLoading();

  /** Re-evaluates the buffer given the playback position. */
  @Override
  void reevaluateBuffer(long positionUs);

  /**
   * Discards buffered media up to the specified position.
   *
   * @param positionUs The position in microseconds.
   * @param toKeyframe Whether to discard up to the keyframe before or at the position.
   */
  void discardBuffer(long positionUs, boolean toKeyframe);
}

/*
 * Tracks a player's audio focus and turns it into play or don't-play decisions and a volume
 * multiplier. requestFocus uses playWhenReady, the player state and the configured focusGain to
 * either request focus or give it up. On API 26 and above it requests focus with a cached
 * AudioFocusRequest; below that it uses the stream-based call. setFocusState is the one place that
 * changes focusState and volumeMultiplier, and it pushes the new volume to the player. System
 * focus changes reach FocusChangeListener and are posted to the event handler as
 * FocusChangeRunnable.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusManager {

  public final AudioManager audioManager;

  /**
   * The current audio focus state: 0 without focus, 1 with focus; in state 3 the volume is ducked.
   */
  public int focusState;

  /**
   * The attributes and focusGain together gate requests: requestFocus only asks the system for
   * focus when focusGain is 1, and requireNonNull then needs these attributes to be set.
   */
  public AudioAttributesWrapper audioAttributes;
  public int focusGain;

  /**
   * Built on the first request on API 26 and above, then reused by later requests and by
   * abandonFocus. clearAudioAttributes does not reset it.
   */
  public AudioFocusRequest focusRequest;

  /**
   * Whenever this is non-null, it must be a PlayerImpl.PlayerFocusListener, because
   * executePlayerCommand and setFocusState both cast it to that type.
   */
  public FocusEventListener eventListener;
  public final FocusChangeListener focusChangeListener;

  /**
   * A multiplier that should be applied to the player volume: 0.2 in focus state 3, otherwise 1.
   */
  public float volumeMultiplier = 1.0F;

  
  public AudioFocusManager(
      Context context, android.os.Handler eventHandler, FocusEventListener eventListener) {
    // requireNonNull throws here if the system returns no AudioManager, so a constructed manager
    // always has one.
    audioManager =
        Objects.requireNonNull(
            (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
    this.eventListener = eventListener;
    focusChangeListener = new FocusChangeListener(eventHandler);
    focusState = 0;
  }

  /**
   * Only clears the attributes when some are set. Setting focusGain to 0 makes every later
   * requestFocus abandon focus; this method does not abandon focus itself.
   */
  public void clearAudioAttributes() {
    if (!Util.areEqual(this.audioAttributes, null)) {
      this.audioAttributes = null;
      focusGain = 0;
    }
  }

  /**
   * Returns 1 to play and -1 not to play. Example: playWhenReady is true, playerState is 2,
   * focusGain is 1 and focusState is 0, so focus is requested; if granted, the state becomes 1 and
   * the method returns 1.
   */
  public int requestFocus(boolean playWhenReady, int playerState) {
    // Focus is given up in player state 1 or when no focus gain of 1 is configured.
    if (playerState == 1 || focusGain != 1) {
      abandonFocus();
      // With focus given up, the result only mirrors playWhenReady: true gives 1 and false gives
      // -1.
      return playWhenReady ? 1 : -1;
    }

    if (!playWhenReady) {
      return -1;
    }
    // Focus is already held, so no new system request is made.
    if (focusState == 1) {
      return 1;
    }

    int focusRequestResult;
    if (Util.SDK_INT >= 26) {
      if (focusRequest == null) {
        AudioFocusRequest.Builder audioFocusRequest =
            (focusRequest == null)
                ? new AudioFocusRequest.Builder(focusGain)
                : new AudioFocusRequest.Builder(focusRequest);
        // Pausing instead of ducking is asked for only when the attributes have content type 1.
        boolean willPauseWhenDucked =
            audioAttributes != null && audioAttributes.contentType == 1;
        focusRequest =
            audioFocusRequest
                .setAudioAttributes(Objects.requireNonNull(audioAttributes).getAudioAttributesV21().audioAttributes)
                .setWillPauseWhenDucked(willPauseWhenDucked)
                .setOnAudioFocusChangeListener(focusChangeListener)
                .build();
      }
      focusRequestResult = audioManager.requestAudioFocus(focusRequest);
    } else {
      // The legacy call takes the listener and a stream type derived from the attributes' usage,
      // rather than a request object.
      focusRequestResult =
          audioManager.requestAudioFocus(
              focusChangeListener,
              Util.toStreamType(
                  Objects.requireNonNull(audioAttributes).usage),
              focusGain);
    }

    if (focusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
      setFocusState(1);
      return 1;
    }
    // A denied request drops the state back to 0, which resets the volume multiplier to 1.
    setFocusState(0);
    return -1;
  }

  public void abandonFocus() {
    // Nothing is held, so no system call is made and no state change is reported.
    if (focusState == 0) {
      return;
    }

    if (Util.SDK_INT >= 26) {
      // On API 26 and above, only a request that was actually built can be abandoned.
      if (focusRequest != null) {
        audioManager.abandonAudioFocusRequest(focusRequest);
      }
    } else {
      audioManager.abandonAudioFocus(focusChangeListener);
    }
    setFocusState(0);
  }

  /**
   * Forwards the command to the player together with its current playWhenReady value; the change
   * reason is derived from both.
   */
  public void executePlayerCommand(int playerCommand) {
    if (eventListener != null) {
      PlayerImpl.PlayerFocusListener listener = (PlayerImpl.PlayerFocusListener) eventListener;
      boolean playWhenReady = listener.playerImpl.getPlayWhenReady();
      listener.playerImpl.updatePlayWhenReady(
          playWhenReady,
          playerCommand,
          PlayerImpl.getPlayWhenReadyChangeReason(playWhenReady, playerCommand));
    }
  }

  public void setFocusState(int focusState) {
    // This is a no-op when the state is unchanged, which avoids sending a duplicate volume
    // message.
    if (this.focusState == focusState) {
      return;
    }
    this.focusState = focusState;

    // Example: state 3 gives 0.2, so a player volume of 0.5 is sent as 0.1. Every other state
    // gives 1.0, which leaves the volume unchanged.
    float volumeMultiplier =
        focusState == 3
            ? 0.2F
            : 1.0F;
    if (this.volumeMultiplier != volumeMultiplier) {
      this.volumeMultiplier = volumeMultiplier;
      if (eventListener != null) {
        PlayerImpl player = ((PlayerImpl.PlayerFocusListener) eventListener).playerImpl;
        // Sends the player's volume times its focus manager's multiplier to the renderers. The
        // message is only sent when the multiplier actually changed.
        player.sendRendererMessage(1, 2, player.volume * player.audioFocusManager.volumeMultiplier);
      }
    }
  }

  /**
   * Hands system focus callbacks to the given handler, so they are processed on that handler's
   * thread and not on the thread the system calls back on.
   */
  public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {

    public final android.os.Handler handler;

    public FocusChangeListener(android.os.Handler handler) {
      this.handler = handler;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
      handler.post(new FocusChangeRunnable(this, focusChange));
    }
  }

  /** Listener for the audio stream focus events. */
  public interface FocusEventListener {
  }
}

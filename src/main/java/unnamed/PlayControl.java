package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a video view asks of the card (view holder) that shows it: start playing (on focus, or
 * manually with isResume/force true), replay after the end, stop when the focus leaves. The other
 * calls are optional for a card.
 */
public interface PlayControl {
    void play(boolean isResume);

    /** True when the video was started again. */
    boolean replay();

    void stop();

    /** Pauses without leaving the focus; a card may ignore it. */
    default void pause() {
    }

    default void release() {
    }

    default void setOnStateListener(Function1<? super Boolean, Unit> listener) {
    }

    /** Toggles the sound; the listener gets the new mute state. */
    default void setVolumeListener(Function1<? super Boolean, Unit> listener) {
    }

    /** A tap on the playing video. */
    default void togglePlayback() {
    }
}

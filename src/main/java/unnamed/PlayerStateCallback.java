/*
 * Links renderer sleep and wake-up events to the playback loop: sleep sets the loop's
 * sleepRequested flag, and wake-up posts message 2 to the loop's handler.
 */
package unnamed;

public final class PlayerStateCallback implements MediaRenderer.WakeupCallback {
   public final PlaybackLoop player;

   public PlayerStateCallback(PlaybackLoop player) {
      this.player = player;
   }

   @Override
   public final void onSleep() {
      this.player.sleepRequested = true;
   }

   @Override
   public final void onWakeup() {
      this.player.handler.sendEmptyMessage(2);
   }
}

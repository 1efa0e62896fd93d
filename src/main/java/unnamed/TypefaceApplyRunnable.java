/*
 * Delivers a retrieved typeface to the font callback held by holder, which must be a
 * FontRequests.FontCallbackReceiver or the cast throws. Nothing happens when no callback is set.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceApplyRunnable implements Runnable {
   public final ResourcesAccessHelper holder;
   public final Typeface typeface;

   public TypefaceApplyRunnable(ResourcesAccessHelper holder, Typeface typeface) {
      this.holder = holder;
      this.typeface = typeface;
   }

   @Override
   public final void run() {
      ResourcesAccessHelper holder = this.holder;
      Typeface typeface = this.typeface;
      FontLoader.Callback callback = ((FontRequests.FontCallbackReceiver)holder).callback;
      if (callback != null) {
         callback.onFontRetrieved(typeface);
      }

   }
}

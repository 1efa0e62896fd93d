/*
 * Collects notification settings such as texts, icons, style, actions and extras in public fields
 * and chained setters. build turns them into a platform Notification through
 * NotificationBuilderImpl. A style set with setStyle is linked back to this builder. During build
 * the style applies itself, supplies custom content and big content views, is reset, and writes
 * its template data into the built extras.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.R;

import java.util.ArrayList;

public final class NotificationBuilder2 {
   public ArrayList<NotificationActionBuilder> actions = new ArrayList<>();
   public boolean enabled;
   public RemoteViews contentView;
   public PendingIntent contentIntent;
   public ArrayList<NotificationPerson> wearableActions = new ArrayList<>();
   public Bundle extras;
   public boolean localOnly = false;
   public NotificationStyleBase style;
   public Notification notification;
   public String channelId;
   public Bitmap largeIcon;
   public CharSequence contentText;
   public boolean showWhen = true;
   public CharSequence contentTitle;
   public int priority;
   public ArrayList<NotificationActionBuilder> secondaryActions = new ArrayList<>();
   public Context context;

   /**
    * The notification time starts as the construction moment in milliseconds, and priority starts
    * at 0.
    */
   public NotificationBuilder2(Context context, String channelId) {
      this.notification = new Notification();
      this.context = context;
      this.channelId = channelId;
      this.notification.when = System.currentTimeMillis();
      this.notification.audioStreamType = -1;
      this.priority = 0;
      this.peopleNames = new ArrayList<>();
      this.enabled = true;
   }

   /**
    * Returns null for null and caps text at 5120 characters: a 6000-character title keeps only its
    * first 5120.
    */
   public static CharSequence limitCharSequence(CharSequence sequence) {
      if (sequence == null) {
         return sequence;
      } else {
         CharSequence limited = sequence;
         if (sequence.length() > 5120) {
            limited = sequence.subSequence(0, 5120);
         }

         return limited;
      }
   }

   public final Notification build() {
      NotificationBuilderImpl impl = new NotificationBuilderImpl(this);
      // The style is applied to the impl before any view is made from it.
      NotificationStyleBase style = impl.builderCompat.style;
      if (style != null) {
         style.apply(impl);
      }

      RemoteViews views;
      if (style != null) {
         views = style.makeContentView();
      } else {
         views = null;
      }

      int sdkInt = Build.VERSION.SDK_INT;
      Notification built;
      // Below SDK 24 the extras are set on the platform builder explicitly and the impl's own
      // content view is applied first; the views chosen below can still replace it.
      if (sdkInt < 26 && sdkInt < 24) {
         impl.platformBuilder.setExtras(impl.extras);
         built = impl.platformBuilder.build();
         RemoteViews implContentView = impl.contentView;
         if (implContentView != null) {
            built.contentView = implContentView;
         }
      } else {
         built = impl.platformBuilder.build();
      }

      // A content view from the style wins. Without one, the compat builder's contentView field is
      // used, and if both are null the built view is left as it is.
      if (views != null || (views = impl.builderCompat.contentView) != null) {
         built.contentView = views;
      }

      if (style != null) {
         RemoteViews bigViews = style.makeBigContentView();
         if (bigViews != null) {
            built.bigContentView = bigViews;
         }
      }

      // The reset comes after both views have been made. The style then adds its template to the
      // extras, which is skipped when the built notification has no extras.
      if (style != null) {
         impl.builderCompat.style.reset();
      }

      if (style != null) {
         Bundle builtExtras = built.extras;
         if (builtExtras != null) {
            style.addCompatTemplate(builtExtras);
         }
      }

      return built;
   }

   public final NotificationBuilder2 setAutoCancel() {
      this.notification.flags |= 16;
      return this;
   }

   public final NotificationBuilder2 setContentText(CharSequence text) {
      this.contentText = limitCharSequence(text);
      return this;
   }

   public final NotificationBuilder2 setContentTitle(CharSequence title) {
      this.contentTitle = limitCharSequence(title);
      return this;
   }

   /**
    * Reports 0 instead of the stored time when showWhen is false.
    */
   public final long getWhenTime() {
      long when;
      if (this.showWhen) {
         when = this.notification.when;
      } else {
         when = 0L;
      }

      return when;
   }

   /**
    * Below SDK 27, an icon larger than the dimension limits is scaled down with its aspect ratio
    * kept. With limits of 100 by 100, a 400 by 200 icon gets scale min(0.25, 0.5) = 0.25 and
    * becomes 100 by 50. Math.max(1, ...) keeps a zero side from dividing by zero, and ceil rounds
    * the sizes up.
    */
   public final NotificationBuilder2 setLargeIcon(Bitmap icon) {
      if (icon != null && Build.VERSION.SDK_INT < 27) {
         Resources resources = this.context.getResources();
         int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
         int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
         if (icon.getWidth() > maxWidth || icon.getHeight() > maxHeight) {
            double scale = Math.min((double) maxWidth / (double) Math.max(1, icon.getWidth()), (double) maxHeight / (double) Math.max(1, icon.getHeight()));
            icon = Bitmap.createScaledBitmap(
               icon,
               (int) Math.ceil((double) icon.getWidth() * scale),
               (int) Math.ceil((double) icon.getHeight() * scale),
               true
            );
         }
      }

      this.largeIcon = icon;
      return this;
   }

   public final NotificationBuilder2 setStyle(NotificationStyleBase style) {
      // Setting the same style again does nothing. A new non-null style is pointed back at this
      // builder, and null just clears the field.
      if (this.style != style) {
         this.style = style;
         if (style != null) {
            style.setBuilder(this);
         }
      }

      return this;
   }

   @Deprecated
   public ArrayList<String> peopleNames;
}

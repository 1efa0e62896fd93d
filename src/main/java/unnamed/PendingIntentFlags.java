package unnamed;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Provides flags for PendingIntent compatibility.
 */
public final class PendingIntentFlags {

  /**
   * {@link PendingIntent#FLAG_MUTABLE} on API 31 and up, otherwise 0.
   */
  public static final int FLAG_MUTABLE_COMPAT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}

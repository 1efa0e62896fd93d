/*
 * Singleton that holds a shared started flag, an AtomicBoolean that begins as false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SyncFlags {
  public static final SyncFlags INSTANCE = new SyncFlags();
  public static final AtomicBoolean started = new AtomicBoolean(false);
}

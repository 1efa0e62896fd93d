/*
 * Exposes one static raw HashMap shared across the process, plus a singleton instance that Holder
 * creates on first access.
 */
package unnamed;

import java.util.HashMap;

public final class Registry {
  public static final HashMap map = new HashMap();

  public static final class Holder {
    public static final Registry INSTANCE = new Registry();
  }
}

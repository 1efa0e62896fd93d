/*
 * Enum singleton whose call returns a new, empty, mutable HashMap on every call.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Singleton Callable to supply HashMap
 */
public enum EmptyMapSupplier implements Callable<Map<Object, Object>> {
  INSTANCE;

  @Override
  public Map<Object, Object> call() throws Exception {
    return new HashMap<>();
  }
}

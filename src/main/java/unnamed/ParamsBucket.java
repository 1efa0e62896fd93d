/*
 * Mutable holder for a name and an attributes HashMap created with initial capacity 16.
 */
package unnamed;

import java.util.HashMap;

public final class ParamsBucket {
    public HashMap attributes = new HashMap(16);
    public String name;
}

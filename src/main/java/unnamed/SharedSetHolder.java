/*
 * A static instance exposes one raw HashSet that callers share and modify directly.
 */
package unnamed;

import java.util.HashSet;

public final class SharedSetHolder {

    public static SharedSetHolder instance = new SharedSetHolder();

    public HashSet items = new HashSet<>();

    public SharedSetHolder() {
    }

}

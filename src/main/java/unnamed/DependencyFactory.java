/*
 * Describes a factory that builds a T from a Context and names the factory classes it depends on.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface DependencyFactory<T> {
    T create(Context context);

    List<Class<? extends DependencyFactory<?>>> dependencies();
}

/*
 * Base for types that list named ExtensionApi entries as name and value pairs.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.List;
import kotlin.Pair;

public abstract class EntryProvider<Type extends ExtensionApi> {
    public abstract List<Pair<Name, Type>> getEntries();
}

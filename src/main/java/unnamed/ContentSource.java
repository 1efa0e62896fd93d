package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Source of items looked up by qualified name.
 */
public interface ContentSource {
    List<ServiceComponent> queryItems(FqName fqName);

    /**
     * Takes a predicate over Name values together with the name.
     */
    Collection<FqName> filterItems(FqName fqName, Function1<? super Name, Boolean> function1);
}

package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Source of items looked up by qualified name.
 */
public interface ContentSource {
    List<ServiceComponent> queryItems(FqName fqName);

    /**
     * Takes a predicate over Key2 values together with the name.
     */
    Collection<FqName> filterItems(FqName fqName, Function1<? super Key2, Boolean> function1);
}

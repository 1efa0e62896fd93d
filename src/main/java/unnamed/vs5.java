/*
 * Interface that redeclares four no0 methods with their key types and adds i(), which returns a
 * no0.
 */
package unnamed;

import java.util.Set;

public interface vs5 extends no0 {
    @Override
    <ValueT> ValueT a(no0.a<ValueT> optionKey, ValueT valuet);

    @Override
    Set<no0.a<?>> b();

    @Override
    <ValueT> ValueT c(no0.a<ValueT> optionKey);

    @Override
    no0.c d(no0.a<?> optionKey);

    no0 i();
}

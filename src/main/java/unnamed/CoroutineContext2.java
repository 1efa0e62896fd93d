/*
 * Models a context as a set of elements looked up by key. Each element is itself a one-entry
 * context, and DefaultImpls gives elements their get, minusKey and plus behaviour in terms of that
 * single key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext2 {

    interface Element2 extends CoroutineContext2 {
        @Override
        <E extends Element2> E get(Key2<E> key);

        Key2<?> getKey();

        final class DefaultImpls {
            public static <E extends Element2> E get(Element2 element, Key2<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Keys are matched with equals, so a different key yields null rather than an
                // exception.
                return !Intrinsics.areEqual(element.getKey(), key) ? null : (E) element;
            }

            public static CoroutineContext2 minusKey(Element2 element, Key2<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : element;
            }

            /**
             * Adding the empty context returns the element unchanged. Otherwise the other context
             * is folded with this element as the starting value, and ContextPlusFunction combines
             * each of its elements in.
             */
            public static CoroutineContext2 plus(Element2 element, CoroutineContext2 context) {
                Intrinsics.checkNotNullParameter(context, "context");
                return context != EmptyContext.INSTANCE ? context.fold(element, ContextPlusFunction.INSTANCE) : element;
            }
        }
    }

    interface Key2<E extends Element2> {
    }

    <R> R fold(R initial, TwoArgFunction<? super R, ? super Element2, ? extends R> operation);

    <E extends Element2> E get(Key2<E> key);

    CoroutineContext2 minusKey(Key2<?> key);

    CoroutineContext2 plus(CoroutineContext2 context);
}

/*
 * Answers reflective proxy calls for a card view configuration by forwarding two methods to the
 * wrapped config: the scroll-state flag comes back boxed as a Boolean and the memory cache size is
 * passed through. Any other method, or a null config, yields null.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Objects;

import org.brivirel.card.api.ICardViewConfig;

public final class CardViewConfigHandler implements InvocationHandler {
    public final ICardViewConfig mConfig;

    public CardViewConfigHandler(ICardViewConfig config) {
        this.mConfig = config;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Objects.toString(method);
        if (this.mConfig != null) {
            // Matching is by method name alone, so the arguments are ignored and every overload
            // with that name gets the same answer.
            if ("isScrollStateEnabled".equals(method.getName())) {
                return Boolean.valueOf(this.mConfig.isScrollStateEnabled());
            }
            if ("getFrescoMemoryCacheSize".equals(method.getName())) {
                return this.mConfig.getFrescoMemoryCacheSize();
            }
            return null;
        }
        return null;
    }
}

package unnamed;

import org.kodein.di.DI;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier for the adapter's lazy DI value. The application instance must implement DiHolder.
 * 依赖注入（DI）容器的延迟初始化器，用于获取依赖注入容器。
 */
public final class DiInitializer extends Lambda implements Function0 {
    public static final DiInitializer INSTANCE;

    public DiInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // 将应用上下文转换为 au0 并获取依赖注入容器
        return ((DiHolder) AppContext.getInstance()).getDi();
    }

    static {
        INSTANCE = new DiInitializer();
    }
}

/*
 * Resolves a request's command code to one shared BaseCommander per code. getCommander looks the
 * code up in a lazily built code-to-class table, creates the commander with newInstance on first
 * use, and stores it in a lazily built cache map that later calls for that code read from.
 */
package unnamed;

import kotlin.LazyKt;

import com.hihonor.hosmananger.aidl.base.BaseCommander;
import com.hihonor.hosmananger.aidl.model.RequestCommand;

import java.util.HashMap;
import java.util.Map;
import kotlin.Lazy;

/**
 * 获取Commander工具类
 */
public final class CommanderRegistry {

    public static final CommanderRegistry INSTANCE =
            new CommanderRegistry();

    public static final Lazy CommanderClasses$delegate =
            (Lazy) LazyKt.lazy(CommanderClassMap.INSTANCE);


    public static final Lazy commanderCache$delegate =
            (Lazy) LazyKt.lazy(CommanderCacheMap.INSTANCE);

    /**
     * 获取指定code的Commander，实例化失败抛出异常，未注册的code返回null
     *
     * @param requestCommand 需要获取的Commander
     * @return 获取到的Commander
     */
    public final BaseCommander getCommander(RequestCommand requestCommand)
            throws IllegalAccessException, InstantiationException {
        LogUtils4.Companion companion = LogUtils4.Companion;
        StringBuilder builder = new StringBuilder("findAPICommander ");
        builder.append(requestCommand.getCmdCode());
        companion.debug(builder.toString());
        // Checking containsKey rather than a null value means an unregistered code is cached with
        // a null entry, so its class lookup happens only once and later calls return null from the
        // cache.
        if (!this.getCommanderCache().containsKey(requestCommand.getCmdCode())) {
            Map map = this.getCommanderCache();
            String code = requestCommand.getCmdCode();
            Class<BaseCommander> commanderClass = (Class)((HashMap)CommanderClasses$delegate.getValue()).get(
                    requestCommand.getCmdCode());
            // newInstance runs before put, so if it throws nothing is stored for the code and the
            // next call tries again.
            map.put(code, commanderClass != null ? commanderClass.newInstance() : null);
        }
        return (BaseCommander)this.getCommanderCache().get(requestCommand.getCmdCode());
    }

    public final HashMap<String, BaseCommander> getCommanderCache() {
        return (HashMap)commanderCache$delegate.getValue();
    }
}

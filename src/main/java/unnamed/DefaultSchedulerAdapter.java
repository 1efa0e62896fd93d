package unnamed;

/**
 * Builder for {@link ProtoMessage}, started from its default instance.
 */
public final class DefaultSchedulerAdapter extends pj9 implements MessageInfoProvider {

    /**
     * Takes no arguments; the starting state is always ProtoMessage's default instance.
     */
    public DefaultSchedulerAdapter() {
        super(ProtoMessage.getDefaultInstance());
    }
}

/*
 * Message builder that starts from ConfigMessage2's default instance and adds nothing further.
 */
package unnamed;

public final class ServiceSchedulerTask extends MessageBuilder implements MessageInfoProvider {
    public ServiceSchedulerTask() {
        super(ConfigMessage2.defaultInstance());
    }
}

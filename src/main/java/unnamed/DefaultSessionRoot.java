/*
 * MessageBuilder seeded with ProtoMessageLite4's default instance; the ReflectionBlurUtils
 * constructor ignores its argument and delegates to the no-argument one.
 */
package unnamed;

public final class DefaultSessionRoot extends MessageBuilder implements MessageInfoProvider {
    public DefaultSessionRoot() {
        super(ProtoMessageLite4.getDefaultInstance());
    }

    public DefaultSessionRoot(ReflectionBlurUtils reflectionBlurUtils) {
        this();
    }
}

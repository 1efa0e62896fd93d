/*
 * Builder whose constructors hand MessageBuilder a default message instance; the helper argument
 * is ignored.
 */
package unnamed;

public final class DefaultLaunchHelper extends MessageBuilder
    implements MessageInfoProvider {
  public DefaultLaunchHelper() {
    super(ProtoMessageLite2.getDefaultInstance());
  }

  public DefaultLaunchHelper(CloudAccountHelper helper) {
    super(AlternateProtoMessage.getDefaultInstance());
  }
}

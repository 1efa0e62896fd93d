/*
 * Message type with three stored fields and an optional config message. It registers its single
 * default instance and declares an extension that carries a RequestConfig under a fixed field
 * number with MESSAGE wire type. dynamicMethod answers numbered runtime requests: it reports the
 * memoized initialization flag, builds layout info from empty descriptors, creates new instances
 * or builders, or returns the default instance.
 */
package unnamed;

public final class BaseRequestMessage extends
    GeneratedMessageBase implements
    BaseRequestMessageOrBuilder {
  private static final BaseRequestMessage DEFAULT_INSTANCE = new BaseRequestMessage();
  public static final ExtensionInfo EXTENSION;
  private int bitField0;
  private long startTime_;
  private long updateTime_;
  private RequestConfig config_;
  /**
   * This cached flag is returned for request 1 and overwritten by the default branch of
   * dynamicMethod.
   */
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageBase.registerDefaultInstance(BaseRequestMessage.class, DEFAULT_INSTANCE);
    EXTENSION =
        GeneratedMessageBase.createExtension(
            RequestConfig.getDefaultInstance(),
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        13258261,
        WireFieldType.MESSAGE,
         BaseRequestMessage.class);
  }

  /** Answers the runtime's numbered requests; the codes start at one. */
  @Override
  public final Object dynamicMethod(int method, Object arg) {
    // Codes 2, 7 and higher reach the default branch. For example, code 2 with a non-null argument
    // sets the flag to 1 and returns null.
    switch (method - 1) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 2: {
        Object[] objects = new Object[] {"", "", "", ""};
        return new MessageLayoutInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new BaseRequestMessage();
      }
      case 4: {
        return new BaseRequestMessageBuilder((BuilderAccessMarker) null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
        return null;
      }
    }
  }

  public static BaseRequestMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}

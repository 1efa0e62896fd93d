/*
 * Protobuf-lite style message with header and detail sub-messages, string fields and a tag list,
 * plus a generated extension, PARSER, that ties this type to CardHeader. dynamicMethod serves the
 * runtime and caches an initialization flag in memoizedIsInitialized.
 */
package unnamed;

public final class CardInfoMessage extends ProtoMessage
      implements MessageInfoProvider {
   private static final ListElementConverter LIST_CONVERTER = new DefaultListElementConverter();
   private static final CardInfoMessage DEFAULT_INSTANCE = new CardInfoMessage();
   public static final ExtensionInfo PARSER;
   private int bitField0_;
   private MessagePayload detail_;
   private CardHeader header_;
   /**
    * Starts at 2 until dynamicMethod stores 0 or 1; the flag-1 query returns whatever is stored.
    */
   private byte memoizedIsInitialized = 2;
   private String appName_ = "";
   private String packageName_ = "";
   private ProtoList tags_ = ProtoListImpl.EMPTY;
   private String title_ = "";
   private String description_ = "";

   static {
      ProtoMessage.registerDefaultInstance(CardInfoMessage.class, DEFAULT_INSTANCE);
      // Created in the static block after DEFAULT_INSTANCE is initialized, since that instance is
      // passed in twice.
      PARSER = ProtoMessage.newSingularGeneratedExtension(CardHeader.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, 308676116, ProtoFieldType.MESSAGE, CardInfoMessage.class);
   }

   public static CardInfoMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Runtime operation dispatch, selected by the ordinal passed in.
   @Override
   public final Object dynamicMethod(int flag, Object arg) {
      int index = flag - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     // Flags other than 1, 3, 4, 5 and 6 store a memo, 0 for a null arg and 1
                     // otherwise; e.g. flag 2 with a non-null arg makes later flag-1 calls return
                     // 1.
                     this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                     return null;
                  }
                  return DEFAULT_INSTANCE;
               }
               return new CardInfoMessageBuilder();
            }
            return new CardInfoMessage();
         }
         Object[] objects = {"", "", "", "", TagValueVerifier.INSTANCE, "", "", "", ""};
         CardInfoMessage defaultInstance = DEFAULT_INSTANCE;
         return new RawMessageSchema(defaultInstance,
               "",
               objects);
      }
      return this.memoizedIsInitialized;
   }
}

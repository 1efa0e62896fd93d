/*
 * Protobuf-lite style message with two InfoBlock sub-messages and five string fields, backed by
 * one registered default instance. The runtime reaches it through dynamicMethod, which returns a
 * flag, a schema, a fresh instance, a factory or the default instance depending on the flag; the
 * class itself exposes only getters.
 */
package unnamed;

public final class CardConfigMessage extends ProtoMessage
      implements MessageInfoProvider {
   private static final CardConfigMessage DEFAULT_INSTANCE = new CardConfigMessage();
   private int bitField0_;
   private InfoBlock baseInfo_;
   private InfoBlock extInfo_;
   private String id_ = "";
   private String name_ = "";
   private String title_ = "";
   private String url_ = "";
   private String summary_ = "";

   static {
      ProtoMessage.registerDefaultInstance(CardConfigMessage.class, DEFAULT_INSTANCE);
   }

   public static CardConfigMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public String getTitle() {
      return this.title_;
   }

   // Runtime operation dispatch, selected by the ordinal passed in.
   @Override
   public final Object dynamicMethod(int flag, Object arg) {
      // The flag is shifted to zero-based: flag 1 returns the byte 1, 3 a RawMessageSchema over
      // the default instance, 4 a fresh instance, 5 a ProtoObjectFactory, 6 the default instance,
      // and 2 or any other value null.
      int index = flag - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     return null;
                  }
                  return DEFAULT_INSTANCE;
               }
               return new ProtoObjectFactory(null);
            }
            return new CardConfigMessage();
         }
         Object[] objects = {"", "", "", "", "", "", "", ""};
         CardConfigMessage defaultInstance = DEFAULT_INSTANCE;
         return new RawMessageSchema(defaultInstance,
               "",
               objects);
      }
      return (byte) 1;
   }

   /**
    * Returns the same singleton as getDefaultInstance.
    */
   public static CardConfigMessage getSharedInstance() {
      return DEFAULT_INSTANCE;
   }

   public String getUrl() {
      return this.url_;
   }

   public InfoBlock getExtInfo() {
      // An unset sub-message reads as InfoBlock's default instance rather than null; getBaseInfo
      // does the same.
      InfoBlock extInfo = this.extInfo_;
      return extInfo == null ? InfoBlock.getDefaultInstance() : extInfo;
   }

   public String getSummary() {
      return this.summary_;
   }

   public String getName() {
      return this.name_;
   }

   public InfoBlock getBaseInfo() {
      InfoBlock baseInfo = this.baseInfo_;
      return baseInfo == null ? InfoBlock.getDefaultInstance() : baseInfo;
   }

   public String getId() {
      return this.id_;
   }
}

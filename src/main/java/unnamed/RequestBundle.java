package unnamed;

public final class RequestBundle implements RequestComponent {
   public static final Counter DEFAULT;
   public final MediaExtractor config;
   public final Format2 client;
   public final Request3 logger;

   static {
      // A single Counter is created at class load and shared by all instances.
      DEFAULT = new Counter();
   }

   /**
    * Stores the three references as given, without null checks.
    */
   public RequestBundle(MediaExtractor config, Format2 client, Request3 logger) {
      this.config = config;
      this.client = client;
      this.logger = logger;
   }
}

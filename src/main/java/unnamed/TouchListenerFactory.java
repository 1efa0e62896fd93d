package unnamed;

public final class TouchListenerFactory extends ArityLambda implements NoArgFunction {
   public static final TouchListenerFactory INSTANCE = new TouchListenerFactory();

   @Override
   public final Object invoke() {
      return ActionUpTouchListener.INSTANCE;
   }

   public TouchListenerFactory() {
      super(0);
   }
}

package unnamed;

public final class StaticSupplier implements InstanceProvider {
   public final MediaSource.MediaSourceFactory value;

   public StaticSupplier(MediaSource.MediaSourceFactory value) {
      this.value = value;
   }

   @Override
   public final Object get() {
      return this.value;
   }
}

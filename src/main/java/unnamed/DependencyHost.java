package unnamed;

public interface DependencyHost extends ProviderOf {
   Router getRouter();

   DiContainer getDi();

   <T> T resolve(TypeKey<T> tag, Object args);
}

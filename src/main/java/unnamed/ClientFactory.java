package unnamed;

public final class ClientFactory extends bw3 implements bf2 {
    public static final ClientFactory INSTANCE = new ClientFactory();

    public ClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HosServiceClient();
    }
}

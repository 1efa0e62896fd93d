package unnamed;

public interface ZipSourceSpec extends dp7 {
    dw7 getSource();

    boolean isReady();

    /**
     * Returns a ZipSourceSpec, so calls can be chained after setting the owner.
     */
    ZipSourceSpec setOwner(uv3 startFileLoadReporter);

    pv3 getType();
}

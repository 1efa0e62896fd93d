/*
 * Shared Mapper3 instance for PackageEvent values. Its static block builds three nested
 * single-entry maps keyed by ProtoMessage5, wrapping an Encoder(1) with indexes 2 and 3, and
 * copies the result as unmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class PackageEventEncoder implements Mapper3 {
    public static final PackageEventEncoder INSTANCE = new PackageEventEncoder();

    @Override
    public final void map(Object obj, Object obj2) throws IOException {
        PackageEvent packageEvent = (PackageEvent) obj;
        throw null;
    }

    static {
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, new Encoder(1)), 2)), 3)));
    }
}

/*
 * Zero-argument Kotlin function that, on every invoke, reads the source's current value and
 * returns HashUtils.hashOf of it. Nothing is cached, so each call reflects the value at that
 * moment.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SourceLambda extends Lambda implements Function0 {
    public final DataSource3 source;

    public SourceLambda(DataSource3 dataSource) {
        super(0);
        this.source = dataSource;
    }

    @Override
    public final Object invoke() {
        return HashUtils.hashOf(this.source.getValue());
    }
}

package unnamed;

import java.util.Map;

public final class EntryToPairMapper extends LambdaBase implements SingleArgFunction {
    public final Converter converter;

    public EntryToPairMapper(Converter converter) {
        super(1);
        this.converter = converter;
    }

    /**
     * Each map entry becomes an EntryPair carrying this converter. Key and value are passed
     * unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Checks.checkParam(entry, "it");
        return new EntryPair<>(entry.getKey(), entry.getValue(), converter);
    }
}

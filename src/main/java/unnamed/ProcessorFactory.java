package unnamed;

/**
 * Builds a NamedNode for a config, given the previous state alongside it.
 */
public interface ProcessorFactory {
    /**
     * Creates a processor for the given config.
     */
    NamedNode createProcessor(ProcessorConfig config,
                              ProcessorState previous);
}

/*
 * Each get() wraps the stored entry and store in a new ChainedTask, runs it through the entry's
 * runner and returns what that run returns.
 */
package unnamed;

/**
 * ClassName:           ChainedProvider
 */
public final class ChainedProvider implements ValueSupplier {
    public final ConfigStore pipeline;
    public final ComponentEntry factory;

    public ChainedProvider(ConfigStore objectPipeline, ComponentEntry pipelineFactory) {
        pipeline = objectPipeline;
        factory = pipelineFactory;
    }

    @Override
    public final Object get() {
        return factory.runner.run(new ChainedTask(factory, pipeline));
    }
}

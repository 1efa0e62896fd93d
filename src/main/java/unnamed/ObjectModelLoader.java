/*
 * Lets Glide treat a model object as data that is already loaded. The factory hands out the shared
 * loader. The loader accepts any model and builds LoadData keyed by an ObjectKey of the model. The
 * fetcher delivers the model itself to the callback at once, reported as a local source.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.model.ModelLoader.LoadData;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Loads a model object as its own data.
 *
 * @param <Model> the type of the model object to be loaded.
 */
public final class ObjectModelLoader<Model> implements ModelLoader<Model, Model> {

  /**
   * Holds no state, so one instance is shared across every Model type through an unchecked cast.
   */
  public static final ObjectModelLoader<?> INSTANCE = new ObjectModelLoader<>();

  /**
   * A factory that always returns {@link ObjectModelLoader#INSTANCE}.
   */
  public static final class Factory<Model> implements ModelLoaderFactory<Model, Model> {

    public static final ObjectModelLoader.Factory<?> INSTANCE = new ObjectModelLoader.Factory<>();

    @Deprecated
    public Factory() {
    }

    @Override
    public final ModelLoader<Model, Model> build(MultiModelLoaderFactory loaderOptions) {
      return (ModelLoader<Model, Model>) ObjectModelLoader.INSTANCE;
    }

    @Override
    public final void teardown() {
      // Do nothing.
    }
  }

  @Deprecated
  public ObjectModelLoader() {
  }

  @Override
  public final boolean handles(Model model) {
    return true;
  }

  @Override
  public final LoadData<Model> buildLoadData(Model model, int width, int height, Options options) {
    // ObjectKey compares by the model's equals and hashCode, so equal models share cache entries.
    return new LoadData<>(
        new ObjectKey(model),
        new ObjectModelLoader.ObjectDataFetcher<>(model)
    );
  }

  /**
   * Fetches the provided model as data.
   */
  public static final class ObjectDataFetcher<Model> implements DataFetcher<Model> {
    public final Model model;

    public ObjectDataFetcher(Model model) {
      this.model = model;
    }

    @Override
    public final void loadData(
        Priority priority, DataFetcher.DataCallback<? super Model> callback) {
      // Delivers synchronously on the calling thread before loadData returns, so cancel and
      // cleanup have nothing to stop or release.
      callback.onDataReady(model);
    }

    @Override
    public final void cleanup() {
      // Do nothing.
    }

    @Override
    public final void cancel() {
      // Do nothing.
    }

    @Override
    public final Class<Model> getDataClass() {
      // Derived from the runtime class of the model, so the model must be non-null here.
      return (Class<Model>) model.getClass();
    }

    @Override
    public final DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }
}

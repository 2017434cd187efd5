package app.loader;

import app.loader.b_2;
import app.loader.h0_2;
import app.loader.i0_2;

import androidx.core.util.Pools;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.ArrayList;
import java.util.HashSet;


/**
 * Holds the registered loader entries and builds the loaders for a model class and data class.
 */
public final class ModelLoaderRegistry {
  public static final i0_2 EMPTY_LOADER = new i0_2(2);
  public final Pools.Pool pool;
  public final ArrayList<LoaderEntry> entries = new ArrayList<>();
  /**
   * These are entries whose factory is currently running. The factory gets this registry and may
   * call back into it recursively.
   */
  public final HashSet<LoaderEntry> inProgress = new HashSet<>();

    public static final h0_2 POOL_FACTORY = new h0_2(10);
  public final h0_2 multiFactory;

  public ModelLoaderRegistry(Pools.Pool pool) {
    this.pool = pool;
    multiFactory = POOL_FACTORY;
  }

  /**
   * Recursive calls from a factory on the same thread can re-enter, because Java monitors are
   * reentrant.
   */
  public final synchronized ModelLoader getLoader(Class modelClass, Class dataClass) {
    try {
      ArrayList loaders = new ArrayList();
      boolean ignoredAny = false;
      for (LoaderEntry entry : entries) {
        // Skip entries whose loader is already being built, so recursive requests
          // do not build the same loader again.
          if (inProgress.contains(entry)) {
          // A skip counts even when the entry would not have matched this request.
          ignoredAny = true;
          continue;
        }
        if (entry.modelClass.isAssignableFrom(modelClass)
            && entry.dataClass.isAssignableFrom(dataClass)) {
          inProgress.add(entry);
          // The entry is marked in progress only while its factory runs. If the factory throws,
          // the catch clears the whole set.
          loaders.add(entry.factory.y(this));
          inProgress.remove(entry);
        }
      }

      // Several matches are merged into one b_2 that shares the pool.
      if (loaders.size() > 1) {
        return new b_2(2, loaders, pool);
      } else if (loaders.size() == 1) {
        return (ModelLoader) loaders.get(0);
      } else {
        // When entries were skipped because of recursion, fall back to the empty loader
          // instead of failing.
          if (ignoredAny) {
          // This path is reached only when nothing matched and at least one entry was skipped as
          // in progress.
          return EMPTY_LOADER;
        } else {
          throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
        }
      }
    } catch (Throwable e) {
      // If we failed, make sure to clear the set of in progress loaders so as not to
        // impact future loads.
        inProgress.clear();
        throw e;
    }
  }

  /**
   * Unlike getLoader, skipped entries are not tracked, and an empty result returns an empty list
   * instead of throwing.
   */
  public final synchronized ArrayList getLoadersForModel(Class modelClass) {
    ArrayList loaders = new ArrayList();
    try {
      for (LoaderEntry entry : entries) {
        if (!inProgress.contains(entry) && entry.modelClass.isAssignableFrom(modelClass)) {
          inProgress.add(entry);
          ModelLoader loader = entry.factory.y(this);

          loaders.add(loader);
          inProgress.remove(entry);
        }
      }
    } catch (Throwable e) {
      inProgress.clear();
      throw e;
    }
    return loaders;
  }

  public final synchronized ArrayList getDataClassesFor(Class modelClass) {
    ArrayList result = new ArrayList();

    for (LoaderEntry entry : entries) {
      // Each data class appears once, in the order first registered.
      if (!result.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
        result.add(entry.dataClass);
      }
    }

    return result;
  }
}

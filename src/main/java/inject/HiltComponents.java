/*
 * Builds the app's Hilt component graph as nested classes, where most components hold references
 * to their ancestors so a child can reach bindings higher up. Control flows down the tree through
 * builders. The singleton hands out an activity-retained builder, which needs a saved-state
 * holder. The retained component hands out activity builders. An activity hands out fragment and
 * view builders, and a fragment hands out view-with-fragment builders. View-model components come
 * from a builder that the activity passes into the default view-model factory. The only shared
 * mutable state is the lazily created repository in the singleton component, which each
 * CameraViewModel receives.
 */
package inject;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.camera.ui.HdFragmentEntryPoint;
import app.editor.listeners.FilterActivityEntryPoint;
import app.editor.listeners.StickerActivityEntryPoint;
import app.editor.listeners.VideoCutEntryPoint;
import app.editor.listeners.VideoRotateEntryPoint;
import app.gallery.GalleryViewEntryPoint;
import app.gallery.ImageEditEntryPoint;
import app.gallery.VideoEditEntryPoint;
import app.listeners.CameraMainEntryPoint;
import app.repository.PhotoVideoRepository;
import app.repository.PhotoVideoRepositoryImpl;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.CameraViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The app's Hilt component tree, written by hand in the shape Hilt's runtime expects (the root named by
 * dagger.hilt.internal.aggregatedroot.codegen): application (singleton), activity-retained, activity, fragment,
 * view and view-model components with their builders. Each component offers the entry points the Hilt managers
 * look up (ApplicationComponentManager, ActivityComponentManager, FragmentComponentManager,
 * DefaultViewModelFactories, HiltViewModelFactory). The app injects no fields; the only binding is the gallery
 * view model with its repository.
 */
public final class HiltComponents {

    /**
     * Only a namespace for the nested component and builder types; never instantiated.
     */
    private HiltComponents() {
    }

    /** The application's component; one per process, held by the application's ApplicationComponentManager. */
    public static final class SingletonC implements SingletonComponent, GeneratedComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint {

        /**
         * Kept so the repository can be built from it on first use; checkNotNull in the
         * constructor rejects a null application with a NullPointerException.
         */
        public final Application application;
        private final Object repositoryLock = new Object();
        /**
         * Created at most once under repositoryLock; volatile so a thread that reads it without
         * the lock sees a fully constructed repository.
         */
        private volatile PhotoVideoRepository photoVideoRepository;

        public SingletonC(Application application) {
            this.application = Preconditions.checkNotNull(application);
        }

        /** Singleton-scoped: the same repository for every view model of the process. */
        public PhotoVideoRepository photoVideoRepository() {
            // Double-checked locking: the first read skips the lock once the repository exists,
            // and the second read inside the lock stops two threads that both saw null from each
            // creating one. Copying the volatile field into a local keeps the common path to one
            // volatile read.
            PhotoVideoRepository repository = photoVideoRepository;
            if (repository == null) {
                synchronized (repositoryLock) {
                    repository = photoVideoRepository;
                    if (repository == null) {
                        repository = new PhotoVideoRepositoryImpl(application);
                        // Published only after construction completes, so racing readers see
                        // either null or the finished object.
                        photoVideoRepository = repository;
                    }
                }
            }
            return repository;
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // A fresh builder per call; every retained component it builds shares this singleton.
            return new ActivityRetainedCBuilder(this);
        }

        /** No module contributes the flag, so the set is empty and the fragment context fix stays off. */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }
    }

    /**
     * Needs a saved-state holder before build; the holder is carried into the retained component.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final SingletonC singletonC;
        private SavedStateHandleHolder savedStateHandleHolder;

        ActivityRetainedCBuilder(SingletonC singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // checkNotNull throws a NullPointerException, so a null holder fails here rather than
            // at build.
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Fails with an IllegalStateException if savedStateHandleHolder was never called.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedC(singletonC, savedStateHandleHolder);
        }
    }

    /** Lives as long as the activity's retained view model, across configuration changes. */
    public static final class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

        /**
         * Parent references; activity components built here receive both, so they reach singleton
         * bindings directly.
         */
        public final SingletonC singletonC;
        public final SavedStateHandleHolder savedStateHandleHolder;
        /**
         * One lifecycle per retained component, returned by every getActivityRetainedLifecycle
         * call, so listeners added through it stay on the same object.
         */
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        ActivityRetainedC(SingletonC singletonC, SavedStateHandleHolder savedStateHandleHolder) {
            this.singletonC = singletonC;
            this.savedStateHandleHolder = savedStateHandleHolder;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Every activity component built from this shares the same retained component, so
            // activities recreated after a configuration change see the same retained scope.
            return new ActivityCBuilder(singletonC, this);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }
    }

    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final SingletonC singletonC;
        private final ActivityRetainedC activityRetainedC;
        /**
         * Required; build fails until activity is called.
         */
        private Activity activity;

        ActivityCBuilder(SingletonC singletonC, ActivityRetainedC activityRetainedC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // As with the retained builder, a missing activity ends in an IllegalStateException.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityC(singletonC, activityRetainedC, activity);
        }
    }

    /** One per activity instance; gives the activity its view-model factory and its fragments their components. */
    public static final class ActivityC implements ActivityComponent, GeneratedComponent,
            CameraMainEntryPoint, GalleryViewEntryPoint, ImageEditEntryPoint, VideoEditEntryPoint,
            FilterActivityEntryPoint, StickerActivityEntryPoint, VideoCutEntryPoint, VideoRotateEntryPoint,
            DefaultViewModelFactories.ActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint {

        /**
         * The ancestors are kept so the fragment builders and the view-model builder created below
         * can be given them.
         */
        public final SingletonC singletonC;
        public final ActivityRetainedC activityRetainedC;
        public final Activity activity;

        ActivityC(SingletonC singletonC, ActivityRetainedC activityRetainedC, Activity activity) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activity = activity;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Builds a new factory on every call, pairing the set of Hilt view-model classes with
            // a new view-model component builder. The view-model component keeps only the
            // singleton component, so view models cannot reach the activity.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    viewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedC));
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes this activity component down so each fragment component can delegate to it.
            return new FragmentCBuilder(singletonC, activityRetainedC, this);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // The view builder gets no parent component, and the view component it builds carries
            // no bindings.
            return new ViewCBuilder();
        }
    }

    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final SingletonC singletonC;
        private final ActivityRetainedC activityRetainedC;
        private final ActivityC activityC;
        private Fragment fragment;

        FragmentCBuilder(SingletonC singletonC, ActivityRetainedC activityRetainedC, ActivityC activityC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activityC = activityC;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Fails with an IllegalStateException when fragment was never given.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentC(singletonC, activityRetainedC, activityC, fragment);
        }
    }

    /** One per fragment instance; gives the fragment its view-model factory. */
    public static final class FragmentC implements FragmentComponent, GeneratedComponent, HdFragmentEntryPoint,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {

        /**
         * Only activityC is read in this class, for the factory; the other fields are stored but
         * not read here.
         */
        public final SingletonC singletonC;
        public final ActivityRetainedC activityRetainedC;
        public final ActivityC activityC;
        public final Fragment fragment;

        FragmentC(SingletonC singletonC, ActivityRetainedC activityRetainedC, ActivityC activityC, Fragment fragment) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activityC = activityC;
            this.fragment = fragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Fragments use their activity's factory, so a fragment and its activity agree on
            // which view models Hilt creates.
            return activityC.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Like the plain view builder, this one receives no parent component.
            return new ViewWithFragmentCBuilder();
        }
    }

    public static final class ViewCBuilder implements ViewComponentBuilder {
        private View view;

        @Override
        public ViewComponentBuilder view(View view) {
            // Null is rejected right away; the view is only checked, never handed to the component
            // that build returns.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewComponent build() {
            // A missing view ends in an IllegalStateException.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewComponentImpl();
        }
    }

    public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
        private View view;

        @Override
        public ViewWithFragmentComponentBuilder view(View view) {
            // Same rule as the plain view builder: the view is required but does not reach the
            // built component.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewWithFragmentComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentC();
        }
    }

    /** No view of the app takes injections. */
    public static final class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    }

    /** The view models Hilt creates (the @HiltViewModel classes); all others go to the default factory. */
    static Map<Class<?>, Boolean> viewModelKeys() {
        // Must name the same classes as the map from ViewModelC.getHiltViewModelMap, because that
        // map supplies the instances for the classes marked here.
        return Collections.singletonMap(CameraViewModel.class, Boolean.TRUE);
    }

    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final SingletonC singletonC;
        private final ActivityRetainedC activityRetainedC;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        /**
         * The retained component is accepted but not passed into the view-model component built
         * below.
         */
        ViewModelCBuilder(SingletonC singletonC, ActivityRetainedC activityRetainedC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            // Both the handle and the lifecycle must be set; if either is missing, build fails
            // with an IllegalStateException.
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelC(singletonC, savedStateHandle, viewModelLifecycle);
        }
    }

    /** One per view model; provides each Hilt view model by its class. */
    public static final class ViewModelC implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {

        public final SingletonC singletonC;
        /**
         * Held together with the lifecycle, but neither is given to the view model the map
         * creates.
         */
        public final SavedStateHandle savedStateHandle;
        public final ViewModelLifecycle viewModelLifecycle;

        ViewModelC(SingletonC singletonC, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.singletonC = singletonC;
            this.savedStateHandle = savedStateHandle;
            this.viewModelLifecycle = viewModelLifecycle;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Each get on this provider makes a new CameraViewModel, but all of them share the one
            // repository from the singleton component.
            Provider<ViewModel> cameraViewModel = () -> new CameraViewModel(singletonC.photoVideoRepository());
            // A new map and provider on every call; the single key matches the one in
            // viewModelKeys.
            return Collections.singletonMap(CameraViewModel.class, cameraViewModel);
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No view model here takes assisted arguments.
            return Collections.emptyMap();
        }
    }
}

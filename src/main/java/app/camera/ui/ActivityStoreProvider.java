/*
 * Supplies, on each invoke, one of three values read from the host activity of HdCollageFragment:
 * its ViewModelStore, its default creation extras or its default ViewModelProvider.Factory, chosen
 * by variant. Any variant other than 0 or 1 yields the factory. requireActivity runs on every
 * call, so it throws if the fragment is detached at that moment.
 */
package app.camera.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {

    // 0 returns the store, 1 the creation extras, otherwise the factory
    public final int variant;
    public final HdCollageFragment fragment;

    public ActivityStoreProvider(HdCollageFragment hdCollageFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = hdCollageFragment;
    }

    @Override
    public final Object invoke() {
        int mode = this.variant;
        HdCollageFragment hdCollageFragment = this.fragment;
        switch (mode) {
            case 0:
                return hdCollageFragment.requireActivity().getViewModelStore();
            case 1:
                return hdCollageFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                androidx.lifecycle.ViewModelProvider.Factory factory = hdCollageFragment.requireActivity().getDefaultViewModelProviderFactory();
                return factory;
        }
    }
}

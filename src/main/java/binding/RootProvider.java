package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * What every view binding class of the app offers: the root view of the layout it inflated or
 * was bound to. It is a ViewBinding, so library code that takes one accepts these bindings.
 */
public interface RootProvider extends ViewBinding {
    @Override
    View getRoot();
}

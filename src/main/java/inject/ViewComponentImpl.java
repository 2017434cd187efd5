package inject;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The view component that a view component builder returns. No view of the app takes injections, so it offers
 * nothing beyond being the component.
 */
public final class ViewComponentImpl implements ViewComponent, GeneratedComponent {
}

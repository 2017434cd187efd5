package app.menu.presenter;

import androidx.appcompat.view.menu.MenuPresenter;

/** Told when a menu presenter opens a submenu and when it closes a menu. */
public interface MenuCallback extends MenuPresenter.Callback {
}

package app.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;

import com.google.android.material.overflow.OverflowLinearLayout;

import app.tasks.ViewPostRunnable;

/**
 * Shared click handler, with kind fixed by the constructor. Kind 0 selects a filter thumbnail.
 * Kind 1 is the overflow button's click: it fills the layout's popup menu with the overflowed
 * children and shows it.
 */
public final class CameraClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;
    public final Object owner;

    public CameraClickListener(OverflowLinearLayout layout, PopupMenu overflowEntry, int i) {
        this.kind = 1;
        this.target = layout;
        this.owner = overflowEntry;
        this.position = i;
    }

    public CameraClickListener(FilterThumbAdapter adapter, int i, FilterThumbViewHolder holder) {
        this.kind = 0;
        this.target = adapter;
        this.position = i;
        this.owner = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FilterThumbAdapter adapter = (FilterThumbAdapter) this.target;
                FilterThumbViewHolder holder = (FilterThumbViewHolder) this.owner;
                int pos = this.position;
                // The selection changes first. The follow-up step is posted to the RecyclerView
                // and skipped while the adapter is detached, when recyclerView is null.
                adapter.setSelectedIndex(pos);
                RecyclerView rv = holder.adapter.recyclerView;
                if (rv != null) {
                    rv.post(new ViewPostRunnable(rv, pos, 3, holder));
                    return;
                }
                return;
            default:
                handleOverflowItemClick((OverflowLinearLayout) this.target, (PopupMenu) this.owner, this.position, view);
                return;
        }
    }

    /**
     * Lists every child the layout has moved out of sight as a menu item (its overflow text and,
     * inset by iconPadding on both sides, its overflow icon), then shows the menu. Picking an item
     * clicks its child; a checkable button's check state is mirrored and flipped with it.
     */
    static void handleOverflowItemClick(OverflowLinearLayout layout, PopupMenu popupMenu, int iconPadding, View clicked) {
        popupMenu.getMenu().clear();
        popupMenu.setForceShowIcon(true);
        for (View child : layout.getOverflowedViews()) {
            OverflowLinearLayout.LayoutParams params = (OverflowLinearLayout.LayoutParams) child.getLayoutParams();
            MenuItem item = popupMenu.getMenu().add(MaterialButtonGroup.OverflowUtils.getMenuItemText(child, params.overflowText));
            Drawable icon = params.overflowIcon;
            if (icon != null) {
                item.setIcon(new InsetDrawable(icon, iconPadding, 0, iconPadding, 0));
            }
            if (child instanceof MaterialButton) {
                item.setCheckable(((MaterialButton) child).isCheckable());
                item.setChecked(((MaterialButton) child).isChecked());
            }
            item.setEnabled(child.isEnabled());
            item.setOnMenuItemClickListener(picked -> {
                child.performClick();
                if (item.isCheckable()) {
                    item.setChecked(!item.isChecked());
                }
                return true;
            });
        }
        popupMenu.show();
    }
}

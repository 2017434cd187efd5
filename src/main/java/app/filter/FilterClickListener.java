/*
 * Handles a tap on one filter row: if the row's grandparent view is a RecyclerView, it smoothly
 * scrolls that list to the holder's current position, then passes the bound CameraFilter and its
 * bind-time position to the adapter's listener.
 */
package app.filter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.model.CameraFilter;

public final class FilterClickListener implements View.OnClickListener {
  public final FilterAdapter adapter;

  public final int position;

  public final CameraFilter filter;

  public final FilterViewHolder holder;

  public FilterClickListener (FilterViewHolder holder,
                       FilterAdapter adapter,
                       CameraFilter note,
                       int position) {
    this.adapter = adapter;
    this.position = position;
    this.filter = note;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    ViewParent parent = v.getParent();
    ViewGroup scrollingParent = null;
    if (parent instanceof ViewGroup) {
      scrollingParent = (ViewGroup) parent;
    }
    ViewParent grayscaleParent = null;
    if (scrollingParent != null) {
      grayscaleParent = scrollingParent.getParent();
    }
    RecyclerView scrollingParentExplicit = null;
    if (grayscaleParent instanceof RecyclerView) {
      scrollingParentExplicit = (RecyclerView) grayscaleParent;
    }
    if (scrollingParentExplicit != null) {
      // Scrolling uses the holder's live position, but the listener gets the position captured at
      // bind time, and the two can differ after items shift.
      scrollingParentExplicit.smoothScrollToPosition(holder.getPosition());
    }
    adapter.listener.invoke(filter, position);
  }
}

/*
 * Handles clicks for the slow-motion screen's "more options" panel, with the behaviour chosen by
 * the mode given at construction. Mode 0 closes the panel, resets the more-options icon to the
 * unselected tint and opens the camera settings screen. Any other mode toggles the panel: a
 * visible panel is hidden and its icon greyed, and otherwise the panel is shown and the icon gets
 * the selected tint. Every access to the fragment's binding and its views is null-checked first,
 * so a click while the binding is absent does nothing.
 */
package app.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdSlowMotionBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;

import app.window.WindowUtils;

public final class MoreOptionClickListener implements View.OnClickListener
{
	/**
	 * Selects the branch in onClick: 0 opens settings, and every other value, including negatives,
	 * takes the toggle path.
	 */
	public final int mode;
	public final SlowMotionFragment fragment;
	public final Context context;

	public MoreOptionClickListener(final SlowMotionFragment fragment, final Context context, final int mode)
	{
		this.mode = mode;
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public void onClick(final View view)
	{
		int textSelect = R.color.textSelect;
		final Context context = this.context;
		final int mode = this.mode;
		final SlowMotionFragment fragment = this.fragment;
		switch (mode)
		{
			default:
			{
				final FragmentHdSlowMotionBinding fragmentBinding = fragment.binding;
				// Only View.VISIBLE counts as open, so a panel that is INVISIBLE or GONE is
				// treated as closed and gets shown.
				if ((fragmentBinding != null) && (fragmentBinding.layMoreOption != null)
						&& (fragmentBinding.layMoreOption.getVisibility() == View.VISIBLE))
				{
					if (fragment.binding != null)
					{
						if (fragment.binding.layMoreOption != null)
						{
							fragment.binding.layMoreOption.setVisibility(View.GONE);
						}
					}

					if ((fragment.binding != null) && (fragment.binding.imgPhotoMore != null))
					{
						// The unselected tint marks the icon as closed, matching the panel that
						// was just hidden.
						WindowUtils.applyTint(context, R.color.textUnSelect, fragment.binding.imgPhotoMore);
					}

					// Returning here keeps the show steps below from reopening the panel that was
					// just hidden.
					return;
				}

				if (fragment.binding != null)
				{
					if (fragment.binding.layMoreOption != null)
					{
						fragment.binding.layMoreOption.setVisibility(View.VISIBLE);
					}
				}

				if ((fragment.binding != null) && (fragment.binding.imgPhotoMore != null))
				{
					ImageView imgPhotoMoreView = fragment.binding.imgPhotoMore;

					Context textSelectContext = context;
					int textSelectId = textSelect;

					// The selected tint marks the icon as open; the return ends the click with the
					// panel shown.
					WindowUtils.applyTint(textSelectContext, textSelectId, imgPhotoMoreView);
					return;
				}

				return;
			}

			// Closes the panel and greys the icon first, so neither is left in the open state
			// while the settings screen runs.
			case 0:
			{
				if ((fragment.binding != null) && (fragment.binding.layMoreOption != null))
				{
					fragment.binding.layMoreOption.setVisibility(View.GONE);
				}

				if ((fragment.binding != null) && (fragment.binding.imgPhotoMore != null))
				{
					WindowUtils.applyTint(context, R.color.textUnSelect, fragment.binding.imgPhotoMore);
				}

				Intent intent = new Intent(context, CameraSettingActivity.class);
				// Fragment.startActivity throws IllegalStateException if the fragment is not
				// attached to an activity.
				fragment.startActivity(intent);
			}
		}
	}
}

/*
 * Runs one of two slow-motion screen actions, chosen by mode, and always returns Unit. Mode 0
 * makes the brightness layout invisible. Any other mode, when cameraHelper reports
 * touch-to-capture, toggles the shared PresetLists.flagOne, starting video preparation or closing
 * the camera.
 */
package app.camera.ui;

import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdSlowMotionBinding;

import app.util.PresetLists;
import kotlin.Unit;
import controller.CameraSettings;
import app.camera.CameraController2;
import kotlin.jvm.functions.Function0;

public final class SlowMotionToggleAction implements Function0
{
	public SlowMotionToggleAction(final SlowMotionFragment fragment, final int mode)
	{
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke()
	{
		SlowMotionFragment fragment = this.fragment;
		switch (this.mode)
		{
			case 0:
			{
				FragmentHdSlowMotionBinding fragmentBinding = fragment.binding;
				if ((fragmentBinding != null) && (fragmentBinding.cameraLayBrightnesses != null))
				{
					View cameraLayBrightnesses = fragmentBinding.cameraLayBrightnesses;
					cameraLayBrightnesses.setVisibility(View.INVISIBLE);
				}

				return Unit.INSTANCE;
			}

			default:
			{
				CameraSettings cameraHelper = fragment.cameraHelper;
				if ((cameraHelper != null) && (cameraHelper.isTouchToCapture()))
				{
					// Toggles between starting and stopping the recording
					if (!PresetLists.flagOne)
					{
						PresetLists.flagOne = true;
						fragment.startVideoPreparation();
					} else
					{
						PresetLists.flagOne = false;
						// The flag is cleared even when the controller is null and nothing is
						// closed.
						CameraController2 controller = fragment.controller;
						if (controller != null)
						{
							controller.closeCamera();
						}
					}
				}

				return Unit.INSTANCE;
			}
		}
	}

	public final int mode;
	public final SlowMotionFragment fragment;
}

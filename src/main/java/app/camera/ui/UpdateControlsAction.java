/*
 * Updates the photo screen's controls inside a coroutine, running only while the fragment is
 * added. With visible set, it shows the zoom layout, makes the brightness layout, filter layout
 * and filter name invisible, and gives the filter icon the unselected tint. With visible unset it
 * only shows the zoom layout. create copies the fields into a new instance for each completion,
 * and invoke runs that copy's body at once and returns Unit.
 */
package app.camera.ui;

import kotlin.ResultKt;

import android.content.Context;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.window.WindowUtils;
import kotlin.jvm.functions.Function2;

public final class UpdateControlsAction extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final boolean visible;
	public final PhotoFragment fragment;
	public final Context context;

	public UpdateControlsAction(final PhotoFragment fragment, final boolean visible, final Context context, final Continuation continuation)
	{
		// The 2 is the lambda's arity, matching the scope and continuation parameters of invoke.
		super(2, continuation);
		this.fragment = fragment;
		this.visible = visible;
		this.context = context;
	}

	@Override
	public final Continuation create(final Object value, final Continuation completion)
	{
		// The value argument is ignored; only the fields and the new completion are carried over.
		final UpdateControlsAction action = new UpdateControlsAction(this.fragment, this.visible, this.context, completion);
		return (Continuation) action;
	}

	@Override
	public final Object invoke(final Object scope, final Object continuation)
	{
		final UpdateControlsAction action = (UpdateControlsAction) this.create((CoroutineScope) scope, (Continuation) continuation);
		Unit body = Unit.INSTANCE;
		// The body never suspends, so its return value is discarded and Unit is returned directly.
		action.invokeSuspend(body);
		return body;
	}

	@Override
	public final Object invokeSuspend(final Object obj)
	{
		CoroutineSingletons currentAction = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if obj holds a failed Result, before any view is touched.
		ResultKt.throwOnFailure(obj);
		final PhotoFragment photoFragment = this.fragment;
		// A detached fragment is skipped entirely, since its views may no longer exist.
		if (photoFragment.isAdded())
		{
			FragmentHdPhotoBinding fragmentBinding = photoFragment.binding;
			Context appContext = this.context;
			if (this.visible)
			{
				if ((fragmentBinding != null) && (fragmentBinding.cameraZoomLayout != null))
				{
					fragmentBinding.cameraZoomLayout.setVisibility(View.VISIBLE);
				}

				// The binding is read again before each view and checked for null each time.
				fragmentBinding = photoFragment.binding;
				if ((fragmentBinding != null) && (fragmentBinding.cameraLayBrightnesses != null))
				{
					fragmentBinding.cameraLayBrightnesses.setVisibility(View.INVISIBLE);
				}

				fragmentBinding = photoFragment.binding;
				if ((fragmentBinding != null) && (fragmentBinding.cameraFilterLayout != null))
				{
					fragmentBinding.cameraFilterLayout.setVisibility(View.INVISIBLE);
				}

				fragmentBinding = photoFragment.binding;
				if ((fragmentBinding != null) && (fragmentBinding.txtFilterName != null))
				{
					fragmentBinding.txtFilterName.setVisibility(View.INVISIBLE);
				}

				fragmentBinding = photoFragment.binding;
				if ((fragmentBinding != null) && (fragmentBinding.imgPhotoFilter != null))
				{
					WindowUtils.applyTint(appContext, R.color.textUnSelect, fragmentBinding.imgPhotoFilter);
				}
			} else if ((fragmentBinding != null) && (fragmentBinding.cameraZoomLayout != null))
			{
				fragmentBinding.cameraZoomLayout.setVisibility(View.VISIBLE);
			}
		}

		return Unit.INSTANCE;
	}
}

/*
 * Holds six small coroutine bodies in one class, each chosen by type and holding its own subject
 * in data. Type 0 rebuilds the gallery pager for GalleryViewActivity, types 1 and 2 show error
 * toasts on the video cut and rotate screens, and type 3 returns its ValueHolder. Type 4 starts
 * two ad SDKs for ConsentManager, and any other value stops a panorama capture. invoke always
 * builds a fresh instance through create and runs invokeSuspend on it, and no branch suspends, so
 * each call finishes at once with its result. A failed resume value is rethrown first by
 * throwOnFailure.
 */
package app.gallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityGalleryViewBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.GalleryViewActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoCutActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoRotateActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import app.adapter.MediaAdapter;
import app.ads2.ConsentManager;
import app.ads2.InitCompleteListener;
import app.camera.ui.PanoramaFragment;
import app.ui3.CallbackDispatcher;

import app.delegate.ValueHolder;

import coroutines.CoroutineLauncher;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import media.GalleryItem;


public final class GalleryInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * create copies this onto the new instance, so any value outside 0 to 4 becomes 5 there.
    */
   public final int type;
   /**
    * The subject object, cast in create and invokeSuspend to the class that matches type.
    */
   public final Object data;

   public GalleryInitCoroutine(Object data, Continuation continuation, int type) {
      super(2, continuation);
      this.type = type;
      this.data = data;
   }

   @Override
   public final Continuation create(Object object, Continuation continuation) {
      switch(this.type) {
         case 0:
            return (Continuation)(new GalleryInitCoroutine((GalleryViewActivity)this.data, continuation, 0));
         case 1:
            return (Continuation)(new GalleryInitCoroutine((VideoCutActivity)this.data, continuation, 1));
         case 2:
            return (Continuation)(new GalleryInitCoroutine((VideoRotateActivity)this.data, continuation, 2));
         case 3:
            return (Continuation)(new GalleryInitCoroutine((ValueHolder)this.data, continuation, 3));
         case 4:
            return (Continuation)(new GalleryInitCoroutine((ConsentManager)this.data, continuation, 4));
         default:
            return (Continuation)(new GalleryInitCoroutine((PanoramaFragment)this.data, continuation, 5));
      }
   }

   @Override
   public Object invoke(Object object, Object object2) {
      // The first argument is cast per type and then passed to create, which ignores it. A value
      // of the wrong class still fails here with ClassCastException.
      switch(this.type) {
         case 0:
            object = (CoroutineScope)object;
            return ((GalleryInitCoroutine)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
         case 1:
            object = (CoroutineScope)object;
            return ((GalleryInitCoroutine)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
         case 2:
            object = (CoroutineScope)object;
            return ((GalleryInitCoroutine)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
         case 3:
            object = (ValueHolder)object;
            return ((GalleryInitCoroutine)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
         case 4:
            object = (CoroutineScope)object;
            return ((GalleryInitCoroutine)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
         default:
            object = (CoroutineScope)object;
            return ((GalleryInitCoroutine)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object data) {
      switch(this.type) {
         case 0:
            Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(data);
            GalleryViewActivity activity = (GalleryViewActivity)this.data;
            List list = activity.mediaList;
            // Before it is replaced, the old adapter's player, pending play and handler messages
            // are all cleared, so a rerun leaves no old player or queued callbacks running.
            MediaAdapter adapter = activity.viewPagerAdapter;
            if (adapter != null) {
               adapter.releasePlayer();
               adapter.cancelPendingPlay();
               adapter.releasePlayer();
               adapter.handler.removeCallbacksAndMessages(null);
            }

            // The new adapter gets mediaList itself, the view model's selection flag and the
            // pager. The pager is then set to horizontal paging (0) with three offscreen pages,
            // and PageChangeListener keeps the position and the info panel in step with swipes.
            activity.viewPagerAdapter = new MediaAdapter(activity, list, activity.getCameraViewModel().isSelected(), Objects.requireNonNull(((ActivityGalleryViewBinding)activity.getBinding()).viewpager), new CallbackDispatcher(activity, 7));
            ((ActivityGalleryViewBinding)activity.getBinding()).viewpager.setAdapter(activity.viewPagerAdapter);
            ((ActivityGalleryViewBinding)activity.getBinding()).viewpager.setOrientation(0);
            ((ActivityGalleryViewBinding)activity.getBinding()).viewpager.setOffscreenPageLimit(3);
            ((ActivityGalleryViewBinding)activity.getBinding()).viewpager.registerOnPageChangeCallback(new PageChangeListener(list, activity));
            // The selection is restored only when a selected path is stored; with an empty path
            // this whole block is skipped.
            if (activity.getCameraViewModel().getSelectedImagePath().length() > 0) {
               // A linear search for the first item whose path equals the selected path, giving -1
               // when none does. For example, paths a, b, c with b selected give foundIndex 1.
               Iterator iterator = activity.mediaList.iterator();
               int index = 0;

               int foundIndex;
               while(true) {
                  if (iterator.hasNext()) {
                     if (!((GalleryItem)iterator.next()).path.equals(activity.getCameraViewModel().getSelectedImagePath())) {
                        ++index;
                        continue;
                     }

                     foundIndex = index;
                     break;
                  }

                  foundIndex = -1;
                  break;
               }

               if (!activity.mediaList.isEmpty()) {
                  if (activity.getCameraViewModel().getSelectedImagePath().length() == 0) {
                     index = activity.getCameraViewModel().getCurrentPosition();
                     List list2 = activity.mediaList;
                     if (index < list2.size() - 1) {
                        activity.showPhotoInfo((GalleryItem)list2.get(activity.getCameraViewModel().getCurrentPosition()));
                     } else {
                        activity.showPhotoInfo((GalleryItem)list2.get(0));
                     }
                  } else if (foundIndex != -1) {
                     // On a match, the pager jumps there without animation after the info panel
                     // shows that item.
                     activity.showPhotoInfo((GalleryItem)activity.mediaList.get(foundIndex));
                     ((ActivityGalleryViewBinding)activity.getBinding()).viewpager.setCurrentItem(foundIndex, false);
                  } else if (activity.getCameraViewModel().getCurrentPosition() < activity.mediaList.size()) {
                     // Without a match, the stored current position is used if it is still inside
                     // the list. For example, position 4 with five items passes, while position 5
                     // shows nothing.
                     activity.showPhotoInfo((GalleryItem)activity.mediaList.get(activity.getCameraViewModel().getCurrentPosition()));
                     ((ActivityGalleryViewBinding)activity.getBinding()).viewpager.setCurrentItem(activity.getCameraViewModel().getCurrentPosition(), false);
                  }
               } else {
                  // An empty list leaves nothing to display, so the screen closes.
                  activity.finish();
               }
            }

            // The static application context must already be set, otherwise an
            // uninitialized-property exception is thrown.
            Context context = HdCameraApplication.app;
            if (context == null) {
               Intrinsics.throwUninitializedPropertyAccessException("app");
               throw null;
            }

            SharedPreferences sharedPreferences = context.getSharedPreferences("WaterReminderApp", 0);
            sharedPreferences.getClass();
            // A background load on the IO dispatcher starts only while writeAccessGranted is
            // unset. GalleryClickListener and GalleryResultHandler both set that flag to true.
            if (!sharedPreferences.getBoolean("writeAccessGranted", false)) {
               CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
               CoroutineLauncher.launch(CoroutineLauncher.scopeOf(Dispatchers.getIO()), null, null, new GalleryLoadTask(activity, (Continuation)null, 2), 3);
            }

            return Unit.INSTANCE;
         case 1:
            Object coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(data);
            VideoCutActivity videoCutActivity = (VideoCutActivity)this.data;
            // Shows the trim_not_support string as a short toast (length 0).
            Toast.makeText((Context)videoCutActivity, videoCutActivity.getString(R.string.trim_not_support), 0).show();
            return Unit.INSTANCE;
         case 2:
            Object coroutineSuspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(data);
            VideoRotateActivity videoRotateActivity = (VideoRotateActivity)this.data;
            int rotateFlags = VideoRotateActivity.DEFAULT_CODE;
            // The progress dialog is closed first, so it does not stay over the error toast.
            videoRotateActivity.dismissProgressDialog();
            Toast.makeText(videoRotateActivity, videoRotateActivity.getString(R.string.something_wrong), 0).show();
            return Unit.INSTANCE;
         case 3:
            Object coroutineSuspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(data);
            // Returns the held ValueHolder itself as the result.
            return (ValueHolder)this.data;
         case 4:
            Object coroutineSuspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(data);
            ConsentManager manager = (ConsentManager)this.data;
            Context appContext = manager.appContext;
            // Starts Google Mobile Ads with the manager's application context and passes
            // InitCompleteListener to receive its completion, then starts Audience Network with
            // the same context.
            MobileAds.initialize(appContext, new InitCompleteListener(manager));
            AudienceNetworkAds.initialize(appContext);
            return Unit.INSTANCE;
         default:
            Object coroutineSuspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(data);
            ((PanoramaFragment)this.data).stopCapture(true);
            return Unit.INSTANCE;
      }
   }
}

package app.callback;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.adapter.FeedbackAdapter;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityImageEditBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoEditBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.FeedbackActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.ImageEditActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.VideoEditActivity;

import com.bumptech.glide.Glide;

import data.BitmapHolder;

/**
 * Receives the result of a screen started for a result; mode picks the body and target is the
 * screen that asked.
 * Mode 19: images picked for the feedback screen (target FeedbackActivity): each picked image is
 * added to its image list.
 * Mode 24: an edit screen returned to the image editor. Mode 25: the cut or rotate screen returned
 * to the video editor.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final Object target;
    public final int mode;

    public ActivityResultHandler(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (mode) {
            case 19: {
                FeedbackActivity activity = (FeedbackActivity) target;
                ActivityResult activityResult = (ActivityResult) result;
                Intent data = activityResult.getData();
                FeedbackAdapter adapter = activity.imageAdapter;
                if (activityResult.getResultCode() != Activity.RESULT_OK || data == null || adapter == null) {
                    return;
                }
                // Several images come as clip data, a single one as the data URI.
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        Uri uri = clipData.getItemAt(i).getUri();
                        if (uri != null) {
                            adapter.items.add(uri.toString());
                        }
                    }
                } else if (data.getData() != null) {
                    adapter.items.add(data.getData().toString());
                }
                adapter.notifyDataSetChanged();
                return;
            }
            case 24: {
                // An edit screen (crop, filter, brightness, sticker) returned to the image
                // editor. On RESULT_OK its result is in BitmapHolder.bitmap: it is shown, and the
                // done button appears from the next onResume on.
                ImageEditActivity activity = (ImageEditActivity) target;
                ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    activity.finalDoneVisible = true;
                    Glide.with(activity).load(BitmapHolder.bitmap).into(((ActivityImageEditBinding) activity.getBinding()).editImage);
                }
                return;
            }
            case 25: {
                // The cut or rotate screen returned to the video editor. On RESULT_OK the edited
                // file replaces the video; the player picks it up when the editor resumes.
                VideoEditActivity activity = (VideoEditActivity) target;
                ActivityResult activityResult = (ActivityResult) result;
                Intent data = activityResult.getData();
                if (activityResult.getResultCode() == Activity.RESULT_OK && data != null) {
                    String path = data.getStringExtra("video_path");
                    if (path != null) {
                        activity.videoUri = path;
                        ((ActivityVideoEditBinding) activity.getBinding()).finalDone.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("ActivityResultHandler mode " + mode);
        }
    }
}

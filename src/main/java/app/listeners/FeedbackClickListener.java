/*
 * Handles clicks on the feedback screen, with the action fixed by the index given at construction:
 * going back, sending feedback, picking images, or toggling one of eight feedback option views.
 * Sending builds an email intent from the trimmed text, the activity's selected-feedback string,
 * its star rating and the image URIs from the adapter. It launches that intent through
 * pickResultLauncher and finishes the activity. If anything in that attempt throws, it rebuilds
 * the same intent and retries once through a chooser, showing a toast when that also fails.
 * Picking images tries OPEN_DOCUMENT first and falls back to PICK, with results going to
 * pickImageLauncher.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityFeedbackBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.FeedbackActivity;

import java.util.ArrayList;

import app.adapter.FeedbackAdapter;
import app.ads.AppOpenController;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.text.StringsKt;

public final class FeedbackClickListener implements View.OnClickListener {
    /**
     * 0 is back, 1 send, 2 pick images, 3 to 9 toggle feedback1 to feedback7, and any other value
     * toggles feedback8.
     */
    public final int switchIndex;
    public final FeedbackActivity feedbackActivity;

    public FeedbackClickListener(FeedbackActivity feedbackActivity, int index) {
        this.switchIndex = index;
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.switchIndex;
        FeedbackActivity feedbackActivity = this.feedbackActivity;
        switch (index) {
            case 0:
                // Goes through the dispatcher, so any enabled OnBackPressedCallback registered on
                // the activity handles it before the default back behaviour.
                feedbackActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // Trimming means input of only spaces or newlines counts as empty.
                CharSequence trimText = StringsKt.trim(((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedbackTxt.getText());
                String message = trimText.toString();
                // Sending needs either non-empty text or at least one selected feedback; with both
                // empty the click does nothing, and no message is shown.
                if (message.length() > 0 || feedbackActivity.getSelectedFeedbacks().length() > 0) {
                    // Read and trimmed once here and reused unchanged by both the direct attempt
                    // and the chooser retry.
                    String body = StringsKt.trim(((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedbackTxt.getText()).toString();
                    try {
                        // Stored on the activity before the intent is built; the retry path reads
                        // this field again and does not reassign it.
                        feedbackActivity.feedbackText = feedbackActivity.getSelectedFeedbacks();
                        FeedbackAdapter feedbackAdapter = feedbackActivity.imageAdapter;
                        // An unset adapter throws UninitializedPropertyAccessException. The catch
                        // below turns it into the retry, which hits the same check and ends with
                        // the "Failed to open app" toast.
                        if (feedbackAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
                            throw null;
                        }
                        ArrayList shareUris = feedbackActivity.getShareUris(feedbackAdapter.items);
                        String action = shareUris.size() > 1 ? "android.intent.action.SEND_MULTIPLE" : "android.intent.action.SEND";
                        Intent intent = new Intent(action);
                        intent.setType(!shareUris.isEmpty() ? "image/*" : "text/plain");
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                        int stars = feedbackActivity.rateStar;
                        // Example: rateStar 4 gives the subject "Feedback on your 4-Star rating";
                        // 0 or below gives "Feedback from user".
                        if (stars > 0) {
                            intent.putExtra("android.intent.extra.SUBJECT", "Feedback on your " + stars + "-Star rating");
                        } else {
                            intent.putExtra("android.intent.extra.SUBJECT", "Feedback from user");
                        }
                        // With no selected feedbacks the text is the body alone. Otherwise it is
                        // the we_enjoy string, a space, the selections, a blank line and the body,
                        // e.g. "<we_enjoy> X\n\nhi" for selections X and body "hi".
                        intent.putExtra("android.intent.extra.TEXT", feedbackActivity.feedbackText.length() == 0 ? body : feedbackActivity.getString(R.string.we_enjoy) + " " + feedbackActivity.feedbackText + "\n\n" + body);
                        // A single URI goes in as one Parcelable, as SEND expects; several go in
                        // as a list, as SEND_MULTIPLE expects.
                        if (!shareUris.isEmpty()) {
                            if (shareUris.size() > 1) {
                                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", shareUris);
                            } else {
                                intent.putExtra("android.intent.extra.STREAM", (Parcelable) shareUris.get(0));
                            }
                            // The clip holds every URI in list order, first as the initial item
                            // and the rest added after. Together with the read-grant flag below,
                            // this lets the receiving app open the images.
                            ClipData clipData = ClipData.newRawUri("Feedback Images", (Uri) shareUris.get(0));
                            for (int i = 1; i < shareUris.size(); i++) {
                                Uri uri = (Uri) shareUris.get(i);
                                clipData.addItem(new ClipData.Item(uri));
                            }
                            intent.setClipData(clipData);
                        }
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION.
                        intent.addFlags(1);
                        // Limits the intent to one package. If that package cannot take it, the
                        // launch throws, and the catch retries through a chooser.
                        intent.setPackage("com.google.android.gm");
                        // Set before the launch, so it is already on if the launch throws and the
                        // retry sets it again.
                        AppOpenController.setAppOpenOverride(true);
                        ActivityResultLauncher activityLauncher = feedbackActivity.pickResultLauncher;
                        if (activityLauncher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settingsLauncher");
                            throw null;
                        }
                        activityLauncher.launch(intent);
                        // Reached only when the launch did not throw; a failed attempt leaves the
                        // activity open for the retry.
                        feedbackActivity.finish();
                    } catch (Exception e) {
                        // Catches every exception, not only a missing target activity, including
                        // an unset launcher or adapter.
                        e.printStackTrace();
                        // Retry through a chooser when the direct launch fails
                        try {
                            // The retry rebuilds the whole intent from scratch and reads the
                            // adapter items again, rather than reusing anything from the failed
                            // attempt.
                            FeedbackAdapter feedbackAdapter = feedbackActivity.imageAdapter;
                            if (feedbackAdapter != null) {
                                ArrayList shareUris = feedbackActivity.getShareUris(feedbackAdapter.items);
                                String action = shareUris.size() > 1 ? "android.intent.action.SEND_MULTIPLE" : "android.intent.action.SEND";
                                Intent intent = new Intent(action);
                                intent.setType(!shareUris.isEmpty() ? "image/*" : "text/plain");
                                intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                                int stars = feedbackActivity.rateStar;
                                if (stars > 0) {
                                    intent.putExtra("android.intent.extra.SUBJECT", "Feedback on your " + stars + "-Star rating");
                                } else {
                                    intent.putExtra("android.intent.extra.SUBJECT", "Feedback from user");
                                }
                                intent.putExtra("android.intent.extra.TEXT", feedbackActivity.feedbackText.length() == 0 ? body : feedbackActivity.getString(R.string.we_enjoy) + " " + feedbackActivity.feedbackText + "\n\n" + body);
                                if (!shareUris.isEmpty()) {
                                    if (shareUris.size() > 1) {
                                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", shareUris);
                                    } else {
                                        intent.putExtra("android.intent.extra.STREAM", (Parcelable) shareUris.get(0));
                                    }
                                    ClipData clipData = ClipData.newRawUri("Feedback Images", (Uri) shareUris.get(0));
                                    for (int i = 1; i < shareUris.size(); i++) {
                                        Uri uri = (Uri) shareUris.get(i);
                                        clipData.addItem(new ClipData.Item(uri));
                                    }
                                    intent.setClipData(clipData);
                                }
                                intent.addFlags(1);
                                intent.setPackage("com.google.android.gm");
                                // The chooser wraps the intent, which is still limited to the same
                                // package. It is launched only if resolveActivity finds a handler;
                                // otherwise the "No Email App found" toast shows and the activity
                                // stays open.
                                Intent createChooser = Intent.createChooser(intent, "Send Feedback");
                                if (createChooser.resolveActivity(feedbackActivity.getPackageManager()) != null) {
                                    AppOpenController.setAppOpenOverride(true);
                                    ActivityResultLauncher activityLauncher = feedbackActivity.pickResultLauncher;
                                    if (activityLauncher == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("settingsLauncher");
                                        throw null;
                                    }
                                    activityLauncher.launch(createChooser);
                                    feedbackActivity.finish();
                                } else {
                                    Toast.makeText(feedbackActivity, "No Email App found", 0).show();
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
                                throw null;
                            }
                        } catch (Exception ignored) {
                            // Any failure during the retry ends here; the activity is not
                            // finished, so the user can try again.
                            Toast.makeText(feedbackActivity, "Failed to open app", 0).show();
                        }
                    }
                }
                return;
            case 2:
                // Asks for openable images with multiple selection allowed; the selected URIs
                // arrive in the pickImageLauncher callback.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.setType("image/*");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                try {
                    ActivityResultLauncher fileLauncher = feedbackActivity.pickImageLauncher;
                    if (fileLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fileLauncher");
                        throw null;
                    }
                    fileLauncher.launch(intent);
                    return;
                } catch (Exception e) {
                    // Any exception from the first launch leads to this PICK fallback. Only
                    // ActivityNotFoundException is caught here, so other exceptions from the
                    // fallback propagate out of onClick.
                    try {
                        Intent pickIntent = new Intent("android.intent.action.PICK");
                        pickIntent.setType("image/*");
                        pickIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                        ActivityResultLauncher fileLauncher = feedbackActivity.pickImageLauncher;
                        if (fileLauncher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fileLauncher");
                            throw null;
                        }
                        fileLauncher.launch(pickIntent);
                        return;
                    } catch (ActivityNotFoundException notFound) {
                        Toast.makeText(feedbackActivity, feedbackActivity.getString(R.string.no_app_compatible), 0).show();
                        return;
                    }
                }
            case 3:
                ((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedback1.setSelected(!((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedback1.isSelected());
                // Runs after the toggle, so whatever it reads from the option views already
                // reflects this click.
                feedbackActivity.updateSendButton();
                return;
            case 4:
                ((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedback2.setSelected(!((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedback2.isSelected());
                feedbackActivity.updateSendButton();
                return;
            case 5:
                ((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedback3.setSelected(!((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedback3.isSelected());
                feedbackActivity.updateSendButton();
                return;
            case 6:
                ((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedback4.setSelected(!((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedback4.isSelected());
                feedbackActivity.updateSendButton();
                return;
            case 7:
                ((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedback5.setSelected(!((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedback5.isSelected());
                feedbackActivity.updateSendButton();
                return;
            case 8:
                ((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedback6.setSelected(!((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedback6.isSelected());
                feedbackActivity.updateSendButton();
                return;
            case 9:
                ((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedback7.setSelected(!((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedback7.isSelected());
                feedbackActivity.updateSendButton();
                return;
            default:
                ((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedback8.setSelected(!((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedback8.isSelected());
                // Reached for index 10 and for every other value without its own case.
                feedbackActivity.updateSendButton();
                return;
        }
    }
}

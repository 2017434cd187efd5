/*
 * Runs a feedback form: it reads a star rating from the launching intent, lets the user toggle
 * eight preset reasons, type free text and attach images shown in a sideways list.
 * updateSendButton dims the send button until a reason is selected or the trimmed text is
 * non-empty. getSelectedFeedbacks joins the selected labels into one string, and getShareUris
 * turns stored paths into shareable Uris. setupViews hands clicks, text changes and back presses
 * to listener objects built with this activity and an int code, and registers two activity-result
 * launchers.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity;

import app.callback.ActivityResultHandler;

import app.coroutines.TextChangeWatcher;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityFeedbackBinding;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.logging.Logger2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.listeners.FeedbackClickListener;
import app.listeners.BackPressCallback;

import app.adapter.FeedbackAdapter;

import app.activity.BaseActivity;

import app.ads.AppOpenController;

public final class FeedbackActivity extends BaseActivity {
    /**
     * -1 means no rating; setupViews overwrites it from the RATE_STAR extra and keeps -1 when that
     * extra is absent.
     */
    public int rateStar = -1;
    /**
     * Created with an empty list in setupViews and attached to imageList; it is null until
     * setupViews has run.
     */
    public FeedbackAdapter imageAdapter;
    /**
     * Passed as the orientation argument of LinearLayoutManager, where 0 equals
     * LinearLayoutManager.HORIZONTAL, so the image list scrolls sideways.
     */
    public static final int DEFAULT_INT = 0;
    public String feedbackText = "";

    public ActivityResultLauncher pickImageLauncher;

    public ActivityResultLauncher pickResultLauncher;

    /**
     * Reads the selection state of all eight feedback views and the trimmed text on each call, so
     * it must be called again after every toggle or edit to keep the alpha in step. It only
     * changes alpha and never disables the button. Example: nothing selected and text "  " trims
     * to length 0, giving 0.5; selecting feedback3 gives 1.0.
     */
    public final void updateSendButton() {
        // Dimmed only while nothing is selected and the text is empty
        if (!((ActivityFeedbackBinding) getBinding()).feedback1.isSelected() && !((ActivityFeedbackBinding) getBinding()).feedback2.isSelected() &&
                !((ActivityFeedbackBinding) getBinding()).feedback3.isSelected() && !((ActivityFeedbackBinding) getBinding()).feedback4.isSelected() &&
                !((ActivityFeedbackBinding) getBinding()).feedback5.isSelected() && !((ActivityFeedbackBinding) getBinding()).feedback6.isSelected() &&
                !((ActivityFeedbackBinding) getBinding()).feedback7.isSelected() && !((ActivityFeedbackBinding) getBinding()).feedback8.isSelected() &&
                StringsKt.trim(((ActivityFeedbackBinding) getBinding()).feedbackTxt.getText()).toString().length() <= 0) {
            ((ActivityFeedbackBinding) getBinding()).sendButton.setAlpha(0.5F);
        } else {
            ((ActivityFeedbackBinding) getBinding()).sendButton.setAlpha(1.0F);
        }

    }
	
	    /**
	     * Collects the labels of selected views in the fixed order 1 to 8, whatever order they
	     * were tapped in, drops blank labels and joins the rest with ", ". With nothing selected
	     * it returns an empty string. Example: feedback2 labelled A and feedback5 labelled B
	     * selected gives "A, B".
	     */
	    public final String getSelectedFeedbacks() {
        List<String> listOf = new ArrayList<>();
        if (((ActivityFeedbackBinding) getBinding()).feedback1.isSelected()) {
            listOf.add(((ActivityFeedbackBinding)getBinding()).feedback1.getText().toString());
            
        }
        if (((ActivityFeedbackBinding) getBinding()).feedback2.isSelected()) {
            listOf.add(((ActivityFeedbackBinding)getBinding()).feedback2.getText().toString());
            
        }
        if (((ActivityFeedbackBinding) getBinding()).feedback3.isSelected()) {
            listOf.add(((ActivityFeedbackBinding)getBinding()).feedback3.getText().toString());
            
        }
        if (((ActivityFeedbackBinding) getBinding()).feedback4.isSelected()) {
            listOf.add(((ActivityFeedbackBinding)getBinding()).feedback4.getText().toString());
           
        }
        if (((ActivityFeedbackBinding) getBinding()).feedback5.isSelected()) {
            listOf.add(((ActivityFeedbackBinding)getBinding()).feedback5.getText().toString());
            
        }
        if (((ActivityFeedbackBinding) getBinding()).feedback6.isSelected()) {
            listOf.add(((ActivityFeedbackBinding)getBinding()).feedback6.getText().toString());
           
        }
        if (((ActivityFeedbackBinding) getBinding()).feedback7.isSelected()) {
            listOf.add(((ActivityFeedbackBinding)getBinding()).feedback7.getText().toString());
           
        }
        if (((ActivityFeedbackBinding) getBinding()).feedback8.isSelected()) {
            listOf.add(((ActivityFeedbackBinding)getBinding()).feedback8.getText().toString());
            
        }
        // Copies the list unchanged; because listOf is a Collection, the size hint is its real
        // size and the default of 10 is not used.
        ArrayList<String> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listOf, 10));
        for (String item : listOf) {
            mapped.add(item);
        }
        // Join the non-blank labels
        ArrayList<String> nonBlank = new ArrayList<>();
        for (String item : mapped) {
            if (!StringsKt.isBlank(item)) {
                nonBlank.add(item);
            }
        }
        // A limit of -1 means no truncation, so the "..." marker never appears and every label is
        // kept; the null transform leaves each string as it is.
        return CollectionsKt.joinToString(nonBlank, ", ", "", "", -1, "...", null);
    }

    public final ArrayList<Uri> getShareUris(ArrayList<String> paths) {
        ArrayList<Uri> uriList = new ArrayList<>();
        for (String str : paths) {
            try {
                // Plain file paths are shared through the FileProvider
                if (!StringsKt.startsWith(str, "content://", false) && !str.startsWith("file://")) {
                    File file = new File(str);
                    if (file.exists()) {
                        // The authority must match a provider declared as <package>.fileprovider;
                        // getUriForFile throws IllegalArgumentException for a file outside that
                        // provider's configured paths, and the catch below absorbs it.
                        uriList.add(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
                    }
                    continue;
                }
                uriList.add(Uri.parse(str));
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        return uriList;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs before super.onCreate, so it takes effect before BaseActivity's own creation steps.
        AppOpenController.blockAppOpenFor(getPrefHelper().activity);
        super.onCreate(bundle);
    }

    @Override
    public final ViewBinding inflateBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    /**
     * The first alpha is based only on the text (0.5 when the trimmed text is empty), because no
     * reason can be selected yet. Codes 0 to 10 go to the back, send, image-picker and eight
     * feedback listeners.
     */
    @Override
    public final void setupViews() {
        rateStar = getIntent().getIntExtra("RATE_STAR", -1);
        ((ActivityFeedbackBinding) getBinding()).imageList.setLayoutManager(new LinearLayoutManager(this, DEFAULT_INT, false));
        FeedbackAdapter adapter = new FeedbackAdapter(this, new ArrayList<>());
        // Kept in a field so that code outside setupViews can reach the adapter after setup.
        imageAdapter = adapter;
        ((ActivityFeedbackBinding) getBinding()).imageList.setAdapter(adapter);
        ((ActivityFeedbackBinding) getBinding()).feedbackTxt.addTextChangedListener(new TextChangeWatcher(this, 1));
        ((ActivityFeedbackBinding) getBinding()).sendButton.setAlpha(
                StringsKt.trim(((ActivityFeedbackBinding) getBinding()).feedbackTxt.getText()).toString().length() == 0 || StringsKt.trim(((ActivityFeedbackBinding) getBinding()).feedbackTxt.getText()).toString().length() == 0 ? 0.5F : 1.0F);

        // Send button click
        ((ActivityFeedbackBinding) getBinding()).sendButton.setOnClickListener(new FeedbackClickListener(this, 1));

        // Back press using OnBackPressedDispatcher
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 4));

        ((ActivityFeedbackBinding) getBinding()).ivBack.setOnClickListener(new FeedbackClickListener(this, 0));
        ((ActivityFeedbackBinding) getBinding()).imagePicker.setOnClickListener(new FeedbackClickListener(this, 2));

        ((ActivityFeedbackBinding) getBinding()).feedback1.setOnClickListener(new FeedbackClickListener(this, 3));
        ((ActivityFeedbackBinding) getBinding()).feedback2.setOnClickListener(new FeedbackClickListener(this, 4));
        ((ActivityFeedbackBinding) getBinding()).feedback3.setOnClickListener(new FeedbackClickListener(this, 5));
        ((ActivityFeedbackBinding) getBinding()).feedback4.setOnClickListener(new FeedbackClickListener(this, 6));
        ((ActivityFeedbackBinding) getBinding()).feedback5.setOnClickListener(new FeedbackClickListener(this, 7));
        ((ActivityFeedbackBinding) getBinding()).feedback6.setOnClickListener(new FeedbackClickListener(this, 8));
        ((ActivityFeedbackBinding) getBinding()).feedback7.setOnClickListener(new FeedbackClickListener(this, 9));
        ((ActivityFeedbackBinding) getBinding()).feedback8.setOnClickListener(new FeedbackClickListener(this, 10));

        // Both launchers are registered inside setupViews, so it must run before the activity
        // reaches STARTED; registerForActivityResult throws when it is called later.
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(this, 19)
        );

        pickResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new Logger2(17)
        );
    }
}

/*
 * Shows a call-end screen with three cards for photo, video and slow motion. Each card gets a
 * CardClickListener with action code 0, 1 or 2. Before the view exists, onCreate reads the saved
 * language from the application's shared preferences and applies it to the context's resources.
 * Because a fragment's onCreate runs before onCreateView, the layout is then inflated with that
 * locale already in place.
 */
package app.coroutines;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentListCallEndBinding;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CallEndFragment extends Fragment {
    /**
     * Set in onCreateView and null before that; the view fields are read through it when the
     * listeners are attached.
     */
    public FragmentListCallEndBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // A fragment that is not yet attached has no context, so the locale step is skipped and
        // the resources keep their current configuration.
        if (context != null) {
            // Initialize language settings
            android.content.res.Resources resources = context.getResources();
            android.content.res.Configuration configuration = resources.getConfiguration();

            Context instance = HdCameraApplication.app;
            // Without the application instance, an UninitializedPropertyAccessException for "app"
            // is thrown, so onCreate stops here.
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            }
            SharedPreferences sharedPreferences = instance.getSharedPreferences("WaterReminderApp", Context.MODE_PRIVATE);
            String lang = sharedPreferences.getString("language", "");
            if (lang == null) {
                lang = "";
            }
            // A missing key comes back as the default "", so a missing or empty value falls back
            // to English; a stored "fr", for example, gives Locale("fr").
            Locale locale = new Locale(lang.length() == 0 ? "en" : lang);
            // This changes the default locale for the whole process, not just this screen.
            Locale.setDefault(locale);
            configuration.setLocale(locale);
            // The layout direction follows the locale, so a right-to-left language mirrors the
            // layout.
            configuration.setLayoutDirection(locale);
            context.createConfigurationContext(configuration);
            // Updating the resources in place is what lets the inflation in onCreateView pick up
            // strings for the new locale.
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the binding
        binding = FragmentListCallEndBinding.inflate(inflater, container, false);

        // Set click listeners for camera actions
        if (binding != null &&binding.cardCapturePhoto!=null)binding.cardCapturePhoto.setOnClickListener(new CardClickListener(this,0));

        if (binding != null&&binding.cardRecordVideo!=null) binding.cardRecordVideo.setOnClickListener(new CardClickListener(this,1));

         // Code 2 reaches the default branch of CardClickListener, which opens slow motion.
         if (binding != null&&binding.cardSlowMo!=null) {
             binding.cardSlowMo.setOnClickListener(new CardClickListener(this,2));
         }

        // Return the root view
        RelativeLayout root = binding.getRoot();
        return root;
    }

}

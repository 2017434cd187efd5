/*
 * Sticker screen that loads the shared BitmapHolder bitmap into imageview with Glide, lays the
 * sticker list out as a five-column grid, wires nine category tabs plus close and done, then opens
 * on the first category. selectTab drives category changes: it paints every tab the divider
 * colour, centres the chosen tab in topList, highlights it and builds a fresh adapter from that
 * category's path array in BitmapHolder. hideStickerControls hides controls on StickerView
 * children of a frame layout. The lazily created Hilt component manager gets extras in onCreate
 * and is cleared in onDestroy.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView;

import app.coroutines.TouchListener;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import app.adapter.OptionListAdapter;

import app.editor.listeners.StickerClickListener;

import app.listeners.BackPressCallback;

import app.support.ContextAvailableListener;

import app.ui3.CallbackDispatcher;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityStickerBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.stickerview.StickerView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import binding.RootProvider;

import data.BitmapHolder;

public final class StickerActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager published inside the lock in componentManager is seen fully built
     * by threads that skip the lock.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public static final int INITIAL_VALUE = 0;
    /**
     * Replaced on every loadStickers call, so it always holds the adapter for the category last
     * shown.
     */
    public OptionListAdapter stickerAdapter;

    public StickerActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 8));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking creates at most one manager even when two threads call this at
        // once.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, which it falls back to for view
        // models Hilt does not supply.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the clear in onDestroy, so the holder only carries these extras while the
        // activity is alive.
        componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the setExtras done in onCreate.
        componentManager().getSavedStateHandleHolder().clear();
    }

    /**
     * Centres tab horizontally in topList: the target x is the tab's left edge minus half the room
     * left beside it, with integer division. With tab left 600, width 200 and list width 1000, x =
     * 600 - (1000 - 200) / 2 = 200, so the tab then spans 400 to 600 of the visible 1000.
     */
    public final void scrollTabIntoView(TextView tab) {
        Rect rect = new Rect();
        ((ActivityStickerBinding) getBinding()).topList.getHitRect(rect);
        if (!tab.getLocalVisibleRect(rect)) {
            int center = tab.getLeft() - (((ActivityStickerBinding) getBinding()).topList.getWidth() - tab.getWidth()) / 2;
            ((ActivityStickerBinding) getBinding()).topList.smoothScrollTo(center, 0);
        } else {
            int center = tab.getLeft() - (((ActivityStickerBinding) getBinding()).topList.getWidth() - tab.getWidth()) / 2;
            ((ActivityStickerBinding) getBinding()).topList.smoothScrollTo(center, 0);
        }
    }

    @Override
    public final RootProvider inflateBinding() {
        // getBinding is cast to ActivityStickerBinding throughout this class, so this must keep
        // inflating that same binding type.
        return ActivityStickerBinding.inflate(getLayoutInflater());
    }

    /**
     * Each call builds a new OptionListAdapter over the given paths, with a CallbackDispatcher
     * bound to this activity, and sets it on emojiList, so the previous category's adapter is
     * dropped.
     */
    public final void loadStickers(String[] stickerList) {
        stickerAdapter = new OptionListAdapter(this, stickerList, new CallbackDispatcher(this, 10));
        RecyclerView recyclerView = ((ActivityStickerBinding) getBinding()).emojiList;
        OptionListAdapter adapter = stickerAdapter;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Looks only at direct children of viewGroup and skips any that are not a StickerView, so
     * nested stickers keep their controls; an empty layout does nothing.
     */
    public static void hideStickerControls(FrameLayout viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof StickerView) {
                ((StickerView) childAt).setControlItemsHidden(true);
            }
        }
    }

    /**
     * Resets all nine tabs to the divider colour before highlighting one, so at most one tab stays
     * highlighted.
     */
    public final void selectTab(int index) {
        ((ActivityStickerBinding) getBinding()).tab1.setBackgroundColor(getColor(R.color.gallery_divider));
        ((ActivityStickerBinding) getBinding()).tab2.setBackgroundColor(getColor(R.color.gallery_divider));
        ((ActivityStickerBinding) getBinding()).tab3.setBackgroundColor(getColor(R.color.gallery_divider));
        ((ActivityStickerBinding) getBinding()).tab4.setBackgroundColor(getColor(R.color.gallery_divider));
        ((ActivityStickerBinding) getBinding()).tab5.setBackgroundColor(getColor(R.color.gallery_divider));
        ((ActivityStickerBinding) getBinding()).tab6.setBackgroundColor(getColor(R.color.gallery_divider));
        ((ActivityStickerBinding) getBinding()).tab7.setBackgroundColor(getColor(R.color.gallery_divider));
        ((ActivityStickerBinding) getBinding()).tab8.setBackgroundColor(getColor(R.color.gallery_divider));
        ((ActivityStickerBinding) getBinding()).tab9.setBackgroundColor(getColor(R.color.gallery_divider));
        // Indexes 0 to 8 map to tab1 to tab9 and, in that order, to the animals, gummy world, neon
        // love, retro style, sticker box, sweet lollipops, vintage vibes, winter paws and winter
        // wonderland path arrays; any other index leaves every tab in the divider colour and the
        // sticker list unchanged.
        switch (index) {
            case 0: {
                TextView tab1 = ((ActivityStickerBinding) getBinding()).tab1;
                scrollTabIntoView(tab1);
                ((ActivityStickerBinding) getBinding()).tab1.setBackgroundColor(getColor(R.color.dialogBgColor));
                loadStickers(BitmapHolder.stickerPathsAnimals);
                break;
            }
            case 1: {
                TextView tab2 = ((ActivityStickerBinding) getBinding()).tab2;
                scrollTabIntoView(tab2);
                ((ActivityStickerBinding) getBinding()).tab2.setBackgroundColor(getColor(R.color.dialogBgColor));
                loadStickers(BitmapHolder.stickerPathsGummyWorld);
                break;
            }
            case 2: {
                TextView tab3 = ((ActivityStickerBinding) getBinding()).tab3;
                scrollTabIntoView(tab3);
                ((ActivityStickerBinding) getBinding()).tab3.setBackgroundColor(getColor(R.color.dialogBgColor));
                loadStickers(BitmapHolder.stickerPathsNeonLove);
                break;
            }
            case 3: {
                TextView tab4 = ((ActivityStickerBinding) getBinding()).tab4;
                scrollTabIntoView(tab4);
                ((ActivityStickerBinding) getBinding()).tab4.setBackgroundColor(getColor(R.color.dialogBgColor));
                loadStickers(BitmapHolder.stickerPathsRetroStyle);
                break;
            }
            case 4: {
                TextView tab5 = ((ActivityStickerBinding) getBinding()).tab5;
                scrollTabIntoView(tab5);
                ((ActivityStickerBinding) getBinding()).tab5.setBackgroundColor(getColor(R.color.dialogBgColor));
                loadStickers(BitmapHolder.stickerPathsStickerBox);
                break;
            }
            case 5: {
                TextView tab6 = ((ActivityStickerBinding) getBinding()).tab6;
                scrollTabIntoView(tab6);
                ((ActivityStickerBinding) getBinding()).tab6.setBackgroundColor(getColor(R.color.dialogBgColor));
                loadStickers(BitmapHolder.stickerPathsSweetLollipops);
                break;
            }
            case 6: {
                TextView tab7 = ((ActivityStickerBinding) getBinding()).tab7;
                scrollTabIntoView(tab7);
                ((ActivityStickerBinding) getBinding()).tab7.setBackgroundColor(getColor(R.color.dialogBgColor));
                loadStickers(BitmapHolder.stickerPathsVintageVibes);
                break;
            }
            case 7: {
                TextView tab8 = ((ActivityStickerBinding) getBinding()).tab8;
                scrollTabIntoView(tab8);
                ((ActivityStickerBinding) getBinding()).tab8.setBackgroundColor(getColor(R.color.dialogBgColor));
                loadStickers(BitmapHolder.stickerPathsWinterPaws);
                break;
            }
            case 8: {
                TextView tab9 = ((ActivityStickerBinding) getBinding()).tab9;
                scrollTabIntoView(tab9);
                ((ActivityStickerBinding) getBinding()).tab9.setBackgroundColor(getColor(R.color.dialogBgColor));
                loadStickers(BitmapHolder.stickerPathsWinterWonderland);
                break;
            }
        }
    }

    @Override
    public final void setupViews() {
        Bitmap baseBitmap = BitmapHolder.bitmap;
        // Without the shared bitmap the screen finishes, and no tab, list or listener is set up.
        if (baseBitmap == null) {
            finish();
        } else {
            // with(this) ties the Glide request to this activity, so the load follows the
            // activity's lifecycle.
            com.bumptech.glide.Glide
                    .with(this)
                    .load(baseBitmap)
                    .into(((ActivityStickerBinding) getBinding()).imageview);
            ((ActivityStickerBinding) getBinding()).frameLayout.setOnTouchListener(new TouchListener(this, 4));
            ((ActivityStickerBinding) getBinding()).emojiList.setLayoutManager(new GridLayoutManager(this, 5));

            ((ActivityStickerBinding) getBinding()).tab1.setOnClickListener(new StickerClickListener(this, 3));
            ((ActivityStickerBinding) getBinding()).tab2.setOnClickListener(new StickerClickListener(this, 5));
            ((ActivityStickerBinding) getBinding()).tab3.setOnClickListener(new StickerClickListener(this, 6));
            ((ActivityStickerBinding) getBinding()).tab4.setOnClickListener(new StickerClickListener(this, 7));
            ((ActivityStickerBinding) getBinding()).tab5.setOnClickListener(new StickerClickListener(this, 8));
            ((ActivityStickerBinding) getBinding()).tab6.setOnClickListener(new StickerClickListener(this, 9));
            ((ActivityStickerBinding) getBinding()).tab7.setOnClickListener(new StickerClickListener(this, 10));
            ((ActivityStickerBinding) getBinding()).tab8.setOnClickListener(new StickerClickListener(this, 0));
            ((ActivityStickerBinding) getBinding()).tab9.setOnClickListener(new StickerClickListener(this, 1));
            ((ActivityStickerBinding) getBinding()).closeBtn.setOnClickListener(new StickerClickListener(this, 2));
            ((ActivityStickerBinding) getBinding()).doneBtn.setOnClickListener(new StickerClickListener(this, 4));

            // Called after the grid layout manager and the listeners are set, so the first adapter
            // lands in a RecyclerView that can already lay it out; this shows tab1 highlighted
            // with the animals stickers.
            selectTab(0);
        }
        // Runs on both branches, so the back callback is added even after finish().
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 11));
    }
}

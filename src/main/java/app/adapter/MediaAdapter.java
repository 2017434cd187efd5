/*
 * Pages through gallery items in a ViewPager2, showing images with Glide and videos through a
 * single ExoPlayer shared by the adapter. Only one video plays at a time. playVideoAt releases any
 * current player and finds the holder for the page; startPlayback then builds a new looping
 * player, attaches it to that holder's PlayerView and posts a ProgressUpdater on the main-thread
 * handler. player, currentHolder and progressRunnable hold this shared playback state:
 * releasePlayer and cancelPendingPlay tear it down, and binding reads the mute and play icon state
 * from it.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import app.io.IoUtils;
import app.ui3.CallbackDispatcher;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemMediaBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import core.RetryTask;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import media.GalleryItem;
import media.MediaType;

import playback.ProgressUpdater;
public final class MediaAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List items;
    /**
     * Initial mute-button state for every bound video; true means the button is selected, which
     * maps to full volume.
     */
    public final boolean soundOn;


    public final ViewPager2 viewPager;
    public final CallbackDispatcher selectionCallback;
    /**
     * Bound to the main looper, so the retry and progress tasks run on the UI thread.
     */
    public final Handler handler;

    /**
     * Holder whose PlayerView and time label belong to the current video; releasePlayer resets
     * those views through this field.
     */
    public MediaViewHolder currentHolder;
    public ExoPlayer player;
    public ProgressUpdater progressRunnable;

    public MediaAdapter(Activity activity, List list, boolean soundOn, ViewPager2 viewPager, CallbackDispatcher dispatcher) {
        this.activity = activity;
        this.items = list;
        this.soundOn = soundOn;
        this.viewPager = viewPager;
        this.selectionCallback = dispatcher;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
        GalleryItem item = (GalleryItem) this.items.get(position);
        String path = null;
        ItemMediaBinding mediaBinding = mediaViewHolder.binding;
        // Ordinal 0 is handled as an image and 1 as a video; MediaType has no other value.
        int i = item.type.ordinal();
        Context context = this.activity;

        // Volume for an existing player: it stays 0 unless the mute button is selected, in which
        // case it becomes 1.
        int i2 = 0;
        if (i == 0) {
            ImageView imageView = mediaBinding.imageView;
            // Image items show only the ImageView; the duration, video and mute views are set GONE
            // because a recycled holder may come from a video row.
            imageView.setVisibility(0);
            View view = mediaBinding.playerDuration;
            view.setVisibility(8);
            PlayerView playerView = mediaBinding.videoView;
            playerView.setVisibility(8);
            View view2 = mediaBinding.muteButton;
            view2.setVisibility(8);
            Uri uri = item.uri;
            ImageView imageView2 = mediaBinding.imageView;
            // Resolve a filesystem path for "content" and "file" URIs
            String scheme = uri.getScheme();
            if (scheme != null) {
                int hashCode = scheme.hashCode();
                // The hash comparison only narrows the scheme, and each branch still checks equals
                // before acting; any other scheme, or a null one, leaves path null.
                if (hashCode != 3143036) {
                    if (hashCode == 951530617 && scheme.equals("content")) {
                        // For content URIs the path comes from the _data column of the first row;
                        // a null cursor, no rows or a missing column all leave path null.
                        Cursor query = context.getContentResolver().query(uri, null, null, null, null);
                        if (query != null) {
                            try {
                                if (query.moveToFirst()) {
                                    int columnIndex = query.getColumnIndex("_data");
                                    if (columnIndex != -1) {
                                        path = query.getString(columnIndex);
                                    }
                                }
                            } catch (Throwable th) {
                                // On failure the throwable is rethrown while the cursor and
                                // throwable are passed to IoUtils.closeFinally; on the success
                                // path the cursor is closed below.
                                try {
                                    throw th;
                                } finally {
                                    IoUtils.closeFinally(query, th);
                                }
                            }
                            query.close();
                        }
                    }
                } else if (scheme.equals("file")) {
                    path = uri.getPath();
                }
            }
            Context applicationContext = context.getApplicationContext();
            RequestManager requestManager = Glide.with(applicationContext);
            // Glide receives the resolved path string, not the Uri, and uses the application
            // context; when no path was found it is given null.
            requestManager.load(path).into(imageView2);
            return;
        } else if (i != 1) {
            throw new NoWhenBranchMatchedException();
        } else {
            ImageView imageView3 = mediaBinding.imageView;
            imageView3.setVisibility(8);
            PlayerView playerView2 = mediaBinding.videoView;
            playerView2.setVisibility(0);
            View view3 = mediaBinding.playerDuration;
            view3.setVisibility(0);
            View playerView3 = mediaBinding.muteButton;
            playerView3.setVisibility(0);
            // The time label is reset to the temp_time string on every video bind.
            mediaBinding.videoTime.setText(context.getString(R.string.temp_time));
            // Every bind resets the button from the adapter-wide sound-on flag, so a toggle does not
            // survive rebinding.
            mediaBinding.muteButton.setSelected(this.soundOn);
            ExoPlayer exoPlayer = this.player;
            if (exoPlayer != null) {
                if (mediaBinding.muteButton.isSelected()) {
                    i2 = 1;
                }
                exoPlayer.setVolume(i2);
            }
            // The two listeners differ only by argument order: (binding, adapter) toggles mute and
            // (adapter, binding) toggles play.
            mediaBinding.muteButton.setOnClickListener(new MediaClickListener(mediaBinding, this));
            mediaBinding.playIcon.setOnClickListener(new MediaClickListener(this, mediaBinding));
            ImageView imageView4 = mediaBinding.playIcon;
            ExoPlayer currentPlayer = this.player;
            // The icon reflects the adapter's single player, whichever page that player was built
            // for, so it shows pause only while that player is playing.
            imageView4.setImageResource(currentPlayer != null && currentPlayer.isPlaying() ? R.drawable.ic_pause_video : R.drawable.ic_play_icon);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MediaViewHolder(Objects.requireNonNull(ItemMediaBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false)));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
        try {
            // Detaching keeps the recycled view's PlayerView from showing the shared player;
            // currentHolder is left unchanged.
            mediaViewHolder.binding.videoView.setPlayer(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops whatever is playing, then starts the video at index i if that item is a video. An
     * index past the end, or an item that is not a video, only clears currentHolder; releasePlayer
     * has already reset the old holder's views before the field is dropped.
     */
    public final void playVideoAt(int i) {
        cancelPendingPlay();
        releasePlayer();
        if (i >= this.items.size() || ((GalleryItem) this.items.get(i)).type != MediaType.VIDEO) {
            this.currentHolder = null;
            return;
        }
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; if that child
        // is not a RecyclerView, nothing is played or retried.
        View childAt = this.viewPager.getChildAt(0);
        RecyclerView view = childAt instanceof RecyclerView ? (RecyclerView) childAt : null;
        if (view != null) {
            RecyclerView.ViewHolder findViewHolderForAdapterPosition = view.findViewHolderForAdapterPosition(i);
            MediaViewHolder mediaViewHolder = findViewHolderForAdapterPosition instanceof MediaViewHolder ? (MediaViewHolder) findViewHolderForAdapterPosition : null;
            // When the holder for i is found, it becomes currentHolder and playback starts.
            // Otherwise a RetryTask holding the RecyclerView, the index and this adapter is posted
            // to run one second later, and cancelPendingPlay does not remove that task.
            if (mediaViewHolder != null) {
                this.currentHolder = mediaViewHolder;
                startPlayback(mediaViewHolder, ((GalleryItem) this.items.get(i)).uri);
                return;
            }
            // The holder is not laid out yet; try again later
            this.handler.postDelayed(new RetryTask(view, i, 4, this), 1000);
        }
    }

    /**
     * Pauses without releasing: the player keeps its media and position, so setting playWhenReady
     * again resumes playback. The progress task is stopped as well.
     */
    public final void pausePlayback() {
        try {
            ExoPlayer player2 = this.player;
            if (player2 != null) {
                player2.setPlayWhenReady(false);
            }
            cancelPendingPlay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tears down the shared player and, through currentHolder, unbinds its PlayerView and resets
     * its time label; exceptions are printed rather than thrown.
     */
    public final void releasePlayer() {
        try {
            ExoPlayer exoPlayer = this.player;
            if (exoPlayer != null) {
                // release frees the player for good, so the field is cleared right after and a new
                // player must be built to play again.
                exoPlayer.stop();
                exoPlayer.release();
            }
            this.player = null;
            MediaViewHolder mediaViewHolder = this.currentHolder;
            if (mediaViewHolder != null) {
                ItemMediaBinding binding = mediaViewHolder.binding;
                if (binding != null) {
                    PlayerView playerView = binding.videoView;
                    if (playerView != null) {
                        playerView.setPlayer(null);
                    }
                }
            }
            MediaViewHolder mediaViewHolder2 = this.currentHolder;
            if (mediaViewHolder2 != null) {
                ItemMediaBinding mediaBinding = mediaViewHolder2.binding;
                if (mediaBinding != null) {
                    TextView textView = mediaBinding.videoTime;
                    if (textView != null) {
                        textView.setText(this.activity.getString(R.string.temp_time));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh player for one holder and URI. Any old player is released first; the new one
     * takes its volume from the holder's mute button, starts as soon as it is prepared, and gets a
     * new progress task.
     */
    public final void startPlayback(MediaViewHolder mediaViewHolder, Uri uri) {

        ItemMediaBinding mediaBinding = mediaViewHolder.binding;
        try {
            releasePlayer();
            ExoPlayer exoPlayerImpl = new ExoPlayer.Builder(this.activity).build();
            // Repeat mode 2 is REPEAT_MODE_ALL, so a single item loops continuously.
            exoPlayerImpl.setRepeatMode(2);
            exoPlayerImpl.setVolume(mediaBinding.muteButton.isSelected() ? 1.0f : 0.0f);
            this.player = exoPlayerImpl;
            mediaBinding.videoView.setPlayer(exoPlayerImpl);
            MediaItem mediaItem = MediaItem.fromUri(uri);
            ExoPlayer player2 = this.player;
            if (player2 != null) {
                player2.setMediaItem(mediaItem);
                player2.prepare();
                player2.setPlayWhenReady(true);
            }
            // Removes any earlier progress task before posting a new one, so only one
            // ProgressUpdater runs against this player.
            cancelPendingPlay();
            ProgressUpdater task = new ProgressUpdater(this, 15);
            this.progressRunnable = task;
            this.handler.post(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes only the task held in progressRunnable and then clears the field; with no task
     * pending it does nothing.
     */
    public final void cancelPendingPlay() {
        ProgressUpdater task = this.progressRunnable;
        if (task != null) {
            this.handler.removeCallbacks(task);
            this.progressRunnable = null;
        }
    }
}

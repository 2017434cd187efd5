/*
 * Runs one of several small actions, chosen by an integer kind set at construction, against a
 * single target object that run() casts to the type that kind expects. Most kinds close or release
 * a resource, clear or flush a collection, or advance a piece of state. Kind 17 renders a
 * 1080-pixel square collage from cached photos, saves it as a JPEG and then tidies up. The
 * constructor that takes an error fixes kind 6, which rethrows that error when run. Any Throwable
 * raised inside run(), checked or not, leaves through sneakyThrow without being wrapped.
 */
package app.collage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.hardware.camera2.CameraDevice;
import android.media.MediaScannerConnection;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;

import android.app.Activity;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import b4.c1_2;
import b4.x0_2;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.OverlayTransparentActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdCollageBinding;

import app.camera.ui.HdCollageFragment;
import app.view.ViewUtils;
import app.gallery.VideoScanListener;
import app.collage.CollageLayout;
import app.window.WindowUtils;
import app.util.AnalyticsLogger;

import com.google.android.material.sidesheet.SideSheetBehavior;

import g0.y0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

import m0.u1_2;

import m4.u0;

import app.io.IoUtils;

import w0.f_2;
import w3.n0_2;

import x3.m_2;

import kotlin.jvm.internal.Intrinsics;

import y4.y_2;

import z.d1_2;
import z.i0_2;
import z.x_2;
import z.z1_2;

/**
 * kind and target are paired only by the caller; if the target is not the type the chosen branch
 * casts to, run() fails with ClassCastException, which also leaves through sneakyThrow.
 */
public final class CollageTask implements Runnable {
    /**
     * Values 0 to 17 select their own branch; every other value, negative ones included, falls to
     * the default branch, which expects an Activity.
     */
    public final int kind;
    public final Object target;

    /**
     * Fixes kind to 6, so running this task throws the given error instead of doing any work.
     */
    public CollageTask(String str, m_2 error) {
        this.kind = 6;
        this.target = error;
    }

    @Override
    public final void run() {
        // The whole switch sits inside one try, so a failure in any branch ends run() at that
        // point and nothing after it in the branch is executed.
        try {
            Object obj = this.target;
            switch (this.kind) {
                case 0:
                    ((k_2) obj).close();
                    break;
                case 1: {
                    f_2 instance = (f_2) obj;
                    instance.release();
                    instance.a();
                    break;
                }
                case 2: {
                    // The map read from j0 may be null, in which case the branch does nothing;
                    // otherwise c() is called on each value in the map's own iteration order.
                    AbstractMap map = (tg.f_2) ((u1_2) obj).j0;
                    if (map != null) {
                        for (j_2 item : (Collection<j_2>) map.values()) {
                            item.c();
                        }
                    }
                    break;
                }
                case 3:
                    n0_2.a(4, (ArrayList) obj);
                    break;
                case 4: {
                    x0.e_2 instance = (x0.e_2) obj;
                    instance.l0 = true;
                    instance.a();
                    break;
                }
                case 5: {
                    // Same walk as kind 2, but the map comes from a c1_2 target instead of a u1_2.
                    AbstractMap map = (tg.f_2) ((c1_2) obj).j0;
                    if (map != null) {
                        for (j_2 item : (Collection<j_2>) map.values()) {
                            item.c();
                        }
                    }
                    break;
                }
                case 6:
                    // The stored error is thrown here, caught by the outer catch and passed
                    // through sneakyThrow, so the caller receives the same object and not a
                    // wrapper.
                    throw (m_2) obj;
                case 7: {
                    y4.f_2 counter = (y4.f_2) obj;
                    // Each run lowers u0 by one. Reaching exactly 0 passes k0 to i4.a_2.n and then
                    // calls its a(); a negative result goes to jf.i_2.k as a decimal string; a
                    // positive result does nothing more. Example: u0 = 1 becomes 0 and takes the
                    // k0 path, and a further run gives -1 and takes the string path.
                    int remaining = counter.u0 - 1;
                    counter.u0 = remaining;
                    if (remaining <= 0) {
                        if (remaining < 0) {
                            jf.i_2.k(String.valueOf(remaining));
                            break;
                        } else {
                            y_2 resource = counter.k0;
                            i4.a_2.n(resource);
                            resource.a();
                            break;
                        }
                    }
                    break;
                }
                case 8: {
                    OverlayTransparentActivity overlayTransparentActivity = (OverlayTransparentActivity) obj;
                    Animation animation = overlayTransparentActivity.slideAnimation;
                    if (animation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("animation");
                        throw null;
                    }
                    // Starting only when the animation has not started yet means posting this task
                    // again does not restart it. A null slideAnimation fails with
                    // UninitializedPropertyAccessException instead.
                    if (!animation.hasStarted()) {
                        overlayTransparentActivity.startPermissionAnimation();
                        break;
                    }
                    break;
                }
                case 9: {
                    u0 tracker = (u0) obj;
                    // b is cleared before the checks. If the drag helper d is non-null and still
                    // settling, the same step is handed to tracker.a again. Otherwise setState is
                    // called only when the state is 2 (settling).
                    tracker.b = false;
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.e;
                    androidx.customview.widget.ViewDragHelper helper = tracker.d;
                    // continueSettling(true) is asked to defer its follow-up call, so the next
                    // step is scheduled through tracker.a rather than performed inside this run.
                    if (helper != null && helper.continueSettling(true)) {
                        tracker.a(tracker.c);
                        break;
                    } else if (sideSheetBehavior.getState() == 2) {
                        sideSheetBehavior.setState(tracker.c);
                        break;
                    }
                    break;
                }
                case 10:
                    ((CameraDevice) obj).close();
                    break;
                case 11: {
                    x0_2 task = (x0_2) obj;
                    // Nothing happens when Y is already true. Otherwise ie.b_2.i receives null and
                    // whether f.R0 equals 8 or 7, and the result of c() on j0 then decides whether
                    // H(true) or I(true) is called on the same object f.
                    if (!task.Y) {
                        ie.b_2.i(null, ((x_2) task.j0).f.R0 == 8 || ((x_2) task.j0).f.R0 == 7);
                        boolean ready = ((x_2) task.j0).c();
                        z.y_2 camera = ((x_2) task.j0).f;
                        if (ready) {
                            camera.H(true);
                            break;
                        } else {
                            camera.I(true);
                            break;
                        }
                    }
                    break;
                }
                case 12:
                    ((i0_2) obj).i.c();
                    break;
                case 13:
                    ((y0_2) obj).clear();
                    break;
                case 14: {
                    d1_2 queue = (d1_2) obj;
                    // Both the emptiness check and the hand-off to j happen while holding a_3, so
                    // no other holder of that lock can add to b between the check and the clear.
                    Object lock = queue.a_3;
                    synchronized (lock) {
                        if (!queue.b.isEmpty()) {
                            try {
                                queue.j(queue.b);
                            } finally {
                                // Clearing in finally empties b even when j throws, so a failed
                                // batch is dropped rather than handed to j again by a later run;
                                // an empty b skips j and the clear entirely.
                                queue.b.clear();
                            }
                        }
                    }
                    break;
                }
                case 15:
                    // LinkedHashSet iterates in insertion order, so items are visited in the order
                    // they were added; each item is passed to its own c().
                    for (z1_2 item : (LinkedHashSet<z1_2>) obj) {
                        item.c(item);
                    }
                    break;
                case 16: {
                    // Media3 keeps the view's surface texture and surface listeners private; the
                    // video surface it hands out is released here.
                    android.view.Surface videoSurface = ((SphericalGLSurfaceView) obj).getVideoSurface();
                    if (videoSurface != null) {
                        videoSurface.release();
                    }
                    break;
                }
                case 17: {
                    // Kind 17 tints the filter icon, draws the chosen layout onto a fresh bitmap,
                    // writes it as a JPEG, asks the media scanner to index it, recreates the cache
                    // folder of source photos and finally dismisses the progress dialog.
                    HdCollageFragment hdCollageFragment = (HdCollageFragment) obj;
                    FragmentHdCollageBinding fragmentHdCollageBinding = hdCollageFragment.binding;
                    ImageView imgPhotoFilter = fragmentHdCollageBinding.imgPhotoFilter;
                    // The filter icon is tinted with textUnSelect first, before any of the drawing
                    // or file work below can fail.
                    WindowUtils.setImageTint(hdCollageFragment.requireContext(), R.color.textUnSelect, imgPhotoFilter);
                    // The layouts below split this 1080 square with 8-pixel gaps: two cells of 528
                    // plus three gaps gives 8 + 528 + 8 + 528 + 8 = 1080, which is why the second
                    // cell of a pair starts at 544 and the stride between cells is 536.
                    Bitmap collageBitmap = Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(collageBitmap);
                    // -1 is the colour int for opaque white, so any area no photo covers,
                    // including every gap, ends up white.
                    canvas.drawColor(-1);
                    CollageLayout collageModel = hdCollageFragment.getCameraViewModel().getCollageModel();
                    // A null collage model or a null type matches none of the numbered branches
                    // and reaches the final else, which draws the same way as type 1.
                    Integer layoutType = collageModel != null ? collageModel.type : null;
                    if (layoutType != null && layoutType.intValue() == 1) {
                        hdCollageFragment.drawCollagePhotos(canvas);
                    } else if (layoutType != null && layoutType.intValue() == 2) {
                        Context context = hdCollageFragment.getContext();
                        if (context != null) {
                            File externalCacheDir = context.getExternalCacheDir();
                            if (externalCacheDir != null) {
                                // Layouts 2 to 8 all read the photos in the "Collage Photo" folder
                                // of the external cache directory. If that directory or its
                                // listing is null, nothing is drawn and the all-white canvas is
                                // still saved below.
                                File[] files = new File(externalCacheDir, "Collage Photo").listFiles();
                                if (files != null) {
                                    ArrayList bitmaps = new ArrayList();
                                    // File.listFiles gives no ordering guarantee, so which photo
                                    // lands in which cell depends on the order the file system
                                    // returns.
                                    for (File photoFile : files) {
                                        try {
                                            // A file that cannot be decoded returns null and is
                                            // skipped, so index counts decoded bitmaps only; an
                                            // exception while decoding is printed and that file is
                                            // skipped as well.
                                            Bitmap decoded = BitmapFactory.decodeFile(photoFile.getPath());
                                            if (decoded != null) {
                                                bitmaps.add(decoded);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    Iterator it = bitmaps.iterator();
                                    int index = 0;
                                    while (it.hasNext()) {
                                        Object next = it.next();
                                        int nextIndex = index + 1;
                                        // index can go negative only after int overflow, and this
                                        // check reports that case instead of drawing with a
                                        // wrapped index.
                                        if (index < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                        }
                                        Bitmap bitmap = (Bitmap) next;
                                        // Only the first two decoded photos are drawn, each
                                        // center-cropped to a full-width 1064 by 528 strip: index
                                        // 0 at y = 8 and index 1 at y = 8 + 536 = 544. Any further
                                        // photos are decoded but never placed.
                                        if (index < 2) {
                                            canvas.drawBitmap(HdCollageFragment.centerCropBitmap(bitmap, 1064, 528), 8.0f, (index * 536) + 8, (Paint) null);
                                        }
                                        index = nextIndex;
                                    }
                                }
                            }
                        }
                    } else if (layoutType != null && layoutType.intValue() == 3) {
                        Context context = hdCollageFragment.getContext();
                        if (context != null) {
                            File externalCacheDir = context.getExternalCacheDir();
                            if (externalCacheDir != null) {
                                File[] files = new File(externalCacheDir, "Collage Photo").listFiles();
                                if (files != null) {
                                    ArrayList bitmaps = new ArrayList();
                                    for (File photoFile : files) {
                                        try {
                                            Bitmap decoded = BitmapFactory.decodeFile(photoFile.getPath());
                                            if (decoded != null) {
                                                bitmaps.add(decoded);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    Iterator it = bitmaps.iterator();
                                    int index = 0;
                                    while (it.hasNext()) {
                                        Object next = it.next();
                                        int nextIndex = index + 1;
                                        if (index < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                        }
                                        Bitmap bitmap = (Bitmap) next;
                                        // The vertical twin of type 2: two 528 by 1064 columns,
                                        // index 0 at x = 8 and index 1 at x = 544.
                                        if (index < 2) {
                                            canvas.drawBitmap(HdCollageFragment.centerCropBitmap(bitmap, 528, 1064), (index * 536) + 8, 8.0f, (Paint) null);
                                        }
                                        index = nextIndex;
                                    }
                                }
                            }
                        }
                    } else if (layoutType != null && layoutType.intValue() == 4) {
                        Context context = hdCollageFragment.getContext();
                        if (context != null) {
                            File externalCacheDir = context.getExternalCacheDir();
                            if (externalCacheDir != null) {
                                File[] files = new File(externalCacheDir, "Collage Photo").listFiles();
                                if (files != null) {
                                    ArrayList bitmaps = new ArrayList();
                                    for (File photoFile : files) {
                                        try {
                                            Bitmap decoded = BitmapFactory.decodeFile(photoFile.getPath());
                                            if (decoded != null) {
                                                bitmaps.add(decoded);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    Iterator it = bitmaps.iterator();
                                    int index = 0;
                                    while (it.hasNext()) {
                                        Object next = it.next();
                                        int nextIndex = index + 1;
                                        if (index < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                        }
                                        Bitmap bitmap = (Bitmap) next;
                                        // One tall 528 by 1064 cell on the left at (8, 8), then
                                        // two 528 squares stacked on the right at (544, 8) and
                                        // (544, 544); a fourth photo or later is not drawn.
                                        if (index == 0) {
                                            canvas.drawBitmap(HdCollageFragment.centerCropBitmap(bitmap, 528, 1064), 8.0f, 8.0f, (Paint) null);
                                        } else if (index == 1) {
                                            canvas.drawBitmap(HdCollageFragment.centerCropBitmap(bitmap, 528, 528), 544, 8.0f, (Paint) null);
                                        } else if (index == 2) {
                                            canvas.drawBitmap(HdCollageFragment.centerCropBitmap(bitmap, 528, 528), 544, 544, (Paint) null);
                                        }
                                        index = nextIndex;
                                    }
                                }
                            }
                        }
                    } else if (layoutType != null && layoutType.intValue() == 5) {
                        Context context = hdCollageFragment.getContext();
                        if (context != null) {
                            File externalCacheDir = context.getExternalCacheDir();
                            if (externalCacheDir != null) {
                                File[] files = new File(externalCacheDir, "Collage Photo").listFiles();
                                if (files != null) {
                                    ArrayList bitmaps = new ArrayList();
                                    for (File photoFile : files) {
                                        try {
                                            Bitmap decoded = BitmapFactory.decodeFile(photoFile.getPath());
                                            if (decoded != null) {
                                                bitmaps.add(decoded);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    Iterator it = bitmaps.iterator();
                                    int index = 0;
                                    while (it.hasNext()) {
                                        Object next = it.next();
                                        int nextIndex = index + 1;
                                        if (index < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                        }
                                        Bitmap bitmap = (Bitmap) next;
                                        // Each of the first two photos is center-cropped to the
                                        // full 1080 square and drawn at the origin, and a clip
                                        // path limits it to its own side of the sloped edge from
                                        // (6.185455, 324) to (1067.531, 840.9273). Both paths
                                        // share that edge, so the two regions meet along it
                                        // without overlapping.
                                        if (index == 0) {
                                            // upper part, above the diagonal
                                            Bitmap scaled = HdCollageFragment.centerCropBitmap(bitmap, 1080, 1080);
                                            Path path = new Path();
                                            path.moveTo(8.0f, 8.0f);
                                            path.lineTo(1072.0f, 8.0f);
                                            path.lineTo(1067.531f, 840.9273f);
                                            path.lineTo(6.185455f, 324.0f);
                                            path.close();
                                            // save and restore bracket each clip so it applies to
                                            // one photo only; without restore the second path
                                            // would be intersected with the first and the lower
                                            // photo would not appear.
                                            canvas.save();
                                            canvas.clipPath(path);
                                            canvas.drawBitmap(scaled, 0.0f, 0.0f, (Paint) null);
                                            canvas.restore();
                                        } else if (index == 1) {
                                            // lower part, below the diagonal
                                            Bitmap scaled = HdCollageFragment.centerCropBitmap(bitmap, 1080, 1080);
                                            Path path = new Path();
                                            path.moveTo(8.0f, 1072.0f);
                                            path.lineTo(6.185455f, 324.0f);
                                            path.lineTo(1067.531f, 840.9273f);
                                            path.lineTo(1072.0f, 1072.0f);
                                            path.close();
                                            canvas.save();
                                            canvas.clipPath(path);
                                            canvas.drawBitmap(scaled, 0.0f, 0.0f, (Paint) null);
                                            canvas.restore();
                                        }
                                        index = nextIndex;
                                    }
                                    Paint borderPaint = new Paint();
                                    borderPaint.setColor(-1);
                                    borderPaint.setStrokeWidth(8.0f);
                                    borderPaint.setStyle(Paint.Style.STROKE);
                                    canvas.drawRect(8.0f, 8.0f, 8.0f, 8.0f, borderPaint);
                                    // The white line is drawn after both photos, so it sits on top
                                    // of the seam between the clipped regions; it is drawn only
                                    // when the directory listing succeeded, because it is inside
                                    // that block.
                                    Paint linePaint = new Paint();
                                    linePaint.setColor(-1);
                                    linePaint.setStrokeWidth(8.0f);
                                    canvas.drawLine(6.185455f, 324.0f, 1067.531f, 840.9273f, linePaint);
                                }
                            }
                        }
                    } else if (layoutType != null && layoutType.intValue() == 6) {
                        Context context = hdCollageFragment.getContext();
                        if (context != null) {
                            File externalCacheDir = context.getExternalCacheDir();
                            if (externalCacheDir != null) {
                                File[] files = new File(externalCacheDir, "Collage Photo").listFiles();
                                if (files != null) {
                                    ArrayList bitmaps = new ArrayList();
                                    for (File photoFile : files) {
                                        try {
                                            Bitmap decoded = BitmapFactory.decodeFile(photoFile.getPath());
                                            if (decoded != null) {
                                                bitmaps.add(decoded);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    Iterator it = bitmaps.iterator();
                                    int index = 0;
                                    while (it.hasNext()) {
                                        Object next = it.next();
                                        int nextIndex = index + 1;
                                        if (index < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                        }
                                        Bitmap bitmap = (Bitmap) next;
                                        if (index < 3) {
                                            // Three 349 by 1064 columns at a stride of 357,
                                            // starting at x = 8, 365 and 722; the third ends at
                                            // 722 + 349 = 1071.
                                            canvas.drawBitmap(HdCollageFragment.centerCropBitmap(bitmap, 349, 1064), (index * 357) + 8, 8.0f, (Paint) null);
                                        }
                                        index = nextIndex;
                                    }
                                }
                            }
                        }
                    } else if (layoutType != null && layoutType.intValue() == 7) {
                        // Only this layout checks isAdded; when the fragment is not added nothing
                        // is drawn for it.
                        if (hdCollageFragment.isAdded()) {
                            Context context = hdCollageFragment.getContext();
                            if (context != null) {
                                File externalCacheDir = context.getExternalCacheDir();
                                if (externalCacheDir != null) {
                                    File[] files = new File(externalCacheDir, "Collage Photo").listFiles();
                                    if (files != null) {
                                        ArrayList bitmaps = new ArrayList();
                                        for (File photoFile : files) {
                                            try {
                                                Bitmap decoded = BitmapFactory.decodeFile(photoFile.getPath());
                                                if (decoded != null) {
                                                    bitmaps.add(decoded);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        Iterator it = bitmaps.iterator();
                                        int index = 0;
                                        while (it.hasNext()) {
                                            Object next = it.next();
                                            int nextIndex = index + 1;
                                            if (index < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                            }
                                            Bitmap bitmap = (Bitmap) next;
                                            // Up to nine photos, each cropped to a 349 square.
                                            // Example: index 4 gives column 4 % 3 = 1 and row 4 /
                                            // 3 = 1, so it is drawn at (365, 365); index 9 and
                                            // later are skipped.
                                            if (index < 9) {
                                                // 3 x 3 grid
                                                Bitmap scaled = HdCollageFragment.centerCropBitmap(bitmap, 349, 349);
                                                int column = index % 3;
                                                int row = index / 3;
                                                canvas.drawBitmap(scaled, (column * 357) + 8, (row * 357) + 8, (Paint) null);
                                            }
                                            index = nextIndex;
                                        }
                                    }
                                }
                            }
                        }
                    } else if (layoutType != null && layoutType.intValue() == 8) {
                        Context context = hdCollageFragment.getContext();
                        if (context != null) {
                            File externalCacheDir = context.getExternalCacheDir();
                            if (externalCacheDir != null) {
                                File[] files = new File(externalCacheDir, "Collage Photo").listFiles();
                                if (files != null) {
                                    ArrayList bitmaps = new ArrayList();
                                    for (File photoFile : files) {
                                        try {
                                            Bitmap decoded = BitmapFactory.decodeFile(photoFile.getPath());
                                            if (decoded != null) {
                                                bitmaps.add(decoded);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    Iterator it = bitmaps.iterator();
                                    int index = 0;
                                    while (it.hasNext()) {
                                        Object next = it.next();
                                        int nextIndex = index + 1;
                                        if (index < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                        }
                                        Bitmap bitmap = (Bitmap) next;
                                        // One full-width 1064 by 528 strip on top at (8, 8), then
                                        // two 528 squares below at (8, 544) and (544, 544).
                                        if (index == 0) {
                                            canvas.drawBitmap(HdCollageFragment.centerCropBitmap(bitmap, 1064, 528), 8.0f, 8.0f, (Paint) null);
                                        } else if (index == 1) {
                                            canvas.drawBitmap(HdCollageFragment.centerCropBitmap(bitmap, 528, 528), 8.0f, 544, (Paint) null);
                                        } else if (index == 2) {
                                            canvas.drawBitmap(HdCollageFragment.centerCropBitmap(bitmap, 528, 528), 544, 544, (Paint) null);
                                        }
                                        index = nextIndex;
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached for type 1's sibling case of any unmatched value, including a
                        // null model or null type.
                        hdCollageFragment.drawCollagePhotos(canvas);
                    }
                    // The event is logged before the file is opened, so it is recorded even when
                    // writing the image then fails.
                    AnalyticsLogger.logEvent("save_collage");
                    // The file name is IMG_ followed by the current epoch milliseconds and .jpg,
                    // placed in the directory ViewUtils.getSaveDirectory() returns.
                    String str = "IMG_" + System.currentTimeMillis() + ".jpg";
                    File outputFile = new File(ViewUtils.getSaveDirectory(), str);
                    // Opening the stream throws FileNotFoundException if the file cannot be
                    // created; that checked exception leaves run() through sneakyThrow before
                    // anything is written.
                    FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                    try {
                        // JPEG at quality 95. If compressing or flushing throws, closeFinally receives
                        // the stream and the error, and the error is rethrown through run().
                        collageBitmap.compress(Bitmap.CompressFormat.JPEG, 95, fileOutputStream);
                        fileOutputStream.flush();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            IoUtils.closeFinally(fileOutputStream, th);
                        }
                    }
                    // Reached only when compress and flush succeed; on failure the catch has
                    // already closed the stream through closeFinally and rethrown, so the later
                    // steps are skipped.
                    fileOutputStream.close();
                    // The media scanner is asked to index the new JPEG so it becomes visible to
                    // other apps; VideoScanListener(1) receives the completion callback.
                    MediaScannerConnection.scanFile(hdCollageFragment.requireContext(), new String[]{outputFile.getAbsolutePath()}, null, new VideoScanListener(1));
                    // Runs only after the JPEG was written and closed, so a failed save leaves the
                    // cached source photos untouched.
                    HdCollageFragment.recreateDirectory(new File(hdCollageFragment.requireContext().getExternalCacheDir(), "Collage Photo"));
                    // The dialog is dismissed only when it exists and is showing. The field is
                    // read again inside; if it has become null, the
                    // UninitializedPropertyAccessException is caught with any dismiss failure and
                    // printed, so the finished save is never reported as failed here.
                    Dialog dialog = hdCollageFragment.dialog;
                    if (dialog != null) {
                        try {
                            if (dialog.isShowing()) {
                                Dialog shownDialog = hdCollageFragment.dialog;
                                if (shownDialog != null) {
                                    shownDialog.dismiss();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                                    throw null;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                default: {
                    // Any kind outside 0 to 17 lands here, so the target must then be an Activity;
                    // a null window leaves the flags unchanged.
                    Window window = ((Activity) obj).getWindow();
                    if (window != null) {
                        // The flag is added only when the window exists.
                        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        break;
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so its return value is never produced; the throw
            // keyword here only tells Java's flow analysis that run() ends at this point.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor: kind picks the branch in run() and obj must be the type that branch
     * casts to.
     */
    public CollageTask(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    // Rethrows checked exceptions from run() without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no type check happens and the original Throwable
        // is thrown unchanged even though T is inferred as an unchecked type.
        throw (T) thrown;
    }
}

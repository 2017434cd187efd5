/*
 * Pairs one untyped target object with one active flag, and each method casts target to the one
 * type it needs, so the constructor used decides which methods work. The int constructor gives a
 * SparseBooleanArray, a main-looper Handler or nothing; the boolean constructor gives a
 * synchronized list of capture futures; the other constructors take text-direction info or any
 * object. A method whose cast does not match target throws ClassCastException. Each use reads
 * active its own way: as a built marker, a forwarding switch, a first-item marker or an
 * initialization-failed marker.
 */
package camera.session;

import checks.ReleaseChecks;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.camera2.internal.Camera2CaptureCallbacks;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;

import app.delegate.ValueHolder;

import app.future.CombinedFuture;
import app.future.Futures;
import app.future.ImmediateFuture;

import androidx.core.graphics.Insets;

import handlers.CameraCallback;

import json.EscapeTable;

import app.dispatch.TaskRunnable;

import text.TextDirectionHeuristic;
import text.TextDirectionInfo;

import b4.ViewModelLazy;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzkh;
import com.google.android.material.internal.ViewUtils;
import com.google.common.util.concurrent.ListenableFuture;

import media.BooleanSet;
import media.FrameInfo;

import util.PendingRequest;

import androidx.media3.common.util.Assertions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import core.FrameDelegate;

import player.PhotoFragment;
import player.RetryTask;

import listeners.FrameListener;
import listeners.ValueSink;

import com.bumptech.glide.load.engine.Resource;

import androidx.core.view.WindowInsetsCompat;

import app.transport.EventPriority;
import app.transport.TransportEvent;

public class SessionHolder implements RetryTask, PhotoFragment, FrameListener, ViewUtils.OnApplyWindowInsetsListener {
    /**
     * Starts false whenever a constructor leaves it unset.
     */
    public boolean active;
    public Object target;

    /**
     * Code 6 clears both fields, and code 8 builds a Handler on the main looper with a
     * CameraCallback. Any other value starts an empty SparseBooleanArray for add and build.
     */
    public SessionHolder(int i) {
        switch (i) {
            case 6:
                this.target = null;
                this.active = false;
                return;
            case 8:
                this.target = new Handler(Looper.getMainLooper(), new CameraCallback(1));
                return;
            default:
                this.target = new SparseBooleanArray();
                return;
        }
    }

    /**
     * Returns false on API level 34 or lower without reading characteristics. Otherwise it returns
     * true only when the available AE modes contain value 6, and a missing list also gives false.
     */
    public static boolean isAeModeSupported(CameraCharacteristicsCompat characteristics) {
        if (Build.VERSION.SDK_INT <= 34) {
            return false;
        }
        int[] iArr = (int[]) characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        if (iArr != null) {
            for (int i : iArr) {
                if (i == 6) {
                    return true;
                }
            }
        }
        return false;
    }

    public void add(int i) {
        // Throws IllegalStateException once build has run, so no key can be added to a set already
        // handed out.
        Assertions.checkState(!this.active);
        ((SparseBooleanArray) this.target).append(i, true);
    }

    public BooleanSet build() {
        // build works at most once: active stays true afterwards, so a second build or any later
        // add fails this check.
        Assertions.checkState(!this.active);
        this.active = true;
        return new BooleanSet((SparseBooleanArray) this.target);
    }

    @Override
    public synchronized void dispatchFrame(FrameInfo frameInfo, long j) {
        // Frame calls reach the delegate only while active; the Object constructor sets it true
        // and disable stops forwarding.
        if (this.active) {
            ((FrameDelegate) this.target).dispatchFrame(frameInfo, j);
        }
    }

    @Override
    public synchronized void finish() {
        if (this.active) {
            ((FrameDelegate) this.target).finish();
        }
    }

    /**
     * When active, a new CaptureCompleter's future is stored in the target list and a TaskRunnable
     * is attached to it on a direct executor, so it runs on whichever thread completes the future.
     * The returned combo callback places the completer before the caller's callback. When
     * inactive, the callback passes through unchanged and nothing is tracked.
     */
    public CameraCaptureSession.CaptureCallback wrapCallback(CameraCaptureSession.CaptureCallback captureCallback) {
        if (this.active) {
            CaptureCompleter captureCompleter = new CaptureCompleter(0);
            ListenableFuture cameraFragment = captureCompleter.fragment;
            ((List) this.target).add(cameraFragment);
            TaskRunnable taskRunnable = new TaskRunnable(this, captureCompleter, cameraFragment, 3);
            Executor backgroundExecutor = CameraXExecutors.directExecutor();
            cameraFragment.addListener(taskRunnable, backgroundExecutor);
            captureCallback = Camera2CaptureCallbacks.createComboCallback(new CameraCaptureSession.CaptureCallback[]{captureCompleter, captureCallback});
        }
        return captureCallback;
    }

    public boolean isEnabled() {
        return this.active;
    }

    /**
     * Scans the first i characters for the first one with a strong direction and returns true for
     * right-to-left. Bad input, meaning null text, a negative i or an i past the length, calls
     * ReleaseChecks.fail and returns false.
     */
    public boolean isRtl(int i, CharSequence charSequence) {
        if (charSequence != null && i >= 0 && charSequence.length() - i >= 0) {
            TextDirectionInfo textDirectionInfo = (TextDirectionInfo) this.target;
            // Without direction info, the answer is just the default held in active.
            if (textDirectionInfo == null) {
                return isEnabled();
            }
            textDirectionInfo.getClass();
            // 0: right-to-left, 1: left-to-right, 2: no strong direction found yet
            int i2 = 2;
            // The loop ends as soon as the state leaves 2. Example: for "abc" with i = 3, index 0
            // has directionality 0, which sets state 1, so the method returns false.
            for (int i3 = 0; i3 < i && i2 == 2; i3++) {
                byte directionality = Character.getDirectionality(charSequence.charAt(i3));
                SessionHolder textDirectionHeuristic = TextDirectionHeuristic.instance;
                // These are Character directionality codes. 1 and 2 are right-to-left letters, 14
                // and 15 are left-to-right embedding and override, and 16 and 17 are right-to-left
                // embedding and override. Codes 14 and 15 break out of the switch and reach the
                // left-to-right assignment below, as code 0 does.
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        i2 = 0;
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            break;
                        case 16:
                        case 17:
                            i2 = 0;
                            continue;
                        // Any other code leaves the state undecided, so digits, spaces and other
                        // neutral characters keep the scan going.
                        default:
                            i2 = 2;
                            continue;
                    }
                }
                i2 = 1;
            }
            // If no strong character appears within the first i characters, the active flag serves
            // as the default direction.
            if (i2 != 0) {
                if (i2 != 1) {
                    return isEnabled();
                }
                return false;
            }
            return true;
        }
        ReleaseChecks.fail();
        return false;
    }

    public void onAttach() {
    }

    @Override
    public void onRelease(FrameInfo frameInfo) {
        if (this.active) {
            ((FrameDelegate) this.target).onRelease(frameInfo);
        }
    }

    @Override
    public void pause() {
        if (this.active) {
            ((FrameDelegate) this.target).pause();
        }
    }

    /**
     * An empty list completes at once with the shared null future. Otherwise a snapshot copy of
     * the list is combined, so captures added after this call are not awaited. The completion is
     * mapped through a ValueHolder that wraps ReleaseChecks(16), on a direct executor.
     */
    public ListenableFuture preview() {
        List list = (List) this.target;
        if (list.isEmpty()) {
            return ImmediateFuture.NULL_FUTURE;
        }
        CombinedFuture allAsListFailFast = Futures.allAsListFailFast(new ArrayList(list));
        ReleaseChecks releaseChecks = new ReleaseChecks(16);
        Executor backgroundExecutor = CameraXExecutors.directExecutor();
        return Futures.nonCancellationPropagating(Futures.whenDone(allAsListFailFast, new ValueHolder(releaseChecks), backgroundExecutor));
    }

    public void release() {
        // Cancels every tracked future with interruption. It works from a copy, so changes made to
        // the live list while cancelling do not disturb the loop. A null entry makes
        // requireNonNull throw NullPointerException.
        LinkedList linkedList = new LinkedList((List) this.target);
        while (!linkedList.isEmpty()) {
            ListenableFuture listenableFuture = (ListenableFuture) linkedList.poll();
            Objects.requireNonNull(listenableFuture);
            listenableFuture.cancel(true);
        }
    }

    public void reset() {
    }

    @Override
    public synchronized void resume() {
        if (this.active) {
            ((FrameDelegate) this.target).resume();
        }
    }

    /**
     * Uses a synchronized list, so each addition and the copies made in preview and release run
     * under the list's lock.
     */
    public SessionHolder(boolean z) {
        this.target = Collections.synchronizedList(new ArrayList());
        this.active = z;
    }

    /**
     * Used by isRtl, where z is the direction returned when no strong character decides it.
     */
    public SessionHolder(TextDirectionInfo textDirectionInfo, boolean z) {
        this.target = textDirectionInfo;
        this.active = z;
    }

    /**
     * Sets active to true so frame calls forward to the delegate straight away.
     */
    public SessionHolder(Object obj) {
        this.target = obj;
        this.active = true;
    }

    public SessionHolder() {
    }

    /**
     * Here active being true means initialization failed, so the event is dropped with a log line
     * instead of being scheduled. Any Throwable from scheduling is caught and logged, so logging
     * never throws to the caller.
     */
    public void logEvent(zzkh zzkh) {
        if (this.active) {
            zzc.zzo("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            ((ViewModelLazy) this.target).schedule(new TransportEvent(zzkh, EventPriority.DEFAULT, null), new callbacks.Logger2(5));
        } catch (Throwable unused) {
            zzc.zzo("BillingLogger", "logging failed.");
        }
    }

    @Override
    public void appendSeparated(ValueSink valueSink, int i) {
        // Builds a comma-separated list in the StringBuilder target, where active marks that no
        // item is written yet. Example: starting active, the values 3 then 5 give "3, 5".
        StringBuilder sb = (StringBuilder) this.target;
        if (this.active) {
            this.active = false;
        } else {
            sb.append(", ");
        }
        sb.append(i);
    }

    public void disable() {
        this.active = false;
    }

    /**
     * Reserves one slot at the current position before writing, then moves position forward by
     * one.
     */
    public void writeChar(char c) {
        PendingRequest pendingRequest = (PendingRequest) this.target;
        pendingRequest.reserve(pendingRequest.position, 1);
        char[] cArr = (char[]) pendingRequest.buffer;
        int i = pendingRequest.position;
        pendingRequest.position = i + 1;
        cArr[i] = c;
    }

    /**
     * Writes str as a quoted string into the shared buffer. It first copies the raw text with room
     * for both quotes, and it rewrites from the first flagged character with escapes only if one
     * appears. Example: "ab" at position p, with no flagged characters, puts quotes at p and p+3
     * and leaves position at p+4.
     */
    public void writeJsonString(String str) {
        // A null str throws NullPointerException here, before the buffer is touched.
        str.getClass();
        PendingRequest pendingRequest = (PendingRequest) this.target;
        int length = str.length() + 2;
        pendingRequest.reserve(pendingRequest.position, length);
        char[] cArr = (char[]) pendingRequest.buffer;
        int i = pendingRequest.position;
        int i2 = i + 1;
        cArr[i] = '\"';
        int length2 = str.length();
        str.getChars(0, length2, cArr, i2);
        int i3 = length2 + i2;
        // i4 walks the copied characters. The first one that is below the table length and has a
        // non-zero flag starts escaping.
        int i4 = i2;
        while (true) {
            if (i4 >= i3) {
                cArr[i3] = '\"';
                pendingRequest.position = i3 + 1;
                break;
            }
            char c = cArr[i4];
            byte[] bArr = EscapeTable.flags;
            if (c >= bArr.length || bArr[c] == 0) {
                i4++;
            } else {
                // Rewrite the rest of the string from the first character that needs escaping
                int length3 = str.length();
                // Restarts at the matching index in str and overwrites the buffer from the first
                // flagged character on, because escapes widen the output and shift every later
                // character. Each step first reserves two slots, enough for a backslash pair.
                for (int i5 = i4 - i2; i5 < length3; i5++) {
                    pendingRequest.reserve(i4, 2);
                    char charAt = str.charAt(i5);
                    byte[] bArr2 = EscapeTable.flags;
                    if (charAt < bArr2.length) {
                        byte b = bArr2[charAt];
                        if (b != 0) {
                            // Flag 1 picks a whole replacement string from
                            // EscapeTable.replacements and reserves room for its length. Any other
                            // non-zero flag is written as a backslash followed by the flag value
                            // as a char.
                            if (b != 1) {
                                char[] cArr2 = (char[]) pendingRequest.buffer;
                                cArr2[i4] = '\\';
                                cArr2[i4 + 1] = (char) b;
                                i4 += 2;
                                pendingRequest.position = i4;
                            } else {
                                String str2 = EscapeTable.replacements[charAt];
                                str2.getClass();
                                pendingRequest.reserve(i4, str2.length());
                                str2.getChars(0, str2.length(), (char[]) pendingRequest.buffer, i4);
                                i4 = str2.length() + i4;
                                pendingRequest.position = i4;
                            }
                        } else {
                            char[] cArr3 = (char[]) pendingRequest.buffer;
                            int i6 = i4 + 1;
                            cArr3[i4] = (char) charAt;
                            i4 = i6;
                        }
                    } else {
                        // Characters past the end of the table are copied without escaping.
                        char[] cArr4 = (char[]) pendingRequest.buffer;
                        int i7 = i4 + 1;
                        cArr4[i4] = (char) charAt;
                        i4 = i7;
                    }
                }
                // The closing quote gets its own reservation, since the room reserved at the start
                // no longer covers the widened text.
                pendingRequest.reserve(i4, 1);
                char[] cArr5 = (char[]) pendingRequest.buffer;
                cArr5[i4] = '\"';
                pendingRequest.position = i4 + 1;
                break;
            }
        }
    }

    /**
     * Recycles the resource inline only when no recycle is running and z is false; otherwise it
     * goes to the Handler as message 1. Because active is set during recycle, a nested post made
     * during recycling on this thread goes to the Handler instead of recycling recursively.
     */
    public synchronized void post(Resource bitmapResource, boolean z) {
        if (this.active || z) {
            ((Handler) this.target).obtainMessage(1, bitmapResource).sendToTarget();
            return;
        }
        this.active = true;
        bitmapResource.recycle();
        this.active = false;
    }

    /**
     * Applies window insets to the view's padding and margins as the SheetInsets target's flags
     * select, and records the insets on that target.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding insetPadding) {
        WindowInsetsCompat insetsImpl = windowInsetsCompat;
        Insets systemInsets = insetsImpl.getInsets(519);
        Insets gestureInsets = insetsImpl.getInsets(32);
        SheetInsets behavior = (SheetInsets) this.target;
        int top = systemInsets.top;
        int right = systemInsets.right;
        int left = systemInsets.left;
        // The top inset is always recorded, even when no top margin is applied.
        behavior.insetTop = top;
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean applyBottomPadding = behavior.paddingBottomSystemWindowInsets;
        if (applyBottomPadding) {
            // Bottom padding is the system window bottom inset plus the view's initial bottom
            // padding, and the inset is also saved in insetBottom.
            paddingBottom = (behavior.insetBottom = windowInsetsCompat.getSystemWindowInsetBottom()) + insetPadding.bottom;
        }
        if (behavior.paddingLeftSystemWindowInsets) {
            // Start and end padding swap sides under RTL. Example: in LTR with a left inset of 24
            // and start padding of 16, paddingLeft is 40; in RTL the end padding is added instead.
            paddingLeft = (isRtl ? insetPadding.end : insetPadding.start) + left;
        }
        if (behavior.paddingRightSystemWindowInsets) {
            paddingRight = (isRtl ? insetPadding.start : insetPadding.end) + right;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Each margin is compared before it is assigned, so setLayoutParams, which requests a new
        // layout, runs only when a margin actually changed.
        boolean marginsChanged = false;
        if (behavior.marginLeftSystemWindowInsets && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left;
            marginsChanged = true;
        }
        if (behavior.marginRightSystemWindowInsets && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right;
            marginsChanged = true;
        }
        if (behavior.marginTopSystemWindowInsets && layoutParams.topMargin != systemInsets.top) {
            layoutParams.topMargin = systemInsets.top;
            marginsChanged = true;
        }
        if (marginsChanged) {
            view.setLayoutParams(layoutParams);
        }
        // Top padding stays as the view has it; only left, right and bottom padding are derived.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        // active decides whether the gesture bottom inset is recorded.
        boolean updateGestureInset = this.active;
        if (updateGestureInset) {
            behavior.gestureInsetBottom = gestureInsets.bottom;
        }
        // The peek height is updated only when the bottom inset or the gesture inset was recorded.
        if (!applyBottomPadding && !updateGestureInset) {
            return windowInsetsCompat;
        }
        behavior.updatePeekHeight();
        return windowInsetsCompat;
    }
}

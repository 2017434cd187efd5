/*
 * Lets one object stand in for many callback and helper interfaces by delegating each call to a
 * single target object. Every method casts target to the type it needs, so an instance only works
 * through the interfaces that match what its constructor stored; any other call throws
 * ClassCastException. The tag records which role the constructor chose, and among the interface
 * methods only onActivityResult reads it, to tell a billing result from a permission result.
 */
package app.future;

import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.recyclerview.widget.RecyclerView;

import callback.Callback;

import app.update.AppUpdateUtils;

import collection.Container;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

import crypto.CryptoInfoHolder;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

import decoding.DecoderFactory;

import inject.ViewComponentImpl;

import insets.WindowInsetsHelper;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import layout.ChildBoundsCallback;

import loader.PendingState;

import media.MediaHandler;

import permissions.RetryTask;

import state.StateHolder;

import v4.BufferQueue;

public final class Adapter implements CallbackToFutureAdapter.Resolver, ActivityResultCallback, OnCompleteListener, MediaHandler, DecoderFactory, ChildBoundsCallback, BufferQueue, ViewComponentBuilder, Callback {
    // Selects which of the implemented behaviours this instance serves.
    public final int tag;

    /**
     * The object every interface method delegates to; its runtime type must match the method
     * called. view() replaces it, which is why it is not final.
     */
    public Object target;

    /**
     * Tag 16 role, backed by a PendingState built for the given context.
     */
    public Adapter(Context context) {
        this.tag = 16;
        this.target = new PendingState(context, 4);
    }

    /**
     * Queues an encrypted input buffer from offset 0 with the holder's crypto info; target must be
     * the MediaCodec.
     */
    @Override
    public final void queueSecureInput(int index, CryptoInfoHolder info, long timeUs, int flags) {
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, info.cryptoInfo, timeUs, flags);
    }

    /**
     * Resolver step for CallbackToFutureAdapter.getFuture: stores the completer on the FutureChain
     * in target so the chain can settle its own future later. The returned string only labels the
     * future in its toString.
     */
    @Override
    public final Object attachCompleter(Completer completer) {
        FutureChain futureChain = (FutureChain) this.target;
        // Guards against a second completer on the same chain; the condition holds only while none
        // is set yet.
        AppUpdateUtils.requireOrLog("The result can only set once!", futureChain.completer == null);
        futureChain.completer = completer;
        return "FutureChain[" + futureChain + "]";
    }

    /**
     * These lifecycle hooks do nothing here: the queue methods hand each buffer straight to
     * MediaCodec, so nothing is held back to wait for, flush, start or shut down.
     */
    @Override
    public final void awaitPending() {
    }

    @Override
    public final void flush() {
    }

    /**
     * The start edge of the child area is the LayoutManager's left padding.
     */
    @Override
    public final int getParentStart() {
        return ((RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }

    @Override
    public final void setParameters(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    /**
     * Reports image decoding support: non-image or missing MIME types get the all-zero capability,
     * HEIF (on API 26 or later), JPEG, WebP, BMP and PNG get format support 4, and any other image
     * type gets format support 1.
     */
    public final int supportsFormat(Format format) {
        String str = format.sampleMimeType;
        if (str == null || !MimeTypes.isImage(str)) {
            return RendererCapabilities.create(0, 0, 0, 0);
        }
        String mime = format.sampleMimeType;
        mime.getClass();
        // -1 marks an image type outside the list; it matches no case of the second switch and
        // reaches the final return. Example: "image/gif" gives -1 and format support 1.
        int imageType = -1;
        switch (mime) {
            case "image/heif":
                imageType = 0;
                break;
            case "image/jpeg":
                imageType = 1;
                break;
            case "image/webp":
                imageType = 2;
                break;
            case "image/bmp":
                imageType = 3;
                break;
            case "image/png":
                imageType = 4;
                break;
        }
        switch (imageType) {
            case 0:
                // On devices below API 26 HEIF breaks out to the final return with format support
                // 1.
                if (Util.SDK_INT >= 26) {
                    return RendererCapabilities.create(4, 0, 0, 0);
                }
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                return RendererCapabilities.create(4, 0, 0, 0);
        }
        return RendererCapabilities.create(1, 0, 0, 0);
    }

    /**
     * Resumes the coroutine in target with the task's outcome: a failure result when the task
     * carries an exception, cancellation when it was cancelled without one, otherwise its result
     * value.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        CancellableContinuation continuation = (CancellableContinuation) this.target;
        Exception exception = task.getException();
        // Checking the exception first means cancellation is only considered for tasks that report
        // no exception.
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
                return;
            } else {
                continuation.resumeWith(task.getResult());
                return;
            }
        }
        continuation.resumeWith(ResultKt.createFailure(exception));
    }

    /**
     * Tag 3 handles the result of the billing proxy activity's external link flow; every other tag
     * treats the result as a permission-request map and forwards it to the fragment that asked.
     */
    @Override
    public final void onActivityResult(Object obj) {
        Fragment fragment;
        switch (this.tag) {
            case 3:
                ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
                ActivityResult permissionResult = (ActivityResult) obj;
                Intent intent = permissionResult.getData();
                int resultCode = permissionResult.getResultCode();
                Bundle extras = intent == null ? null : intent.getExtras();
                // -1 is Activity.RESULT_OK; any other result code gets error details attached,
                // creating the bundle when the intent carried no extras.
                if (resultCode != -1) {
                    if (extras == null) {
                        extras = new Bundle();
                    }
                    zzc.zzo("ProxyBillingActivityV2", "Launch external link flow finished with resultCode: ".concat(String.valueOf(resultCode)));
                    extras.putInt("INTERNAL_LOG_ERROR_REASON", zzjd.ERROR_IN_ACTIVITY_RESULT.zza());
                    extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "Launch external link flow finished with error resultCode: ".concat(String.valueOf(resultCode)));
                }
                // The code sent to the receiver is read from the returned intent by zzc.zzi,
                // separately from the activity result code.
                int responseCode = zzc.zzi(intent, "ProxyBillingActivityV2").getResponseCode();
                ResultReceiver resultReceiver = proxyBillingActivityV2.externalLinkReceiver;
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, extras);
                } else {
                    zzc.zzo("ProxyBillingActivityV2", "Launch external link flow result receiver is null");
                }
                if (responseCode != 0) {
                    zzc.zzo("ProxyBillingActivityV2", "Launch external link flow finished with billing responseCode: ".concat(String.valueOf(responseCode)));
                }
                // The proxy activity finishes whether or not a receiver was set.
                proxyBillingActivityV2.finish();
                return;
            default:
                Map map = (Map) obj;
                LaunchedFragments actionRequest = (LaunchedFragments) this.target;
                // Names and grant values come from the same map's keySet and values, relying on
                // both iterating in the same order so strArr[i] pairs with iArr[i].
                String[] strArr = (String[]) map.keySet().toArray(new String[0]);
                ArrayList arrayList = new ArrayList(map.values());
                int[] iArr = new int[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    // Maps to the platform grant codes: true becomes 0 (granted), false becomes -1
                    // (denied). Example: {camera=true, audio=false} yields [0, -1].
                    iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
                }
                // Takes the first pending request; if the queue is empty or no fragment is found
                // for its key, the result is dropped.
                RetryTask retryTask = (RetryTask) actionRequest.pending.pollFirst();
                if (retryTask != null && (fragment = actionRequest.findFragmentByWho(retryTask.fragmentKey)) != null) {
                    fragment.onRequestPermissionsResult(retryTask.requestCode, strArr, iArr);
                    return;
                }
                return;
        }
    }

    /**
     * Queues a clear input buffer starting at offset 0 with the given size.
     */
    @Override
    public final void queueInput(int index, int size, long timeUs, int flags) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, size, timeUs, flags);
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final void start() {
    }

    /**
     * Tag 7 role; only the UUID is kept as target.
     */
    public Adapter(UUID uuid, int value, byte[] bytes) {
        this.tag = 7;
        this.target = uuid;
    }

    /**
     * Tag 14, backed by an existing WindowInsetsController with no view.
     */
    public Adapter(WindowInsetsController windowInsetsController) {
        this.tag = 14;
        WindowInsetsHelper helper = new WindowInsetsHelper(null);
        helper.insetsController = windowInsetsController;
        this.target = helper;
    }

    /**
     * Also tag 14, but the helper is built around the view itself.
     */
    public Adapter(View view) {
        this.tag = 14;
        WindowInsetsHelper helper = new WindowInsetsHelper(view);
        helper.view = view;
        this.target = helper;
    }

    /**
     * End edge is the width minus the right padding, e.g. width 1080 and padding 24 give 1056.
     */
    @Override
    public final int getDecoratedEnd() {
        RecyclerView.LayoutManager host = (RecyclerView.LayoutManager) this.target;
        return host.getWidth() - host.getPaddingRight();
    }

    @Override
    public final int getDecoratedRight(View view) {
        // Extends the edge by the child's right margin. The child's layout params must be
        // RecyclerView.LayoutParams.
        return ((RecyclerView.LayoutManager) this.target).getDecoratedRight(view) + ((RecyclerView.LayoutParams) view.getLayoutParams()).rightMargin;
    }

    /**
     * Start edge moves left by the child's left margin: decorated left 40 with margin 8 gives 32.
     * Layout params must be RecyclerView.LayoutParams.
     */
    @Override
    public final int getDecoratedStart(View view) {
        return ((RecyclerView.LayoutManager) this.target).getDecoratedLeft(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).leftMargin;
    }

    /**
     * Requires view(...) to have been called first so that target holds the View being checked.
     */
    @Override // dagger.hilt.android.internal.builders.ViewComponentBuilder
    public final ViewComponent build() {
        AppUpdateUtils.checkProvided((View) this.target, View.class);
        return new ViewComponentImpl();
    }

    @Override
    public final View getChildAt(int index) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(index);
    }

    /**
     * Builder step: getClass() rejects a null view, and the view replaces whatever target held
     * before.
     */
    @Override // dagger.hilt.android.internal.builders.ViewComponentBuilder
    public final ViewComponentBuilder view(View view) {
        view.getClass();
        this.target = view;
        return this;
    }

    /**
     * Stores only the tag; target stays null.
     */
    public Adapter(int tag, boolean flag) {
        this.tag = tag;
    }

    /**
     * General form where the caller supplies both role and target; FutureChain uses it with tag 0
     * so attachCompleter finds the chain.
     */
    public Adapter(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Tag 9 gets a fresh StateHolder; every other tag gets a new Container(2).
     */
    public Adapter(int tag) {
        this.tag = tag;
        switch (tag) {
            case 9:
                this.target = new StateHolder();
                break;
            default:
                this.target = new Container(2);
                break;
        }
    }
}

/*
 * Bundles many small unrelated roles into one class: a constructor fixes kind and target, and each
 * method casts target to the type its role needs and acts on it. Calling a method whose role does
 * not match the target's runtime type fails with ClassCastException at that cast. Outside the
 * constructors, kind is only read by y(). Several roles keep their state inside the target itself,
 * such as a mutable CameraX config, a ByteBuffer rewound on each read, or an InputStream consumed
 * byte by byte. The companion helpers size a collapsed button and build cache file names, which
 * writeToCache combines with getNetworkCacheDir.
 */
package app.delegate

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.viewpager2.widget.ViewPager2
import app.loader.ModelLoaderRegistry as c0_2
import app.loader.h0_2
import app.loader.j0_2
import app.loader.k0_2
import com.bumptech.glide.load.model.ModelLoader as w_2
import app.loader.x_2
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivitySettingsBinding
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import ea.j_2
import ea.k_2
import androidx.media3.common.VideoFrameProcessor.Factory as m1_2
import videoformat.DebugViewSource as m_2
import androidx.media3.common.PlaybackParameters as o0_2
import java.lang.AutoCloseable as u0
import gd.f_2
import app.net.s_2
import app.audio.e1_2
import videograph.VideoGraphFactory as f1_2
import videograph.VideoGraph as g1_2
import app.audio.l0_2
import app.audio.m0_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow as h_2
import kotlinx.coroutines.flow.FlowCollector as i_2
import androidx.camera.core.internal.TargetConfig
import androidx.camera.core.streamsharing.StreamSharing
import com.airbnb.lottie.network.FileExtension
import kotlin.coroutines.coroutineContext
import androidx.camera.core.impl.OptionsBundle as a2_2
import m0.g3_2
import androidx.camera.core.impl.UseCaseConfig as h3
import m0.i2_2
import androidx.camera.core.impl.UseCaseConfigFactory.CaptureType as j3
import androidx.camera.core.impl.MutableOptionsBundle as v1_2
import androidx.camera.core.impl.MutableConfig as x0_2
import executors.ListenerExecutor as v0_2
import androidx.appcompat.view.menu.MenuPresenter
import r.y1_2
import com.bumptech.glide.load.data.DataFetcher as e_2
import com.bumptech.glide.load.data.DataRewinder as g_2
import androidx.media3.common.VideoCompositorSettings
import androidx.core.view.OnApplyWindowInsetsListener as u_2
import androidx.core.view.accessibility.AccessibilityViewCommand as n_2

/**
 * Holder whose role is chosen by [kind]; [target] is the object that role works on.
 */
class DelegateHolder : g3_2, x_2, j0_2, k_2, i2_2, g_2<Any>, com.google.common.util.concurrent.FutureCallback<Void?>, f_2, m0_2, f1_2, je.c_2<Any>, MenuPresenter.Callback,
    h_2<Any?>, n_2, u_2 {

    /**
     * Chooses the role; after construction only y() reads it, returning a different loader for
     * kind 5.
     */
    val kind: Int

    /**
     * Holds the role's object; it stays null when built through the (kind, unused) constructor, so
     * any method that casts it then throws.
     */
    var target: Any? = null

    /**
     * Builds a default target for a few kinds: 6, 9, 15 and 25 each get their own object, and
     * every other kind gets h0_2(7); for kind 9 the target is whatever DeviceQuirks.get returns,
     * which may be null.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            6 -> com.bumptech.glide.load.model.ModelCache<Any, Any>(500L)
            9 -> androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(ExtraCroppingQuirk::class.java)
            15 -> AtomicInteger(0)
            25 -> s_2()
            else -> h0_2(7)
        }
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind 24 and keeps the flag in an AtomicBoolean.
     */
    constructor(initial: Boolean) {
        kind = 24
        target = AtomicBoolean(initial)
    }

    /**
     * Fixes kind 2 and edits the given config in place, so the caller's bundle ends up carrying
     * the stream-sharing options.
     */
    constructor(config: v1_2) {
        kind = 2
        target = config
        val targetClassOption = TargetConfig.OPTION_TARGET_CLASS
        // A target class that is already set must be StreamSharing; any other class is reported
        // through y1_2.o and then a NullPointerException is thrown before the config is touched.
        val targetClass = config.retrieveOption(targetClassOption, null) as Class<*>?
        if (targetClass != null && targetClass != StreamSharing::class.java) {
            y1_2.o("Invalid target class configuration for ", this, ": ", targetClass)
            throw NullPointerException()
        }
        config.insertOption(h3.OPTION_CAPTURE_TYPE, j3.STREAM_SHARING)
        config.insertOption(targetClassOption, StreamSharing::class.java)
        val targetNameOption = TargetConfig.OPTION_TARGET_NAME
        // An existing target name is kept; only a missing one gets a generated name, for example
        // "androidx.camera.core.streamsharing.StreamSharing-" followed by a random UUID.
        if (config.retrieveOption(targetNameOption, null) == null) {
            config.insertOption(targetNameOption, StreamSharing::class.java.canonicalName + "-" + UUID.randomUUID())
        }
    }

    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * Fixes kind 21; collect() runs this block.
     */
    constructor(target: suspend (i_2<Any?>) -> Unit) {
        kind = 21
        this.target = target
    }

    /**
     * Expects the target to be a CameraSettingActivity; it saves true under the GPS location
     * preference key, ticks the save-location switch and enables location in the settings manager,
     * skipping the store or the manager when either is null.
     */
    fun updateLocationPreference() {
        val settings = target as CameraSettingActivity

        settings.preferenceStore?.let {
            it.putBoolean(
                settings.getString(R.string.camera_gps_location_preference),
                true
            )
        }

        val binding = settings.inflateBinding() as ActivitySettingsBinding

        binding.switchSavePhotoLocation.isChecked = true
        settings.settingsManager?.setLocationEnabled(true)
    }

    /**
     * Registers cb for window layout updates by reflection and returns an o7.d_2 holding the
     * remove method, the object and the same proxy that was registered.
     */
    fun registerWindowLayoutListener(
        sesWindowInfoObj: Any,
        cb: (Any?) -> Unit,
        activity: Activity,
        executor: java.util.concurrent.Executor
    ): o7.d_2 {

        val listenerImpl = o7.c_2(cb, executor)
        val loader = target as ClassLoader
        // The target class loader must be able to load java.util.function.Consumer, otherwise
        // ClassNotFoundException is thrown before anything is registered.
        val consumerCls = loader.loadClass("java.util.function.Consumer")

        // The proxy implements Consumer with listenerImpl as its invocation handler, so calls made
        // on it are routed to cb through executor.
        val consumerInstance = Proxy.newProxyInstance(
            loader,
            arrayOf(consumerCls),
            listenerImpl
        )

        // getMethod throws NoSuchMethodException if the object lacks this method, and invoke wraps
        // any exception it throws in InvocationTargetException.
        sesWindowInfoObj::class.java
            .getMethod(
                "addWindowLayoutInfoListener",
                Activity::class.java,
                loader.loadClass("java.util.function.Consumer")
            )
            .invoke(sesWindowInfoObj, activity, consumerInstance)

        val removeMethod = sesWindowInfoObj::class.java
            .getMethod("removeWindowLayoutInfoListener", loader.loadClass("java.util.function.Consumer"))

        return o7.d_2(removeMethod, sesWindowInfoObj, consumerInstance)
    }

    /**
     * The view is hidden only while it has a parent, but the target's a(0) runs either way.
     */
    fun hideView(it: View) {
        if (it.parent != null)
            it.visibility = View.GONE

        (target as ae.h_2).a(0)
    }

    /**
     * Uses the Context in the target's Y field and returns lottie_network_cache under its cache
     * directory.
     */
    fun getNetworkCacheDir(): File {
        val appCtx = (target as a1.d_2).Y as Context
        val dir = File(appCtx.cacheDir, "lottie_network_cache")
        // A plain file at this path is deleted first, because mkdirs cannot create a directory
        // over an existing file.
        if (dir.isFile) {
            dir.delete()
        }
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /**
     * Removes the first weak reference whose referent is this exact activity, compared by
     * identity; stopping at that point ends the loop right after the list changes.
     */
    fun unregisterFrameMetricsListener(activity: Activity) {
        val holder = target as s_2
        @Suppress("UNCHECKED_CAST")
        val list = holder.Z as ArrayList<Any?>
        for (i in list.indices) {
            val ref = list[i] as WeakReference<*>
            if (ref.get() === activity) {
                list.remove(ref)
                break
            }
        }
        // The holder's j0 listener is removed from the window even when no matching reference was
        // found.
        activity.window.removeOnFrameMetricsAvailableListener(holder.j0 as android.view.Window.OnFrameMetricsAvailableListener)
    }

    @Throws(IOException::class)
    fun writeToCache(
        url: String,
        input: InputStream,
        extension: FileExtension
    ): File {
        // The name comes from cacheName with isTemp true, so it ends in ".temp" plus the
        // extension; FileOutputStream truncates any file already there.
        val file = File(getNetworkCacheDir(), cacheName(url, extension, true))
        // Both streams are closed by use even if a read or write throws, and the data is copied
        // 1024 bytes at a time until read returns -1.
        input.use { inp ->
            FileOutputStream(file).use { out ->
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (inp.read(buffer).also { bytesRead = it } != -1) {
                    out.write(buffer, 0, bytesRead)
                }
                out.flush()
            }
        }
        return file
    }

    /**
     * Returns the target's value when it is not null; a null value is reported through o4.b_2.e
     * and null is still returned.
     */
    override fun zza(): Any? {
        val value = (target as je.c_2<*>).zza() as ie.d_2?
        if (value != null) {
            return value
        }
        o4.b_2.e("Cannot return null from a non-@Nullable @Provides method")
        return null
    }

    /**
     * With paddingStart 16, paddingEnd 20 and iconSize 24, the collapsed size is 16 * 2 + 24 = 56,
     * and each padding is (56 - 24) / 2 = 16.
     */
    override fun getHeight(): Int {
        return collapsedSizeOf(target as ExtendedFloatingActionButton)
    }

    override fun getWidth() : Int {
        val t  = target as ExtendedFloatingActionButton
        return collapsedSizeOf(t)
    }

    override fun getPaddingStart() : Int {
        val t  = target as ExtendedFloatingActionButton
        return collapsedPaddingOf(t)
    }

    override fun getPaddingEnd() : Int {
        val t  = target as ExtendedFloatingActionButton
        return collapsedPaddingOf(t)
    }

    /**
     * The layout params are square, with both width and height equal to the collapsed size.
     */
    override fun getLayoutParams() : ViewGroup.LayoutParams {
        val t  = target as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(collapsedSizeOf(t), collapsedSizeOf(t))
    }

    /**
     * There is nothing to release, since rewindAndGet keeps no resources of its own.
     */
    override fun cleanup() {
    }
    /**
     * The view passed in is ignored; the insets are applied to the target AppBarLayout and its
     * result is returned.
     */
    override fun onApplyWindowInsets(v: View, insets: androidx.core.view.WindowInsetsCompat): androidx.core.view.WindowInsetsCompat {
        return androidx.core.view.ViewCompat.onApplyWindowInsets(target as AppBarLayout, insets)
    }
    /**
     * Resets only the position to 0 and returns the same buffer, so each caller reads from the
     * start; the limit is left unchanged.
     */
    override fun rewindAndGet(): Any {
        val buffer = target as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }
    /**
     * Always returns true; the page moves back one only on the target pager and only while it
     * accepts user input, but view must also be a ViewPager2 or the cast throws.
     */
    override fun perform(view: View, arguments: n_2.CommandArguments?): Boolean {
        return true.also {
            val viewPager = view as ViewPager2
            val adapter = target as ViewPager2
            val prev = viewPager.currentItem - 1
            val impl = adapter
            if (impl.isUserInputEnabled) {
                impl.setCurrentItem(prev, true)
            }
        }
    }
    /**
     * Returns one byte as 0 to 255 and throws j_2 at end of stream instead of returning -1.
     */
    @Throws(IOException::class)
    override fun G(): Short {
        val read = (target as InputStream).read()
        if (read == -1) {
            throw j_2()
        }
        return read.toShort()
    }
    /**
     * Reads two bytes big-endian: 0x12 then 0x34 gives 0x1234, which is 4660.
     */
    @Throws(IOException::class)
    override fun s(): Int {
        val ch1 = G().toInt()
        val ch2 = G().toInt()
        return (ch1 shl 8) or ch2
    }
    /**
     * Keeps reading until i bytes are stored or the stream ends, and returns how many were stored.
     */
    @Throws(IOException::class)
    override fun L(i: Int, buffer: ByteArray): Int {
        var offset = 0
        var bytesRead = 0
        val input = target as InputStream
        while (offset < i) {
            bytesRead = input.read(buffer, offset, i - offset)
            if (bytesRead == -1) break
            offset += bytesRead
        }
        // j_2 is thrown only when the stream ended before any byte was read; a short read returns
        // the partial count, and i of 0 returns 0 without reading.
        if (offset == 0 && bytesRead == -1) {
            throw j_2()
        }
        return offset
    }
    /**
     * A negative count returns 0; otherwise the result is how many bytes were actually passed
     * over.
     */
    @Throws(IOException::class)
    override fun skip(remaining: Long): Long {
        val stream = target as InputStream
        if (remaining < 0) {
            return 0L
        }
        var leftToSkip = remaining
        while (leftToSkip > 0) {
            var skipped = stream.skip(leftToSkip)
            // When skip makes no progress, a single read tells whether the stream has ended; if it
            // has not, the byte it consumed counts as skipped.
            if (skipped <= 0) {
                if (stream.read() == -1) {
                    break
                }
                skipped = 1L
            }
            leftToSkip -= skipped
        }
        // For example, asking to skip 10 bytes from a stream with 4 left returns 4.
        return remaining - leftToSkip
    }
    /**
     * Closes the target activity's options menu whatever the flag says.
     */
    override fun onCloseMenu(j: androidx.appcompat.view.menu.MenuBuilder, evenIfAlreadyFa: Boolean) {
        val ctx = target as Activity
        ctx.closeOptionsMenu()
    }
    /**
     * Hands the submenu to the window callback when one is set, and returns true either way.
     */
    override fun onOpenSubMenu(j: androidx.appcompat.view.menu.MenuBuilder): Boolean {
        var keepChanged = true
        val ctx = target as Activity
        val win = ctx.window
        val cb = win.callback
        // 108 is the support action bar feature id
        cb?.onMenuOpened(108, j)
        return keepChanged
    }
    /**
     * Wraps OptionsBundle.from of the target config in a1.f_2.
     */
    override fun x(): h3<*> {
        return a1.f_2(a2_2.from(target as v1_2))
    }

    /**
     * t() and w() return the same target object typed two ways, so edits through either reach the
     * config from the config constructor.
     */
    override fun t(): x0_2 {
        return target as x0_2
    }

    override fun w(): v1_2 {
        return target as v1_2
    }

    /**
     * Success leaves the target open; only onFailure closes it.
     */
    override fun onSuccess(result: Void?) {
    }

    override fun onFailure(t: Throwable) {
        val closeable = target as u0
        closeable.close()
    }

    /**
     * Kind 5 wraps the target h0_2 in a MultiTypeModelLoader; every other kind gets a k0_2 built
     * on this holder, and the factory argument is unused.
     */
    override fun y(factory: c0_2): w_2<*, *> {
        return when (kind) {
            5 -> {
                app.loader.MultiTypeModelLoader(target as h0_2, 1)
            }

            else -> {
                return k0_2(this)
            }
        }
    }

    @Throws(l0_2::class)
    override fun D(enabled: Boolean) {
        (target as m0_2).D(enabled)
    }

    /**
     * Builds an e1_2 from the target frame processor factory with default compositor settings and
     * the last Presentation found in effects.
     */
    override fun createVideoGraph(
        context: Context,
        inputInfo: videoformat.ColorSpec,
        outputInfo: videoformat.ColorSpec,
        viewProvider: m_2,
        listener: graphlistener.VideoGraphListener,
        executor: v0_2,
        effects: List<Any?>,
        offset: Long
    ): g1_2 {
        var lastMatch: androidx.media3.effect.Presentation? = null
        // Keeps the last Presentation in the list, or null when none is present.
        for (i in effects.indices) {
            val effect = effects[i]
            if (effect is androidx.media3.effect.Presentation) {
                lastMatch = effect
            }
        }
        return e1_2(
            context, target as m1_2, inputInfo, outputInfo, listener, viewProvider,
            VideoCompositorSettings.DEFAULT, executor, true, lastMatch, offset
        )
    }

    /**
     * Opens content URIs through the target ContentResolver.
     */
    override fun F(uri: Uri): e_2<*> {
        return com.bumptech.glide.load.data.StreamLocalUriFetcher(target as ContentResolver, uri)
    }

    /**
     * D, H, J, O and q pass straight through to the target m0_2 with the same arguments and
     * results.
     */
    override fun H(): Long {
        return (target as m0_2).H()
    }

    @Throws(l0_2::class)
    override fun J(format: androidx.media3.common.Format): Int {
        return (target as m0_2).J(format)
    }

    /**
     * Each call builds a new cold flow, so the target block runs again for every collector.
     */
    override suspend fun collect(collector: i_2<Any?>) {
        // The flow builder runs the block with a safe collector and releases it even when the
        // collecting block throws or is cancelled.
        @Suppress("UNCHECKED_CAST")
        kotlinx.coroutines.flow.flow(target as suspend i_2<Any?>.() -> Unit).collect(collector)
    }

    override fun O(value: o0_2) {
        (target as m0_2).O(value)
    }

    @Throws(l0_2::class)
    override fun q(index: Int, buffer: ByteBuffer, timestamp: Long, flags: Int) {
        (target as m0_2).q(index, buffer, timestamp, flags)
    }

    companion object {

        /**
         * The button's size when collapsed to its icon: the icon with the smaller side padding
         * on both sides.
         */
        @JvmStatic
        fun collapsedSizeOf(button: ExtendedFloatingActionButton): Int {
            return Math.min(button.paddingStart, button.paddingEnd) * 2 + button.iconSize
        }

        /** The padding on each side of the icon when the button is collapsed. */
        @JvmStatic
        fun collapsedPaddingOf(button: ExtendedFloatingActionButton): Int {
            return (collapsedSizeOf(button) - button.iconSize) / 2
        }

        /**
         * Turns a URL into a file name: non-word characters are stripped, and a name that is too
         * long is replaced by its MD5 hex digest.
         */
        @JvmStatic
        fun cacheName(url: String, extension: FileExtension, isTemp: Boolean): String {
            var suffix = extension.extension
            if (isTemp) {
                suffix = ".temp" + suffix
            }
            var name = url.replace(Regex("\\W+"), "")
            // The limit shrinks as the suffix grows; with ".temp.json" it is 242 - 10 = 232
            // characters.
            val maxLength = 242 - suffix.length
            if (name.length > maxLength) {
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5 the name is cut to exactly the limit instead of hashed.
                    name = name.substring(0, maxLength)
                    return w7.a_2.h("lottie_cache_", name, suffix)
                }
                // Too long for a file name: use the hex digest instead
                val bytes = digest.digest(name.toByteArray(Charset.defaultCharset()))
                val builder = StringBuilder()
                for (b in bytes) {
                    // Each of the 16 digest bytes becomes two lowercase hex digits, giving a
                    // 32-character name.
                    builder.append(String.format("%02x", b))
                }
                name = builder.toString()
            }
            return w7.a_2.h("lottie_cache_", name, suffix)
        }
    }
}

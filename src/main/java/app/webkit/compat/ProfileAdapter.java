/*
 * Adapts a profile boundary object to the androidx.webkit Profile interface. The getters for the
 * name, cookie manager, web storage, geolocation permissions and service worker controller first
 * call checkSupported, then return whatever the boundary returns. The prefetch and speculative
 * loading methods never consult the flag, so callers get the same exception whatever the flag
 * reports.
 */
package app.webkit.compat;

import android.os.CancellationSignal;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ServiceWorkerController;
import android.webkit.WebStorage;

import androidx.annotation.NonNull;
import androidx.webkit.OutcomeReceiverCompat;
import androidx.webkit.PrefetchException;
import androidx.webkit.Profile;
import androidx.webkit.SpeculativeLoadingConfig;
import androidx.webkit.SpeculativeLoadingParameters;

import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

/**
 * A WebView profile reached through its boundary interface. Each call checks the PROFILE_STORE
 * flag first; prefetching and speculative loading are not offered through this adapter.
 */
public final class ProfileAdapter implements Profile {
    /**
     * Set once in the constructor and never reassigned; every getter that passes the check
     * forwards to this one object.
     */
    @NonNull
    public final ProfileBoundaryInterface boundary;

    public ProfileAdapter(@NonNull ProfileBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    /**
     * Runs before each forwarding call, so a PROFILE_STORE flag that reports no support ends in an
     * UnsupportedOperationException before the boundary is touched.
     */
    private static void checkSupported() {
        if (!FeatureChecks.PROFILE_STORE.isSupported()) {
            throw FeatureChecks.unsupportedException();
        }
    }

    @NonNull
    @Override
    public String getName() {
        checkSupported();
        return this.boundary.getName();
    }

    @NonNull
    @Override
    public CookieManager getCookieManager() {
        checkSupported();
        return this.boundary.getCookieManager();
    }

    @NonNull
    @Override
    public WebStorage getWebStorage() {
        checkSupported();
        return this.boundary.getWebStorage();
    }

    @NonNull
    @Override
    public GeolocationPermissions getGeolocationPermissions() {
        checkSupported();
        // The boundary's method is spelled getGeoLocationPermissions, with a capital L, unlike the
        // Profile method it backs.
        return this.boundary.getGeoLocationPermissions();
    }

    @NonNull
    @Override
    public ServiceWorkerController getServiceWorkerController() {
        checkSupported();
        return this.boundary.getServiceWorkerController();
    }

    /**
     * Throws at once, before any argument is read, so the callback is never invoked and nothing is
     * posted to the executor.
     */
    @Override
    public void prefetchUrlAsync(@NonNull String url, CancellationSignal cancellationSignal, @NonNull Executor executor,
            @NonNull OutcomeReceiverCompat<Void, PrefetchException> callback) {
        throw FeatureChecks.unsupportedException();
    }

    @Override
    public void prefetchUrlAsync(@NonNull String url, CancellationSignal cancellationSignal, @NonNull Executor executor,
            @NonNull SpeculativeLoadingParameters parameters, @NonNull OutcomeReceiverCompat<Void, PrefetchException> callback) {
        throw FeatureChecks.unsupportedException();
    }

    @Override
    public void clearPrefetchAsync(@NonNull String url, @NonNull Executor executor,
            @NonNull OutcomeReceiverCompat<Void, PrefetchException> callback) {
        throw FeatureChecks.unsupportedException();
    }

    /**
     * Throws before the config is read, so no speculative loading setting is ever stored.
     */
    @Override
    public void setSpeculativeLoadingConfig(@NonNull SpeculativeLoadingConfig config) {
        throw FeatureChecks.unsupportedException();
    }
}

/*
 * Exposes WebView's profile store through the androidx ProfileStore interface by forwarding each
 * call to a boundary object. Every method first checks the PROFILE_STORE feature and throws the
 * unsupported-feature exception when it is absent. Profile handlers from the boundary are wrapped
 * in ProfileBoundaryInterface proxies and then in ProfileAdapter objects.
 */
package app.webkit.compat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.ProfileStore;

import androidx.webkit.Profile;

import app.delegate.ValueHolder;

import java.lang.reflect.InvocationHandler;
import java.util.List;

import compat.CoreUtils;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

public final class ProfileStoreAdapter implements ProfileStore {
    public static ProfileStoreAdapter instance;
    @NonNull
    public final ProfileStoreBoundaryInterface boundary;

    public ProfileStoreAdapter(@NonNull ProfileStoreBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    @Override
    public boolean deleteProfile(@NonNull String s) {
        if (!FeatureChecks.PROFILE_STORE.isSupported()) {
            throw FeatureChecks.unsupportedException();
        }

        // Returns the boundary's answer unchanged.
        return boundary.deleteProfile(s);
    }

    @NonNull
    @Override
    public List<String> getAllProfileNames() {
        if (!FeatureChecks.PROFILE_STORE.isSupported()) {
            throw FeatureChecks.unsupportedException();
        }

        return boundary.getAllProfileNames();
    }

    @NonNull
    @Override
    public Profile getOrCreateProfile(@NonNull String s) {
        if (!FeatureChecks.PROFILE_STORE.isSupported()) {
            throw FeatureChecks.unsupportedException();
        }

        // The handler returned by the boundary is wrapped in a ProfileBoundaryInterface proxy,
        // then in a ProfileAdapter.
        return new ProfileAdapter((ProfileBoundaryInterface) CoreUtils.newProxy(ProfileBoundaryInterface.class, boundary.getOrCreateProfile(s)));
    }

    @Nullable
    @Override
    public Profile getProfile(@NonNull String s) {
        if (!FeatureChecks.PROFILE_STORE.isSupported()) {
            throw FeatureChecks.unsupportedException();
        }

        InvocationHandler handler = boundary.getProfile(s);

        // A null handler means no profile by that name, so null is returned without creating one.
        if (handler == null) return null;

        return new ProfileAdapter((ProfileBoundaryInterface) CoreUtils.newProxy(ProfileBoundaryInterface.class, handler));
    }
}

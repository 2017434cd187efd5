// Stand-in for Google Play services' FusedLocationProviderClient (play-services-location), which
// cannot be had here. The app only keeps a reference of this type; it asks it for nothing.
package com.google.android.gms.location;

public interface FusedLocationProviderClient {
}

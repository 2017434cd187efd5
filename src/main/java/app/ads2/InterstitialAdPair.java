/*
 * Immutable holder pairing an interstitial ad with its AdSource so both travel together. Both
 * parts are null-checked on construction, and equals and hashCode use both fields, so two pairs
 * are equal exactly when they wrap equal ads of the same source.
 */
package app.ads2;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

public final class InterstitialAdPair {
  public final InterstitialAd ad;
  public final AdSource adType;

  public InterstitialAdPair(InterstitialAd ad, AdSource adType) {
      StringDecoder.decode(-8743983097734007536L);

      // getClass throws NullPointerException for a null ad; the same check follows for adType.
      ad.getClass();

      StringDecoder.decode(-8743983110618909424L);

      adType.getClass();

      this.ad = ad;
      this.adType = adType;
  }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InterstitialAdPair)) {
            return false;
        }
        InterstitialAdPair other = (InterstitialAdPair) object;
        if (!Intrinsics.areEqual(this.ad, other.ad)) {
            return false;
        }
        // Enum constants are compared by identity.
        return this.adType == other.adType;
    }

    @Override
    public final int hashCode() {
        InterstitialAd ad = this.ad;
        // The ad hash times 31 plus the source hash, built from the same two fields equals
        // compares.
        int adHash = ad.hashCode() * 31;
        AdSource adSource = this.adType;
        return adSource.hashCode() + adHash;
    }

    @Override
    public final String toString() {
        String prefix = StringDecoder.decode(-8743983166453484272L);
        InterstitialAd ad = this.ad;
        String separator = StringDecoder.decode(-8743983209403157232L);
        AdSource adType = this.adType;

        // Joins the prefix, ad, separator and source, then closes with a parenthesis.
        return prefix + ad + separator + adType + ")";
    }
}

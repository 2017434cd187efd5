/*
 * Two ad formats: native and banner.
 */
package app.ads2;

public enum AdFormat { NATIVE, BANNER; }

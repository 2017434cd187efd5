package app.ads2;

/**
 * Two ad kinds, native and banner, matching AdFormat's constants.
 */
public enum AdKind { NATIVE, BANNER; }

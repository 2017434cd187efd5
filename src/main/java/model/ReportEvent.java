/*
 * Holds one rollout assignment for a report in five fields set once by the constructor: the
 * rollout, the parameter key and the value it assigned, the chosen variant and the template
 * version.
 */
package model;

/**
 * A rollout assignment as written to a report.
 */
public final class ReportEvent {
    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    public final long templateVersion;

    public ReportEvent(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }
}

package media;

/** Scratch period data the queue tracker (base.TrackPlan) looks periods up with. */
public final class AuthSource {
}

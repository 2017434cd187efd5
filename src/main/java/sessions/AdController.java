package sessions;

/** Drives one ad session. */
public final class AdController {
    public final AdSession session;

    public AdController(AdSession session) {
        this.session = session;
    }
}

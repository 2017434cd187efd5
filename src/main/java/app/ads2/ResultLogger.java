package app.ads2;

import com.google.android.gms.tasks.OnFailureListener;

import app.flags.EventFlags;
import app.functions.ValueHandler;
import app.net.AdType2;
import app.net.FlaggedHandler;
import app.strings.StringDecoder;

/**
 * One stateless object serves four callback interfaces. Values pass through unchanged or are
 * dropped, whatever the kind.
 */
public final class ResultLogger implements OnFailureListener, ValueHandler, AdType2, FlaggedHandler {
    public final int kind;

    /**
     * The manager is not kept; this behaves exactly like kind 0.
     */
    public ResultLogger(AdManager manager) {
        this.kind = 0;
    }

    public ResultLogger(int i) {
        this.kind = i;
    }

    @Override // app.net.FlaggedHandler
    public void accept(Object obj, EventFlags publisher) {
        // Nothing to do for any variant
    }

    @Override // app.net.AdType2
    public Object apply(Object obj) {
        return obj;
    }

    @Override // app.functions.ValueHandler
    public void invoke(Object obj) {
        // Every variant ignores the value
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exception) {
        StringDecoder.decode(-8743779920011102960L);
        StringDecoder.decode(-8743779928601037552L);
        StringDecoder.decode(-8743779997320514288L);
    }
}

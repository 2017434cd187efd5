/*
 * Does nothing in any of its roles: as a media3 listener event or iteration-finished event it
 * ignores its arguments, as an arch Function it returns its input unchanged, and as a failure
 * listener it makes no use of the exception.
 */
package app.ads2;

import androidx.arch.core.util.Function;
import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.OnFailureListener;

import strings.StringDecoder;

public final class ResultLogger implements OnFailureListener, ListenerSet.Event, Function, ListenerSet.IterationFinishedEvent {
    public final int kind;

    /**
     * The AdManager argument is not stored; this constructor only fixes kind at 0.
     */
    public ResultLogger(AdManager manager) {
        this.kind = 0;
    }

    public ResultLogger(int i) {
        this.kind = i;
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet publisher) {
        // Nothing to do for any variant
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // An identity mapping: every input, including null, is returned as it is.
        return obj;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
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

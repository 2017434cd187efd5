/*
 * Holds static helpers that build a message and throw, so call sites can fail in a single call;
 * every one of them throws unconditionally. Several helpers route checked or library exception
 * types through rethrow, which throws them without a throws clause. Instances carry an int kind
 * and act as small callbacks for several interfaces. apply and addCapabilities switch on kind,
 * while invoke, consume and then ignore their arguments.
 */
package app.color;

import com.google.android.gms.internal.ads.zzfln;
import com.google.android.gms.internal.ads.zzifg;
import com.google.android.gms.internal.ads.zzifh;
import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.play_billing.zzgc;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirestoreRegistrar;

import account.UserSession;
import app.anim.AnimatorFactory;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import androidx.media3.common.util.ListenerSet.IterationFinishedEvent;
import androidx.media3.common.util.TimestampAdjuster;
import components.ComponentCreator;
import config.ConfigBuilder;
import config.ConfigConsumer;
import container.ContainerDemuxer;
import components.ComponentSource;
import extractor.Demuxer;
import extractor.ExtractorFactory;
import androidx.arch.core.util.Function;
import instance.CameraInstance;
import app.editor.listeners.ActivityFileHolder;
import androidx.media3.common.FlagSet;
import payload.ReaderFactory;
import app.startup.StartupException;
import state.StateValue;
import state.States;
import text.ParserFactories;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.NoSuchElementException;

public final class ThrowHelper implements
        ExtractorFactory, ComponentCreator, SuccessContinuation,
        Function,
        ConfigConsumer, IterationFinishedEvent {

    /**
     * Selects the branch in apply and addCapabilities; values not matched there take the default
     * branch.
     */
    public final int kind;

    public ThrowHelper(AnimatorFactory animatorFactory) {
        // The factory argument is not kept; kind is fixed to 14, which both apply and
        // addCapabilities send to their default branches.
        this.kind = 14;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNullSubfieldWithSource(int capacity, int subfield, Object source) {
        // capacity only sizes the builder's buffer; the message text is the same for any value.
        String message =
                new StringBuilder(capacity)
                        .append("Source subfield ")
                        .append(subfield)
                        .append(" is present but null: ")
                        .append(source)
                        .toString();
        throw new IllegalStateException(message);
    }

    public static void throwNullSubfield(int subfield, Object source) {
        String message =
                "Source subfield " + subfield + " is present but null: " + source.toString();
        throw new IllegalStateException(message);
    }

    public static void throwParameterCount(Object errors, int provided, int provided2, Object cause) {
        // The pieces are joined in the order errors, cause, provided, text, provided2; for example
        // ("Expected ", 2, 3, "") gives "Expected 2 parameters found 3".
        throw new IllegalArgumentException(
                "" + errors
                        + cause
                        + provided
                        + " parameters found "
                        + provided2);
    }

    public static void throwIllegalArgument(Object prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException("" + prefix + first + second + third);
    }

    public static void throwIllegalState(Object self, String error) {
        // The message is error followed by the string form of self.
        throw new IllegalStateException(new StringBuilder(error).append(self).toString().toString());
    }

    public static void throwGeneralSecurity(String msg) {
        // GeneralSecurityException is checked, yet this method declares nothing, because rethrow
        // throws it undeclared.
        throw rethrow(new GeneralSecurityException(msg));
    }

    public static void throwWithMessage(String expected, Object actual, Object type) {
        throw new StartupException(new StringBuilder(expected).append(actual).append(type).toString(), 0);
    }

    public static void throwFormatted(String result, Object[] paramsn) {
        throw new IllegalArgumentException(String.format(result, paramsn));
    }

    public static void throwWrapped(Throwable message) throws zzfln {
        throw new zzfln(message);
    }

    public static void throwInvalidWireType() {
        // Uses the same message as throwInvalidTag but a different exception type.
        throw rethrow(new zzifg("Protocol message tag had invalid wire type."));
    }

    public static void throwAssertion(Object expected, String message) {
        throw new AssertionError(new StringBuilder(message).append(expected).toString());
    }

    public static void throwProtocolError(String message) {
        throw rethrow(new zzifh(message));
    }

    public static void throwStateWrapped(Throwable message) {
        throw new IllegalStateException(message);
    }

    public static void throwInvalidTag() {
        throw rethrow(new zzaeg("Protocol message tag had invalid wire type."));
    }

    public static void throwProtocolMessage(String message) {
        throw rethrow(new zzaeh(message));
    }

    public static void throwStringMessage(String message) {
        throw rethrow(new zzgc(message));
    }

    @Override
    public Object getComponents(ComponentSource container) {
        return FirestoreRegistrar.a(container);
    }

    @Override
    public Object apply(Object o) {
        // Kind 6 expects a List and returns null; every other kind casts its argument to Void and
        // returns CameraInstance.NONE, so any non-null argument fails the cast.
        return switch (this.kind) {
            case 6 -> {
                List surfaces = (List) o;
                StateValue state = States.DEFAULT;
                yield null;
            }
            default -> {
                Void unused = (Void) o;
                yield CameraInstance.NONE;
            }
        };
    }

    @Override
    public Demuxer[] addCapabilities() {
        // Each call builds new demuxer instances, and kind 2 also gets a fresh TimestampAdjuster
        // starting at 0.
        return switch (kind) {
            case 0 -> new Demuxer[]{new ElementaryDemuxer()};
            case 1 -> new Demuxer[]{new PhotoFragment()};
            case 2 -> {
                final TimestampAdjuster witness = new TimestampAdjuster(0L);
                final UnmodifiableListIterator itf = ImmutableList.of().listIterator();
                final ImmutableList gameLoopLock = ImmutableList.of();
                // The reader factory is built over an empty list and 11, and is passed with the
                // new adjuster into the single demuxer returned.
                final ReaderFactory formatOverridings = new ReaderFactory(gameLoopLock, 11);

                yield new Demuxer[]{
                        new AudioSwitchListener(1, ParserFactories.DEFAULT, witness, formatOverridings)
                };
            }
            default -> new Demuxer[]{new ContainerDemuxer()};
        };
    }

    @Override
    public void invoke(Object obj, FlagSet flags) {
        // The cast is the only effect: it fails when obj is not an ActivityFileHolder, and
        // otherwise the call does nothing.
        ActivityFileHolder info = (ActivityFileHolder) obj;
    }

    @Override
    public void consume(ConfigBuilder filedef) {
    }

    @Override
    public Task then(Object o) {
        UserSession user = (UserSession) o;
        // Checks that the result is a UserSession, then returns an already completed Task with a
        // null result.
        return Tasks.forResult(null);
    }

    public ThrowHelper(int kind) {
        this.kind = kind;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // When called, T is inferred as RuntimeException, so the checked exception passes
        // undeclared; the cast is erased. The RuntimeException return type lets callers write
        // throw rethrow(...) so their method visibly ends there.
        throw (T) thrown;
    }
}

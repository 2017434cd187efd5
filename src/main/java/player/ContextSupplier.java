package player;

import android.content.Context;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.google.common.base.Supplier;

/**
 * Supplies a player's default media source factory, made for context when it is asked for. kind
 * is the number its maker passes along (1); this class has the one body.
 */
public final class ContextSupplier implements Supplier {
    public final Context context;
    public final int kind;

    public ContextSupplier(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new DefaultMediaSourceFactory(this.context);
    }
}

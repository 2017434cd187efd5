/*
 * A main-thread Handler callback that recycles the Glide resource carried by message 1.
 */
package handlers;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

/**
 * Main-thread handler callback: message 1 recycles the resource it carries.
 */
public final class CameraCallback implements Handler.Callback {
    public final int kind;

    public CameraCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 1) {
            ((Resource) message.obj).recycle();
            // Returning true marks the message as handled; any other message returns false, so the
            // Handler's own handleMessage still runs.
            return true;
        }
        return false;
    }
}

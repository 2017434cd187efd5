/*
 * Serves as a Handler callback for one of two owners, chosen by kind. Kind 0 expires snackbar
 * timeouts on a SnackbarQueue, and any other kind delivers ResultEvents for a ResultDispatcher.
 * Returning true consumes a message, while false lets the Handler's own handleMessage run too.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import app.dispatch.ResultDispatcher;
import app.dispatch.ResultEvent;

import app.snackbar.SnackbarQueue;

public final class MessageCallback implements Handler.Callback {
    public final int kind;
    public final Object owner;

    public MessageCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                if (message.what != 0) {
                    return false;
                }
                SnackbarQueue snackbarQueue = (SnackbarQueue) this.owner;
                TimeoutRecord timeoutRecord = (TimeoutRecord) message.obj;
                synchronized (snackbarQueue.lock) {
                    // A record that is neither current nor next is a stale timeout and is ignored,
                    // but the message is still consumed.
                    if (((TimeoutRecord) snackbarQueue.currentRecord) == timeoutRecord || ((TimeoutRecord) snackbarQueue.nextRecord) == timeoutRecord) {
                        snackbarQueue.cancelTimeout(timeoutRecord, 2);
                    }
                }
                return true;
            default:
                ResultDispatcher resultDispatcher = (ResultDispatcher) this.owner;
                int what = message.what;
                // what 1 is dispatched at once; what 2 is only queued and returns false, and any
                // other code is left unhandled.
                if (what != 1) {
                    if (what == 2) {
                        ResultEvent resultEvent = (ResultEvent) message.obj;
                        resultDispatcher.queue.add(resultEvent);
                    }
                    return false;
                } else {
                    resultDispatcher.dispatch((ResultEvent) message.obj);
                }
                return true;
        }
    }
}

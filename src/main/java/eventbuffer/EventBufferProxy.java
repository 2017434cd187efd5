package eventbuffer;

import actions.ActionRequest;

import java.util.ArrayList;

import recorders.EventRecorder;

/**
 * Keeps the breadcrumb receivers it is given; kind 24 serves analytics breadcrumbs.
 */
public final class EventBufferProxy implements EventRecorder {
    public final int kind;
    public final ArrayList receivers = new ArrayList();

    public EventBufferProxy(int kind, boolean flag) {
        this.kind = kind;
    }

    @Override
    public synchronized void record(ActionRequest receiver) {
        this.receivers.add(receiver);
    }
}

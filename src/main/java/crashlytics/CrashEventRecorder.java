/*
 * Turns every item of an event set into a report event and stores the list in the controller's
 * store. When the store accepts it, a task carrying the store's current items is queued on the
 * controller's executor worker. The store object is also the lock, so the update and the read-back
 * happen as one step against other code locking it.
 */
package crashlytics;

import android.util.Log;

import app.net.PendingRequest;

import events.EventData;
import events.EventItem;
import events.EventSet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import jobs.ReportTask;

import model.ReportEvent;

import reports.ReportController;

import tasks.TaskRunner;

/**
 * Converts an event set into report events and hands them to the controller.
 */
public final class CrashEventRecorder
{
    public final ReportController controller;

    public CrashEventRecorder(ReportController controller)
    {
        this.controller = controller;
    }

    public final void persistEvents(EventSet eventSet)
    {
        ArrayList events = new ArrayList();
        for(EventItem eventItem : (HashSet<EventItem>) eventSet.items)
        {
            // Every item must be EventData with a non-null value, or the cast or the length call
            // throws.
            EventData eventData = (EventData) eventItem;
            String value = eventData.value;
            // Values are cut to at most 256 characters.
            if(value.length() > 256)
                value = value.substring(0, 256);
            events.add(
                    new ReportEvent(
                            eventData.id,
                            eventData.key,
                            value,
                            eventData.variant,
                            eventData.version)
            );
        }

        Object lock = controller.store;
        synchronized(lock)
        {
            // Only a true result from setItems queues a task, and the task gets the items read
            // back from the store, not the local list.
            if(((PendingRequest)controller.store).setItems(events))
            {
                List items = ((PendingRequest)controller.store).getItems();
                ((TaskRunner)controller.executor).worker.submit(new ReportTask(9, controller, items));
            }
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}

/*
 * Runs when the Mobile Ads SDK finishes initializing. It walks each adapter's status and formats
 * its name, description and latency. It then marks the ConsentManager ready and runs each action
 * held in its pendingActions list.
 */
package app.ads2;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import strings.StringDecoder;

import kotlin.jvm.functions.Function0;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    public final ConsentManager consentManager;

    public InitCompleteListener(ConsentManager cm) {
        this.consentManager = cm;
    }

    public void onInitializationComplete(InitializationStatus status) {
        ConsentManager cm = this.consentManager;
        Iterator<String> it = status.getAdapterStatusMap().keySet().iterator();
        while (it.hasNext()) {
            String adapterName = it.next();
            // The map lookup can return null, so the description and latency arguments fall back
            // to null.
            AdapterStatus adapterStatus = (AdapterStatus) status.getAdapterStatusMap().get(adapterName);
            StringDecoder.decode(-8743780362392734448L);
            Locale locale = Locale.getDefault();
            String desc = StringDecoder.decode(-8743780426817243888L);
            Object[] args = new Object[]{adapterName, adapterStatus != null ? adapterStatus.getDescription() : null, adapterStatus != null ? adapterStatus.getLatency() : null};
            String.format(locale, desc, Arrays.copyOf(args, 3));
            StringDecoder.decode(-8743780697400183536L);
        }
        // The ready flag is set before the queue is drained.
        cm.ready.set(true);
        StringDecoder.decode(-8743780748939791088L);
        StringDecoder.decode(-8743780813364300528L);
        List actionsToRun;
        Object lock = cm.lock;
        synchronized (lock) {
            // The actions are copied and cleared under cm.lock and run outside it. Each action
            // taken here is removed from the list before it runs, and none runs with the lock
            // held.
            actionsToRun = CollectionsKt.toList(cm.pendingActions);
            cm.pendingActions.clear();
        }
        Iterator<Function0> it2 = actionsToRun.iterator();
        while (it2.hasNext()) {
            it2.next().invoke();
        }
    }
}

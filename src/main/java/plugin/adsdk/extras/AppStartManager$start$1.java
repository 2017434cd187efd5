/*
 * Lifecycle observer that runs once its owner reaches ON_DESTROY: it cancels the controller's
 * pending runnable on the controller's handler, clears the controller's callback and runnable,
 * then unregisters itself.
 */
package plugin.adsdk.extras;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ui.insets.DispatchRunnable;

import app.flow2.AdWaitController;

public final class AppStartManager$start$1 implements LifecycleEventObserver {

   public final AdWaitController state;


   public AppStartManager$start$1(AdWaitController state) {
      this.state = state;
   }


   @Override
   public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      source.getClass();
      event.getClass();
      // Other events are ignored, so the cleanup runs only at destroy.
      if(event == Lifecycle.Event.ON_DESTROY) {
         AdWaitController controller = this.state;
         DispatchRunnable pendingRunnable = controller.pendingRunnable;
         if(pendingRunnable != null) {
            controller.handler.removeCallbacks(pendingRunnable);
         }

         controller.callback = null;
         controller.pendingRunnable = null;
         // Removing itself means this observer does its cleanup at most once.
         source.getLifecycle().removeObserver(this);
      }

   }
}

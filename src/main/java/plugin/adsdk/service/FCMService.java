/*
 * Firebase messaging service that turns a received message with a notification payload into a
 * local notification. Tapping the notification opens the app's launch activity. The channel is
 * created for each message before posting, and every post uses notification id 0, so a new message
 * replaces the one still shown.
 */
package plugin.adsdk.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import strings.StringDecoder;

import plugin.adsdk.R;

public final class FCMService extends FirebaseMessagingService {

   static {
      StringDecoder.decode(-8743765385841773296L);
   }

   @Override
   public final void onMessageReceived(RemoteMessage remoteMessage) {
      StringDecoder.decode(-8743764685762104048L);
      // A message without a notification payload may still carry one in its data; getNotification
      // builds it from there. Pure data messages give null and post nothing.
      RemoteMessage.Notification notification1 = remoteMessage.getNotification();
      if(notification1 != null) {
         String s = this.getApplication().getPackageName();
         Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(s);
         // getLaunchIntentForPackage returns null when the package has no launcher entry, so flags
         // are added only when an intent exists.
         if(launchIntent != null) {
            launchIntent.addFlags(67108864);
         }

         // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions. FLAG_ONE_SHOT
         // lets this intent fire only once. The request code is fixed.
         PendingIntent activity = PendingIntent.getActivity(this, 1007, launchIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
         // The channel id from resources is used as both the builder's channel and the channel's
         // name, so the builder and the created channel always match.
         String string = this.getString(R.string.adsdk_default_notification_channel_id);
         StringDecoder.decode(-8743764745891646192L);
         string.getClass();
         NotificationCompat.Builder notificationCompatBuilder = new NotificationCompat.Builder(this, string);
         notificationCompatBuilder.setSmallIcon(R.drawable.adsdk_ic_notification);
         CharSequence notification2 = notification1.getTitle();
         notificationCompatBuilder.setContentTitle(notification2);
         CharSequence notification3 = notification1.getBody();
         notificationCompatBuilder.setContentText(notification3);
         notificationCompatBuilder.setAutoCancel(true);
         Uri defaultUri = RingtoneManager.getDefaultUri(2);
         notificationCompatBuilder.setSound(defaultUri);
         notificationCompatBuilder.setContentIntent(activity);
         StringDecoder.decode(-8743764810316155632L);
         Object systemService = this.getSystemService(StringDecoder.decode(-8743764904805436144L));
         StringDecoder.decode(-8743764960640010992L);
         systemService.getClass();
         NotificationManager notificationManager = (NotificationManager)systemService;
         // Creating a channel whose id already exists does not reset the user's settings for it,
         // so repeating this on every message is harmless.
         NotificationChannel notificationChannel = new NotificationChannel(string, string, 3);
         notificationManager.createNotificationChannel(notificationChannel);
         // The fixed id 0 makes each notification overwrite the previous one instead of stacking.
         notificationManager.notify(0, notificationCompatBuilder.build());
      }

   }

   @Override
   public final void onMessageSent(String s) {
      StringDecoder.decode(-8743765256992754416L);
      s.getClass();
      StringDecoder.decode(-8743765282762558192L);
      StringDecoder.decode(-8743765330007198448L);
   }
}

/*
 * Shows at most one reminder notification per hour. On each broadcast it compares the current time
 * in seconds with a stored next-allowed time, moves that time one hour ahead, and then posts a
 * notification that opens AppActivity when tapped.
 */
package org.cocos2dx.cpp;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.apponly.apponly_lib.APOUtil;
import com.pianomagic.tile.R;

public class CustomActionReceiver  extends BroadcastReceiver{
	@Override
    public void onReceive(Context ctx, Intent intent){
        int nextNotificationTime = APOUtil.getIntByKey(ctx, AppActivity.NEXT_NOTIFICATION_TIME_KEY);
        // Seconds since the epoch, cast to int to match the stored int value.
        int curTime = (int) (System.currentTimeMillis() / 1000);
        // Strict comparison: if the stored value is 1000, a broadcast at 1000 does nothing, and
        // one at 1001 posts and stores 4601.
        if(curTime > nextNotificationTime){
            // Saved before posting, so the one-hour window starts from this broadcast.
            APOUtil.setValue(ctx, AppActivity.NEXT_NOTIFICATION_TIME_KEY, curTime + 60 * 60);
            this.sendNotification(ctx);
        }
    }
    private void sendNotification(Context ctx){

        // create bitmap
        Bitmap btm = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.icon);
        // build notification
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(ctx)
                        .setSmallIcon(R.drawable.icon)
                        .setContentTitle(ctx.getString(R.string.app_name))
                        .setContentText("Play fun games, have a good day!");
        mBuilder.setTicker("it's time to relax quotes.");
        mBuilder.setLargeIcon(btm);
        mBuilder.setAutoCancel(true);
        Intent resultIntent = new Intent(ctx, AppActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single pending intent across
        // notifications.
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(
                        ctx,
                        0,
                        resultIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
        mBuilder.setContentIntent(resultPendingIntent);

        NotificationManager mNotificationManager =
                (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        mNotificationManager.notify(0, mBuilder.build());
    }
}

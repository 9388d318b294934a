/*
 * Checks under Robolectric that an unlock broadcast posts a reminder titled "Tile", that a second
 * unlock right after posts nothing, and that tapping the reminder starts AppActivity.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomActionReceiverTest {
    @Test
    public void unlockRemindsOnceAnHourAndTapOpensGame() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        var manager = app.getSystemService(NotificationManager.class);
        var unlock = new Intent(Intent.ACTION_USER_PRESENT);
        app.sendBroadcast(unlock);
        // Broadcasts are delivered on the main looper, so it must run before the notification is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        var reminder = shadowOf(manager).getNotification(0);
        assertEquals("Tile", reminder.extras.getString("android.title"));

        // Clearing notifications first makes the later count of 0 show that the second unlock
        // posted none.
        manager.cancelAll();
        app.sendBroadcast(unlock);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(manager).size());

        reminder.contentIntent.send();
        assertEquals(AppActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

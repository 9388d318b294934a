package org.cocos2dx.cpp;

import android.app.Activity;

// Stand-in for the game screen: the cocos2d-x engine is not rebuilt here.
public class AppActivity extends Activity {
    public static final String NEXT_NOTIFICATION_TIME_KEY = "next_notification_time";
}

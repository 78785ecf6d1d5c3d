package misalio.forexpts;

import android.app.Application;

/** The application: remembers whether a screen of the app is in front, for the services' notifications. */
public class MyApplication extends Application {

    /**
     * MainActivity sets this in onResume and clears it in onPause.
     */
    private static boolean activityVisible;

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }
}

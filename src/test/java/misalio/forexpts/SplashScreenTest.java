/*
 * Runs the app's splash screen, and the consent and notification screens after it, under
 * Robolectric against a local HTTP server serving stubs/feed. A fresh server is started before
 * each test on the port of the forexpts.server system property, and stopped after it. Each test
 * picks the first-run or later-launch path by what it writes into the app's preferences first. The
 * helpers alternate main-looper pumping with sleeps, so work posted from background threads gets
 * run, then assert on what happened.
 */
package misalio.forexpts;

import static misalio.forexpts.PushMessagesTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import feedserver.FeedServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * Holds the copy of the feed folder without harmonics.txt that the failing-feed test serves.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private FeedServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE. apply() updates the in-memory values at once, so an activity built
     * right after seeding sees them.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("Prefsforexpts", 0);

    @Before
    public void startFeed() throws Exception {
        // The property must be a URI with an explicit port: an unset property throws
        // NullPointerException, and a missing port gives -1, which ServerSocket rejects.
        server = new FeedServer(new File("stubs/feed"), URI.create(System.getProperty("forexpts.server")).getPort());
        server.start();
    }

    @After
    public void stopFeed() throws Exception {
        server.stop();
    }

    /**
     * Up to 300 rounds of 100 ms, about 30 seconds in all. The sleeps let background threads post
     * their results, and idle() runs only tasks already due. On timeout the final assert reports
     * the visibility actually reached.
     */
    static void waitFor(View view, int visibility) throws InterruptedException {
        for (int i = 0; i < 300 && view.getVisibility() != visibility; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(visibility, view.getVisibility());
    }

    private int count(String table) {
        SQLiteDatabase db = DatabaseAccess.getInstance().openDatabase(context);
        Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + table, null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        DatabaseAccess.getInstance().closeDatabase();
        return n;
    }

    private Activity firstRunToTerms() throws Exception {
        // With no preferences set this is a first run; the tests treat tovabb_gomb showing as the
        // terms screen being up.
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        waitFor(splash.findViewById(R.id.tovabb_gomb), View.VISIBLE);
        return splash;
    }

    private Activity laterLaunch(Intent intent) {
        // A built and imported database plus accepted terms at version 34 steer the splash onto
        // its later-launch path.
        prefs.edit().putInt("version_code", 34).putInt("built_db_copy", 1).putInt("database_imported", 1).putInt("jgg_feltetelek", 1).apply();
        Activity splash = Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /**
     * Each of up to 100 rounds moves the looper clock 100 ms, so delayed posts fire, then sleeps
     * 50 ms: about 10 seconds of looper time in all. getNextStartedActivity removes what it
     * returns, so a later call sees only newer starts.
     */
    private static Intent next(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) return started;
            Thread.sleep(50);
        }
        throw new AssertionError("nothing started");
    }

    @Test
    public void firstRunDownloadsAllSevenFeedsThenShowsTheTerms() throws Exception {
        firstRunToTerms();
        assertEquals(6, count("trends"));
        assertEquals(7, count("candels"));
        assertEquals(4, count("signals"));
        assertEquals(4, count("news"));
        assertEquals(3, count("roundnb"));
        // -1 is the default for a missing key, so 1 means the splash stored it.
        assertEquals(1, prefs.getInt("built_db_copy", -1));
    }

    @Test
    public void aFinishedDownloadOpensTheMainScreenOnce() throws Exception {
        // There is no built_db_copy, so the feeds download. Terms and ad consent are already
        // answered, so the end of the download should lead straight to MainActivity.
        prefs.edit().putInt("version_code", 34).putInt("jgg_feltetelek", 1).putInt("reklam_engedely", 1).apply();
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        // Three more seconds of looper time must start nothing more, because next already took the
        // MainActivity intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aFeedThatKeepsFailingIsDownloadedAgainAfterSevenSecondsNotAtOnce() throws Exception {
        // Without harmonics.txt the server answers that feed with 404 every time.
        File feed = tmp.newFolder();
        for (File f : new File("stubs/feed").listFiles())
            if (!f.getName().equals("harmonics.txt")) Files.copy(f.toPath(), new File(feed, f.getName()).toPath());
        server.stop();
        server = new FeedServer(feed, URI.create(System.getProperty("forexpts.server")).getPort());
        server.start();
        final List<Intent> newsStarts = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                // Only broadcasts whose progress extra is 64 are counted. LocalBroadcastManager
                // delivers on the main looper, so the list grows only while the looper is pumped.
                if (i.getIntExtra(SplashScreen.PARAM_OUT_progress_integer, 0) == 64) newsStarts.add(i);
            }
        }, new IntentFilter("ResponseReceiver"));
        Robolectric.buildActivity(SplashScreen.class).setup();
        until(() -> !newsStarts.isEmpty());
        // About two seconds of real time with only due tasks run. The looper clock stays put, so a
        // retry seven seconds out must not have fired yet.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(1, newsStarts.size());
        // Advancing the looper clock seven seconds is what lets the second try start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        until(() -> newsStarts.size() >= 2);
        assertEquals(2, newsStarts.size());
    }

    @Test
    public void acceptingTheTermsLeadsAFreshInstallThroughTheConsentToTheMainScreen() throws Exception {
        Activity splash = firstRunToTerms();
        splash.findViewById(R.id.tovabb_gomb).performClick();
        Intent consent = next(splash);
        assertEquals(aktivity_reklam_engedely.class.getName(), consent.getComponent().getClassName());
        assertEquals(1, prefs.getInt("jgg_feltetelek", -1));
        // Each screen is built from the intent the previous one started, so the extras that intent
        // carries arrive.
        Activity screen = Robolectric.buildActivity(aktivity_reklam_engedely.class, consent).setup().get();
        screen.findViewById(R.id.enged_gomb).performClick();
        screen = Robolectric.buildActivity(aktivity_notifications.class, next(screen)).setup().get();
        screen.findViewById(R.id.nem_enged_gomb).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(screen)).setup().get();
        // Four rows, matching the four signals a first run stores.
        assertEquals(4, ((ListView) main.findViewById(R.id.lista_signals)).getAdapter().getCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.lista_signals).getVisibility());
    }

    @Test
    public void consentChoiceIsStoredWhereTheSplashReadsItAndLeadsOn() throws Exception {
        Activity consent = Robolectric.buildActivity(aktivity_reklam_engedely.class).setup().get();
        consent.findViewById(R.id.nem_enged_gomb).performClick();
        assertEquals(aktivity_notifications.class.getName(), next(consent).getComponent().getClassName());
        assertEquals(0, prefs.getInt("reklam_engedely", -1));

        Activity notifications = Robolectric.buildActivity(aktivity_notifications.class).setup().get();
        notifications.findViewById(R.id.nem_enged_gomb).performClick();
        assertEquals(MainActivity.class.getName(), next(notifications).getComponent().getClassName());

        // A later launch must leave the stored refusal unchanged.
        next(laterLaunch(new Intent()));
        assertEquals(0, prefs.getInt("reklam_engedely", -1));

        // -1 clears both answers before the consent screen is tried again with the other button.
        prefs.edit().putInt("reklam_engedely", -1).putInt("ask_notif", -1).apply();
        consent = Robolectric.buildActivity(aktivity_reklam_engedely.class).setup().get();
        consent.findViewById(R.id.enged_gomb).performClick();
        assertEquals(1, prefs.getInt("reklam_engedely", -1));
        assertEquals(aktivity_notifications.class.getName(), next(consent).getComponent().getClassName());
    }

    @Test
    public void laterLaunchOpensTheMainScreenWithTheExtrasForwarded() throws Exception {
        // With consent answered and laterLaunch's keys in place, the launch intent's extras must
        // reach MainActivity.
        prefs.edit().putInt("reklam_engedely", 1).apply();
        Intent intent = new Intent().putExtra("para_1", 7).putExtra("para_2", 8).putExtra("para_3", 9).putExtra("para_4", 10).putExtra("tab_id", 2);
        Intent main = next(laterLaunch(intent));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(7, main.getIntExtra("para_1", 0));
        assertEquals(10, main.getIntExtra("para_4", 0));
        assertEquals(2, main.getIntExtra("tab_id", 0));
    }

    @Test
    public void withoutNetworkTheSplashShowsItsNetworkError() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TextView error = splash.findViewById(R.id.frissites_hiba);
        waitFor(error, View.VISIBLE);
        assertEquals(context.getString(R.string.net_hiba), error.getText().toString());
        // Still -1: no built database was recorded.
        assertEquals(-1, prefs.getInt("built_db_copy", -1));
    }
}

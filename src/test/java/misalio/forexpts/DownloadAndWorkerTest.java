/*
 * Runs the download service and the news worker under Robolectric against a local FeedServer that
 * serves a per-test copy of stubs/feed, so a test can edit or append to feed files and leave the
 * shared sample untouched. Tests steer the code through preferences: download timestamps, setting
 * flags, the built-copy flag and the order-code fields. They start the service with
 * JobIntentService.enqueueWork, or the worker through doWork or WorkManager. They then wait with
 * until and check database rows and the latest notification with helpers borrowed from
 * PushMessagesTest.
 */
package misalio.forexpts;

import static misalio.forexpts.PushMessagesTest.notified;
import static misalio.forexpts.PushMessagesTest.nm;
import static misalio.forexpts.PushMessagesTest.rows;
import static misalio.forexpts.PushMessagesTest.sql;
import static misalio.forexpts.PushMessagesTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import billing.StoreBilling;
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

/** The download service and the news worker against the feed stand-in serving a copy of the sample feed. */
@RunWith(RobolectricTestRunner.class)
public class DownloadAndWorkerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("Prefsforexpts", 0);
    private File feed;
    private FeedServer server;

    @Before
    public void startFeed() throws Exception {
        // Sets the in-front flag the services read for their notifications to false, since a test
        // that resumed an activity can leave it true.
        MyApplication.activityPaused();
        feed = tmp.newFolder();
        // Each file is copied into a fresh temporary folder, so change and addNews edit only this
        // test's copy.
        for (File f : new File("stubs/feed").listFiles()) Files.copy(f.toPath(), new File(feed, f.getName()).toPath());
        // Only the port of the forexpts.server property is used; the server then serves the copied
        // folder on it.
        server = new FeedServer(feed, URI.create(System.getProperty("forexpts.server")).getPort());
        server.start();
    }

    @After
    public void stopFeed() throws Exception {
        // Clears any paid purchase a test set, so it does not carry into the next test.
        StoreBilling.setPaid(null);
        server.stop();
    }

    private void change(String file, String from, String to) throws Exception {
        // String.replace changes every occurrence, and a from-text that is absent leaves the file
        // unchanged; only the later assertions would show that.
        File f = new File(feed, file);
        Files.writeString(f.toPath(), Files.readString(f.toPath()).replace(from, to));
    }

    private void addNews(String line) throws Exception {
        // Each call adds one line plus a newline at the end of the news feed; an empty argument
        // adds a blank line.
        Files.writeString(new File(feed, "fxnews.txt").toPath(), line + "\n", StandardOpenOption.APPEND);
    }

    /** The time ten minutes from now as the news table stores it, in US/Eastern. */
    private static String easternInTenMinutes() {
        // The zone is set explicitly so the text does not depend on the machine's default zone.
        SimpleDateFormat eastern = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        eastern.setTimeZone(TimeZone.getTimeZone("US/Eastern"));
        // 600000 ms is ten minutes ahead of now.
        return eastern.format(new Date(System.currentTimeMillis() + 600000));
    }

    @Test
    public void downloadServiceImportsTheFeedsThenTheirChangesAndSendsItsProgress() throws Exception {
        final List<String> progress = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                progress.add(i.getIntExtra("omsg_0", 0) + ":" + i.getIntExtra("omsg_1", 0));
            }
        }, new IntentFilter("ResponseReceiver"));
        // Job id 1 is used for every enqueue of this service in these tests.
        JobIntentService.enqueueWork(context, Intent_Database_Download.class, 1, new Intent(context, Intent_Database_Download.class));
        // Waits for both the built-copy flag and a broadcast with omsg_0 1 and omsg_1 100, so the
        // counts below read a finished first import.
        until(() -> prefs.getInt("built_db_copy", -1) == 1 && progress.contains("1:100"));
        // The five counts come back as one string, in this order: trends, candels, signals, news,
        // roundnb.
        assertEquals("3 4 4 4 3", rows("SELECT (SELECT COUNT(*) FROM trends)||' '||(SELECT COUNT(*) FROM candels)||' '||(SELECT COUNT(*) FROM signals)"
                + "||' '||(SELECT COUNT(*) FROM news)||' '||(SELECT COUNT(*) FROM roundnb)"));

        // The feeds change and the two-minute throttle has passed
        change("trends.txt", "eur/usd!m1h!buy", "eur/usd!m1h!sell");
        // Raising signal 72's last field from 0 to 15 is what the assertions below expect to turn
        // into a profit of 15, a notification flag and a take-profit alert.
        change("signals.txt", "!1!1!0\n", "!1!1!15\n");
        change("roundnb.txt", "eur/usd!1.0500!15", "eur/usd!1.0500!9");
        addNews("2026/12/18 10:00:00!Canada!3!CPI m/m");
        String past = "2000-01-01 00:00:00";
        // Putting every module's last-download time in the distant past lets each module download
        // again on this run.
        prefs.edit().putString("ta_download", past).putString("tb_download", past).putString("tc_download", past)
                .putString("td_download", past).putString("td_round", past).apply();
        progress.clear();
        JobIntentService.enqueueWork(context, Intent_Database_Download.class, 1, new Intent(context, Intent_Database_Download.class));
        // The second run counts as finished once td_round no longer holds the past value.
        until(() -> !prefs.getString("td_round", past).equals(past));
        assertEquals("sell", rows("SELECT current_trend FROM trends WHERE chart_name='eur/usd' AND chart_timerange='m1h'"));
        assertEquals("15 1", rows("SELECT profit||' '||ertesites FROM signals WHERE signal_id='72'"));
        assertEquals("9", rows("SELECT current_trend FROM roundnb WHERE chart_name='eur/usd'"));
        // Four news rows from the first import plus the one appended line make 5.
        assertEquals("5", rows("SELECT COUNT(*) FROM news"));
        // The signal that reached its target is recorded by its id in this preference list.
        assertEquals("72", prefs.getString("siker_sig_id_list", null));
        assertEquals("Signal has reached the Take Profit Level!", notified());
        // One Intent carries every progress step and is read when delivered: the last delivery shows the last step
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4:95", progress.get(progress.size() - 1));
    }

    @Test
    public void candlesDownloadWithCandlestickAlertsOnAndRoundNumberAlertsOff() throws Exception {
        // With the copy already built, this run skips the first-run path and takes the
        // candle-alert-on, round-number-alert-off branch.
        prefs.edit().putInt("built_db_copy", 1).putInt("setting_2_ON", 1).putInt("setting_4_ON", 0).apply();
        JobIntentService.enqueueWork(context, Intent_Database_Download.class, 1, new Intent(context, Intent_Database_Download.class));
        // The run counts as finished once the candle module has stored its download time.
        until(() -> prefs.contains("tb_download"));
        assertEquals("4", rows("SELECT COUNT(*) FROM candels"));
    }

    @Test
    public void aFirstRunWithSignalAlertsOffStillEnds() throws Exception {
        // Signal alerts are turned off before the database copy exists, so the first run must
        // still complete its other modules.
        prefs.edit().putInt("setting_1_ON", 0).apply();
        JobIntentService.enqueueWork(context, Intent_Database_Download.class, 1, new Intent(context, Intent_Database_Download.class));
        // The first run ends and the round-number module still imports its three rows.
        until(() -> prefs.getInt("built_db_copy", -1) == 1);
        assertEquals("3", rows("SELECT COUNT(*) FROM roundnb"));
    }

    @Test
    public void workerPassesOverAStoredEventWithNoStartAndFeedLinesWithoutFourFields() throws Exception {
        // The worker is called without the download service, so the tables are created here first.
        for (String t : PushMessagesTest.TABLES) sql(t);
        // This event's stored time is the text 'null', and the worker has to pass over it without
        // failing.
        sql("INSERT INTO news VALUES(null,'','BOJ Speaks','Japan','null','',0,0,3,'')");
        // This event starts ten minutes ahead and should bring the coming-soon notification.
        sql("INSERT INTO news VALUES(null,'','Fed Chair Speaks','United States',?,'',0,0,3,'1')", easternInTenMinutes());
        // A blank line and a line with only two fields must be skipped; only the third line has
        // all four fields.
        addNews("");
        addNews("2026/12/18 09:00:00!Canada");
        addNews("2026/12/18 10:00:00!Canada!3!CPI m/m");
        // doWork runs on the test thread, so the assertions need no wait.
        new class_News_Worker(context, new WorkerParameters()).doWork();
        assertEquals("Major event coming soon!", notified());
        assertEquals("Canada", rows("SELECT currency FROM news WHERE news_title='CPI m/m'"));
    }

    @Test
    public void workerRemindsOnceOfAnEventTenMinutesAwayRefreshesTheNewsAndRefusesTheOrderCodeAPurchaseSaved() throws Exception {
        for (String t : PushMessagesTest.TABLES) sql(t);
        sql("INSERT INTO news VALUES(null,'','Fed Chair Speaks','United States',?,'',0,0,3,'')", easternInTenMinutes());
        // A fixed ANDROID_ID and a paid store result let the purchase screen's click store a known
        // order code and device id.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c0a9e2b7d4e31");
        StoreBilling.setPaid("A-1001");
        Robolectric.buildActivity(aktivity_app_vasarlas.class).setup().get().findViewById(R.id.vasarlas_gomb).performClick();
        // The purchase stores the token as onb, the device id as advid, and sets odd to 1, which
        // makes the worker check the code.
        assertEquals("A-1001 5f1c0a9e2b7d4e31 1", prefs.getString("onb", null) + " " + prefs.getString("advid", null) + " " + prefs.getInt("odd", -1));

        // KEEP leaves an already enqueued copy of this unique work in place instead of replacing
        // it.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("class_News_Worker", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(class_News_Worker.class, 15, TimeUnit.MINUTES).build());
        // odd falling back to -1 shows the worker checked the code and the server refused it.
        until(() -> prefs.getInt("odd", 1) == -1);
        // A refused code leaves the paid flag unset.
        assertEquals(-1, prefs.getInt("pdd", -1));
        assertEquals("Major event coming soon!", notified());
        // The reminder is saved once, with type 3, the event title and its country.
        assertEquals("3 Fed Chair Speaks United States", rows("SELECT alert_type||' '||chart_name||' '||extra_txt FROM saved_riasztasok"));
        assertEquals("5", rows("SELECT COUNT(*) FROM news"));
        // td_size holds the news feed's length in bytes after the worker read it.
        assertEquals(new File(feed, "fxnews.txt").length(), prefs.getInt("td_size", -1));

        // Clears the notifications so the next run's count starts at 0.
        nm().cancelAll();
        addNews("2026/12/18 10:00:00!Canada!3!CPI m/m");
        // A second run within the event's ten minutes must not remind again, yet it must still
        // import the appended line.
        new class_News_Worker(context, new WorkerParameters()).doWork();
        assertEquals(0, shadowOf(nm()).size());
        assertEquals("1", rows("SELECT COUNT(*) FROM saved_riasztasok"));
        // Five news rows plus the newly appended one make 6.
        assertEquals("6", rows("SELECT COUNT(*) FROM news"));
    }
}

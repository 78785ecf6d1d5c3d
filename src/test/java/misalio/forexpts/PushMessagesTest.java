/*
 * Feeds '!'-separated push bodies to MyFirebaseMessagingService.onMessageReceived and checks what
 * each kind of message leaves behind. The first field picks the kind. The effects are read back
 * from four places: the shared SQLite tables, the "Prefsforexpts" preferences, Robolectric's
 * shadow of the NotificationManager, and the intents caught on the local "Shared_ResponseReceiver"
 * broadcast. Before each test the tables are created, the collector receiver is registered and the
 * app is marked paused. After each test the store's paid token is cleared. Every database helper
 * opens the database through DatabaseAccess and closes it again around a single statement or
 * query.
 */
package misalio.forexpts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.net.URI;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import billing.StoreBilling;
import feedserver.FeedServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages as the host hands them to MyFirebaseMessagingService, with the app in the background unless a test says otherwise. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {

    /**
     * Each statement uses IF NOT EXISTS, so running all seven before every test cannot fail on a
     * table that already exists.
     */
    static final String[] TABLES = {
            "CREATE TABLE IF NOT EXISTS trends (ID INTEGER PRIMARY KEY,Datum Date,chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,chart_id INTEGER,ertesites INTEGER,server_time Date)",
            "CREATE TABLE IF NOT EXISTS candels (ID INTEGER PRIMARY KEY,Datum Date,chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,chart_id VARCHAR,ertesites INTEGER,server_time Date)",
            "CREATE TABLE IF NOT EXISTS roundnb (ID INTEGER PRIMARY KEY,Datum Date,chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,chart_id VARCHAR,ertesites INTEGER,server_time Date)",
            "CREATE TABLE IF NOT EXISTS images (ID INTEGER PRIMARY KEY,image BLOB,datum Date,kepfile_neve VARCHAR,extra_int INTEGER, exra_txt VARCHAR)",
            "CREATE TABLE IF NOT EXISTS news (ID INTEGER PRIMARY KEY,news_id VARCHAR,news_title VARCHAR,currency VARCHAR,news_start Date,last_updated VARCHAR,already_reminded INTEGER,reminder INTEGER,impact INTEGER,news_start_localtime Date)",
            "CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR)",
            "CREATE TABLE IF NOT EXISTS customalert (ID INTEGER PRIMARY KEY,alert_name VARCHAR, alert_type INTEGER, chart_name VARCHAR, percentage_trend VARCHAR,condition VARCHAR,trigered INTEGER,ertesites INTEGER,alert_created Date,extra_1 INTEGER, extra_2 INTEGER, extra_3 VARCHAR, extra_4 VARCHAR,condition_second VARCHAR)"};

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("Prefsforexpts", 0);
    /**
     * Built through the static helper, so the instance field and the static notified() read the
     * same manager.
     */
    private final NotificationManager nm = nm();
    /**
     * Intents are kept in arrival order; lastBroadcast reads the newest one.
     */
    private final List<Intent> broadcasts = new ArrayList<>();

    @Before
    public void inTheBackground() {
        // Keeps the app out of the foreground, which the notification assertions depend on; only
        // the last test brings a screen to the front.
        MyApplication.activityPaused();
        for (String t : TABLES) sql(t);
        // The receiver only appends each intent. Local broadcasts reach it through the main
        // looper, which send() idles before returning.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter("Shared_ResponseReceiver"));
    }

    @After
    public void unpaidStore() {
        // setPaid is called statically, so clearing it here stops a paid test from carrying its
        // token into the next one.
        StoreBilling.setPaid(null);
    }

    /**
     * Bind arguments go straight to execSQL; with none given, an empty array is passed.
     */
    static void sql(String s, Object... args) {
        SQLiteDatabase db = DatabaseAccess.getInstance().openDatabase(RuntimeEnvironment.getApplication());
        db.execSQL(s, args);
        DatabaseAccess.getInstance().closeDatabase();
    }

    /** Each row's first column, joined with ',' (empty when there are none). */
    static String rows(String s) {
        // Only column 0 is read, so a query that concatenates columns with || yields one string
        // per row; two rows "4 5 gbp/usd" and "4 22 eur/usd" come back as "4 5 gbp/usd,4 22
        // eur/usd".
        Cursor c = DatabaseAccess.getInstance().openDatabase(RuntimeEnvironment.getApplication()).rawQuery(s, null);
        StringBuilder b = new StringBuilder();
        while (c.moveToNext()) b.append(b.length() > 0 ? "," : "").append(c.getString(0));
        c.close();
        DatabaseAccess.getInstance().closeDatabase();
        return b.toString();
    }

    static NotificationManager nm() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Requires exactly one active notification. A test that calls it twice therefore also checks
     * that the later notification replaced the earlier one instead of adding a second.
     */
    static String notified() {
        List<Notification> all = shadowOf(nm()).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /**
     * Polls at most 300 times, idling the main looper and sleeping 100 ms between checks (about 30
     * s), then asserts the condition one final time.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Each call builds and creates a fresh service. The RemoteMessage data map holds only "body".
     * Idling the main looper afterwards lets posted work and broadcasts finish before the
     * assertions run.
     */
    private void send(String body) {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(Collections.singletonMap("body", body)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int lastBroadcast() {
        // If no broadcast has been caught, get(-1) throws and the test fails. A missing "omsg_0"
        // extra reads as 0.
        return broadcasts.get(broadcasts.size() - 1).getIntExtra("omsg_0", 0);
    }

    @Test
    public void trendChangeOnAPairWithItsAlertOnStoresTheAlertAndNotifies() {
        // The seventh value is 1 here. The custom-alert test puts 0 there, and its pair then
        // stores no type-1 alert of its own.
        sql("INSERT INTO trends VALUES(null,'','eur/usd','m1h','buy',0,1,'')");
        // The fields are kind, pair, timeframe, new trend and server time; dropping the last one
        // is treated as a short message below.
        send("1!eur/usd!m1h!sell!2024-03-05 14:00:00");
        assertEquals("sell", rows("SELECT current_trend FROM trends"));
        assertEquals("1 eur/usd m1h sell", rows("SELECT alert_type||' '||chart_name||' '||chart_timeframe||' '||extra_txt FROM saved_riasztasok"));
        // The pair is upper-cased and "m1h" is shown as "H1".
        assertEquals("Trend changed on EUR/USD H1", notified());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(R.drawable.notification_ikon_white, n.getSmallIcon().getResId());
        assertEquals("forexcoffee-default_alert", n.getChannelId());
        Intent b = broadcasts.get(0);
        // Three int extras are joined so one assertion compares them all.
        assertEquals("1 3 1", b.getIntExtra("omsg_0", 0) + " " + b.getIntExtra("main_1", 0) + " " + b.getIntExtra("main_0", 0));
        assertEquals(1, prefs.getInt("database_aktiv_alerts_show", -1));
    }

    @Test
    public void newSignalIsStoredOnceAndItsTakeProfitUpdateNotifies() {
        String signal = "2!5012!gbp/usd!m15!2024-03-05 14:00:00!1.2650!1.2700!1.2610!1!1!0!x";
        // Sending the same signal twice must still leave one signals row and one saved alert for
        // id 5012.
        send(signal);
        send(signal);
        assertEquals("5012", rows("SELECT signal_id FROM signals"));
        // The three prices are joined with '*' in the order they appear in the body.
        assertEquals("2 5012 1.2650*1.2700*1.2610", rows("SELECT alert_type||' '||alert_ID||' '||extra_info FROM saved_riasztasok"));
        assertEquals("BUY Signal on GBP/USD", notified());
        assertEquals("forexcoffee-default-signal", shadowOf(nm).getAllNotifications().get(0).getChannelId());

        // An update for the same id carrying 12 and 1: profit becomes 12, status 1, and the row's
        // ertesites column is also set to 1.
        send("3!5012!12!1");
        assertEquals("12 1 1", rows("SELECT profit||' '||status||' '||ertesites FROM signals"));
        // The id is recorded as a string list in the preferences.
        assertEquals("5012", prefs.getString("siker_sig_id_list", null));
        assertEquals("Signal has reached the minimum Take Profit Level!", notified());
        assertEquals(3, lastBroadcast());
        assertEquals(12, broadcasts.get(broadcasts.size() - 1).getIntExtra("main_1", 0));
    }

    @Test
    public void candleAndHarmonicPatternsAlertOnlyWithTheirFiltersOn() {
        // The candle row's chart_id '5' is the same value as the fifth field of the incoming
        // candle body.
        sql("INSERT INTO candels VALUES(null,'','gbp/usd','m15','buy','5',0,'')");
        sql("INSERT INTO images VALUES(null,null,'','eurusd_m1h_m.png',0,'')");
        String candle = "4!gbp/usd!m15!sell!5!2024-03-05 14:00:00";
        send(candle);
        assertEquals("sell", rows("SELECT current_trend FROM candels"));
        // With no show_ preferences set, the trend is still updated but no alert is saved.
        assertEquals("", rows("SELECT ID FROM saved_riasztasok"));

        // The pair, timeframe and pattern switches all have to be 1; the harmonic message has its
        // own pair, timeframe and pattern keys.
        prefs.edit().putInt("show_candel_gbpusd", 1).putInt("show_candel_m15", 1).putInt("show_engulfing", 1)
                .putInt("show_harmonic_eurusd", 1).putInt("show_candel_h1_harmonic", 1).putInt("bat_bull", 1).apply();
        send(candle);
        assertEquals("Engulfing on GBP/USD M15", notified());
        assertEquals(11, lastBroadcast());
        // The harmonic body's fifth field "m" becomes the chart_id of a new candels row, as
        // checked below.
        send("6!eur/usd!m1h!buy!m!2024-03-05 14:00:00!x");
        assertEquals("Bullish Bat Pattern on EUR/USD H1", notified());
        // Both alerts are stored as type 4: the candle with alert_ID 5, the harmonic pattern with
        // 22.
        assertEquals("4 5 gbp/usd,4 22 eur/usd", rows("SELECT alert_type||' '||alert_ID||' '||chart_name FROM saved_riasztasok"));
        assertEquals("eur/usd m1h buy", rows("SELECT chart_name||' '||chart_timerange||' '||current_trend FROM candels WHERE chart_id='m'"));
        // The image row whose name joins eurusd, m1h and m, matching the harmonic message's pair,
        // timeframe and fifth field, is gone afterwards.
        assertEquals("", rows("SELECT ID FROM images"));
    }

    @Test
    public void roundNumberUpdatesItsPairAndAlerts() {
        sql("INSERT INTO roundnb VALUES(null,'','gbp/usd','1.2400','20','1',0,'')");
        prefs.edit().putInt("show_round_gbpusd", 1).apply();
        // Fields 2, 3 and 5 (1.2500, 25, 3) replace chart_timerange, current_trend and chart_id of
        // the existing gbp/usd row.
        send("5!gbp/usd!1.2500!25!2024-03-05 14:00:00!3");
        assertEquals("1.2500 25 3", rows("SELECT chart_timerange||' '||current_trend||' '||chart_id FROM roundnb"));
        // The last field becomes the alert_ID and the 25 is kept as extra_txt.
        assertEquals("5 3 25", rows("SELECT alert_type||' '||alert_ID||' '||extra_txt FROM saved_riasztasok"));
        assertEquals("Price is approaching Round NB on GBP/USD", notified());
        assertEquals(5, lastBroadcast());
    }

    @Test
    public void adminMessageIsStoredAndNotified() {
        // The fields are link, title and full text. The title becomes the notification text; the
        // full text and link are stored with showed at 0.
        send("9!https://example.org/news!New analysis available!Full text of the message");
        assertEquals("Full text of the message https://example.org/news 0", rows("SELECT uzenet||' '||website||' '||showed FROM newmsg"));
        assertEquals(1, prefs.getInt("new_uz", -1));
        assertEquals("New analysis available", notified());
        assertEquals(81, lastBroadcast());
    }

    @Test
    public void paymentMessageMatchingTheStoredPurchaseMakesThePaidStateAndABlockEndsIt() {
        // A payment message counts only when both its device id and its token equal these two
        // stored values.
        prefs.edit().putString("ptok", "tok-1").putString("yttf", "dev-1").apply();
        // The token differs, so "pdd" stays absent and reads as the -1 default.
        send("P!dev-1!tok-2!2030-01-01");
        assertEquals(-1, prefs.getInt("pdd", -1));
        send("P!dev-1!tok-1!2030-01-01");
        assertEquals(1, prefs.getInt("pdd", -1));
        assertEquals("2030-01-01", prefs.getString("vdtil", null));
        // A "K" message for the stored device writes 81 to "blku" and removes "pdd".
        send("K!dev-1!1!x");
        assertEquals(81, prefs.getInt("blku", -1));
        assertEquals(-1, prefs.getInt("pdd", -1));
    }

    @Test
    public void messagesWithTooFewFieldsChangeNothing() {
        sql("INSERT INTO trends VALUES(null,'','eur/usd','m1h','buy',0,1,'')");
        prefs.edit().putString("ptok", "tok-1").putString("yttf", "dev-1").apply();
        // Each body stops short of the fields its kind carries in the other tests, so none of them
        // may touch the tables, notifications, broadcasts or payment preferences.
        for (String m : new String[]{"1!eur/usd!m1h!sell", "2!5012!gbp/usd!m15!2024-03-05 14:00:00", "9!x!y", "P!dev-1!tok-1", "K!dev-1"}) send(m);
        assertEquals("buy", rows("SELECT current_trend FROM trends"));
        assertEquals("", rows("SELECT ID FROM saved_riasztasok"));
        assertEquals(0, shadowOf(nm).size());
        assertEquals(0, broadcasts.size());
        assertEquals(-1, prefs.getInt("pdd", -1));
        assertEquals(-1, prefs.getInt("blku", -1));
    }

    @Test
    public void aNewTokenRegistersTheDeviceAndStoresTheDateTheServerKeepsForIt() throws Exception {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c0a9e2b7d4e31");
        // The server port is taken from the URI in the "forexpts.server" system property; the stub
        // server serves files under stubs/feed.
        FeedServer server = new FeedServer(new File("stubs/feed"), URI.create(System.getProperty("forexpts.server")).getPort());
        server.start();
        try {
            for (String token : new String[]{"tok-a", "tok-b"}) {
                // Removing the date before each token makes the second pass prove that a new token
                // writes it again.
                prefs.edit().remove("device_registered_start_date").apply();
                Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken(token);
                assertEquals(1, prefs.getInt("token_registered", -1));
                // The stored date must equal today's local date.
                assertEquals(LocalDate.now().toString(), prefs.getString("device_registered_start_date", null));
            }
        } finally {
            // Stopped in finally, so a failed assertion does not leave the port in use.
            server.stop();
        }
    }

    @Test
    public void aPaidUsersCustomAlertFiresWhenAnIncomingTrendMeetsItsConditions() {
        // A device has an ANDROID_ID; Robolectric's has none until set
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c0a9e2b7d4e31");
        // The purchase click stores the paid token and this ANDROID_ID. The "P" message then
        // matches both values and sets "pdd" to 1.
        StoreBilling.setPaid("tok-9");
        Activity shop = Robolectric.buildActivity(aktivity_app_vasarlas.class).setup().get();
        shop.findViewById(R.id.vasarlas_gomb).performClick();
        send("P!5f1c0a9e2b7d4e31!tok-9!2030-01-01");
        assertEquals(1, prefs.getInt("pdd", -1));

        // This trend row's seventh value is 0, so the single saved row below comes from the custom
        // alert alone.
        sql("INSERT INTO trends VALUES(null,'','eur/usd','m4h','sell',0,0,'')");
        sql("INSERT INTO customalert VALUES(null,'H4 turns up',1,'EUR/USD','','2|2|2|1|2',0,1,'2024-01-01',0,0,'','','')");
        send("1!eur/usd!m4h!buy!2024-03-05 14:00:00");
        // The type-7 alert keeps the condition string in chart_timeframe and the alert's name in
        // extra_txt; the name is also the notification text.
        assertEquals("7 EUR/USD 2|2|2|1|2 H4 turns up", rows("SELECT alert_type||' '||chart_name||' '||chart_timeframe||' '||extra_txt FROM saved_riasztasok"));
        assertEquals("H4 turns up", notified());
    }

    @Test
    public void aPushWhileTheMainScreenIsInFrontReloadsItsAlertListWithoutNotifying() {
        prefs.edit().putInt("built_db_copy", 1).apply();
        sql("INSERT INTO trends VALUES(null,'','eur/usd','m1h','buy',0,1,'')");
        // setup() runs the activity through resume, which puts the app in front despite the pause
        // in the setup method.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView alerts = main.findViewById(R.id.lista_alerts);
        assertEquals(0, alerts.getAdapter().getCount());
        send("1!eur/usd!m1h!sell!2024-03-05 14:00:00");
        // The list gains the new alert straight from the broadcast, and the foreground state means
        // nothing is posted to the manager.
        assertEquals(1, alerts.getAdapter().getCount());
        assertEquals(0, shadowOf(nm).size());
    }
}

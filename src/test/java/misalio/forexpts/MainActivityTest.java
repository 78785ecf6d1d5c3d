/*
 * Exercises MainActivity under Robolectric by writing rows straight into the shared database,
 * reloading the screen with a pause and resume, and then checking the list models and the row
 * views their adapters build. The @Before step sets the preferences the splash screen leaves
 * behind, so the activity starts as it would after a first run. sql and count open and close the
 * database through DatabaseAccess around each statement, which returns its open counter to where
 * it was. Some tests run a FeedServer on the configured port for downloads and screenshots.
 */
package misalio.forexpts;

import static misalio.forexpts.PushMessagesTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import feedserver.FeedServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The forexpts.server property serves as the image base address stored in img_lst and gives
     * the port the FeedServer listens on.
     */
    private static final String SERVER = System.getProperty("forexpts.server");
    private ActivityController<MainActivity> ctl;
    private MainActivity act;

    @Before
    public void afterSplash() {
        // As the splash leaves it: database copy built and the image server line stored
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefsforexpts", 0).edit()
                .putInt("built_db_copy", 1).putString("img_lst", "image!" + SERVER).commit();
    }

    private MainActivity start(Intent intent) {
        // setup takes the activity through create, start and resume, so the tabs and lists exist
        // before a test touches them.
        ctl = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return act = ctl.get();
    }

    private static String ago(int min) {
        // The time is formatted in the device's default zone; a negative min gives a future time,
        // so ago(-20) is twenty minutes ahead.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - min * 60000L));
    }

    private void sql(String s, Object... args) {
        // Each call opens and then closes, so the shared connection closes again unless something
        // else still holds it open.
        SQLiteDatabase db = DatabaseAccess.getInstance().openDatabase(act);
        db.execSQL(s, args);
        DatabaseAccess.getInstance().closeDatabase();
    }

    private int count(String s, String... args) {
        // count returns the number of rows the cursor holds, not the value of a COUNT(*), which is
        // why the queries select IDs.
        Cursor c = DatabaseAccess.getInstance().openDatabase(act).rawQuery(s, args);
        int n = c.getCount();
        c.close();
        DatabaseAccess.getInstance().closeDatabase();
        return n;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void reload() {
        // The tests rely on a pause and resume making the activity read its tables again.
        ctl.pause().resume();
        idle();
    }

    private View row(int list, int pos) {
        ListView l = act.findViewById(list);
        // A null convertView makes the adapter build a new row view, so only the requested
        // record's data is in it.
        return l.getAdapter().getView(pos, null, l);
    }

    private View tap(int list, int pos, int id) {
        View r = row(list, pos);
        r.findViewById(id).performClick();
        idle();
        return r;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTabListsRowsMadeFromItsTable() {
        start(new Intent());
        // Two signals: 71 received earlier and 72 received later, with different direction codes
        // and a profit of -12 on 72.
        sql("INSERT INTO signals VALUES(null,'71','gbp/usd','m4h','2026-12-10 08:00:00','1.274','1.269','1.277',2,1,5,0)");
        sql("INSERT INTO signals VALUES(null,'72','eur/usd','m1h','2026-12-11 14:00:00','1.055','1.059','1.052',1,0,-12,0)");
        sql("INSERT INTO saved_riasztasok VALUES(null,71,'2','gbp/usd','m4h',?,'2',0,?,'1.274*1.269*1.277')", ago(3), ago(3));
        sql("INSERT INTO saved_riasztasok VALUES(null,5,'4','eur/usd','m1h',?,'buy',0,?,'')", ago(7), ago(7));
        sql("INSERT INTO customalert VALUES(null,'Mine',1,'EUR/USD','1','1|2|1|1|2',0,1,?,0,0,'','','')", ago(1));
        for (String[] t : new String[][]{{"m5", "buy"}, {"m15", "sell"}, {"m30", "buy"}, {"m1h", "buy"}, {"m4h", "buy"}, {"m1d", "sell"}})
            sql("INSERT INTO trends VALUES(null,?,'eur/usd',?,?,0,0,?)", ago(9), t[0], t[1], ago(9));
        sql("INSERT INTO candels VALUES(null,?,'gbp/usd','m15','sell','B',0,?)", ago(90), ago(90));
        sql("INSERT INTO candels VALUES(null,?,'eur/usd','m1h','buy','5',0,?)", ago(5), ago(5));
        sql("INSERT INTO roundnb VALUES(null,?,'eur/usd','1.0500','15','1',0,?)", ago(2), ago(2));
        sql("INSERT INTO news VALUES(null,'','CPI y/y','United Kingdom',?,'x',0,0,2,?)", ago(30), ago(30));
        sql("INSERT INTO news VALUES(null,'','Chair*s Speech','Euro Zone',?,'x',0,0,3,?)", ago(-20), ago(-20));
        reload();

        // Row 0 is signal 72, the later one, showing BUY NOW, its time as yy/MM/dd and its profit
        // in pips.
        View sig = row(R.id.lista_signals, 0);
        assertEquals("BUY NOW", text(sig, R.id.signal_irany));
        assertEquals("12/11/26 14:00:00", text(sig, R.id.data_signal_received));
        assertEquals("-12 PIPS", text(sig, R.id.data_profit_in_pips));
        assertEquals("SELL NOW", text(row(R.id.lista_signals, 1), R.id.signal_irany));
        // With device_expired unset, the paid check gives 3, the trial state, and each signal
        // carries it.
        assertEquals(3, act.lista_signals.get(1).get_paid_verzio());

        // The type-4 alert comes first: its second column 5 is read back as already_read, and its
        // age of 7 minutes as expired.
        assertEquals(5, act.lista_alerts.get(0).get_already_read());
        assertEquals(7, act.lista_alerts.get(0).get_expired());
        // The signal alert's timeframe is joined with the stop and target taken from its
        // '*'-separated last field.
        assertEquals("m4h!1.269!1.277", act.lista_alerts.get(1).get_chart_timeframe());
        assertEquals("1.277", text(row(R.id.lista_alerts, 1), R.id.stop_loss_data));
        assertEquals("SELL", act.lista_custom.get(0).get_M15_set());

        // The six timeframe rows of one pair fold into a single trend entry.
        assertEquals(1, act.lista_trends.size());
        assertEquals(60, act.lista_trends.get(0).get_up_szazalek());
        assertEquals(1, act.lista_trends.get(0).get_custom_ertesites());

        // The five-minute-old eur/usd candle comes before the ninety-minute-old gbp/usd one.
        class_candle candle = act.lista_candels.get(0);
        assertEquals(5, candle.get_signal_was_succesful());
        // Its screenshot address is the server from img_lst plus the pair, timeframe and pattern
        // code as the file name.
        assertEquals(SERVER + "/eurusd_m1h_5.png", candle.get_screenshot_http());
        assertEquals(0, act.lista_candels.get(1).get_signal_was_succesful());
        assertEquals("eurusd_rnd.png", act.lista_round.get(0).get_screenshot_filename());
        assertEquals("BULL 60%", text(row(R.id.lista_round, 0), R.id.data_szazalek_1));

        // The stored '*' is shown as an apostrophe in the title.
        assertEquals("Chair's Speech", act.lista_news.get(0).get_news_Title());
        assertEquals(13, act.lista_news.get(0).get_flag_kod());
        // The event twenty minutes ahead reads 2 and the one thirty minutes past reads 1.
        assertEquals(2, act.lista_news.get(0).get_expired());
        assertEquals(1, act.lista_news.get(1).get_expired());
        assertEquals("United Kingdom", text(row(R.id.lista_news, 1), R.id.data_country_name));
    }

    @Test
    public void anExpiredUsersActiveSignalShowsTheBannerThatOpensThePurchaseScreen() {
        // With device_expired set and no paid flag, the paid check gives -1, the expired state,
        // which brings up the banner.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefsforexpts", 0).edit().putInt("device_expired", 1).commit();
        start(new Intent());
        sql("INSERT INTO signals VALUES(null,'71','gbp/usd','m4h','2026-12-10 08:00:00','1.274','1.269','1.277',2,1,5,0)");
        reload();
        View banner = row(R.id.lista_signals, 0).findViewById(R.id.trial_expired_layout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        assertEquals(aktivity_app_vasarlas.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabIdChoosesTheOpeningTab() {
        // Without a tab_id extra the signals list is the one shown.
        assertEquals(View.VISIBLE, start(new Intent()).findViewById(R.id.lista_signals).getVisibility());
        start(new Intent().putExtra("tab_id", 2));
        assertEquals(View.VISIBLE, act.findViewById(R.id.panel_2).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.lista_signals).getVisibility());
        // Switching tabs shows the chosen panel and hides the one open before.
        act.findViewById(R.id.tab_4).performClick();
        assertEquals(View.VISIBLE, act.findViewById(R.id.panel_4).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.panel_2).getVisibility());
        // The app's in-front flag follows the activity's resume and pause.
        assertTrue(MyApplication.isActivityVisible());
        ctl.pause();
        assertFalse(MyApplication.isActivityVisible());
    }

    @Test
    public void helpTapOpensTheHelpCentersPatternDialog() {
        start(new Intent());
        sql("INSERT INTO candels VALUES(null,?,'eur/usd','m1h','buy','5',0,?)", ago(5), ago(5));
        sql("INSERT INTO roundnb VALUES(null,?,'eur/usd','1.0500','15','1',0,?)", ago(2), ago(2));
        reload();
        // The candle row's help opens the help center with extras, and building the help center
        // from that intent opens the engulfing pattern dialog directly.
        tap(R.id.lista_candels, 0, R.id.help_layout);
        Intent help = shadowOf(act).getNextStartedActivity();
        assertEquals(aktivity_help_center.class.getName(), help.getComponent().getClassName());
        Robolectric.buildActivity(aktivity_help_center.class, help).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(act.getString(R.string.engulfing_candelstick_pattern), text(dialog.getWindow().getDecorView(), R.id.pattern_focim));
        tap(R.id.lista_round, 0, R.id.help_layout);
        // A round-number row's help starts the help center without a candle type, so no pattern
        // dialog is chosen.
        assertNull(shadowOf(act).getNextStartedActivity().getStringExtra("candel_tipusa"));
        act.findViewById(R.id.main_help).performClick();
        assertEquals(aktivity_help_center.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void screenshotOpensFromTheImagesTableAndEnlarges() throws Exception {
        start(new Intent());
        sql("INSERT INTO candels VALUES(null,?,'eur/usd','m1h','buy','5',0,?)", ago(5), ago(5));
        // The image bytes go into the images table under the file name the candle row asks for.
        sql("INSERT INTO images VALUES(null,?,?,'eurusd_m1h_5.png',0,'')", Files.readAllBytes(Paths.get("stubs/feed/eurusd_m1h_5.png")), ago(1));
        reload();
        class_candle candle = act.lista_candels.get(0);
        View r = tap(R.id.lista_candels, 0, R.id.ikon_expand_less);
        // No server is running: the bitmap can only have come from the table
        assertTrue(candle.get_show_screenshot());
        assertNotNull(candle.get_screenshot_bitmap());
        ImageView kep = r.findViewById(R.id.screenshot_img);
        assertEquals(View.VISIBLE, kep.getVisibility());
        kep.performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The enlarged dialog is titled with the pair and the pattern name.
        assertEquals("eur/usd ENGULFING", shadowOf(dialog).getTitle().toString());
        assertNotNull(((ImageView) shadowOf(dialog).getView()).getDrawable());
    }

    @Test
    public void screenshotDownloadsAndIsCachedAndOneTheServerLacksStaysClosed() throws Exception {
        FeedServer server = new FeedServer(new File("stubs/feed"), URI.create(SERVER).getPort());
        server.start();
        try {
            // The download on resume then skips every module (two-minute rule): only this test writes the tables
            String now = ago(0);
            RuntimeEnvironment.getApplication().getSharedPreferences("Prefsforexpts", 0).edit().putString("ta_download", now).putString("tb_download", now)
                    .putString("tc_download", now).putString("td_download", now).putString("td_round", now).commit();
            start(new Intent().putExtra("tab_id", 4));
            sql("INSERT INTO candels VALUES(null,?,'gbp/usd','m15','sell','B',0,?)", ago(9), ago(9));
            sql("INSERT INTO candels VALUES(null,?,'eur/usd','m1h','buy','5',0,?)", ago(5), ago(5));
            reload();
            class_candle lacking = act.lista_candels.get(1), candle = act.lista_candels.get(0);
            // The gbp/usd candle's image is not on the server: a progress dialog shows during the
            // attempt, closes, and the screenshot stays shut with nothing stored.
            tap(R.id.lista_candels, 1, R.id.text_tovabb_reszletekhez);
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress instanceof class_CustomProgressDialog);
            until(() -> !progress.isShowing());
            assertFalse(lacking.get_show_screenshot());
            assertEquals(0, count("SELECT ID FROM images"));

            // The eur/usd image is on the server; once downloaded it is shown and cached in the
            // images table under its file name.
            ImageView kep = tap(R.id.lista_candels, 0, R.id.text_tovabb_reszletekhez).findViewById(R.id.screenshot_img);
            until(candle::get_show_screenshot);
            assertEquals(View.VISIBLE, kep.getVisibility());
            assertEquals(1, count("SELECT ID FROM images WHERE kepfile_neve='eurusd_m1h_5.png'"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void trendTapTurnsThePairsTrendAlertsOnAndOff() {
        start(new Intent().putExtra("tab_id", 3));
        sql("INSERT INTO trends VALUES(null,?,'gbp/usd','m5','buy',0,0,?)", ago(9), ago(9));
        sql("INSERT INTO trends VALUES(null,?,'eur/usd','m5','buy',0,0,?)", ago(9), ago(9));
        sql("INSERT INTO trends VALUES(null,?,'eur/usd','m1h','sell',0,0,?)", ago(9), ago(9));
        reload();
        // Tapping a timeframe on an eur/usd row turns alerts on for every eur/usd row and leaves
        // gbp/usd alone.
        View r = tap(R.id.lista_trends, 1, R.id.ido_keret);
        assertEquals(2, count("SELECT ID FROM trends WHERE chart_name='eur/usd' AND ertesites=1"));
        assertEquals(0, count("SELECT ID FROM trends WHERE chart_name='gbp/usd' AND ertesites=1"));
        assertEquals(R.drawable.ic_action_alert_on, shadowOf(((ImageView) r.findViewById(R.id.expand_more)).getDrawable()).getCreatedFromResId());
        // A second tap turns the pair's alerts off again and swaps the icon back.
        r.findViewById(R.id.ido_keret).performClick();
        assertEquals(0, count("SELECT ID FROM trends WHERE ertesites=1"));
        assertEquals(R.drawable.ic_action_add_alert, shadowOf(((ImageView) r.findViewById(R.id.expand_more)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void customAlertOnOffAndDeleteOfTheTickedOnes() {
        start(new Intent().putExtra("tab_id", 2));
        sql("INSERT INTO customalert VALUES(null,'Mine',1,'EUR/USD','1','1|2|1|1|2',0,0,?,0,0,'','','')", ago(1));
        sql("INSERT INTO customalert VALUES(null,'Other',2,'GBP/USD','1','70',0,1,?,0,0,'','','')", ago(2));
        reload();
        // The on and off texts write the row's ertesites flag both to the table and to the list
        // entry.
        tap(R.id.lista_custom, 0, R.id.text_be);
        assertEquals(1, count("SELECT ID FROM customalert WHERE alert_name='Mine' AND ertesites=1"));
        assertEquals(1, act.lista_custom.get(0).get_ertesites());
        tap(R.id.lista_custom, 0, R.id.text_ki);
        assertEquals(0, count("SELECT ID FROM customalert WHERE alert_name='Mine' AND ertesites=1"));

        // Ticking a row's checkbox shows the delete button.
        tap(R.id.lista_custom, 1, R.id.chexbox_id);
        assertEquals(View.VISIBLE, act.torles_gomb.getVisibility());
        // Delete removes only the ticked row, then hides the button once nothing is ticked.
        act.torles_gomb.performClick();
        assertEquals(0, count("SELECT ID FROM customalert WHERE alert_name='Other'"));
        assertEquals(1, act.lista_custom.size());
        assertEquals(View.GONE, act.torles_gomb.getVisibility());
    }

    @Test
    public void aRecycledRowShowsOnlyItsOwnRecord() {
        start(new Intent().putExtra("tab_id", 5));
        sql("INSERT INTO news VALUES(null,'','CPI y/y','United Kingdom',?,'x',0,0,3,?)", ago(30), ago(30));
        sql("INSERT INTO news VALUES(null,'','Bank Holiday','Japan',?,'x',0,0,1,?)", ago(20), ago(20));
        sql("INSERT INTO news VALUES(null,'','Rates','Atlantis',?,'x',0,0,2,?)", ago(10), ago(10));
        reload();
        ListView l = act.findViewById(R.id.lista_news);
        // One row view is passed back as convertView for other positions, which checks that fields
        // set for one record are reset for the next.
        View r = row(R.id.lista_news, 2);
        assertEquals("", text(l.getAdapter().getView(1, r, l), R.id.data_impact));
        assertEquals(View.GONE, l.getAdapter().getView(0, r, l).findViewById(R.id.main_keret).getVisibility());
        assertEquals(View.VISIBLE, l.getAdapter().getView(2, r, l).findViewById(R.id.main_keret).getVisibility());

        adapter_aktiv_alert a = new adapter_aktiv_alert(act, new ArrayList<>(Arrays.asList(
                new alert(0, "3", "CPI y/y", "08:30", "x", "Japan", 0, 0, false, 0, 0, 0, 0, 0, 0, 0, null, null, 0),
                new alert(0, "2", "eur/usd", "1.10*1.12*1.09", "x", "1", 0, 0, false, 0, 0, 0, 0, 0, 0, 0, null, null, 0))));
        // A view built for a news-type alert is reused for a signal alert, and the observed text
        // must still be visible.
        r = a.getView(1, a.getView(0, null, l), l);
        assertEquals(View.VISIBLE, r.findViewById(R.id.megfigyelve_txt).getVisibility());
    }

    @Test
    public void fitAllRowsListsDrawBeforeTheirFirstRowIsLaidOut() {
        start(new Intent());
        sql("INSERT INTO news VALUES(null,'','CPI y/y','United Kingdom',?,'x',0,0,3,?)", ago(30), ago(30));
        sql("INSERT INTO candels VALUES(null,?,'eur/usd','m1h','buy','5',0,?)", ago(5), ago(5));
        sql("INSERT INTO roundnb VALUES(null,?,'eur/usd','1.0500','15','1',0,?)", ago(2), ago(2));
        reload();
        // Each MyListView draws with a fresh Canvas before any layout pass; the test passes when
        // no exception is thrown.
        adapter_news.MyListView news = act.a_news.new MyListView(act);
        news.setAdapter(act.a_news);
        news.onDraw(new Canvas());
        adapter_candels.MyListView candels = act.a_candels.new MyListView(act);
        candels.setAdapter(act.a_candels);
        candels.onDraw(new Canvas());
        adapter_round_nb.MyListView round = act.a_round.new MyListView(act);
        round.setAdapter(act.a_round);
        round.onDraw(new Canvas());
    }

    @Test
    public void progressDialogTakesItsValuesAndALaterMessage() {
        start(new Intent());
        // A first dialog is shown and dismissed before the second, so the second must not take
        // over its views.
        class_CustomProgressDialog first = new class_CustomProgressDialog(act);
        first.show();
        first.dismiss();
        class_CustomProgressDialog pd = new class_CustomProgressDialog(act);
        // A maximum and a message set before show must be applied when the dialog appears.
        pd.setMax(50);
        pd.setMessage("A");
        pd.show();
        assertEquals(50, ((ProgressBar) pd.findViewById(R.id.progress)).getMax());
        // A message set while the dialog is showing must update its text at once.
        pd.setMessage("B");
        assertEquals("B", ((TextView) pd.findViewById(R.id.progress_message)).getText().toString());
        pd.dismiss();
    }

    @Test
    public void broadcastsReloadTheListsAndResumeStartsTheDownload() throws Exception {
        start(new Intent());
        sql("INSERT INTO saved_riasztasok VALUES(null,0,'1','eur/usd','m1h',?,'sell',0,?,'')", ago(3), ago(3));
        // This broadcast alone must make the activity reload its alerts list.
        LocalBroadcastManager.getInstance(act).sendBroadcast(new Intent("Alerts_ResponseReceiver"));
        idle();
        assertEquals(1, act.lista_alerts.size());

        FeedServer server = new FeedServer(new File("stubs/feed"), URI.create(SERVER).getPort());
        server.start();
        try {
            // The resume starts a download from the running server, whose broadcasts fill the
            // lists.
            reload();
            // Filled by the download enqueued on resume, shown after its broadcasts; its last module done
            until(() -> act.lista_round.size() > 0 && act.getSharedPreferences("Prefsforexpts", 0).contains("td_round"));
        } finally {
            server.stop();
        }
    }
}

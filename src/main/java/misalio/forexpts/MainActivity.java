package misalio.forexpts;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The main screen: five tabs (signals, alerts, trends, patterns, calendar), each listing rows of its
 * table. The adapters hand their taps over through the click_data_from_* statics and performItemClick.
 */
public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * onItemClick reads these as the last tapped row's values; nothing here resets them between
     * taps.
     */
    public static int click_data_from_adapter_position;
    public static String click_data_from_candel_adapter_candel_tipusa;
    public static boolean click_data_from_candel_adapter_show_screenshot;
    public static ImageView click_data_from_candel_adapter_screenshot_view;
    public static String click_data_from_candel_adapter_screenshot_http;
    public static String click_data_from_candel_adapter_screenshot_candel_type;
    public static String click_data_from_candel_adapter_screenshot_filename;
    public static TextView click_data_from_candel_ikon_expand_less;
    public static String click_data_from_candel_adapter_kepnagyobitas_title;
    public static boolean click_data_from_round_adapter_show_screenshot;
    public static ImageView click_data_from_round_adapter_screenshot_view;
    public static String click_data_from_round_adapter_screenshot_http;
    public static String click_data_from_round_adapter_screenshot_filename;
    public static TextView click_data_from_round_ikon_expand_less;
    public static ImageView click_data_from_trend_expand_img;
    public static String click_data_from_trend_chart_name;
    public static int click_data_from_trend_current_expand;
    public static LinearLayout click_data_from_trend_szazalek;
    public static int click_data_from_custom_alert_adapter_position;
    public static int click_data_from_custom_alert_adapter_sql_ID;
    public static String click_data_from_custom_alert_Name;
    public static TextView click_data_from_custom_alert_adapter_be_txt;
    public static TextView click_data_from_custom_alert_adapter_ki_txt;

    private static final String PREFS_NAME = "Prefsforexpts";
    private static final String PREF_PAID_VERSION = "pdd";
    private static final String PREF_DEVICE_EXPIRED = "device_expired";
    private static final String PREF_IMG_SZERVEREK_LISTA = "img_lst";
    /**
     * Runs on every onCreate. IF NOT EXISTS makes repeats harmless, but a changed column list
     * never reaches an existing table. Listak_Betoltese reads columns by index, so their order
     * here must stay.
     */
    private static final String[] TABLAK = {
            "CREATE TABLE IF NOT EXISTS signals (ID INTEGER PRIMARY KEY,signal_id VARCHAR,chart_name VARCHAR,chart_timerange VARCHAR,Datum Date,entry VARCHAR,profit_stop VARCHAR,stop_loss VARCHAR,irany INTEGER,status INTEGER,profit INTEGER,ertesites INTEGER);",
            "CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);",
            "CREATE TABLE IF NOT EXISTS customalert (ID INTEGER PRIMARY KEY,alert_name VARCHAR, alert_type INTEGER, chart_name VARCHAR, percentage_trend VARCHAR,condition VARCHAR,trigered INTEGER,ertesites INTEGER,alert_created Date,extra_1 INTEGER, extra_2 INTEGER, extra_3 VARCHAR, extra_4 VARCHAR,condition_second VARCHAR);",
            "CREATE TABLE IF NOT EXISTS trends (ID INTEGER PRIMARY KEY,Datum Date,chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,chart_id INTEGER,ertesites INTEGER,server_time Date);",
            "CREATE TABLE IF NOT EXISTS candels (ID INTEGER PRIMARY KEY,Datum Date,chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,chart_id VARCHAR,ertesites INTEGER,server_time Date);",
            "CREATE TABLE IF NOT EXISTS roundnb (ID INTEGER PRIMARY KEY,Datum Date,chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,chart_id VARCHAR,ertesites INTEGER,server_time Date);",
            "CREATE TABLE IF NOT EXISTS news (ID INTEGER PRIMARY KEY,news_id VARCHAR,news_title VARCHAR,currency VARCHAR,news_start Date,last_updated VARCHAR,already_reminded INTEGER,reminder INTEGER,impact INTEGER,news_start_localtime Date);",
            "CREATE TABLE IF NOT EXISTS images (ID INTEGER PRIMARY KEY,image BLOB,datum Date,kepfile_neve VARCHAR,extra_int INTEGER, exra_txt VARCHAR);"};
    /**
     * FULEK[i] and PANELEK[i] belong to tab i+1, because Tab_Valtas counts tabs from 1.
     */
    private static final int[] FULEK = {R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4, R.id.tab_5};
    private static final int[] PANELEK = {R.id.lista_signals, R.id.panel_2, R.id.lista_trends, R.id.panel_4, R.id.lista_news};
    /**
     * The values stored in trends.chart_timerange; their order is the slot order handed to
     * class_trend.
     */
    private static final String[] IDOK = {"m5", "m15", "m1h", "m4h", "m1d"};
    // adapter_news' flag codes 1-20 in order; the tables store "Euro Zone" for code 13
    private static final List<String> ORSZAGOK = Arrays.asList("Switzerland", "Germany", "United Kingdom", "Brazil", "Canada",
            "United States", "Australia", "Japan", "France", "Spain", "New Zealand", "China", "Euro Zone", "India", "Hong Kong",
            "South Africa", "Singapore", "Italy", "Russia", "South Korea");
    // Custom-alert pattern tokens: 0-14 candles, 20-33 harmonics (even bullish), as MyFirebaseMessagingService builds them
    private static final String[] MINTAK = {"Regular Doji", "Dragonfly Doji", "Gravestone Doji", "Bullish Engulfing", "Bearish Engulfing",
            "Evening Star", "Bullish Hammer", "Bearish Hammer", "Inverted Hammer", "Bullish Marubozu", "Bearish Marubozu", "Morning Star",
            "Bullish Pinbar", "Bearish Pinbar", "Shooting Star"};
    private static final String[] HARMONIKUSOK = {"Abcd", "Bat", "Butterfly", "Crab", "Cypher", "Gartley", "Shark"};
    /**
     * IDO_KODOK[i] is shown as IDO_NEVEK[i]; a code not listed is shown as it stands.
     */
    private static final List<String> IDO_KODOK = Arrays.asList("c5", "c15", "c1", "c4", "d1", "cA");
    private static final String[] IDO_NEVEK = {"M5", "M15", "H1", "H4", "D1", "ANY"};

    final ArrayList<class_signal> lista_signals = new ArrayList<>();
    final ArrayList<alert> lista_alerts = new ArrayList<>();
    final ArrayList<class_customalert> lista_custom = new ArrayList<>();
    final ArrayList<class_trend> lista_trends = new ArrayList<>();
    final ArrayList<class_candle> lista_candels = new ArrayList<>();
    final ArrayList<class_round_nb> lista_round = new ArrayList<>();
    final ArrayList<class_news> lista_news = new ArrayList<>();
    adapter_signals a_signals;
    adapter_basic_alert a_alerts;
    adapter_customalert a_custom;
    adapter_trends a_trends;
    adapter_candels a_candels;
    adapter_round_nb a_round;
    adapter_news a_news;
    TextView torles_gomb;

    private final BroadcastReceiver fogado = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any of the three local broadcasts reloads every list, not only the one that changed.
            Listak_Betoltese();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The tables must exist before the first reload in onResume reads them.
        SQLiteDatabase db = DatabaseAccess.getInstance().openDatabase(this);
        for (String tabla : TABLAK) db.execSQL(tabla);
        DatabaseAccess.getInstance().closeDatabase();
        a_signals = new adapter_signals(this, lista_signals, getResources().getDisplayMetrics().widthPixels);
        a_alerts = new adapter_basic_alert(this, lista_alerts);
        a_custom = new adapter_customalert(this, lista_custom);
        a_trends = new adapter_trends(this, lista_trends);
        a_candels = new adapter_candels(this, lista_candels);
        a_round = new adapter_round_nb(this, lista_round);
        a_news = new adapter_news(this, lista_news);
        Lista(R.id.lista_signals, a_signals);
        Lista(R.id.lista_alerts, a_alerts);
        Lista(R.id.lista_custom, a_custom);
        Lista(R.id.lista_trends, a_trends);
        Lista(R.id.lista_candels, a_candels);
        Lista(R.id.lista_round, a_round);
        Lista(R.id.lista_news, a_news);
        for (int ful : FULEK) findViewById(ful).setOnClickListener(this);
        findViewById(R.id.main_help).setOnClickListener(this);
        torles_gomb = findViewById(R.id.torles_gomb);
        torles_gomb.setOnClickListener(this);

        IntentFilter szuro = new IntentFilter("Shared_ResponseReceiver");
        szuro.addAction("Alerts_ResponseReceiver");
        szuro.addAction("ResponseReceiver");
        LocalBroadcastManager.getInstance(this).registerReceiver(fogado, szuro);

        // KEEP leaves a worker that is already scheduled in place, so a new onCreate does not
        // restart its 15-minute period.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("class_News_Worker", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(class_News_Worker.class, 15, TimeUnit.MINUTES).build());

        int tab = getIntent().getIntExtra("tab_id", 0);
        // A missing or 0 tab_id opens the signals tab.
        Tab_Valtas(tab == 0 ? 1 : tab);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.activityResumed();
        // Every resume queues a download with job ID 1; its broadcasts reload the lists again once
        // it is done.
        JobIntentService.enqueueWork(this, Intent_Database_Download.class, 1, new Intent(this, Intent_Database_Download.class));
        Listak_Betoltese();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyApplication.activityPaused();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(fogado);
        super.onDestroy();
    }

    private void Lista(int id, BaseAdapter adapter) {
        ListView lista = findViewById(id);
        lista.setAdapter(adapter);
        lista.setOnItemClickListener(this);
    }

    public void Tab_Valtas(int tab) {
        // tab is 1-based; a value outside 1..5 leaves every panel hidden.
        for (int i = 0; i < 5; i++) {
            findViewById(PANELEK[i]).setVisibility(i == tab - 1 ? View.VISIBLE : View.GONE);
            ((TextView) findViewById(FULEK[i])).setTextColor(getResources().getColor(i == tab - 1 ? R.color.feher : R.color.putto_tabla_szoveg));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.main_help) startActivity(new Intent(this, aktivity_help_center.class));
        if (id == R.id.torles_gomb) {
            SQLiteDatabase db = DatabaseAccess.getInstance().openDatabase(this);
            // Ticks are positions in lista_custom, so the delete must run before the reload.
            // Clearing them afterwards keeps old positions from ticking other rows.
            for (int p : a_custom.get_kivalasztottak()) db.execSQL("DELETE FROM customalert WHERE ID=?", new Object[]{lista_custom.get(p).get_alert_ID()});
            DatabaseAccess.getInstance().closeDatabase();
            a_custom.clear_kivalasztottak();
            Listak_Betoltese();
        }
        for (int i = 0; i < 5; i++) if (id == FULEK[i]) Tab_Valtas(i + 1);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int lista = parent.getId(), v = view.getId();
        boolean candle = lista == R.id.lista_candels;
        if (lista == R.id.lista_trends && (v == R.id.ido_keret || v == R.id.szazalek_layout)) {
            // Turns the pair's trend alerts on or off: MyFirebaseMessagingService alerts only where trends.ertesites is 1
            class_trend trend = lista_trends.get(position);
            // The new value is the flip of this row's state, and it is written to every timeframe
            // of the pair.
            int uj = trend.get_ertesites() == 1 ? 0 : 1;
            SQLiteDatabase db = DatabaseAccess.getInstance().openDatabase(this);
            db.execSQL("UPDATE trends SET ertesites=? WHERE chart_name=?", new Object[]{uj, click_data_from_trend_chart_name});
            DatabaseAccess.getInstance().closeDatabase();
            trend.set_ertesites(uj);
            // The icon stays on while an enabled custom alert exists for the pair, even with trend
            // alerts off.
            click_data_from_trend_expand_img.setImageResource(getResources().getIdentifier(uj == 1 || trend.get_custom_ertesites() == 1 ? "ic_action_alert_on" : "ic_action_add_alert", "drawable", getPackageName()));
        }
        if (lista == R.id.lista_custom) {
            if (v == R.id.text_be || v == R.id.text_ki) {
                SQLiteDatabase db = DatabaseAccess.getInstance().openDatabase(this);
                db.execSQL("UPDATE customalert SET ertesites=? WHERE ID=?", new Object[]{v == R.id.text_be ? 1 : 0, click_data_from_custom_alert_adapter_sql_ID});
                DatabaseAccess.getInstance().closeDatabase();
                Listak_Betoltese();
            }
            // The delete button shows only while at least one row is ticked.
            torles_gomb.setVisibility(a_custom.get_kivalasztottak().isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (candle || lista == R.id.lista_round) {
            if (v == R.id.help_layout) {
                // Round-number rows have no pattern: their help is the help center itself
                Intent help = new Intent(this, aktivity_help_center.class);
                if (candle) help.putExtra("candel_tipusa", click_data_from_candel_adapter_candel_tipusa);
                startActivity(help);
            }
            if (v == R.id.screenshot_img) {
                ImageView nagy = new ImageView(this);
                nagy.setImageBitmap(Kep_Cache(click_data_from_candel_adapter_screenshot_filename));
                new AlertDialog.Builder(this).setTitle(click_data_from_candel_adapter_kepnagyobitas_title).setView(nagy).setNegativeButton(R.string.bezar, null).show();
            }
            if (v == R.id.text_tovabb_reszletekhez || v == R.id.ikon_expand_less) {
                // The adapter closes an open screenshot itself; opening is left to us
                if (candle && !click_data_from_candel_adapter_show_screenshot)
                    Kep_Megnyitasa(click_data_from_candel_adapter_screenshot_filename, click_data_from_candel_adapter_screenshot_http, click_data_from_candel_adapter_screenshot_view, click_data_from_candel_ikon_expand_less, lista_candels.get(position), null);
                if (!candle && !click_data_from_round_adapter_show_screenshot)
                    Kep_Megnyitasa(click_data_from_round_adapter_screenshot_filename, click_data_from_round_adapter_screenshot_http, click_data_from_round_adapter_screenshot_view, click_data_from_round_ikon_expand_less, null, lista_round.get(position));
            }
        }
    }

    /**
     * Returns null when no row has this file name; when several rows have it, the first one is
     * used.
     */
    private Bitmap Kep_Cache(String fajl) {
        Bitmap kep = null;
        SQLiteDatabase db = DatabaseAccess.getInstance().openDatabase(this);
        Cursor c = db.rawQuery("SELECT image FROM images WHERE kepfile_neve=?", new String[]{fajl});
        if (c.moveToFirst()) kep = BitmapFactory.decodeByteArray(c.getBlob(0), 0, c.getBlob(0).length);
        c.close();
        DatabaseAccess.getInstance().closeDatabase();
        return kep;
    }

    /** Shows the screenshot from table images, or downloads it from the image server and stores it there first. */
    private void Kep_Megnyitasa(final String fajl, final String http, final ImageView kep, final TextView ikon, final class_candle candle, final class_round_nb round) {
        Bitmap cache = Kep_Cache(fajl);
        if (cache != null) {
            Kep_Mutatasa(cache, kep, ikon, candle, round);
            return;
        }
        // The progress dialog is shown only when the image has to be downloaded.
        final class_CustomProgressDialog pd = new class_CustomProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.show();
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... semmi) {
                try {
                    Response valasz = new OkHttpClient().newCall(new Request.Builder().url(http).build()).execute();
                    byte[] b = valasz.body().bytes();
                    // The body is read before the status is checked. A failed response or bytes
                    // that do not decode give null, and then nothing is stored.
                    Bitmap bmp = valasz.isSuccessful() ? BitmapFactory.decodeByteArray(b, 0, b.length) : null;
                    if (bmp != null) {
                        SQLiteDatabase db = DatabaseAccess.getInstance().openDatabase(MainActivity.this);
                        // The downloaded bytes are stored under fajl as they came, so Kep_Cache
                        // finds them on the next open.
                        db.execSQL("INSERT INTO images VALUES(null,?,?,?,0,'');", new Object[]{b, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), fajl});
                        DatabaseAccess.getInstance().closeDatabase();
                    }
                    return bmp;
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any error the dialog closes and the row stays without a screenshot.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap bmp) {
                pd.dismiss();
                if (bmp != null) Kep_Mutatasa(bmp, kep, ikon, candle, round);
            }
        }.execute();
    }

    /**
     * Exactly one of candle and round is set; round is used whenever candle is null.
     */
    private void Kep_Mutatasa(Bitmap bmp, ImageView kep, TextView ikon, class_candle candle, class_round_nb round) {
        kep.setImageBitmap(bmp);
        kep.setVisibility(View.VISIBLE);
        ikon.setCompoundDrawablesWithIntrinsicBounds(0, 0, getResources().getIdentifier("ic_action_keyboard_arrow_down", "drawable", getPackageName()), 0);
        if (candle != null) {
            candle.set_screenshot_bitmap(bmp);
            candle.set_show_screenshot(true);
        } else {
            round.set_screenshot_bitmap(bmp);
            round.set_show_screenshot(true);
        }
    }

    /** Reads every tab's list from its table. */
    public void Listak_Betoltese() {
        // 1 paid, 2 basic, 3 trial, -1 expired; candle and round rows get screenshots for every
        // value except -1.
        int paid = Check_Paid_Verzio();
        // The image-server list is separated by '!'. Its second entry is used, so "a!b" gives "b";
        // with fewer than two entries it is empty.
        String[] kep_szerverek = getSharedPreferences(PREFS_NAME, 0).getString(PREF_IMG_SZERVEREK_LISTA, "").split("!");
        String kep_szerver = kep_szerverek.length > 1 ? kep_szerverek[1] : "";
        SQLiteDatabase db = DatabaseAccess.getInstance().openDatabase(this);

        lista_signals.clear();
        Cursor c = db.rawQuery("SELECT * FROM signals ORDER BY Datum DESC", null);
        while (c.moveToNext())
            lista_signals.add(new class_signal(c.getString(1), c.getString(2), c.getString(3), c.getString(5), c.getString(6), c.getString(7),
                    c.getInt(10), c.getInt(9), convert_date_to_local_format(c.getString(4)), c.getInt(11), c.getInt(8), Locale.getDefault().getLanguage(), paid));
        c.close();

        // adapter_basic_alert reads each type's values from its own slots (see its getView)
        lista_alerts.clear();
        c = db.rawQuery("SELECT * FROM saved_riasztasok ORDER BY ID DESC", null);
        while (c.moveToNext()) {
            String tipus = c.getString(2), tf = c.getString(4);
            // perc is the number of minutes since alert_received, or -1 past an hour; lejart
            // starts at 0 or more.
            int kod = c.getInt(1), perc = Perc_Ora(c.getString(5)), lejart = Math.max(perc, 0), extra = kod;
            int[] set = new int[5];
            ArrayList<String> nevek = new ArrayList<>(), idok = new ArrayList<>();
            // Types 7 and 9 keep up to five '|'-separated numbers in chart_timeframe; missing ones
            // stay 0.
            if (tipus.equals("7") || tipus.equals("9")) {
                String[] s = tf.split("\\|");
                for (int i = 0; i < 5 && i < s.length; i++) set[i] = Integer.parseInt(s[i]);
            }
            if (tipus.equals("2")) {
                // With exactly three '*' parts in extra_info, the last two are appended, e.g. "H1"
                // and "x*5*9" give "H1!5!9".
                String[] s = String.valueOf(c.getString(9)).split("\\*");
                if (s.length == 3) tf = tf + "!" + s[1] + "!" + s[2];
                Cursor sig = db.rawQuery("SELECT status FROM signals WHERE signal_id=?", new String[]{"" + kod});
                // lejart becomes the status of the matching signal, or 0 when no signal has that
                // ID.
                lejart = sig.moveToFirst() ? sig.getInt(0) : 0;
                sig.close();
            }
            // 1 once the time in chart_timeframe has passed. An unparsable time reads as 0, so it
            // counts as passed.
            if (tipus.equals("3")) lejart = Ido(tf, "MM/dd/yyyy HH:mm") < System.currentTimeMillis() ? 1 : 0;
            if (tipus.equals("5")) {
                int up = Up_Szazalek(db, c.getString(3));
                // A buy share below 50 turns into a negative sell share: 40 gives -60, 0 gives
                // -100, and 60 stays 60.
                extra = up < 50 ? up - 100 : up;
            }
            int szin = Minta_Lista(c.getString(9), nevek, idok);
            // Type 4 passes alert_ID where every other type passes the minutes.
            lista_alerts.add(new alert(c.getInt(0), tipus, c.getString(3), tf, c.getString(5), c.getString(6), tipus.equals("4") ? kod : perc,
                    c.getPosition(), false, lejart, extra, set[0], set[1], set[2], set[3], set[4], nevek, idok, szin));
        }
        c.close();

        // Ticks are kept by position: rows change only through the delete below
        lista_custom.clear();
        c = db.rawQuery("SELECT * FROM customalert ORDER BY alert_created DESC", null);
        while (c.moveToNext()) {
            String[] s = String.valueOf(c.getString(5)).split("\\|"), set = new String[5];
            // condition holds up to five '|' values, where "2" means SELL and anything else or a
            // missing value means BUY; "1|2" gives BUY, SELL, BUY, BUY, BUY.
            for (int i = 0; i < 5; i++) set[i] = i < s.length && s[i].equals("2") ? "SELL" : "BUY";
            ArrayList<String> nevek = new ArrayList<>(), idok = new ArrayList<>();
            int szin = Minta_Lista(c.getString(13), nevek, idok);
            lista_custom.add(new class_customalert(c.getInt(0), c.getString(1), c.getInt(2), c.getString(3), c.getString(4), c.getString(5),
                    c.getInt(6), c.getInt(7), c.getString(8), a_custom.get_kivalasztottak().contains(lista_custom.size()), true,
                    set[0], set[1], set[2], set[3], set[4], "", nevek, idok, szin, nevek.size(), c.getString(13)));
        }
        c.close();

        lista_trends.clear();
        // Gives one entry per pair, in the order the pair was first stored.
        c = db.rawQuery("SELECT chart_name FROM trends GROUP BY chart_name ORDER BY MIN(ID)", null);
        while (c.moveToNext()) {
            String par = c.getString(0);
            int[] id = new int[5], ert = new int[5];
            String[] tr = new String[5], dat = new String[5], srv = new String[5];
            int ertesites = 0;
            Cursor s = db.rawQuery("SELECT * FROM trends WHERE chart_name=?", new String[]{par});
            while (s.moveToNext()) {
                int k = Arrays.asList(IDOK).indexOf(s.getString(3));
                // A single row of the pair with ertesites 1 turns its alert on, even a row with an
                // unknown timeframe.
                if (s.getInt(6) == 1) ertesites = 1;
                // Unknown timeframes fill no slot; empty slots stay 0 or null.
                if (k < 0) continue;
                id[k] = s.getInt(0);
                dat[k] = s.getString(1);
                tr[k] = s.getString(4);
                ert[k] = s.getInt(6);
                srv[k] = s.getString(7);
            }
            s.close();
            // The pair is matched against customalert in upper case.
            s = db.rawQuery("SELECT ID FROM customalert WHERE chart_name=? AND ertesites=1", new String[]{par.toUpperCase()});
            int custom = s.getCount() > 0 ? 1 : 0;
            s.close();
            lista_trends.add(new class_trend(par, id[0], par, IDOK[0], tr[0], dat[0], ert[0], srv[0], id[1], par, IDOK[1], tr[1], dat[1], ert[1], srv[1],
                    id[2], par, IDOK[2], tr[2], dat[2], ert[2], srv[2], id[3], par, IDOK[3], tr[3], dat[3], ert[3], srv[3],
                    id[4], par, IDOK[4], tr[4], dat[4], ert[4], srv[4], 0, Up_Szazalek(db, par), ertesites, custom, 0));
        }
        c.close();

        lista_candels.clear();
        c = db.rawQuery("SELECT * FROM candels ORDER BY server_time DESC", null);
        while (c.moveToNext()) {
            // For example, "EUR/USD", "m5" and chart_id "7" give "EURUSD_m5_7.png", which is the
            // key in table images and the name on the image server.
            String fajl = c.getString(2).replaceAll("/", "") + "_" + c.getString(3) + "_" + c.getString(5) + ".png";
            // Perc_Ora's -1 for rows older than an hour is shown as 0 minutes.
            lista_candels.add(new class_candle(c.getInt(0), c.getString(2), c.getString(3), c.getString(5), c.getString(1), Math.max(Perc_Ora(c.getString(7)), 0),
                    c.getString(4), c.getInt(6), false, kep_szerver + "/" + fajl, fajl, "", paid != -1, c.getString(7), null));
        }
        c.close();

        lista_round.clear();
        c = db.rawQuery("SELECT * FROM roundnb ORDER BY server_time DESC", null);
        while (c.moveToNext()) {
            // "EUR/USD" gives "EURUSD_rnd.png"; a pair has only one round-number image.
            String fajl = c.getString(2).replaceAll("/", "") + "_rnd.png";
            int up = Up_Szazalek(db, c.getString(2));
            lista_round.add(new class_round_nb(c.getInt(0), c.getString(2), c.getString(3), c.getString(5), c.getString(1), Math.max(Perc_Ora(c.getString(7)), 0),
                    c.getString(4), c.getInt(6), false, kep_szerver + "/" + fajl, fajl, "", up < 50 ? "-" + (100 - up) : "" + up, paid != -1, null));
        }
        c.close();

        lista_news.clear();
        c = db.rawQuery("SELECT * FROM news ORDER BY news_start_localtime DESC", null);
        while (c.moveToNext()) {
            // Milliseconds until the start. An unparsable local time reads as 0, so the item
            // counts as started.
            long hatra = Ido(c.getString(9), "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
            // Stored titles carry '*' for apostrophes. State is 1 once started, 2 within 30
            // minutes, otherwise 0. An unknown currency name gets flag 0.
            lista_news.add(new class_news(c.getInt(0), c.getString(2).replace("*", "'"), c.getString(9), c.getString(3), hatra < 0 ? 1 : hatra <= 30 * 60000 ? 2 : 0,
                    c.getInt(7), c.getString(5), c.getInt(8), ORSZAGOK.indexOf(c.getString(3)) + 1));
        }
        c.close();
        DatabaseAccess.getInstance().closeDatabase();

        // The adapters are told only after every list has been rebuilt and the database closed.
        for (BaseAdapter a : new BaseAdapter[]{a_signals, a_alerts, a_custom, a_trends, a_candels, a_round, a_news}) a.notifyDataSetChanged();
        torles_gomb.setVisibility(a_custom.get_kivalasztottak().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The pair's buy share: 20 for each of m5, m15, m1h, m4h and m1d that is "buy". */
    private int Up_Szazalek(SQLiteDatabase db, String par) {
        // Only these five timeframes count, so the result runs from 0 to 100 in steps of 20; three
        // buys give 60.
        Cursor c = db.rawQuery("SELECT ID FROM trends WHERE chart_name=? AND current_trend='buy' AND chart_timerange IN ('m5','m15','m1h','m4h','m1d')", new String[]{par});
        int up = c.getCount() * 20;
        c.close();
        return up;
    }

    /** Reads "A|patterns|B|timeframes|C" into names and timeframe labels; returns the colour, 1 unless the first pattern is bearish. */
    private int Minta_Lista(String feltetel, ArrayList<String> nevek, ArrayList<String> idok) {
        ArrayList<String> hova = null;
        // A null condition becomes "null", which no section takes, so both lists stay empty.
        for (String t : String.valueOf(feltetel).split("\\|")) {
            if (t.equals("A") || t.equals("B") || t.equals("C")) {
                // Tokens after C, or before the first A or B, are dropped.
                hova = t.equals("A") ? nevek : t.equals("B") ? idok : null;
            } else if (hova == idok) {
                idok.add(IDO_KODOK.contains(t) ? IDO_NEVEK[IDO_KODOK.indexOf(t)] : t);
            } else if (hova == nevek) {
                int n = t.matches("\\d+") ? Integer.parseInt(t) : -1;
                // For example, "A|3|22|B|c5|cA" gives "Bullish Engulfing" and "Bullish Bat" with
                // "M5" and "ANY"; 15-19 and other numbers are kept as text.
                nevek.add(t.equals("aB") ? "Any Bullish" : t.equals("aC") ? "Any Bearish" : n >= 0 && n < 15 ? MINTAK[n]
                        : n >= 20 && n < 34 ? (n % 2 == 0 ? "Bullish " : "Bearish ") + HARMONIKUSOK[(n - 20) / 2] : t);
            }
        }
        // 2 when the first name contains "Bearish", such as "Any Bearish"; an empty list gives 1.
        return nevek.isEmpty() || !nevek.get(0).contains("Bearish") ? 1 : 2;
    }

    /**
     * Returns 0 for null or unparsable text; it parses in the device's default time zone.
     */
    private long Ido(String datum, String minta) {
        try {
            return new SimpleDateFormat(minta).parse(datum).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** Minutes since a local "yyyy-MM-dd HH:mm:ss" time; -1 past an hour. */
    private int Perc_Ora(String datum) {
        long perc = (System.currentTimeMillis() - Ido(datum, "yyyy-MM-dd HH:mm:ss")) / 60000;
        return perc > 60 ? -1 : (int) Math.max(perc, 0);
    }

    /**
     * The date part uses the device's date pattern and the time part uses HH:mm:ss; a part that
     * fails to parse shows as "null".
     */
    public String convert_date_to_local_format(String datum) {
        String datum_resz = null, ido_resz = null;
        String minta = ((SimpleDateFormat) DateFormat.getDateFormat(getApplicationContext())).toLocalizedPattern();
        try {
            datum_resz = new SimpleDateFormat(minta).format(new SimpleDateFormat("yyyy-MM-dd").parse(datum));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            ido_resz = new SimpleDateFormat("HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(datum));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datum_resz + " " + ido_resz;
    }

    /**
     * While device_expired is unset, this returns 3 before pdd is looked at; otherwise 1 or 2 as
     * stored, else -1.
     */
    public int Check_Paid_Verzio() {
        SharedPreferences beallitasok = getSharedPreferences(PREFS_NAME, 0);
        int pdd = beallitasok.getInt(PREF_PAID_VERSION, -1);
        if (beallitasok.getInt(PREF_DEVICE_EXPIRED, -1) == -1) return 3;
        return pdd == 1 || pdd == 2 ? pdd : -1;
    }
}

/*
 * Runs as a WorkManager job that raises reminders for upcoming economic news events and refreshes
 * a local SQLite news table from a server feed. doWork first scans the news table for unreminded
 * events that start within the next 30 minutes, saves each as an alert row and either posts a
 * notification or sends a local broadcast. Then, unless the stored update date equals today's
 * Budapest date, and only with an active network, it loads the '!'-separated feed into the table
 * and rechecks a stored order flag on the server. One private SharedPreferences file holds the
 * currency and impact filters, the last feed size and the alert counters.
 */
package misalio.forexpts;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.media.AudioAttributes;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class class_News_Worker extends Worker {

    /**
     * Second handle from the DatabaseAccess singleton, used only while inserting a saved alert
     * inside the reminder loop; db stays bound to the news query there.
     */
    SQLiteDatabase db_extra;

    /**
     * Static and passed to DatabaseAccess.initializeInstance at the start of every doWork run.
     */
    private static SQLiteOpenHelper mDatabaseHelper;
    SQLiteDatabase db;

    private static final String PROJECT_NAME = "forexpts";
    private static final String PREFS_NAME = "Prefs"+PROJECT_NAME;
    private final static String PREF_LAST_NEWS_UPDATE_DATE = "last_news_update_date";
    private final static String PREF_EVENTS_DOWNLOADED_LAST_SIZE = "td_size";
    /**
     * Base address for the feed file and the order check, taken from the forexpts.server system
     * property or else the built-in default.
     */
    private static final String server_cim = System.getProperty("forexpts.server", "https://newsfeed.example");

    private Context mContext;
    /**
     * Cleared at the start of each download attempt.
     */
    private boolean download_OK = false;
    /**
     * Server feed size narrowed to int; it is stored as the last downloaded size only after a full
     * import.
     */
    int event_file_merete = 0;

    private final static String PREF_SHOW_TREND_NEWS_ALL = "show_trend_news_all";
    private final static String PREF_SHOW_TREND_GBP_NEWS = "show_trend_gbp_news";
    private final static String PREF_SHOW_TREND_USD_NEWS = "show_trend_usd_news";
    private final static String PREF_SHOW_TREND_CHF_NEWS = "show_trend_chf_news";
    private final static String PREF_SHOW_TREND_AUD_NEWS = "show_trend_aud_news";
    private final static String PREF_SHOW_TREND_EUR_NEWS = "show_trend_eur_news";
    private final static String PREF_SHOW_TREND_CAD_NEWS = "show_trend_cad_news";
    private final static String PREF_SHOW_TREND_JPY_NEWS = "show_trend_jpy_news";
    private final static String PREF_SHOW_TREND_CNY_NEWS = "show_trend_cny_news";
    private final static String PREF_SHOW_TREND_BRL_NEWS = "show_trend_brl_news";
    private final static String PREF_SHOW_TREND_HKD_NEWS = "show_trend_hkd_news";
    private final static String PREF_SHOW_TREND_INR_NEWS = "show_trend_inr_news";
    private final static String PREF_SHOW_TREND_KRW_NEWS = "show_trend_krw_news";
    private final static String PREF_SHOW_TREND_NZD_NEWS = "show_trend_nzd_news";
    private final static String PREF_SHOW_TREND_RUB_NEWS = "show_trend_rub_news";
    private final static String PREF_SHOW_TREND_SGD_NEWS = "show_trend_sgd_news";
    private final static String PREF_SHOW_TREND_ZAR_NEWS = "show_trend_zar_news";

    private final static String PREF_SHOW_FILTER_NEWS_HIGH = "show_news_high";
    private final static String PREF_SHOW_FILTER_NEWS_MEDIUM = "show_news_medium";

    private int hibakod = 0; //1, ha a letoltes hibara futott

    /**
     * Filled from preferences by Csek_News_Alarms; an unset key reads as -1, and only the value 1
     * counts as selected when the query is built.
     */
    int all_news_selected = 0, gbp_selected = 0, usd_selected = 0, chf_selected = 0, aud_selected = 0, eur_selected = 0, cad_selected = 0, jpy_selected = 0, cny_selected = 0, brl_selected = 0, hkd_selected = 0, inr_selected = 0, krw_selected = 0, nzd_selected = 0, rub_selected = 0, sgd_selected = 0, zar_selected = 0, this_week_filter_selected = 0, today_filter_selected = 0, holnap_filter_selected = 0, high_filter_selected = 0, medium_filter_selected = 0;


    public class_News_Worker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        // Set before anything else because every helper below reads preferences or services
        // through mContext.
        mContext = getApplicationContext();

        DatabaseAccess.initializeInstance(mDatabaseHelper);

        // Reminders come first, so they work on rows already stored by earlier runs, even when the
        // download below is skipped or fails.
        if (check_SETTINGS(SETTING_3)) Csek_News_Alarms(); //News csek

        // get_LAST_APP_UPDATE is true only when today's Budapest date is already stored, so the
        // download and the order check run at most while that date differs.
        if (!get_LAST_APP_UPDATE()) {
            boolean IS_NETWORK = isNetworkAvailable();
            if (IS_NETWORK) Downloading_News();

            if (IS_NETWORK) Check_Order_NB_Validation_if_Any();
        }

        // Failures inside the helpers are caught and logged there, so the job reports success in
        // every case and WorkManager never retries it.
        return Result.success();
    }



    /**
     * Returns false only for a stored 0; a missing key (-1), 1 or any other value gives true. With
     * the key unset, for example, the reminder check in doWork still runs.
     */
    private boolean check_SETTINGS(String drawer) {
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, 0); // 0 - for private mode
        int drawer_data = prefs.getInt(drawer, -1);
        if (drawer_data != -1) {
            if (drawer_data == 1) {
                return true;
            } else {
                return drawer_data != 0;
            }
        } else {
            return true; //az alapertelmezes szerint a felretett 'default' drawerek mindig ON helyzetuek
        }
    }



    /**
     * Sends a HEAD request and returns the body's Content-Length. OkHttp reports -1 when the
     * length is unknown, and an IOException returns 0; the caller downloads only when the result
     * is above 0.
     */
    public static long getRemoteFileSize(String url) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).head().build();
        Response response = null;
        try {
            response = client.newCall(request).execute();
            long contentLength = response.body().contentLength();
            response.close();
            return contentLength;
        } catch (IOException e) {
            if (response != null)
                response.close();
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Plain default OkHttp client shared by the download and the order check.
     */
    private static OkHttpClient getUnsafeOkHttpClient() {
        return new OkHttpClient();
    }

    /**
     * True only when an active network exists and reports itself connected; doWork skips all
     * server calls otherwise.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(mContext.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Returns true only after the whole feed has been read and imported; a HEAD size of 0 or less,
     * an unchanged size or any exception gives false.
     */
    public boolean Downloading_News() {
        download_OK = false;

        String update_esemeny_fajl = server_cim + "/fxnews.txt"; //ESEMEYEK

        // The size is the only change check: a new feed of exactly the same byte length as the
        // previous import is not downloaded again.
        long szerver_esemenyfajl_meret = getRemoteFileSize(update_esemeny_fajl);

        event_file_merete = (int) szerver_esemenyfajl_meret;

        SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, 0);// 0 - for private mode
        // -1 before the first import, so any positive server size differs and triggers the
        // download.
        int el_ertek = prefs.getInt(PREF_EVENTS_DOWNLOADED_LAST_SIZE, -1);

        if (szerver_esemenyfajl_meret > 0) {
            if (el_ertek != event_file_merete) {
                Response response = null;
                try {

                    String our_server_date_time = Get_Date_Time_NOW();

                    OkHttpClient client = getUnsafeOkHttpClient();
                    Request request = new Request.Builder().url(update_esemeny_fajl).build();

                    response = client.newCall(request).execute();
                    // A non-2xx status is turned into an exception so it lands in the catch below
                    // and the stored size stays unchanged for the next run.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());

                    // The table is created on first use with the same column layout
                    // Csek_News_Alarms expects.
                    db = DatabaseAccess.getInstance().openDatabase(this.getApplicationContext());
                    //sor adatai: datum!valuta!impact!esemeny neve
                    db.execSQL("CREATE TABLE IF NOT EXISTS news (ID INTEGER PRIMARY KEY,news_id VARCHAR,news_title VARCHAR,currency VARCHAR,news_start Date,last_updated VARCHAR,already_reminded INTEGER,reminder INTEGER,impact INTEGER,news_start_localtime Date);");

                    // A newline is added at the end, so a last line without one is read too; the
                    // empty line it makes after a final newline is skipped below.
                    InputStream in = new SequenceInputStream(response.body().byteStream(), new ByteArrayInputStream(new byte[]{10}));
                    // len counts the bytes of the line being assembled in megfejtes; it is reset
                    // to 0 after each line, including skipped ones.
                    int len = 0, c;
                    byte buffer[] = new byte[1024];
                    byte megfejtes[] = new byte[1024];

                    while ((c = in.read(buffer, 0, 1024)) >= 0) {
                        for (int i = 0; i < c; i++) {

                            boolean sor_vege = false;
                            // Only the LF byte (10) ends a line; a CR before it is stripped after
                            // decoding.
                            if (buffer[i] == 10) sor_vege = true;

                            // The LF itself is copied into the line before decoding, so a
                            // multi-byte UTF-8 character is never cut apart by the 1024-byte read
                            // chunks; bytes are joined first and decoded only at line end.
                            if (sor_vege) { //A Sor vegere ertunk: mentes
                                megfejtes[len] = buffer[i];
                                len++;

                                //Az uj letrehozott egy tombot, majd bemasoljuk bele...
                                byte uj[] = new byte[len];
                                for (int x = 0; x < len; x++) uj[x] = megfejtes[x];

                                // Decoding the whole line at once keeps multi-byte characters that
                                // straddled two reads intact.
                                String encoded = new String(uj, "UTF-8");

                                //Sorvege karakterek elhagyasa
                                encoded = encoded.replaceAll("(\\r|\\n)", "");

                                //A sort a '!' jel menten bontjuk
                                String[] split2 = encoded.split("\\!");
                                // A blank line or one with fewer than four fields is skipped.
                                if (split2.length < 4) { len = 0; continue; }

                                //A 3. tag aposztrofjait *-ra csereljuk
                                split2[3] = split2[3].replaceAll("\\'", "*");

                                // An event counts as already stored when currency, reformatted
                                // start and title all match, so repeated imports of an overlapping
                                // feed add no duplicates. A start that does not parse becomes the
                                // text "null" through String.valueOf.
                                Cursor cursor = db.rawQuery("SELECT * FROM news WHERE currency=? AND news_start=? AND news_title=?", new String[]{split2[1], String.valueOf(parse_newsDateTo_yyyyMMdd(split2[0])), split2[3]});
                                if(cursor.getCount() == 0) {
                                    // Columns in order: empty news_id, title, currency, start as
                                    // yyyy-MM-dd HH:mm:ss in the feed's own clock, device import
                                    // time, already_reminded 0, reminder 0, impact text from the
                                    // feed, and the start converted from US/Eastern to the device
                                    // zone.
                                    db.execSQL("INSERT INTO news VALUES(null,'',?,?,?,?,0,0,?,?);", new Object[]{split2[3], split2[1], String.valueOf(parse_newsDateTo_yyyyMMdd(split2[0])), our_server_date_time, split2[2], convert_us_newsdate_to_localdate(split2[0])});
                                }
                                cursor.close();
                                len = 0;

                            } else { //Mivel nem sor vegere ertunk, ezert csak mentes
                                megfejtes[len] = buffer[i];

                                len++;
                            }

                        }
                    }

                    // Reached only on success; after an exception the database is not closed here.
                    DatabaseAccess.getInstance().closeDatabase();

                    in.close();

                    // Saved last, so a failed or partial import leaves the old size and the next
                    // run downloads the file again; rows already inserted are kept and skipped as
                    // duplicates then.
                    prefs.edit().putInt(PREF_EVENTS_DOWNLOADED_LAST_SIZE, event_file_merete).apply();

                    return true;

                } catch (Exception e) {
                    // Marks that the download failed; the method then falls through to return
                    // false.
                    hibakod = 1;
                    e.printStackTrace();
                    if (response != null) response.close();
                }
            }
        }

        return false;

    }


    //Ellenorzi a szerveren a mentett rendelesi kod ervenyesseget
    public void Check_Order_NB_Validation_if_Any() {
        // Runs only when the stored order flag is 1; the server answer either keeps it at 1 or
        // resets it to -1, and any exception leaves it as it was.
        try {

            SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, 0); //0 - for private mode
            // Both ids default to "-1" when never stored, and that text is sent as is.
            String advertising_ID = prefs.getString(PREF_ADV_ID, "-1");
            String onb_id = prefs.getString("onb", "-1");
            int value = prefs.getInt(PREF_PAID_ORDER, -1);

            if (value == 1) {

                try {

                    OkHttpClient client = getUnsafeOkHttpClient();

                    RequestBody cc2 = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("oid", onb_id)
                            .addFormDataPart("did", advertising_ID)
                            .build();
                    RequestBody body2 = RequestBody.create(null, new byte[0]);
                    // The later post(cc2) replaces the empty body set by method, so the request
                    // goes out as a multipart form with oid and did.
                    Request request2 = new Request.Builder().url(server_cim + "/fxcsek.php").method("POST", body2).post(cc2).build();

                    Response response2 = client.newCall(request2).execute();
                    String visszatero = response2.body().string();
                    // Only the first '&'-separated token is checked; an answer without '&' is
                    // compared as a whole.
                    String[] csuri = visszatero.split("&");

                    if (csuri[0].equals("s104")) {
                        prefs.edit().putInt(PREF_PAID_ORDER, 1).apply();
                    } else {
                        prefs.edit().putInt(PREF_PAID_ORDER, -1).apply();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception g) {
            g.printStackTrace();
        }
    }


    /**
     * Device-zone timestamp used as the last_updated value of imported rows.
     */
    public String Get_Date_Time_NOW() {

        String date;

        @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        date = df.format(new Date());

        return date;

    }

    /**
     * Rewrites the feed's yyyy/MM/dd HH:mm:ss start into yyyy-MM-dd HH:mm:ss. Both formats use the
     * default zone, so the clock time is unchanged; only the separators change. Returns null when
     * parsing fails.
     */
    public String parse_newsDateTo_yyyyMMdd(String mDate) {

        String inputString1 = "yyyy/MM/dd HH:mm:ss";
        String inputString2 = "yyyy-MM-dd HH:mm:ss";

        SimpleDateFormat inputFormat;
        SimpleDateFormat outputFormat;
        inputFormat = new SimpleDateFormat(inputString1);
        outputFormat = new SimpleDateFormat(inputString2);

        Date date = null;
        String str = null;
        try {
            date = inputFormat.parse(mDate);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return str;
    }

    /**
     * Reads the feed time as US/Eastern and formats the same instant in the device zone, for
     * example 08:30:00 Eastern becomes 13:30:00 on a device five hours ahead. Returns an empty
     * string when parsing fails.
     */
    private String convert_us_newsdate_to_localdate(String mDate) {
        String convertted_string= "";

        try {
            SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            sourceFormat.setTimeZone(TimeZone.getTimeZone("US/Eastern"));
            Date parsed = sourceFormat.parse(mDate);

            TimeZone tz = TimeZone.getDefault();
            SimpleDateFormat destFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            destFormat.setTimeZone(tz);

            convertted_string = destFormat.format(parsed);

        } catch (Exception ignored){}

        return convertted_string;

    }

    /**
     * Formats the current Europe/Budapest time by code: 0 yyyy-MM-dd, 1 yyyy-MM, 2 date with
     * unpadded time, 3 day only, 4 space-separated date, 5 date with zero-padded time, 6
     * tomorrow's yyyy-MM-dd. Any other code returns just the year and a dash.
     */
    public String Get_current_time_Budapest(int mit) {

        TimeZone tz_budapest = TimeZone.getTimeZone("Europe/Budapest");

        GregorianCalendar cal = new GregorianCalendar();
        cal.setTimeZone(tz_budapest);

        // Adding a day through the calendar carries over month and year ends before the fields are
        // read.
        if (mit == 6) cal.add(Calendar.DAY_OF_YEAR, 1); // Holnapi

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day_of_month = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);
        int sec = cal.get(Calendar.SECOND);
        int ms = cal.get(Calendar.MILLISECOND);

        // Calendar.MONTH is zero-based, so the first month becomes 1 and is padded to 01 below.
        month += 1; //+1, mert jan = 0

        String yyyy_text = Integer.toString(year);
        String MM_text;
        if (month < 10) MM_text = "0" + Integer.toString(month);
        else MM_text = Integer.toString(month);
        String dd_text;
        if (day_of_month < 10) dd_text = "0" + Integer.toString(day_of_month);
        else dd_text = Integer.toString(day_of_month);
        String hh_text;
        if (hour < 10) hh_text = "0" + Integer.toString(hour);
        else hh_text = Integer.toString(hour);
        String min_text;
        if (min < 10) min_text = "0" + Integer.toString(min);
        else min_text = Integer.toString(min);
        String sec_text;
        if (sec < 10) sec_text = "0" + Integer.toString(sec);
        else sec_text = Integer.toString(sec);

        String jelenlegi_datum_nap = Integer.toString(year) + "-";                           //EEVVHHHNN - YYY-
        if (mit == 0) jelenlegi_datum_nap = Integer.toString(year) + "-" + MM_text + "-" + dd_text;  //EEVVHHHNN - YYY-MM-DD
        if (mit == 1) jelenlegi_datum_nap = Integer.toString(year) + "-" + MM_text;         //EEVVHHHNN - YYY-MM
        // Time parts here are not padded: at 9:05:07 this gives 9:5:7, while code 5 gives
        // 09:05:07.
        if (mit == 2) jelenlegi_datum_nap = Integer.toString(year) + "-" + MM_text + "-" + dd_text + " " + Integer.toString(hour) + ":" + Integer.toString(min) + ":" + Integer.toString(sec);
        if (mit == 3) jelenlegi_datum_nap = dd_text;                            //EEVVHHHNN - DD
        if (mit == 4) jelenlegi_datum_nap = Integer.toString(year) + " " + MM_text + " " + dd_text;  //EEVVHHHNN - YYY MM DD
        if (mit == 5) jelenlegi_datum_nap = Integer.toString(year) + "-" + MM_text + "-" + dd_text + " " + hh_text + ":" + min_text + ":" + sec_text;  //EEVVHHHNN - YYY-MM-DD HH:MM:SS
        if (mit == 6) jelenlegi_datum_nap = Integer.toString(year) + "-" + MM_text + "-" + dd_text;  //EEVVHHHNN - YYY-MM-DD + 1 NAP

        return jelenlegi_datum_nap;
    }

    /**
     * True only when the stored update date equals today's Budapest yyyy-MM-dd; the default "-1"
     * can never match, so an unset key always allows the download.
     */
    private boolean get_LAST_APP_UPDATE() {

        String currentDateTime = Get_current_time_Budapest(0); //datum

        SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, 0); // 0 - for private mode
        String archived_date = prefs.getString(PREF_LAST_NEWS_UPDATE_DATE, "-1");

        boolean visszatero = !archived_date.equals("-1");

        if(archived_date.equals(currentDateTime)) return visszatero;
        else return false;

    }

////////////////////////////////////////////////////////////////////// NEWS TART ES ESEMENY KEZELES ///////////////////////////
private final static String SETTING_3 = "setting_3_ON";
/**
 * Keys for the paid-order check and the alert counters written by Save_Aktiv_Alerts.
 */
private final static String PREF_ORDER_NB_TEXT = "onb";
private final static String PREF_ADV_ID = "advid";
private final static String PREF_PAID_ORDER = "odd";
private final static String PREF_DATABASE_AKTIV_ALERTS = "database_aktiv_alerts";
private final static String PREF_DATABASE_AKTIV_ALERTS_SHOW = "database_aktiv_alerts_show";


    //A 30 percen belul kezdodo hirekrol riasztast ment es ertesit
public void Csek_News_Alarms() {

    // Device-zone time of this check, stored as the timestamp of each saved alert.
    String current_szamitogep_idopont;

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Date date = new Date();
    current_szamitogep_idopont = dateFormat.format(date);

    // This formatter stays set to US/Eastern and is reused below to parse both the stored starts
    // and the current Eastern time, so they are compared in one zone.
    dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    dateFormat.setTimeZone(TimeZone.getTimeZone("US/Eastern"));
    date = new Date();
    String eastern_datumido = dateFormat.format(date);

    SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, 0);// 0 - for private mode
    this.all_news_selected = prefs.getInt(PREF_SHOW_TREND_NEWS_ALL, -1);
    this.gbp_selected = prefs.getInt(PREF_SHOW_TREND_GBP_NEWS, -1);
    this.usd_selected = prefs.getInt(PREF_SHOW_TREND_USD_NEWS, -1);
    this.chf_selected = prefs.getInt(PREF_SHOW_TREND_CHF_NEWS, -1);
    this.aud_selected = prefs.getInt(PREF_SHOW_TREND_AUD_NEWS, -1);
    this.eur_selected = prefs.getInt(PREF_SHOW_TREND_EUR_NEWS, -1);
    this.cad_selected = prefs.getInt(PREF_SHOW_TREND_CAD_NEWS, -1);
    this.jpy_selected = prefs.getInt(PREF_SHOW_TREND_JPY_NEWS, -1);
    this.brl_selected = prefs.getInt(PREF_SHOW_TREND_BRL_NEWS, -1);
    this.cny_selected = prefs.getInt(PREF_SHOW_TREND_CNY_NEWS, -1);
    this.hkd_selected = prefs.getInt(PREF_SHOW_TREND_HKD_NEWS, -1);
    this.inr_selected = prefs.getInt(PREF_SHOW_TREND_INR_NEWS, -1);
    this.krw_selected = prefs.getInt(PREF_SHOW_TREND_KRW_NEWS, -1);
    this.nzd_selected = prefs.getInt(PREF_SHOW_TREND_NZD_NEWS, -1);
    this.rub_selected = prefs.getInt(PREF_SHOW_TREND_RUB_NEWS, -1);
    this.sgd_selected = prefs.getInt(PREF_SHOW_TREND_SGD_NEWS, -1);
    this.zar_selected = prefs.getInt(PREF_SHOW_TREND_ZAR_NEWS, -1);
    this.high_filter_selected = prefs.getInt(PREF_SHOW_FILTER_NEWS_HIGH, -1);
    this.medium_filter_selected = prefs.getInt(PREF_SHOW_FILTER_NEWS_MEDIUM, -1);

    //Hany valuta van kivalasztva (gbp, usd ....)
    int counter_ocsupacio = 0;

    // The currency clauses build "WHERE (a OR b ...)" in this fixed order; the first selected
    // currency opens the parenthesis and the counter_ocsupacio > 0 check after them closes it.
    String where_text = "";

    // For example, with GBP and USD selected and only the high filter on, the text ends as WHERE
    // (currency='United Kingdom' OR currency='United States') AND impact=3 AND already_reminded=0.
    if (gbp_selected == 1) {
        where_text = "WHERE (currency='United Kingdom'";
        counter_ocsupacio++;
    }

    if (zar_selected == 1) {
        if (counter_ocsupacio == 0) {
            where_text = "WHERE (currency='South Africa'";
        } else {
            where_text = where_text + " OR currency='South Africa'";
        }
        counter_ocsupacio++;
    }

    if (sgd_selected == 1) {
        if (counter_ocsupacio == 0) {
            where_text = "WHERE (currency='Singapore'";
        } else {
            where_text = where_text + " OR currency='Singapore'";
        }
        counter_ocsupacio++;
    }

    if (rub_selected == 1) {
        if (counter_ocsupacio == 0) {
            where_text = "WHERE (currency='Russia'";
        } else {
            where_text = where_text + " OR currency='Russia'";
        }
        counter_ocsupacio++;
    }

    if (nzd_selected == 1) {
        if (counter_ocsupacio == 0) {
            where_text = "WHERE (currency='New Zealand'";
        } else {
            where_text = where_text + " OR currency='New Zealand'";
        }
        counter_ocsupacio++;
    }

    if (krw_selected == 1) {
        if (counter_ocsupacio == 0) {
            where_text = "WHERE (currency='South Korea'";
        } else {
            where_text = where_text + " OR currency='South Korea'";
        }
        counter_ocsupacio++;
    }

    if (inr_selected == 1) {
        if (counter_ocsupacio == 0) {
            where_text = "WHERE (currency='India'";
        } else {
            where_text = where_text + " OR currency='India'";
        }
        counter_ocsupacio++;
    }

    if (hkd_selected == 1) {
        if (counter_ocsupacio == 0) {
            where_text = "WHERE (currency='Hong Kong'";
        } else {
            where_text = where_text + " OR currency='Hong Kong'";
        }
        counter_ocsupacio++;
    }

    if (cny_selected == 1) {
        if (counter_ocsupacio == 0) {
            where_text = "WHERE (currency='China'";
        } else {
            where_text = where_text + " OR currency='China'";
        }
        counter_ocsupacio++;
    }

    if (brl_selected == 1) {
        if (counter_ocsupacio == 0) {
            where_text = "WHERE (currency='Brazil'";
        } else {
            where_text = where_text + " OR currency='Brazil'";
        }
        counter_ocsupacio++;
    }

    if (usd_selected == 1) {
        if (counter_ocsupacio == 0) {
            where_text = "WHERE (currency='United States'";
        } else {
            where_text = where_text + " OR currency='United States'";
        }
        counter_ocsupacio++;
    }
    if (chf_selected == 1) {
        if (counter_ocsupacio == 0) {
            where_text = "WHERE (currency='Switzerland'";
        } else {
            where_text = where_text + " OR currency='Switzerland'";
        }
        counter_ocsupacio++;
    }
    if (aud_selected == 1) {
        if (counter_ocsupacio == 0) {
            where_text = "WHERE (currency='Australia'";
        } else {
            where_text = where_text + " OR currency='Australia'";
        }
        counter_ocsupacio++;
    }
    // EUR matches five currency values, the euro zone and four member countries, in one clause.
    if (eur_selected == 1) {
        if (counter_ocsupacio == 0) {
            where_text = "WHERE (currency='Euro Zone' OR currency='Germany' OR currency='Italy' OR currency='France' OR currency='Spain'";
        } else {
            where_text = where_text + " OR currency='Euro Zone' OR currency='Germany' OR currency='Italy' OR currency='France' OR currency='Spain'";
        }
        counter_ocsupacio++;
    }
    if (cad_selected == 1) {
        if (counter_ocsupacio == 0) {
            where_text = "WHERE (currency='Canada'";
        } else {
            where_text = where_text + " OR currency='Canada'";
        }
        counter_ocsupacio++;
    }
    if (jpy_selected == 1) {
        if (counter_ocsupacio == 0) {
            where_text = "WHERE (currency='Japan'";
        } else {
            where_text = where_text + " OR currency='Japan'";
        }
        counter_ocsupacio++;
    }

    // Closes the currency parenthesis only if one was opened.
    if (counter_ocsupacio > 0) {
        where_text = where_text + ")";
    }

    // Set when exactly one of the three impact cases below matched. If both filters are unset or
    // either is stored as something other than 1 or -1, no impact condition is added.
    int filter_sql = 0;
    if ((high_filter_selected == 1) && (medium_filter_selected == -1)) {
        if (counter_ocsupacio == 0) {
            where_text = "WHERE impact=3";
        } else {
            where_text = where_text + " AND impact=3";
        }
        filter_sql = 1;
    }
    if ((medium_filter_selected == 1) && (high_filter_selected == -1)) {
        if (counter_ocsupacio == 0) {
            where_text = "WHERE impact=2";
        } else {
            where_text = where_text + " AND impact=2";
        }
        filter_sql = 1;
    }
    if ((medium_filter_selected == 1) && (high_filter_selected == 1)) {
        if (counter_ocsupacio == 0) {
            where_text = "WHERE (impact=3 OR impact=2)";
        } else {
            where_text = where_text + " AND (impact=3 OR impact=2)";
        }
        filter_sql = 1;
    }

    // Always appended; with no currency and no impact condition this text is not used, since the
    // query below then carries its own already_reminded test.
    where_text = where_text + " AND already_reminded=0"; // Ha még nem volt már erről, mit kell jelezni

    db = DatabaseAccess.getInstance().openDatabase(this.mContext);

    db.execSQL("CREATE TABLE IF NOT EXISTS news (ID INTEGER PRIMARY KEY,news_id VARCHAR,news_title VARCHAR,currency VARCHAR,news_start Date,last_updated VARCHAR,already_reminded INTEGER,reminder INTEGER,impact INTEGER,news_start_localtime Date);");

    Cursor cursor;

    //Ha nincs semmilyen szuresi parameter
    if ((counter_ocsupacio == 0) && (filter_sql == 0))
        cursor = db.rawQuery("SELECT * FROM news WHERE already_reminded=0 ORDER BY news_start_localtime ASC", null);
    else
        cursor = db.rawQuery("SELECT * FROM news " + where_text + " ORDER BY news_start_localtime ASC", null);

    // Set to 1 once any event is reminded, which makes the alert counters refresh after the loop.
    int van_riasztas_ma = 0;

    if (cursor.getCount() != 0) {

        while (cursor.moveToNext()) {

            int ida = cursor.getInt(0); //nem darab, hanem ID

            String mikor = cursor.getString(4);
            String valuta = cursor.getString(3);
            String title = cursor.getString(2);

            Date datumE = null;
            try {
                // dateFormat is still set to US/Eastern here, so the stored start and the current
                // time are both read in that zone. A start that does not parse skips the row.
                datumE = dateFormat.parse(mikor);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // datumSz comes from a string this method formatted with the same pattern, so it
            // parses; datumE may not.
            if (datumE == null) continue;
            Date datumSz = null;
            try {
                datumSz = dateFormat.parse(eastern_datumido);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            //Eltelt/hatra leveo idointervallum osszehasonlitasa
            long diff = datumE.getTime() - datumSz.getTime();

            //Figyelmeztet, ha (esemény) idő múltán van valos es hatra van plusz max. 30 percre van

            long minutes_offset = TimeUnit.MILLISECONDS.toMinutes(diff);

            // Only starts more than zero and at most 30 whole minutes ahead fire. toMinutes
            // truncates, so an event 20 minutes away gives 20 and fires, one 31 minutes away
            // waits, and one 45 seconds away gives 0 and does not fire.
            if (minutes_offset <= 30 && minutes_offset > 0) {
                van_riasztas_ma = 1;

                // Marking the row first means later runs skip it through the already_reminded=0
                // condition, so each event is reminded once.
                db.execSQL("UPDATE news SET already_reminded=1 WHERE ID=" + ida); //Ne jelezzük többet

                //Elmentjuk aktiv riasztasos alertkent

                db_extra = DatabaseAccess.getInstance().openDatabase(this.mContext);
                // Alert type '3' marks news reminders. Columns: title as chart_name, local
                // formatted start as chart_timeframe, raw start as alert_received, currency as
                // extra_txt, unread, and the device time as alert_timestamp.
                db_extra.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");

                db_extra.execSQL("INSERT INTO saved_riasztasok VALUES(null,0,'3',?,?,?,?,0,?,'');", new Object[]{String.valueOf(title), news_getFormattedDate(mikor), mikor, String.valueOf(valuta), current_szamitogep_idopont});

                DatabaseAccess.getInstance().closeDatabase();

                // A system notification is posted only while MyApplication reports no visible
                // activity; otherwise a local broadcast with omsg_0 set to 4 reaches the running
                // screens.
                if (!MyApplication.isActivityVisible()) {

                              int hangjelzes = 1;
                              int vibralas = 0;
                              int lampa = 0;
                              int rezgo = 0;

                    this.sendNotification("Forex Coffee", "Major event coming soon!", hangjelzes, vibralas, lampa, rezgo);
                } else {

                    Intent intent = new Intent("Shared_ResponseReceiver");
                    intent.putExtra("omsg_0", 4);
                    intent.putExtra("main_1", 0);
                    intent.putExtra("main_0", 0);
                    intent.putExtra("alerts_0", 0);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                }
            }
        }
    }
    cursor.close();
    DatabaseAccess.getInstance().closeDatabase();

    // Counters are recalculated once after all reminders are saved, not per event.
    if (van_riasztas_ma == 1) Save_Aktiv_Alerts();
}


    /**
     * Counts every saved alert and those with already_read 0, stores both counts in preferences
     * and broadcasts the total with omsg_0 set to 5; an empty table stores and sends 0.
     */
    public void Save_Aktiv_Alerts() {

        int aktiv_alerts_ossz = 0, aktiv_alerts_show = 0;

        db = DatabaseAccess.getInstance().openDatabase(mContext);
        db.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");

        Cursor cursor = db.rawQuery("SELECT * FROM saved_riasztasok ORDER BY ID DESC", null);
        if (cursor.getCount() == 0) {

            aktiv_alerts_ossz = 0;
            aktiv_alerts_show = 0;

        } else {
            while (cursor.moveToNext()) {
                aktiv_alerts_ossz++; //elemek szama

                if (cursor.getInt(7) == 0) //already readE
                    aktiv_alerts_show++;

            }
        }
        cursor.close();

        DatabaseAccess.getInstance().closeDatabase();

        SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, 0);
        prefs.edit().putInt(PREF_DATABASE_AKTIV_ALERTS, aktiv_alerts_ossz).apply();
        prefs.edit().putInt(PREF_DATABASE_AKTIV_ALERTS_SHOW, aktiv_alerts_show).apply();

        Intent intent = new Intent("Alerts_ResponseReceiver");
        intent.putExtra("omsg_0", 5);
        intent.putExtra("main_1", aktiv_alerts_ossz);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * Turns a stored Eastern yyyy-MM-dd HH:mm:ss start into device-zone MM/dd/yyyy HH:mm for
     * display; returns an empty string when parsing fails.
     */
    private String news_getFormattedDate(String date) {
        String convertted_string= "";

        try {
            SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sourceFormat.setTimeZone(TimeZone.getTimeZone("US/Eastern"));
            Date parsed = sourceFormat.parse(date);

            TimeZone tz = TimeZone.getDefault();
            SimpleDateFormat destFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm");
            destFormat.setTimeZone(tz);

            convertted_string = destFormat.format(parsed);

        } catch (Exception ignored){}

        return convertted_string;

    }


    private void sendNotification(String title, String desc, int hangjelzes, int vibralas, int lampa, int rezgo) {

        // Looked up by resource name; Android returns 0 when no drawable of that name exists.
        int icon_id = mContext.getResources().getIdentifier("notification_ikon_white", "drawable", mContext.getPackageName());

        // Tapping opens SplashScreen with the sound, vibration, light and buzz flags and tab id 2
        // in its extras.
        Intent intent = new Intent(mContext, SplashScreen.class);

        Bundle bundle = new Bundle();
        bundle.putInt("para_1", hangjelzes);
        bundle.putInt("para_2", vibralas);
        bundle.putInt("para_3", lampa);
        bundle.putInt("para_4", rezgo);
        bundle.putInt("tab_id", 2);
        intent.putExtras(bundle);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code comes from the current time, so each notification gets its own
        // PendingIntent instead of updating an earlier one.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();
            String CHANNEL_ID = PROJECT_NAME + "-01";
            // The channel name is the description text; on Android O and later, recreating an
            // existing channel id does not change its sound or importance after the first
            // creation.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, desc, NotificationManager.IMPORTANCE_HIGH);
            if (hangjelzes == 1) channel.setSound(Uri.parse("android.resource://" + mContext.getPackageName() + "/" + R.raw.notification_s), audioAttributes);
            notificationManager.createNotificationChannel(channel);
        }

        String CHANNEL_ID = PROJECT_NAME + "-01";
        Notification notification = new NotificationCompat.Builder(mContext,CHANNEL_ID)
                .setSmallIcon(icon_id)
                .setContentTitle(title)
                .setContentText(desc)
                .setAutoCancel(true)
                .setColor(mContext.getResources().getColor(R.color.action_head))
                .setContentIntent(pendingIntent)
                .build();
        // Default vibration is always added, whatever vibralas holds; the other three flags only
        // travel in the intent extras.
        notification.defaults |= Notification.DEFAULT_VIBRATE;

        // Sets the sound on the notification itself as well, which is what plays on versions
        // before channels existed.
        if (hangjelzes == 1) notification.sound = Uri.parse("android.resource://" + mContext.getPackageName() + "/" + R.raw.notification_s);

        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // A fixed id of 0 means each new reminder replaces the previous notification instead of
        // stacking.
        notificationManager.notify(0, notification);

    }

}

/*
 * Handles incoming push data messages and the push-token refresh. Each message body is split on
 * '!' into fields. The field count and the first field decide which local SQLite tables, shared
 * preferences and saved alert rows are updated. Each alert path checks preference gates, inserts
 * into saved_riasztasok, refreshes the stored alert count, posts a system notification when
 * MyApplication reports no visible activity, and sends a local broadcast so an open screen can
 * refresh. On paid installs, trend and pattern messages also run the user's custom alerts, built
 * from a per-pair trend summary and a pattern code string. State shared across calls lives in
 * instance fields: mContext, the db handles, profit_szam and van_new_alert.
 */
package misalio.forexpts;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.DateFormat;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Service subclass with two entry points, onMessageReceived and onNewToken; every other method is
 * a helper reached from them. Each table used here is created with CREATE TABLE IF NOT EXISTS
 * right before its first statement in a block. That lets every path run on a fresh install where
 * the database holds none of these tables yet. All preferences go to the single private file named
 * by PREFS_NAME.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Assigned to this at the start of onMessageReceived. check_SETTINGS, check_PAID_ONLY,
     * Check_Paid_Verzio, the three gate methods, Save_Aktiv_Alerts and sendNotification all read
     * preferences, resources or the database through it, so none of them may run before that
     * assignment.
     */
    private Context mContext;
    private static final String PROJECT_NAME = "forexpts";
    /**
     * Raised by any branch or custom-alert match that inserts into saved_riasztasok. When it is
     * true at the end of onMessageReceived or Check_Custom_Alert_Ertesitest, Save_Aktiv_Alerts
     * recounts total and unread alerts and broadcasts the total.
     */
    private boolean van_new_alert = false;
    /**
     * Name of the one private SharedPreferences file that every read and write in this class uses.
     * It is built from PROJECT_NAME, so changing either constant moves all settings, tokens and
     * paid flags to a new, empty file.
     */
    private final String PREFS_NAME = "Prefs"+PROJECT_NAME;
    private final String PREF_DATABASE_IMPORTED = "database_imported";
    /**
     * Holds the row count of saved_riasztasok. Each alert path overwrites it right after its
     * insert, and Save_Aktiv_Alerts writes it again together with the unread count stored under
     * the next key.
     */
    private static final String PREF_DATABASE_AKTIV_ALERTS = "database_aktiv_alerts";
    private static final String PREF_DATABASE_AKTIV_ALERTS_SHOW = "database_aktiv_alerts_show";
    /**
     * Screen density read by sendNotification to pick the icon size; -1 or anything below 120
     * keeps the base icon.
     */
    private static final String PREF_DEVICE_SCREEN_DPI = "dev_dpi";
    /**
     * PREF_REGISTERED_TOKEN stores the latest push token. PREF_TOKEN_REGISTERED is set to -1 when
     * a token arrives and changes to 1 only when the server reply to onNewToken begins with s104.
     */
    private static final String PREF_REGISTERED_TOKEN = "registered_token";
    private static final String PREF_TOKEN_REGISTERED = "token_registered";
    /**
     * Flags set to 1 when a round-number message or a harmonic or candle pattern message arrives;
     * this class only ever writes 1 to them.
     */
    private static final String PREF_NEW_ROUND_NB_RECEIVED = "uj_rnd_nb_recv";
    private static final String PREF_NEW_PATTERN_RECEIVED = "uj_patter_recv";
    /**
     * Flags raised by message types 9, U and 8 respectively; the type 8 flag is raised only while
     * PREF_TEST_MODE holds 1.
     */
    private static final String PREF_NEW_UZENET = "new_uz";
    private static final String PREF_NEW_VER_UZENET = "new_ver_uz";
    private static final String PREF_TEST_UZENET = "test_uz";
    private static final String PREF_TEST_MODE = "test_mod";
    /**
     * Set to 1 each time a signal id is appended to PREF_SIGNAL_SUCCESS_LIST in the signal-update
     * branch.
     */
    private static final String PREF_SIGNAL_SUCCESS_NEW = "new_sig_siker";
    /**
     * Paid-state integer read by check_PAID_ONLY and Check_Paid_Verzio. Message P sets it to 1; a
     * blocking K message and a matching D message set it to -1. -1 is also what the readers use
     * when the key is absent.
     */
    private static final String PREF_PAID_VERSION = "pdd";
    private static final String PREF_AKTIV_PURCHASE_SAVED = "akpusav";
    /**
     * Purchase token and device id used to match account messages. P, R and D act only when both
     * are stored and equal fields 2 and 1 of the message; K needs only the device id.
     */
    private static final String PREF_PURCHASE_TOKEN = "ptok";
    private static final String PREF_PURCHASE_ANDROID_ID = "yttf";
    /**
     * Sound choice for signal notifications (family 0 in sendNotification): 1 plays the signal
     * sound, 2 the bell on the loud channel, 3 the platform defaults on the normal channel. The
     * next key does the same for alert notifications (family 1).
     */
    private static final String PREF_HANGJELZES = "fxcoff_hng";
    private static final String PREF_HANGJELZES_ALERT = "fxcoff_hng_alert";
    /**
     * Expiry text copied unchanged from field 3 of a matching P message.
     */
    private static final String PREF_VALID_TILL = "vdtil";
    /**
     * Block flag. A K message whose field 2 is 1 stores 81 and drops the paid state to -1; a K
     * message whose field 2 is 0 stores -1.
     */
    private static final String PREF_BLOCK_USER = "blku";
    /**
     * Subject and info of the latest R message; PREF_PAY_REMINDER is set to 1 together with them.
     */
    private static final String PREF_PAY_REMINDER_SUBJECT = "premd_sub";
    private static final String PREF_PAY_REMINDER_INFO = "premd_inf";
    private static final String PREF_PAY_REMINDER = "premd";
    /**
     * Check_Paid_Verzio returns 3 whenever this key is absent or holds -1, whatever the paid key
     * says.
     */
    private static final String PREF_DEVICE_EXPIRED = "device_expired";
    /**
     * '!'-joined list of signal ids whose reported profit first reached 10. The text -1 stands for
     * an empty list, so the first id replaces it and later ids are appended after a '!'.
     */
    private static final String PREF_SIGNAL_SUCCESS_LIST = "siker_sig_id_list";
    /**
     * Sound choice for take-profit notifications (family 2): 1 or absent plays the win sound, 2
     * switches to platform defaults, and 3 also keeps the win sound.
     */
    private static final String PREF_HANGJELZES_SIGNAL_SUCCESS = "fxcoff_hng_sigsucc";
    /**
     * Both dates are written by onNewToken. The start date comes from the server reply when one is
     * sent, otherwise it is today's Budapest date. The review date is always today's Budapest
     * date.
     */
    private static final String PREF_DEVICE_REGISTERED_START_DATE = "device_registered_start_date";
    private static final String PREF_LAST_REVIEW_ASKED_DATE = "lt_rev_ask_date";
    private static final int JOB_ID_REGISTER_TOKEN = 109;
    /**
     * Default passed to getInt when reading the import flag, so a missing key reads as -1.
     */
    final int DOESNT_EXIST = -1;
    /**
     * Instance field shared by the signal-insert and signal-update branches. A profit field that
     * fails to parse as an integer leaves the previous value in place, so that message reuses the
     * last profit that parsed.
     */
    int profit_szam = 0;
    //CANDEL
    private static final int PATTERN_DOJI_REGULAR = 1;
    /**
     * Candle pattern ids run from 1 to 12 and harmonic ids from 20 to 33. They are stored as
     * alert_ID in saved_riasztasok and are the numbers that the aB and aC wildcards of custom
     * alerts test pattern tokens against.
     */
    private static final int PATTERN_DOJI_LONG_LEG = 2;
    private static final int PATTERN_DOJI_DRAGONFLY = 3;
    private static final int PATTERN_DOJI_GRAVESTONE = 4;
    private static final int PATTERN_ENGULFING_KOD = 5;
    private static final int PATTERN_EVENING_STAR_KOD = 6;
    private static final int PATTERN_HAMMER_KOD = 7;
    private static final int PATTERN_HAMMER_INVERTED_KOD = 8;
    private static final int PATTERN_MORNING_STAR_KOD = 9;
    private static final int PATTERN_MARUBOZU_KOD = 10;
    private static final int PATTERN_PINBAR_KOD = 11;
    private static final int PATTERN_SHOOTING_STAR_KOD = 12;
    /**
     * Harmonic ids come in pairs: each buy code is even and its sell partner is the next odd
     * number. The harmonic branch prefixes them with A| to build codes such as A|20.
     */
    private static final int HARMONIC_ABCD_BUY_KOD = 20;
    private static final int HARMONIC_ABCD_SELL_KOD = 21;
    private static final int HARMONIC_BAT_BUY_KOD= 22;
    private static final int HARMONIC_BAT_SELL_KOD = 23;
    private static final int HARMONIC_BUTTERFLY_BUY_KOD = 24;
    private static final int HARMONIC_BUTTERFLY_SELL_KOD = 25;
    private static final int HARMONIC_CRAB_BUY_KOD = 26;
    private static final int HARMONIC_CRAB_SELL_KOD = 27;
    private static final int HARMONIC_CYPHER_BUY_KOD = 28;
    private static final int HARMONIC_CYPHER_SELL_KOD = 29;
    private static final int HARMONIC_GARTLEY_BUY_KOD = 30;
    private static final int HARMONIC_GARTLEY_SELL_KOD = 31;
    private static final int HARMONIC_SHARK_BUY_KOD = 32;
    private static final int HARMONIC_SHARK_SELL_KOD = 33;
    /**
     * Base URL for token registration, read from the forexpts.server system property with a fixed
     * fallback. onNewToken appends the registration script path to it.
     */
    private String server_address = System.getProperty("forexpts.server", "https://api.example");
    /**
     * db serves the main flows, db_kep the image lookup, and db_extra the helper queries, some of
     * which run while db is still open. Each field is reassigned on every openDatabase call, so a
     * stored handle is only meaningful until the next closeDatabase.
     */
    SQLiteDatabase db,db_kep,db_extra;
    /**
     * Built only in the signal-update branch when the signal id is known. It stays null until
     * then, which is why the send is guarded by a null check.
     */
    Intent broadcastSignal_update = null;
    /**
     * Static helper passed to DatabaseAccess.initializeInstance at the start of every message.
     */
    private static SQLiteOpenHelper mDatabaseHelper;
    /**
     * Feature switches read through check_SETTINGS. SETTING_1 gates signal and signal-update
     * messages, SETTING_2 candle alerts, SETTING_4 round-number messages and SETTING_6 harmonic
     * alerts. A switch counts as on unless it stores 0.
     */
    private static final String SETTING_1 = "setting_1_ON";
    private static final String SETTING_2 = "setting_2_ON";
    private static final String SETTING_3 = "setting_3_ON";
    private static final String SETTING_4 = "setting_4_ON";
    private static final String SETTING_6 = "setting_6_ON";
    /**
     * Per-pattern harmonic switches, chosen by Check_Harmonic_Ertesitest from the letters k to y.
     * A pattern is allowed only by the value 1, unless PREF_VIEW_HARMONIC_ALL is 1.
     */
    private static final String PREF_SHOW_ABCD_BEARISH = "abcd_bear";
    private static final String PREF_SHOW_ABCD_BULLISH = "abcd_bull";
    private static final String PREF_SHOW_BAT_BEARISH = "bat_bear";
    private static final String PREF_SHOW_BAT_BULLISH = "bat_bull";
    private static final String PREF_SHOW_BUTTERFLY_BEARISH = "butterfly_bear";
    private static final String PREF_SHOW_BUTTERFLY_BULLISH = "butterfly_bull";
    private static final String PREF_SHOW_CRAB_BEARISH = "crab_bear";
    private static final String PREF_SHOW_CRAB_BULLISH = "crab_bull";
    private static final String PREF_SHOW_CYPHER_BEARISH = "cypher_bear";
    private static final String PREF_SHOW_CYPHER_BULLISH = "cypher_bull";
    private static final String PREF_SHOW_GARTLEY_BEARISH = "gartley_bear";
    private static final String PREF_SHOW_GARTLEY_BULLISH = "gartley_bull";
    private static final String PREF_SHOW_SHARK_BULLISH = "shark_bull";
    private static final String PREF_SHOW_SHARK_BEARISH = "shark_bear";

    /**
     * Per-pair round-number switches used by Check_Round_Ertesitest; PREF_SHOW_ROUND_ALL set to 1
     * overrides every one of them.
     */
    private static final String PREF_SHOW_ROUND_GBPUSD = "show_round_gbpusd";
    private static final String PREF_SHOW_ROUND_GBPJPY = "show_round_gbpjpy";
    private static final String PREF_SHOW_ROUND_EURUSD = "show_round_eurusd";
    private static final String PREF_SHOW_ROUND_EURJPY = "show_round_eurjpy";
    private static final String PREF_SHOW_ROUND_AUDUSD = "show_round_audusd";
    private static final String PREF_SHOW_ROUND_USDCHF = "show_round_usdchf";
    private static final String PREF_SHOW_ROUND_AUDJPY = "show_round_audjpy";
    private static final String PREF_SHOW_ROUND_EURCHF = "show_round_eurchf";
    private static final String PREF_SHOW_ROUND_NZDUSD = "show_round_nzdusd";
    private static final String PREF_SHOW_ROUND_USDCAD = "show_round_usdcad";
    private static final String PREF_SHOW_ROUND_USDJPY = "show_round_usdjpy";
    private static final String PREF_SHOW_ROUND_ALL = "show_round_all";


    /**
     * Per-pair candle switches. Together with the timeframe and pattern keys below they form the
     * three gates of Check_Candel_Ertesitest, and each gate needs 1 unless its own all key holds
     * 1.
     */
    private static final String PREF_SHOW_CANDEL_GBPUSD = "show_candel_gbpusd";
    private static final String PREF_SHOW_CANDEL_GBPJPY = "show_candel_gbpjpy";
    private static final String PREF_SHOW_CANDEL_EURUSD = "show_candel_eurusd";
    private static final String PREF_SHOW_CANDEL_EURJPY = "show_candel_eurjpy";
    private static final String PREF_SHOW_CANDEL_AUDUSD = "show_candel_audusd";
    private static final String PREF_SHOW_CANDEL_USDCHF = "show_candel_usdchf";
    private static final String PREF_SHOW_CANDEL_AUDJPY = "show_candel_audjpy";
    private static final String PREF_SHOW_CANDEL_EURCHF = "show_candel_eurchf";
    private static final String PREF_SHOW_CANDEL_NZDUSD = "show_candel_nzdusd";
    private static final String PREF_SHOW_CANDEL_USDCAD = "show_candel_usdcad";
    private static final String PREF_SHOW_CANDEL_USDJPY = "show_candel_usdjpy";
    private static final String PREF_SHOW_CANDEL_ALL = "show_candel_all";
    /**
     * Candle timeframe switches exist only for M15, H1, H4 and D1. PREF_SORT_CANDEL_ALL overrides
     * the timeframe switches and PREF_VIEW_CANDEL_ALL overrides the pattern switches.
     */
    private static final String PREF_SHOW_CANDEL_M15 = "show_candel_m15";
    private static final String PREF_SHOW_CANDEL_H1 = "show_candel_h1";
    private static final String PREF_SHOW_CANDEL_H4 = "show_candel_h4";
    private static final String PREF_SHOW_CANDEL_D1 = "show_candel_d1";
    private static final String PREF_VIEW_CANDEL_ALL = "view_candel_all";

    private static final String PREF_SORT_CANDEL_ALL = "sort_candel_all";
    /**
     * Per-pattern candle switches, chosen from the candle id 1 to 9, A, B or C.
     */
    private static final String PREF_SHOW_DOJI_REGULAR = "show_doji_reg";
    private static final String PREF_SHOW_DOJI_LEG = "show_doji_leg";
    private static final String PREF_SHOW_DOJI_DRAGON = "show_doji_drag";
    private static final String PREF_SHOW_DOJI_GRAVE = "show_doji_grave";
    private static final String PREF_SHOW_ENGULFING_CANDEL = "show_engulfing";
    private static final String PREF_SHOW_EVENING_STAR = "show_evening";
    private static final String PREF_SHOW_HAMMER = "show_hammer";
    private static final String PREF_SHOW_HAMMER_INVERTED = "show_hammer_invert";
    private static final String PREF_SHOW_MORNING_STAR = "show_morning";
    private static final String PREF_SHOW_MARUBOZU = "show_marubozu";
    private static final String PREF_SHOW_PINBAR = "show_pinbar";
    private static final String PREF_SHOW_SHOOTING_STAR = "show_shooting";

    /**
     * Per-pair harmonic switches, the first of the three gates in Check_Harmonic_Ertesitest;
     * PREF_SHOW_HARMONIC_ALL overrides them.
     */
    private static final String PREF_SHOW_HARMONIC_GBPUSD = "show_harmonic_gbpusd";
    private static final String PREF_SHOW_HARMONIC_GBPJPY = "show_harmonic_gbpjpy";
    private static final String PREF_SHOW_HARMONIC_EURUSD = "show_harmonic_eurusd";
    private static final String PREF_SHOW_HARMONIC_EURJPY = "show_harmonic_eurjpy";
    private static final String PREF_SHOW_HARMONIC_AUDUSD = "show_harmonic_audusd";
    private static final String PREF_SHOW_HARMONIC_USDCHF = "show_harmonic_usdchf";
    private static final String PREF_SHOW_HARMONIC_AUDJPY = "show_harmonic_audjpy";
    private static final String PREF_SHOW_HARMONIC_EURCHF = "show_harmonic_eurchf";
    private static final String PREF_SHOW_HARMONIC_NZDUSD = "show_harmonic_nzdusd";
    private static final String PREF_SHOW_HARMONIC_USDCAD = "show_harmonic_usdcad";
    private static final String PREF_SHOW_HARMONIC_USDJPY = "show_harmonic_usdjpy";
    private static final String PREF_SHOW_HARMONIC_ALL = "show_harmonic_all";
    /**
     * Harmonic timeframe switches for m05, m15, m1h, m4h and m1d, overridden by
     * PREF_SORT_HARMONIC_ALL. PREF_VIEW_HARMONIC_ALL overrides the pattern switches instead.
     */
    private static final String PREF_SHOW_CANDEL_M5_HARMONIC = "show_candel_m5_harmonic";
    private static final String PREF_SHOW_CANDEL_M15_HARMONIC = "show_candel_m15_harmonic";
    private static final String PREF_SHOW_CANDEL_H1_HARMONIC = "show_candel_h1_harmonic";
    private static final String PREF_SHOW_CANDEL_H4_HARMONIC = "show_candel_h4_harmonic";
    private static final String PREF_SHOW_CANDEL_D1_HARMONIC = "show_candel_d1_harmonic";
    private static final String PREF_VIEW_HARMONIC_ALL = "view_harmon_all";
    private static final String PREF_SORT_HARMONIC_ALL = "sort_harmon_all";


    /**
     * Entry point for each data message. After the split, a series of independent if blocks tests
     * the field count and the first field, in this order: trend (1 and A), signal (2), harmonic
     * (6), candle (4), round number (5), signal update (3), then the account and notice types 9,
     * U, 8, P, K, R and D. A body that matches no shape changes nothing. Branches that rewrite
     * field 0 do so only after the earlier checks have run, and the later checks need a different
     * field count.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The payload is carried in the data map under the body key.
        String message = remoteMessage.getData().get("body");
        // check_SETTINGS, Check_Paid_Verzio, the gate methods and sendNotification all go through
        // mContext, so this assignment must stay ahead of every call below.
        mContext = this; // important !
        final SharedPreferences sharedPref = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int importFlag = sharedPref.getInt(PREF_DATABASE_IMPORTED, DOESNT_EXIST);
        // kepernyo_datum is the device-local receive time in yyyy-MM-dd HH:mm:ss form. It fills
        // Datum and alert_timestamp columns, while server times carried in the payload go through
        // getFormattedDate instead.
        SimpleDateFormat formatterPure = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String kepernyo_datum = formatterPure.format(new Date());
        String[] arrOfStr;
        // Runs before any DatabaseAccess.getInstance call in this method. The following split
        // first strips CR and LF, so a trailing newline cannot end up inside the last field and
        // break its equality checks; a body like 1!eur/usd!m1h!buy!T gives five fields.
        DatabaseAccess.initializeInstance(mDatabaseHelper);
        // the payload fields are separated by '!'
        arrOfStr = message.replaceAll("(\\r|\\n)", "").split("\\!");
        //NORMAL TREND ALERT
        if(arrOfStr.length == 5 && arrOfStr[0].equals("1")){
            // Trend message, five fields: type 1, pair such as eur/usd, timeframe code (m5, m15,
            // m30, m1h, m4h or m1d), trend buy or sell, and server time. Only an UPDATE runs, so a
            // pair and timeframe with no trends row stays absent, its ertesites reads as 0 below,
            // and no alert is saved.
            db = DatabaseAccess.getInstance().openDatabase(mContext);
            db.execSQL("CREATE TABLE IF NOT EXISTS trends (ID INTEGER PRIMARY KEY,Datum Date,chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,chart_id INTEGER,ertesites INTEGER,server_time Date);");
            // Unlike the pattern branches, the server time in field 4 is stored exactly as
            // received, without getFormattedDate.
            db.execSQL("UPDATE trends SET current_trend=?,Datum=?,server_time=? WHERE chart_timerange=? AND chart_name=?", new Object[]{arrOfStr[3], kepernyo_datum, arrOfStr[4], arrOfStr[2], arrOfStr[1]});
            db.execSQL("CREATE TABLE IF NOT EXISTS trends (ID INTEGER PRIMARY KEY,Datum Date,chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,chart_id INTEGER,ertesites INTEGER,server_time Date);");
            // The row's ertesites column (index 6) decides whether this trend change becomes a
            // saved alert. If several rows match, the last one read wins.
            Cursor cursor = db.rawQuery("SELECT * FROM trends where chart_timerange=? AND chart_name=?", new String[]{arrOfStr[2], arrOfStr[1]});
            int ertesites = 0;
            if (cursor.getCount() == 0) {

            }else {
                while (cursor.moveToNext()) {
                    ertesites = cursor.getInt(6);
                }
            }
            cursor.close();
            // The handle is closed and opened again for the insert, so each open is paired with
            // its own close.
            DatabaseAccess.getInstance().closeDatabase();
            // Saved row: alert_ID 0, alert_type 1, pair, timeframe, receive time, trend as
            // extra_txt, already_read 0 and an empty extra_info.
            if(ertesites == 1){
                db = DatabaseAccess.getInstance().openDatabase(mContext);
                db.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                db.execSQL("INSERT INTO saved_riasztasok VALUES(null,0,?,?,?,?,?,0,?,'');", new Object[]{arrOfStr[0], arrOfStr[1], arrOfStr[2], kepernyo_datum, arrOfStr[3], kepernyo_datum});
                DatabaseAccess.getInstance().closeDatabase();
                van_new_alert = true;
                // Timeframe codes map to display labels, for example m1h to H1 and m1d to D1. An
                // unknown code leaves the label empty, so the text ends with the pair and a space.
                String chart_timeframe_txt = "";
                String chart_name_txt = "";
                chart_name_txt = arrOfStr[1].toUpperCase();
                if(arrOfStr[2].equals("m5")){chart_timeframe_txt = "M5";}
                if(arrOfStr[2].equals("m15")){chart_timeframe_txt = "M15";}
                if(arrOfStr[2].equals("m30")){chart_timeframe_txt = "M30";}
                if(arrOfStr[2].equals("m1h")){chart_timeframe_txt = "H1";}
                if(arrOfStr[2].equals("m4h")){chart_timeframe_txt = "H4";}
                if(arrOfStr[2].equals("m1d")){chart_timeframe_txt = "D1";}
                ////

                if(!MyApplication.isActivityVisible()) {
                    // Paid installs (check_PAID_ONLY returns 1) get the direction in the text, for
                    // example Trend alert. SELL Trend on EUR/USD H1; other installs only learn
                    // that the trend changed. Both use the alert sound family 1, and nothing is
                    // posted while an activity is visible.
                    if(check_PAID_ONLY() == 1){
                        sendNotification("Forex Coffee","Trend alert. "+ (arrOfStr[3].equals("sell") ? "SELL" : "BUY") +" Trend on " + chart_name_txt+" "+ chart_timeframe_txt,1,0,0,0,1);
                    }
                    else{
                        sendNotification("Forex Coffee","Trend changed on " + chart_name_txt+" "+ chart_timeframe_txt ,1,0,0,0,1);
                    }
                }
            }

            ////
            db = DatabaseAccess.getInstance().openDatabase(mContext);
            // The count of saved_riasztasok is recomputed and stored on every trend message,
            // whether or not a row was inserted, so screens can show it without querying.
            db.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
            Cursor cursor2 = db.rawQuery("SELECT * FROM saved_riasztasok", null);
            int aktiv_alerts_szam = cursor2.getCount();
            cursor2.close();
            DatabaseAccess.getInstance().closeDatabase();
            sharedPref.edit().putInt(PREF_DATABASE_AKTIV_ALERTS, aktiv_alerts_szam).apply();
            /////
            int main_alert = 0;
            // Pair index sent as main_1 so the screen can tell which pair changed: 1 to 11 in the
            // order below, 0 for any other pair.
            if (arrOfStr[1].equals("gbp/usd")) {
                main_alert = 1;
            } else if (arrOfStr[1].equals("gbp/jpy")) {
                main_alert = 2;
            } else if (arrOfStr[1].equals("eur/usd")) {
                main_alert = 3;
            } else if (arrOfStr[1].equals("eur/jpy")) {
                main_alert = 4;
            } else if (arrOfStr[1].equals("aud/usd")) {
                main_alert = 5;
            } else if (arrOfStr[1].equals("usd/chf")) {
                main_alert = 6;
            } else if (arrOfStr[1].equals("aud/jpy")) {
                main_alert = 7;
            } else if (arrOfStr[1].equals("eur/chf")) {
                main_alert = 8;
            } else if (arrOfStr[1].equals("nzd/usd")) {
                main_alert = 9;
            } else if (arrOfStr[1].equals("usd/cad")) {
                main_alert = 10;
            } else if (arrOfStr[1].equals("usd/jpy")) {
                main_alert = 11;
            }
            // Broadcast on Shared_ResponseReceiver with omsg_0 1 for trend messages. main_0
            // repeats the ertesites flag and alerts_0 carries the new count. It is sent even when
            // no alert was saved, so an open screen always refreshes its trend view.
            Intent broadcastLastClose_akt = new Intent("Shared_ResponseReceiver");
            broadcastLastClose_akt.putExtra("omsg_0", 1);
            broadcastLastClose_akt.putExtra("main_1", main_alert);
            broadcastLastClose_akt.putExtra("main_0", ertesites);
            broadcastLastClose_akt.putExtra("alerts_0", aktiv_alerts_szam);
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastLastClose_akt);

            // Paid installs then test the pair's custom alerts against the current trend summary
            // from Get_Chart_Percentage and the newest pattern code from
            // Get_Last_Patterns_Alertkod.
            if(check_PAID_ONLY() == 1){
                String trend_percentage = Get_Chart_Percentage(arrOfStr[1]);
                String last_pattern_list = Get_Last_Patterns_Alertkod(arrOfStr[1]);
                Check_Custom_Alert_Ertesitest(arrOfStr[1],trend_percentage,last_pattern_list);
            }
        }
        // Second trend shape for a further set of pairs. The fields are the same as type 1, but
        // everything after the trends update requires check_PAID_ONLY to return 1, including the
        // count refresh, the broadcast and the custom-alert check.
        if(arrOfStr.length == 5 && arrOfStr[0].equals("A")){
            db = DatabaseAccess.getInstance().openDatabase(mContext);
            db.execSQL("CREATE TABLE IF NOT EXISTS trends (ID INTEGER PRIMARY KEY,Datum Date,chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,chart_id INTEGER,ertesites INTEGER,server_time Date);");
            db.execSQL("UPDATE trends SET current_trend=?,Datum=?,server_time=? WHERE chart_timerange=? AND chart_name=?", new Object[]{arrOfStr[3], kepernyo_datum, arrOfStr[4], arrOfStr[2], arrOfStr[1]});
            db.execSQL("CREATE TABLE IF NOT EXISTS trends (ID INTEGER PRIMARY KEY,Datum Date,chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,chart_id INTEGER,ertesites INTEGER,server_time Date);");
            Cursor cursor = db.rawQuery("SELECT * FROM trends where chart_timerange=? AND chart_name=?", new String[]{arrOfStr[2], arrOfStr[1]});
            int ertesites = 0;
            if (cursor.getCount() == 0) {

            }else {
                while (cursor.moveToNext()) {
                    ertesites = cursor.getInt(6);
                }
            }
            cursor.close();
            DatabaseAccess.getInstance().closeDatabase();
            // Field 0 becomes 1 so the saved alert_type matches the first trend branch. That
            // branch was already tested above, so the rewrite cannot make it run for this message.
            arrOfStr[0] = "1";
            // On demo installs the trends row is still updated, but no alert, count, broadcast or
            // custom check follows.
            if(check_PAID_ONLY() == 1){
                if(ertesites == 1){
                    db = DatabaseAccess.getInstance().openDatabase(mContext);
                    db.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                    db.execSQL("INSERT INTO saved_riasztasok VALUES(null,0,?,?,?,?,?,0,?,'');", new Object[]{arrOfStr[0], arrOfStr[1], arrOfStr[2], kepernyo_datum, arrOfStr[3], kepernyo_datum});
                    DatabaseAccess.getInstance().closeDatabase();
                    van_new_alert = true;
                    String chart_timeframe_txt = "";
                    String chart_name_txt = "";
                    chart_name_txt = arrOfStr[1].toUpperCase();
                    if(arrOfStr[2].equals("m5")){chart_timeframe_txt = "M5";}
                    if(arrOfStr[2].equals("m15")){chart_timeframe_txt = "M15";}
                    if(arrOfStr[2].equals("m30")){chart_timeframe_txt = "M30";}
                    if(arrOfStr[2].equals("m1h")){chart_timeframe_txt = "H1";}
                    if(arrOfStr[2].equals("m4h")){chart_timeframe_txt = "H4";}
                    if(arrOfStr[2].equals("m1d")){chart_timeframe_txt = "D1";}
                    ////

                    if(!MyApplication.isActivityVisible()) {
                        // Only paid installs reach this point, so the text always names the
                        // direction.
                        sendNotification("Forex Coffee","Trend alert. "+ (arrOfStr[3].equals("sell") ? "SELL" : "BUY") +" Trend on " + chart_name_txt+" "+ chart_timeframe_txt,1,0,0,0,1);
                    }
                }

                ////
                db = DatabaseAccess.getInstance().openDatabase(mContext);
                db.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                Cursor cursor2 = db.rawQuery("SELECT * FROM saved_riasztasok", null);
                int aktiv_alerts_szam = cursor2.getCount();
                cursor2.close();
                DatabaseAccess.getInstance().closeDatabase();
                sharedPref.edit().putInt(PREF_DATABASE_AKTIV_ALERTS, aktiv_alerts_szam).apply();
                /////
                int main_alert = 0;
                // Pair indices continue from 12 to 25, so they never collide with the 1 to 11 used
                // by the first trend branch.
                if (arrOfStr[1].equals("eur/aud")) {
                    main_alert = 12;
                } else if (arrOfStr[1].equals("eur/cad")) {
                    main_alert = 13;
                } else if (arrOfStr[1].equals("eur/gbp")) {
                    main_alert = 14;
                } else if (arrOfStr[1].equals("eur/nzd")) {
                    main_alert = 15;
                } else if (arrOfStr[1].equals("aud/cad")) {
                    main_alert = 16;
                } else if (arrOfStr[1].equals("aud/nzd")) {
                    main_alert = 17;
                } else if (arrOfStr[1].equals("nzd/chf")) {
                    main_alert = 18;
                } else if (arrOfStr[1].equals("nzd/jpy")) {
                    main_alert = 19;
                } else if (arrOfStr[1].equals("cad/chf")) {
                    main_alert = 20;
                } else if (arrOfStr[1].equals("chf/jpy")) {
                    main_alert = 21;
                } else if (arrOfStr[1].equals("gbp/aud")) {
                    main_alert = 22;
                } else if (arrOfStr[1].equals("gbp/cad")) {
                    main_alert = 23;
                } else if (arrOfStr[1].equals("gbp/chf")) {
                    main_alert = 24;
                } else if (arrOfStr[1].equals("gbp/nzd")) {
                    main_alert = 25;
                }

                Intent broadcastLastClose_akt = new Intent("Shared_ResponseReceiver");
                broadcastLastClose_akt.putExtra("omsg_0", 1);
                broadcastLastClose_akt.putExtra("main_1", main_alert);
                broadcastLastClose_akt.putExtra("main_0", ertesites);
                broadcastLastClose_akt.putExtra("alerts_0", aktiv_alerts_szam);
                LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastLastClose_akt);

                String trend_percentage = Get_Chart_Percentage(arrOfStr[1]);
                String last_pattern_list = Get_Last_Patterns_Alertkod(arrOfStr[1]);
                Check_Custom_Alert_Ertesitest(arrOfStr[1],trend_percentage,last_pattern_list);
            }
        }
        //SIGNAL ALERT
        if(arrOfStr.length == 12){
            // Signal message, twelve fields, handled only while SETTING_1 is not switched off.
            // Fields 1 to 9 fill signal_id, chart_name, chart_timerange, Datum, entry,
            // profit_stop, stop_loss, irany and status. Field 10 is the starting profit; field 11
            // is not read here.
            if(arrOfStr[0].equals("2") && check_SETTINGS(SETTING_1)){
                try {
                    // A non-numeric profit leaves profit_szam at whatever the previous message
                    // parsed.
                    profit_szam = Integer.parseInt(arrOfStr[10]);
                } catch (NumberFormatException ex) {}

                db = DatabaseAccess.getInstance().openDatabase(mContext);
                db.execSQL("CREATE TABLE IF NOT EXISTS signals (ID INTEGER PRIMARY KEY,signal_id VARCHAR,chart_name VARCHAR,chart_timerange VARCHAR,Datum Date,entry VARCHAR,profit_stop VARCHAR,stop_loss VARCHAR,irany INTEGER,status INTEGER,profit INTEGER,ertesites INTEGER);");
                // A signal id that is already stored is skipped entirely, so a redelivered message
                // adds no second row, alert or notification.
                Cursor chart_cu = db.rawQuery("SELECT * FROM signals WHERE signal_id=?", new String[]{arrOfStr[1]});
                if(chart_cu.getCount() == 0) {
                    // The profit is concatenated into the SQL as an int, and ertesites starts at
                    // 0. The signal-update branch relies on that 0 to fire its take-profit notice
                    // exactly once.
                    db.execSQL("INSERT INTO signals VALUES(null,?,?,?,?,?,?,?,?,?," + profit_szam + ",0);", new Object[]{arrOfStr[1], arrOfStr[2], arrOfStr[3], arrOfStr[4], arrOfStr[5], arrOfStr[6], arrOfStr[7], arrOfStr[8], arrOfStr[9]});

                    ////////
                    int alert_id = 0;
                    try {
                        // alert_id falls back to 0 when the signal id is not an integer.
                        alert_id = Integer.parseInt(arrOfStr[1]);
                    } catch (NumberFormatException ex) {}
                    ////////////
                    if(Check_Paid_Verzio() == 1 || Check_Paid_Verzio() == 3){
                        // extra_info packs entry, profit_stop and stop_loss joined by '*', for
                        // example 1.1000*1.1050*1.0950. alert_received is field 4 read as London
                        // time and converted to the device zone.
                        String extra_info_string = arrOfStr[5]+"*"+arrOfStr[6]+"*"+arrOfStr[7] ;
                        db.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                        db.execSQL("INSERT INTO saved_riasztasok VALUES(null,"+alert_id+",?,?,?,?,?,0,?,?);", new Object[]{arrOfStr[0], arrOfStr[2], arrOfStr[3], getFormattedDate(arrOfStr[4]), arrOfStr[8], kepernyo_datum, extra_info_string});
                        // The database is closed and reopened here, so chart_cu is reassigned to
                        // the new count cursor once the lookup cursor is closed.
                        DatabaseAccess.getInstance().closeDatabase();
                        van_new_alert = true;
                        db = DatabaseAccess.getInstance().openDatabase(mContext);
                        db.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                        chart_cu.close();
                        chart_cu = db.rawQuery("SELECT * FROM saved_riasztasok", null);
                        int aktiv_alerts_szam = chart_cu.getCount();
                        sharedPref.edit().putInt(PREF_DATABASE_AKTIV_ALERTS, aktiv_alerts_szam).apply();
                        Intent broadcastLastClose_akt = new Intent("Shared_ResponseReceiver");
                        // omsg_0 2 tells receivers that a new signal alert was saved. main_1 is 0
                        // and no count extra is attached; the count is in preferences instead.
                        broadcastLastClose_akt.putExtra("omsg_0", 2);
                        /////
                        broadcastLastClose_akt.putExtra("main_1", 0);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastLastClose_akt);

                        boolean isVisible = MyApplication.isActivityVisible();
                        String chart_name_txt = "";
                        String buySell;
                        // Field 8 (irany) equal to 1 shows BUY; any other value is shown as SELL.
                        if (arrOfStr[8].equals("1")) {
                            buySell = "BUY";
                        }
                        else buySell = "SELL";


                        chart_name_txt = arrOfStr[2].toUpperCase();

                        if (!isVisible) {
                            // Signal notices use sound family 0, with text such as BUY Signal on
                            // EUR/USD.
                            sendNotification("Forex Coffee", buySell + " Signal on " + chart_name_txt, 1, 0, 0, 0, 0);
                        }
                    }
                }
                // On the paid path this closes the count cursor opened above; otherwise it closes
                // the original lookup cursor. Either way one cursor is closed before the handle.
                chart_cu.close();
                DatabaseAccess.getInstance().closeDatabase();

            }
        }
        //HARMONIC ALERT
        if(arrOfStr.length == 7 && arrOfStr[0].equals("6")){
            // Harmonic message, seven fields: type 6, pair, timeframe (m05, m15, m30, m1h, m4h,
            // m1d or m1w), direction, pattern letter k to y, and server time. The seventh field is
            // not read here.
            sharedPref.edit().putInt(PREF_NEW_PATTERN_RECEIVED, 1).apply();
            formatterPure = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            kepernyo_datum = formatterPure.format(new Date());
            // Image key is the pair without its slash, then the timeframe and the letter; for
            // example eur/usd, m1h and k give eurusd_m1h_k.png. Any stored image row under that
            // name is deleted, so the table no longer holds the picture of an older pattern in
            // that slot.
            String kepfile_neve = arrOfStr[1].replaceAll("/","");
            kepfile_neve += "_"+arrOfStr[2];
            kepfile_neve += "_"+arrOfStr[4]+".png";
            Check_if_Image_Exist_in_Database(kepfile_neve);
            db = DatabaseAccess.getInstance().openDatabase(mContext);
            db.execSQL("CREATE TABLE IF NOT EXISTS candels (ID INTEGER PRIMARY KEY,Datum Date,chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,chart_id VARCHAR,ertesites INTEGER,server_time Date);");
            // Upsert keyed on pair, timeframe, direction and letter. A new combination is inserted
            // with ertesites 0 and the converted server time as both Datum and server_time. An
            // existing one gets Datum set to the device receive time instead. Both texts share the
            // yyyy-MM-dd HH:mm:ss shape that Get_Last_Patterns_Alertkod sorts on.
            Cursor chart_cu = db.rawQuery("SELECT * FROM candels WHERE chart_name=? AND chart_timerange=? AND current_trend=? AND chart_id=?", new String[]{arrOfStr[1], arrOfStr[2], arrOfStr[3], arrOfStr[4]});
            if(chart_cu.getCount() == 0) {
                db.execSQL("INSERT INTO candels VALUES(null,?,?,?,?,?,0,?);", new Object[]{getFormattedDate(arrOfStr[5]), arrOfStr[1], arrOfStr[2], arrOfStr[3], arrOfStr[4], getFormattedDate(arrOfStr[5])});
            }
            else{
                db.execSQL("UPDATE candels SET current_trend=?,Datum=?,server_time=? WHERE chart_timerange=? AND chart_name=? AND current_trend=? AND chart_id=?", new Object[]{arrOfStr[3], kepernyo_datum, getFormattedDate(arrOfStr[5]), arrOfStr[2], arrOfStr[1], arrOfStr[3], arrOfStr[4]});
            }
            chart_cu.close();
            DatabaseAccess.getInstance().closeDatabase();
            ////
            int ertesites = 0;
            int alert_id = 0;
            String alert_kod = "";
            String alert_txt = "";

            // Preference gate: 1 only when the pair, timeframe and pattern switches all allow this
            // harmonic.
            ertesites = Check_Harmonic_Ertesitest(arrOfStr[2],arrOfStr[1],arrOfStr[4]);
            // Letter-to-code table, buy then sell for each shape: k/l ABCD, m/n Bat, p/q
            // Butterfly, r/s Crab, t/u Cypher, v/w Gartley, x/y Shark, giving ids 20 to 33. An
            // unknown letter leaves alert_kod empty, alert_txt empty and alert_id 0.
            if(arrOfStr[4].equals("k")){alert_kod = "A|"+HARMONIC_ABCD_BUY_KOD;alert_txt = "Bullish Abcd";alert_id = HARMONIC_ABCD_BUY_KOD;}
            if(arrOfStr[4].equals("l")){alert_kod = "A|"+HARMONIC_ABCD_SELL_KOD;alert_txt = "Bearish Abcd";alert_id = HARMONIC_ABCD_SELL_KOD;}
            if(arrOfStr[4].equals("m")){alert_kod = "A|"+HARMONIC_BAT_BUY_KOD;alert_txt = "Bullish Bat";alert_id = HARMONIC_BAT_BUY_KOD;}
            if(arrOfStr[4].equals("n")){alert_kod = "A|"+HARMONIC_BAT_SELL_KOD;alert_txt = "Bearish Bat";alert_id = HARMONIC_BAT_SELL_KOD;}
            if(arrOfStr[4].equals("p")){alert_kod = "A|"+HARMONIC_BUTTERFLY_BUY_KOD;alert_txt = "Bullish Butterfly";alert_id = HARMONIC_BUTTERFLY_BUY_KOD;}
            if(arrOfStr[4].equals("q")){alert_kod = "A|"+HARMONIC_BUTTERFLY_SELL_KOD;alert_txt = "Bearish Butterfly";alert_id = HARMONIC_BUTTERFLY_SELL_KOD;}
            if(arrOfStr[4].equals("r")){alert_kod = "A|"+HARMONIC_CRAB_BUY_KOD;alert_txt = "Bullish Crab";alert_id = HARMONIC_CRAB_BUY_KOD;}
            if(arrOfStr[4].equals("s")){alert_kod = "A|"+HARMONIC_CRAB_SELL_KOD;alert_txt = "Bearish Crab";alert_id = HARMONIC_CRAB_SELL_KOD;}
            if(arrOfStr[4].equals("t")){alert_kod = "A|"+HARMONIC_CYPHER_BUY_KOD;alert_txt = "Bullish Cypher";alert_id = HARMONIC_CYPHER_BUY_KOD;}
            if(arrOfStr[4].equals("u")){alert_kod = "A|"+HARMONIC_CYPHER_SELL_KOD;alert_txt = "Bearish Cypher";alert_id = HARMONIC_CYPHER_SELL_KOD;}
            if(arrOfStr[4].equals("v")){alert_kod = "A|"+HARMONIC_GARTLEY_BUY_KOD;alert_txt = "Bullish Gartley";alert_id = HARMONIC_GARTLEY_BUY_KOD;}
            if(arrOfStr[4].equals("w")){alert_kod = "A|"+HARMONIC_GARTLEY_SELL_KOD;alert_txt = "Bearish Gartley";alert_id = HARMONIC_GARTLEY_SELL_KOD;}
            if(arrOfStr[4].equals("x")){alert_kod = "A|"+HARMONIC_SHARK_BUY_KOD;alert_txt = "Bullish Shark";alert_id = HARMONIC_SHARK_BUY_KOD;}
            if(arrOfStr[4].equals("y")){alert_kod = "A|"+HARMONIC_SHARK_SELL_KOD;alert_txt = "Bearish Shark";alert_id = HARMONIC_SHARK_SELL_KOD;}
            // alert_kod grows to A|code|B|timeframe; for example letter k on m1h gives A|20|B|c1.
            // m30 and m1w add no timeframe token, so custom alerts of types 3 and 4, which need a
            // timeframe match, cannot fire from those messages.
            alert_kod += "|B";
            String chart_timeframe_txt = "";
            if(arrOfStr[2].equals("m05")){alert_kod += "|c5";chart_timeframe_txt = "M5";}
            if(arrOfStr[2].equals("m15")){alert_kod += "|c15";chart_timeframe_txt = "M15";}
            if(arrOfStr[2].equals("m30")){chart_timeframe_txt = "M30";}
            if(arrOfStr[2].equals("m1h")){alert_kod += "|c1";chart_timeframe_txt = "H1";}
            if(arrOfStr[2].equals("m4h")){alert_kod += "|c4";chart_timeframe_txt = "H4";}
            if(arrOfStr[2].equals("m1d")){alert_kod += "|d1";chart_timeframe_txt = "D1";}
            if(arrOfStr[2].equals("m1w")){chart_timeframe_txt = "W1";}
            // A demo state (-1 from Check_Paid_Verzio) or SETTING_6 switched off cancels the
            // alert. The candels row, the image deletion and the pattern flag above are already
            // done by then.
            if(Check_Paid_Verzio() == -1){ertesites = 0;}
            if(!check_SETTINGS(SETTING_6)){ertesites = 0;}
            // Saved harmonic alerts carry alert_type 4, the same as candle alerts, and are told
            // apart by alert_ID. This rewrite cannot start the candle branch, because that branch
            // needs six fields.
            arrOfStr[0] = "4";
            if(ertesites == 1){
                db = DatabaseAccess.getInstance().openDatabase(mContext);
                db.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                // alert_ID is the harmonic code (20 to 33), alert_received the converted server
                // time, and the direction goes to extra_txt.
                db.execSQL("INSERT INTO saved_riasztasok VALUES(null,"+alert_id+",?,?,?,?,?,0,?,'');", new Object[]{arrOfStr[0], arrOfStr[1], arrOfStr[2], getFormattedDate(arrOfStr[5]), arrOfStr[3], kepernyo_datum});
                DatabaseAccess.getInstance().closeDatabase();
                van_new_alert = true;
                String chart_name_txt = "";
                chart_name_txt = arrOfStr[1].toUpperCase();
                /////

                if(!MyApplication.isActivityVisible()) {
                    sendNotification("Forex Coffee",alert_txt+" Pattern on " + chart_name_txt+" "+ chart_timeframe_txt,1,0,0,0,1);
                }

                ////
                db = DatabaseAccess.getInstance().openDatabase(mContext);
                db.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                Cursor alerts_cursor = db.rawQuery("SELECT * FROM saved_riasztasok", null);
                int aktiv_alerts_szam = alerts_cursor.getCount();
                alerts_cursor.close();
                DatabaseAccess.getInstance().closeDatabase();
                sharedPref.edit().putInt(PREF_DATABASE_AKTIV_ALERTS, aktiv_alerts_szam).apply();
                /////
                int main_alert = 0;
                // Only the first six pairs get a screen index here; every other pair sends 0.
                if (arrOfStr[1].equals("gbp/usd")) {
                    main_alert = 1;
                } else if (arrOfStr[1].equals("gbp/jpy")) {
                    main_alert = 2;
                } else if (arrOfStr[1].equals("eur/usd")) {
                    main_alert = 3;
                } else if (arrOfStr[1].equals("eur/jpy")) {
                    main_alert = 4;
                } else if (arrOfStr[1].equals("aud/usd")) {
                    main_alert = 5;
                } else if (arrOfStr[1].equals("usd/chf")) {
                    main_alert = 6;
                }
                // Pattern broadcasts use omsg_0 11, with main_0 equal to 1 because they run only
                // after the gate passed.
                Intent broadcastLastClose_akt = new Intent("Shared_ResponseReceiver");
                broadcastLastClose_akt.putExtra("omsg_0", 11);
                broadcastLastClose_akt.putExtra("main_1", main_alert);
                broadcastLastClose_akt.putExtra("main_0", ertesites);
                broadcastLastClose_akt.putExtra("alerts_0", aktiv_alerts_szam);
                LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastLastClose_akt);
            }
            // Paid installs run custom alerts even when the gate above rejected the pattern. They
            // pass this message's own code rather than the newest stored one.
            if(check_PAID_ONLY() == 1){
                String trend_percentage = Get_Chart_Percentage(arrOfStr[1]);
                Check_Custom_Alert_Ertesitest(arrOfStr[1],trend_percentage,alert_kod);
            }
        }


        // Six-field messages are either candle patterns (type 4) or round numbers (type 5); both
        // checks run, but only one can match field 0.
        if(arrOfStr.length == 6){
            //CANDEL ALERT
            if(arrOfStr[0].equals("4")){
                // Candle message: type 4, pair, timeframe, direction buy or sell, candle id (1 to
                // 9, A, B or C) and server time. The image cache entry is cleared the same way as
                // for harmonics.
                sharedPref.edit().putInt(PREF_NEW_PATTERN_RECEIVED, 1).apply();
                String kepfile_neve = arrOfStr[1].replaceAll("/","");
                kepfile_neve += "_"+arrOfStr[2];
                kepfile_neve += "_"+arrOfStr[4]+".png";
                Check_if_Image_Exist_in_Database(kepfile_neve);
                db = DatabaseAccess.getInstance().openDatabase(mContext);
                db.execSQL("CREATE TABLE IF NOT EXISTS candels (ID INTEGER PRIMARY KEY,Datum Date,chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,chart_id VARCHAR,ertesites INTEGER,server_time Date);");
                // Only an UPDATE runs, matched on timeframe, pair and candle id but not on
                // direction. A candle with no existing row leaves candels unchanged, so
                // Get_Last_Patterns_Alertkod will not see it.
                db.execSQL("UPDATE candels SET current_trend=?,Datum=?,server_time=? WHERE chart_timerange=? AND chart_name=? AND chart_id=?", new Object[]{arrOfStr[3], kepernyo_datum, getFormattedDate(arrOfStr[5]), arrOfStr[2], arrOfStr[1], arrOfStr[4]});
                DatabaseAccess.getInstance().closeDatabase();
                ////
                int ertesites = 0;
                int alert_id = 0;
                String alert_kod = "";
                String alert_txt = "";
                // Preference gate: 1 only when the pair, timeframe and candle-type switches all
                // allow it.
                ertesites = Check_Candel_Ertesitest(arrOfStr[2],arrOfStr[1],arrOfStr[4]);
                // Candle id to alert code. Most ids have one code, while engulfing (5), hammer
                // (7), marubozu (A) and pinbar (B) take a buy or sell code from field 3; for
                // example id 7 with sell gives A|7. Id 2 sets no code. alert_id takes the PATTERN_
                // constant, not the code number, so id B stores 11 while its code is 12 or 13.
                if(arrOfStr[4].equals("1")){alert_kod = "A|0";alert_txt = "Regular Doji";alert_id = PATTERN_DOJI_REGULAR;}
                if(arrOfStr[4].equals("2")){alert_txt = "Long Legged Doji";alert_id = PATTERN_DOJI_LONG_LEG;}
                if(arrOfStr[4].equals("3")){alert_kod = "A|1";alert_txt = "Dragonfly Doji";alert_id = PATTERN_DOJI_DRAGONFLY;}
                if(arrOfStr[4].equals("4")){alert_kod = "A|2";alert_txt = "Gravestone Doji";alert_id = PATTERN_DOJI_GRAVESTONE;}
                if(arrOfStr[4].equals("5")){
                    if(arrOfStr[3].equals("buy")){
                        alert_kod = "A|3";
                    }
                    if(arrOfStr[3].equals("sell")){
                        alert_kod = "A|4";
                    }
                    alert_txt = "Engulfing";
                    alert_id = PATTERN_ENGULFING_KOD;}
                if(arrOfStr[4].equals("6")){
                    alert_kod = "A|5";
                    alert_txt = "Evening Star";
                    alert_id = PATTERN_EVENING_STAR_KOD;
                }
                if(arrOfStr[4].equals("7")){
                    if(arrOfStr[3].equals("buy")){
                        alert_kod = "A|6";
                    }
                    if(arrOfStr[3].equals("sell")){
                        alert_kod = "A|7";
                    }
                    alert_txt = "Hammer";
                    alert_id = PATTERN_HAMMER_KOD;}
                if(arrOfStr[4].equals("8")){
                    alert_kod = "A|8";
                    alert_txt = "Inverted Hammer";
                    alert_id = PATTERN_HAMMER_INVERTED_KOD;}
                if(arrOfStr[4].equals("A")){
                    if(arrOfStr[3].equals("buy")){
                        alert_kod = "A|9";
                    }
                    if(arrOfStr[3].equals("sell")){
                        alert_kod = "A|10";
                    }
                    alert_txt = "Marubozu";
                    alert_id = PATTERN_MARUBOZU_KOD;}
                if(arrOfStr[4].equals("9")){
                    alert_kod = "A|11";
                    alert_txt = "Morning Star";
                    alert_id = PATTERN_MORNING_STAR_KOD;
                }
                if(arrOfStr[4].equals("B")){
                    alert_id = PATTERN_PINBAR_KOD;
                    if(arrOfStr[3].equals("buy")){
                        alert_kod = "A|12";
                    }
                    if(arrOfStr[3].equals("sell")){
                        alert_kod = "A|13";
                    }
                    alert_txt = "Pinbar";
                }

                if(arrOfStr[4].equals("C")){
                    alert_kod = "A|14";
                    alert_txt = "Shooting Star";
                    alert_id = PATTERN_SHOOTING_STAR_KOD;
                }
                // Timeframe tokens: m5 gives c5, m15 c15, m1h c1, m4h c4 and m1d d1; m30 gets only
                // a display label.
                alert_kod += "|B";
                String chart_timeframe_txt = "";
                if(arrOfStr[2].equals("m5")){alert_kod += "|c5";chart_timeframe_txt = "M5";}
                if(arrOfStr[2].equals("m15")){alert_kod += "|c15";chart_timeframe_txt = "M15";}
                if(arrOfStr[2].equals("m30")){chart_timeframe_txt = "M30";}
                if(arrOfStr[2].equals("m1h")){alert_kod += "|c1";chart_timeframe_txt = "H1";}
                if(arrOfStr[2].equals("m4h")){alert_kod += "|c4";chart_timeframe_txt = "H4";}
                if(arrOfStr[2].equals("m1d")){alert_kod += "|d1";chart_timeframe_txt = "D1";}
                // Same cancel rules as harmonics, but SETTING_2 is the switch here.
                if(Check_Paid_Verzio() == -1){ertesites = 0;}
                if(!check_SETTINGS(SETTING_2)){ertesites = 0;}
                if(ertesites == 1){

                    db = DatabaseAccess.getInstance().openDatabase(mContext);
                    db.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                    // Field 0 is still 4, so saved candle alerts carry alert_type 4 and the
                    // PATTERN_ id as alert_ID.
                    db.execSQL("INSERT INTO saved_riasztasok VALUES(null,"+alert_id+",?,?,?,?,?,0,?,'');", new Object[]{arrOfStr[0], arrOfStr[1], arrOfStr[2], getFormattedDate(arrOfStr[5]), arrOfStr[3], kepernyo_datum});
                    DatabaseAccess.getInstance().closeDatabase();
                    van_new_alert = true;
                    String chart_name_txt = "";
                    chart_name_txt = arrOfStr[1].toUpperCase();
                    /////

                    if(!MyApplication.isActivityVisible()) {
                        // Text reads like Hammer on EUR/USD H1, without the word Pattern used for
                        // harmonics.
                        sendNotification("Forex Coffee",alert_txt+" on " + chart_name_txt+" "+ chart_timeframe_txt,1,0,0,0,1);
                    }

                    ////
                    db = DatabaseAccess.getInstance().openDatabase(mContext);
                    db.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                    Cursor alerts_cursor = db.rawQuery("SELECT * FROM saved_riasztasok", null);
                    int aktiv_alerts_szam = alerts_cursor.getCount();
                    alerts_cursor.close();
                    DatabaseAccess.getInstance().closeDatabase();
                    sharedPref.edit().putInt(PREF_DATABASE_AKTIV_ALERTS, aktiv_alerts_szam).apply();
                    /////
                    int main_alert = 0;
                    if (arrOfStr[1].equals("gbp/usd")) {
                        main_alert = 1;
                    } else if (arrOfStr[1].equals("gbp/jpy")) {
                        main_alert = 2;
                    } else if (arrOfStr[1].equals("eur/usd")) {
                        main_alert = 3;
                    } else if (arrOfStr[1].equals("eur/jpy")) {
                        main_alert = 4;
                    } else if (arrOfStr[1].equals("aud/usd")) {
                        main_alert = 5;
                    } else if (arrOfStr[1].equals("usd/chf")) {
                        main_alert = 6;
                    }
                    Intent broadcastLastClose_akt = new Intent("Shared_ResponseReceiver");
                    broadcastLastClose_akt.putExtra("omsg_0", 11);
                    broadcastLastClose_akt.putExtra("main_1", main_alert);
                    broadcastLastClose_akt.putExtra("main_0", ertesites);
                    broadcastLastClose_akt.putExtra("alerts_0", aktiv_alerts_szam);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastLastClose_akt);
                }
                // As with harmonics, paid installs run custom alerts whatever the gate decided,
                // using this candle's own code.
                if(check_PAID_ONLY() == 1){
                    String trend_percentage = Get_Chart_Percentage(arrOfStr[1]);
                    Check_Custom_Alert_Ertesitest(arrOfStr[1],trend_percentage,alert_kod);
                }
            }

            //ROUND NB
            if(arrOfStr[0].equals("5")){
                // Round-number message, handled while SETTING_4 is not off: type 5, pair,
                // timeframe, direction, server time and an id. The image key is the pair plus
                // _rnd.png, for example eurusd_rnd.png.
                if (check_SETTINGS(SETTING_4)) {
                    sharedPref.edit().putInt(PREF_NEW_ROUND_NB_RECEIVED, 1).apply();
                    String kepfile_neve = arrOfStr[1].replaceAll("/","");
                    kepfile_neve += "_rnd";
                    kepfile_neve += ".png";
                    Check_if_Image_Exist_in_Database(kepfile_neve);

                    db = DatabaseAccess.getInstance().openDatabase(mContext);
                    db.execSQL("CREATE TABLE IF NOT EXISTS roundnb (ID INTEGER PRIMARY KEY,Datum Date,chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,chart_id VARCHAR,ertesites INTEGER,server_time Date);");
                    // The roundnb row is found by pair alone and every other column is
                    // overwritten: the id goes to chart_id and the server time is converted to the
                    // device zone. A pair without a row is not inserted.
                    db.execSQL("UPDATE roundnb SET chart_timerange=?,current_trend=?,chart_id=?,Datum=?,server_time=? WHERE chart_name=?", new Object[]{arrOfStr[2], arrOfStr[3], arrOfStr[5], kepernyo_datum, getFormattedDate(arrOfStr[4]), arrOfStr[1]});
                    DatabaseAccess.getInstance().closeDatabase();
                    ////
                    int ertesites = 0;
                    // Only the pair's round switch or the all-pairs switch decides here; there is
                    // no timeframe or pattern gate.
                    ertesites = Check_Round_Ertesitest(arrOfStr[1]);
                    int alert_ID_keres = 0;
                    try                    {
                        // The id becomes alert_ID; a non-numeric id gives 0.
                        alert_ID_keres = Integer.parseInt(arrOfStr[5]);
                    } catch (NumberFormatException ex) {}
                    // Both the preference gate and a paid state of 1 or 3 are required.
                    if(Check_Paid_Verzio() == 1 || Check_Paid_Verzio() == 3){}else{ertesites=0;}
                    if(ertesites == 1) {
                        db = DatabaseAccess.getInstance().openDatabase(mContext);
                        db.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                        // Saved with alert_type 5, the timeframe in chart_timeframe and the
                        // direction as extra_txt.
                        db.execSQL("INSERT INTO saved_riasztasok VALUES(null," + alert_ID_keres + ",?,?,?,?,?,0,?,'');", new Object[]{arrOfStr[0], arrOfStr[1], arrOfStr[2], getFormattedDate(arrOfStr[4]), arrOfStr[3], kepernyo_datum});
                        DatabaseAccess.getInstance().closeDatabase();
                        van_new_alert = true;
                        String chart_name_txt = "";
                        chart_name_txt = arrOfStr[1].toUpperCase();
                        db = DatabaseAccess.getInstance().openDatabase(mContext);
                        db.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                        Cursor alerts_cursor = db.rawQuery("SELECT * FROM saved_riasztasok", null);
                        int aktiv_alerts_szam = alerts_cursor.getCount();
                        alerts_cursor.close();
                        DatabaseAccess.getInstance().closeDatabase();
                        sharedPref.edit().putInt(PREF_DATABASE_AKTIV_ALERTS, aktiv_alerts_szam).apply();
                        if (!MyApplication.isActivityVisible()) {
                            sendNotification("Forex Coffee", "Price is approaching Round NB on " + chart_name_txt, 1, 0, 0, 0, 1);
                        }
                        // omsg_0 5 on Shared_ResponseReceiver. Save_Aktiv_Alerts also uses 5, but
                        // on the separate Alerts_ResponseReceiver action, so the two do not clash.
                        Intent broadcastLastClose_akt = new Intent("Shared_ResponseReceiver");
                        broadcastLastClose_akt.putExtra("omsg_0", 5);
                        broadcastLastClose_akt.putExtra("main_1", 0);
                        broadcastLastClose_akt.putExtra("main_0", ertesites);
                        broadcastLastClose_akt.putExtra("alerts_0", aktiv_alerts_szam);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastLastClose_akt);

                    }
                }
            }
        }
        //SIGNAL FRISSÍTÉS
        if(arrOfStr.length == 4){
            // Signal update, four fields: type 3, signal id, current profit, and a closed flag (1
            // closed, 0 open). Runs while SETTING_1 is not off and does nothing for an unknown
            // signal id.
            if(arrOfStr[0].equals("3") && check_SETTINGS(SETTING_1)) {

                db = DatabaseAccess.getInstance().openDatabase(mContext);
                db.execSQL("CREATE TABLE IF NOT EXISTS signals (ID INTEGER PRIMARY KEY,signal_id VARCHAR,chart_name VARCHAR,chart_timerange VARCHAR,Datum Date,entry VARCHAR,profit_stop VARCHAR,stop_loss VARCHAR,irany INTEGER,status INTEGER,profit INTEGER,ertesites INTEGER);");
                Cursor chart_cu = db.rawQuery("SELECT * FROM signals WHERE signal_id=?", new String[]{arrOfStr[1]});
                int jel_lezart = 0;
                int jeleres = 0;
                int current_profit = 0;
                int current_ertesites = 0;
                int uj_profit = 0;
                if (chart_cu.getCount() == 0) {
                    // NINCS
                } else {
                    // Only the first matching row is read.
                    chart_cu.moveToNext();
                    try {
                        // A failed parse keeps the previous profit_szam, so the comparisons below
                        // use that older number.
                        profit_szam = Integer.parseInt(arrOfStr[2]);
                    } catch (NumberFormatException ex) {
                    } //
                    String kuldesi_dat = "";
                    // The Datum column (index 4) is reformatted to the device date format plus
                    // HH:mm:ss for the broadcast text.
                    kuldesi_dat = convert_date_to_local_format(chart_cu.getString(4));

                    // A closed flag other than 0 or 1 leaves jel_lezart at 0, so the signal is
                    // treated as open.
                    if (arrOfStr[3].equals("0")) {
                        jel_lezart = 0;
                    }
                    if (arrOfStr[3].equals("1")) {
                        jel_lezart = 1;
                    }
                    // After the first write over a stored 0, profit only moves upward: an open
                    // signal stores any higher value, and a closed one stores only a higher value
                    // along with status 1. Trace: stored 0, open, new 12 writes 12, then 12 > 12
                    // is false, so only one write happens.
                    current_profit = chart_cu.getInt(10);
                    current_ertesites = chart_cu.getInt(11);
                    if (jel_lezart == 0 && current_profit == 0) {
                        db.execSQL("UPDATE signals SET profit=" + profit_szam + ",status=" + jel_lezart + " WHERE signal_id=?", new Object[]{arrOfStr[1]});
                        current_profit = profit_szam;
                    }
                    if (jel_lezart == 0 && profit_szam > current_profit) {
                        db.execSQL("UPDATE signals SET profit=" + profit_szam + ",status=" + jel_lezart + " WHERE signal_id=?", new Object[]{arrOfStr[1]});
                        current_profit = profit_szam;
                    }
                    if (jel_lezart == 1 && profit_szam > current_profit) {
                        db.execSQL("UPDATE signals SET profit=" + profit_szam + ",status=" + jel_lezart + " WHERE signal_id=?", new Object[]{arrOfStr[1]});
                    }
                    // uj_profit is the reported profit, not the stored one, and it drives the
                    // threshold check.
                    uj_profit = profit_szam;
                    broadcastSignal_update = new Intent("Shared_ResponseReceiver");
                    broadcastSignal_update.putExtra("omsg_0", 3);
                    // The first time the reported profit reaches 10 while ertesites is still 0,
                    // the row is marked, so this block can never fire twice for one signal.
                    if(current_ertesites == 0 && uj_profit >= 10) {
                        db.execSQL("UPDATE signals SET ertesites=1 WHERE signal_id=?", new Object[]{arrOfStr[1]});
                        if(Check_Paid_Verzio() == 1 || Check_Paid_Verzio() == 3) {
                            // Paid state 1 or 3 adds the profit and the local date to the
                            // broadcast and records the id in the success list; for example list
                            // 17 plus id 23 becomes 17!23. With any other state main_1 is left
                            // unset.
                            broadcastSignal_update.putExtra("main_1", uj_profit);
                            broadcastSignal_update.putExtra("txt_1", kuldesi_dat);
                            String uj_id_lista = sharedPref.getString(PREF_SIGNAL_SUCCESS_LIST, "-1");
                            if (uj_id_lista.equals("-1")) {
                                uj_id_lista = arrOfStr[1];
                            } else {
                                uj_id_lista = uj_id_lista + '!' + arrOfStr[1];
                            }
                            sharedPref.edit().putString(PREF_SIGNAL_SUCCESS_LIST, uj_id_lista).apply();
                            sharedPref.edit().putInt(PREF_SIGNAL_SUCCESS_NEW, 1).apply();
                            broadcastSignal_update.putExtra("main_1",uj_profit);
                        }
                    }
                    else {
                        // Below the threshold, or already marked: main_1 0 tells the screen there
                        // is no success to show.
                        broadcastSignal_update.putExtra("main_1", 0);
                    }
                    jeleres = 1;
                }
                chart_cu.close();
                DatabaseAccess.getInstance().closeDatabase();
                // jeleres is 1 only when a signal row was found, so an unknown id sends no
                // broadcast and no notice.
                if (jeleres == 1) {
                    if(broadcastSignal_update != null){
                        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastSignal_update);
                    }
                    // The notice needs the same first crossing of 10 and a paid state of 1 or 3,
                    // plus a current_profit that is not negative. It uses sound family 2.
                    if(!MyApplication.isActivityVisible()) {
                        if(current_ertesites == 0 && uj_profit >= 10) {
                            if(current_profit >= 0) {
                                if(Check_Paid_Verzio() == 1 || Check_Paid_Verzio() == 3){
                                    sendNotification("Forex Coffee","Signal has reached the minimum Take Profit Level!",1,0,0,0,2);
                                }
                            }
                        }
                    }
                }
            }
        }

        //ÚJ ÜZENET
        if(arrOfStr[0].equals("9")){
            // New message: field 1 is stored as the website, field 2 is the notification text, and
            // field 3 is the stored message text.
            if(arrOfStr.length == 4)
            {
                db = DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                db.execSQL("CREATE TABLE IF NOT EXISTS newmsg (ID INTEGER PRIMARY KEY,uzenet VARCHAR,website VARCHAR,showed INTEGER);");
                db.execSQL("INSERT INTO newmsg VALUES(null,?,?,0);", new Object[]{arrOfStr[3], arrOfStr[1]});
                DatabaseAccess.getInstance().closeDatabase();
                sharedPref.edit().putInt(PREF_NEW_UZENET, 1).apply();
                if(!MyApplication.isActivityVisible()) {
                    sendNotification("Forex Coffee",arrOfStr[2],1,0,0,0,1);
                }
                // omsg_0 81 lets an open screen show the new message at once; PREF_NEW_UZENET
                // keeps it for later otherwise.
                Intent broadcastLastClose_akt = new Intent("Shared_ResponseReceiver");
                broadcastLastClose_akt.putExtra("omsg_0", 81);
                LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastLastClose_akt);
            }
        }

        //ÚJ VERZIÓ
        ///                   LINK        PACKAGE NAME              TOP TEXT
        if(arrOfStr[0].equals("U")){
            // Version notice, six fields: link, package name, top text, app name and bottom text,
            // stored in that order in newver. The notification shows a fixed text.
            if(arrOfStr.length == 6)
            {
                db = DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                db.execSQL("CREATE TABLE IF NOT EXISTS newver (ID INTEGER PRIMARY KEY,http_link VARCHAR,package_name VARCHAR,top_text VARCHAR,app_neve VARCHAR,bottom_text VARCHAR);");
                db.execSQL("INSERT INTO newver VALUES(null,?,?,?,?,?);", new Object[]{arrOfStr[1], arrOfStr[2], arrOfStr[3], arrOfStr[4], arrOfStr[5]});
                DatabaseAccess.getInstance().closeDatabase();
                sharedPref.edit().putInt(PREF_NEW_VER_UZENET, 1).apply();
                if(!MyApplication.isActivityVisible()) {
                    sendNotification("Forex Coffee","IMPORTANT",1,0,0,0,1);
                }
                Intent broadcastLastClose_akt = new Intent("Shared_ResponseReceiver");
                broadcastLastClose_akt.putExtra("omsg_0", 77);
                LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastLastClose_akt);
            }
        }

        // Test message, acted on only when PREF_TEST_MODE is 1; otherwise it is dropped without
        // any change.
        if(arrOfStr[0].equals("8")){
            if(arrOfStr.length == 4)
            {
                int test_mode = sharedPref.getInt(PREF_TEST_MODE, -1);
                if(test_mode == 1) {
                    sharedPref.edit().putInt(PREF_TEST_UZENET, 1).apply();
                    if(!MyApplication.isActivityVisible()) {
                        sendNotification("Forex Coffee",arrOfStr[2],1,0,0,0,1);
                    }
                    Intent broadcastLastClose_akt = new Intent("Shared_ResponseReceiver");
                    broadcastLastClose_akt.putExtra("omsg_0", 84);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastLastClose_akt);
                }
            }
        }

        //ÚJ FIZETÉS
        if(arrOfStr[0].equals("P")){
            // Payment confirmation: fields 1 and 2 must equal the stored device id and purchase
            // token, and field 3 is kept as the expiry.
            if(arrOfStr.length == 4)
            {
                String jelenlegi_token = sharedPref.getString(PREF_PURCHASE_TOKEN, "-1");
                String id_token = sharedPref.getString(PREF_PURCHASE_ANDROID_ID, "-1");
                // Either value still at its -1 default means no purchase was recorded on this
                // device, so the message is ignored.
                if(jelenlegi_token.equals("-1") || id_token.equals("-1")) {}
                else{
                    if(arrOfStr[1].equals(id_token) && arrOfStr[2].equals(jelenlegi_token)){
                        sharedPref.edit().putInt(PREF_PAID_VERSION, 1).apply();
                        sharedPref.edit().putString(PREF_VALID_TILL, arrOfStr[3]).apply();

                    }
                }
            }
        }
        ///FELHASZNÁLÓ LETILTÁS/ENGEDÉLYEZÉS
        if(arrOfStr[0].equals("K")){
            // Block or unblock, matched on the device id only; any other value in field 2 changes
            // nothing.
            if(arrOfStr.length == 4)
            {
                String id_token = sharedPref.getString(PREF_PURCHASE_ANDROID_ID, "-1");
                if(id_token.equals("-1")) {}
                else{
                    if(arrOfStr[1].equals(id_token)){
                        if(arrOfStr[2].equals("1")){
                            // Blocking also sets the paid key to -1; unblocking does not restore
                            // it.
                            sharedPref.edit().putInt(PREF_BLOCK_USER, 81).apply();
                            sharedPref.edit().putInt(PREF_PAID_VERSION, -1).apply();
                        }
                        if(arrOfStr[2].equals("0")){
                            sharedPref.edit().putInt(PREF_BLOCK_USER, -1).apply();
                        }
                    }
                }
            }
        }
        ///ÚJ FIZETÉSI KÉRÉS
        if(arrOfStr[0].equals("R")){
            // Payment reminder, five fields, with the same id and token match as P. Field 3 is the
            // subject and notification text; field 4 is the info.
            if(arrOfStr.length == 5)
            {
                String jelenlegi_token = sharedPref.getString(PREF_PURCHASE_TOKEN, "-1");
                String id_token = sharedPref.getString(PREF_PURCHASE_ANDROID_ID, "-1");
                if(jelenlegi_token.equals("-1") || id_token.equals("-1")) {}
                else{
                    if(arrOfStr[1].equals(id_token) && arrOfStr[2].equals(jelenlegi_token)){
                        sharedPref.edit().putString(PREF_PAY_REMINDER_SUBJECT, arrOfStr[3]).apply();
                        sharedPref.edit().putString(PREF_PAY_REMINDER_INFO, arrOfStr[4]).apply();
                        sharedPref.edit().putInt(PREF_PAY_REMINDER, 1).apply();
                        if(!MyApplication.isActivityVisible()) {
                            sendNotification("Forex Coffee",arrOfStr[3],1,0,0,0,1);
                        }
                        Intent broadcastLastClose_akt = new Intent("Shared_ResponseReceiver");
                        broadcastLastClose_akt.putExtra("omsg_0", 95);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastLastClose_akt);
                    }
                }
            }
        }

        //INAKTIV FELH.
        if(arrOfStr[0].equals("D")){
            // Deactivation: a matching id and token drop the paid key to -1, which
            // Check_Paid_Verzio reads as demo unless the expiry key is unset.
            if(arrOfStr.length == 4)
            {
                String jelenlegi_token = sharedPref.getString(PREF_PURCHASE_TOKEN, "-1");
                String id_token = sharedPref.getString(PREF_PURCHASE_ANDROID_ID, "-1");
                if(jelenlegi_token.equals("-1") || id_token.equals("-1")) {}
                else{
                    if(arrOfStr[1].equals(id_token) && arrOfStr[2].equals(jelenlegi_token)){
                        sharedPref.edit().putInt(PREF_PAID_VERSION, -1).apply();
                    }
                }
            }

        }

        // One recount after all branches when any insert happened. Check_Custom_Alert_Ertesitest
        // also recounts on its own before returning.
        if(van_new_alert)
        {
            Save_Aktiv_Alerts();
        }
    }

    /**
     * Returns a client from a plain OkHttpClient.Builder with nothing configured, so the library
     * defaults apply. A new client is built on each call.
     */
    private static OkHttpClient getUnsafeOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        return builder.build();
    }

    /**
     * Formats the current wall-clock time in Europe/Budapest. timezone_type picks the shape: 0 and
     * 6 give yyyy-MM-dd (6 is one day ahead), 1 gives yyyy-MM, 2 gives the date with an unpadded
     * time, 3 the day only, 4 the date with spaces, and 5 a fully padded date and time. Any other
     * value returns only the year followed by a dash.
     */
    public String Get_current_time_Budapest( int timezone_type){
        String date_time;
        TimeZone tz_ss = TimeZone.getTimeZone("Europe/Budapest");
        Calendar today = new GregorianCalendar();
        today.setTimeZone(tz_ss);
        if(timezone_type == 6){
            // Adding one day of year carries over into month and year as needed, because Calendar
            // normalises its fields on the next get.
            today.add(Calendar.DAY_OF_YEAR, 1);
        }
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);
        int hour = today.get(Calendar.HOUR_OF_DAY);
        int minute = today.get(Calendar.MINUTE);
        int second = today.get(Calendar.SECOND);
        // Calendar months are zero-based, so index 0 becomes 1 before padding.
        month += 1;
        String year_txt = Integer.toString(year)+"-";
        String month_txt = "";
        String day_txt = "";
        String hour_txt = "";
        String min_txt = "";
        String sec_txt = "";
        // Manual zero padding: month 3 becomes 03, while 12 stays 12; the same rule applies to
        // day, hour, minute and second.
        if(month < 10) {month_txt = "0"+Integer.toString(month);} else {month_txt = Integer.toString(month);};
        if(day < 10) {day_txt = "0"+Integer.toString(day);} else {day_txt = Integer.toString(day);};
        if(hour < 10) {hour_txt = "0"+Integer.toString(hour);} else {hour_txt = Integer.toString(hour);};
        if(minute < 10) {min_txt = "0"+Integer.toString(minute);} else {min_txt = Integer.toString(minute);};
        if(second < 10) {sec_txt = "0"+Integer.toString(second);} else {sec_txt = Integer.toString(second);};

        date_time = year_txt;
        if(timezone_type==0){
            date_time = Integer.toString(year)+"-"+month_txt+"-"+day_txt;
        }
        if(timezone_type==1){
            date_time = Integer.toString(year)+"-"+month_txt;
        }
        if(timezone_type==2){
            // Type 2 uses the raw numbers, so a time of 9:05:03 comes out as 9:5:3.
            date_time = Integer.toString(year)+"-"+month_txt+"-"+day_txt+" "+Integer.toString(hour)+":"+Integer.toString(minute)+":"+Integer.toString(second);
        }
        if(timezone_type==3)
        {
            date_time = day_txt;
        }
        if(timezone_type==4)
        {
            date_time = Integer.toString(year)+" "+month_txt+" "+day_txt;
        }
        if(timezone_type==5)
        {
            date_time = Integer.toString(year)+"-"+month_txt+"-"+day_txt+" "+hour_txt+":"+min_txt+":"+sec_txt;
        }
        if(timezone_type==6)
        {
            date_time = Integer.toString(year)+"-"+month_txt+"-"+day_txt;
        }
        return date_time;
    }

    /**
     * Called with a fresh push token. The token is saved and marked unregistered first. It is then
     * posted with the ANDROID_ID as the multipart form fields token and device_id, and execute()
     * blocks this thread until the reply arrives.
     */
    @Override
    public void onNewToken(String token) {
        final SharedPreferences sharedPref = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        sharedPref.edit().putString(PREF_REGISTERED_TOKEN, token).apply();
        // The flag stays -1 if the request throws or the reply does not begin with s104.
        sharedPref.edit().putInt(PREF_TOKEN_REGISTERED, -1).apply();
        String androidId;
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            OkHttpClient client = getUnsafeOkHttpClient();
            RequestBody formBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("token",token)
                    .addFormDataPart("device_id",androidId)
                    .build();
            // The later post(formBody) replaces the empty body given to method(), so the form is
            // what is sent to server_address plus the script path.
            Request request = new Request.Builder().url(server_address+"/forexpts_register_token.php").method("POST", RequestBody.create(null, new byte[0])).post(formBody).build();
            String vasa_valaszout = client.newCall(request).execute().body().string();
            // Reply fields are separated by '&'. The first must be s104, and an optional second
            // field carries the registration start date.
            String[] arrayalappontozatlankodrel = vasa_valaszout.split("&");
            if(arrayalappontozatlankodrel[0].equals("s104"))
            {
                sharedPref.edit().putInt(PREF_TOKEN_REGISTERED, 1).apply();
                if(arrayalappontozatlankodrel.length>1)
                {
                    sharedPref.edit().putString(PREF_DEVICE_REGISTERED_START_DATE, arrayalappontozatlankodrel[1]).apply();
                    sharedPref.edit().putString(PREF_LAST_REVIEW_ASKED_DATE, Get_current_time_Budapest(0)).apply();
                    // omsg_0 13 with zeroed extras tells an open screen that the registration
                    // dates are now stored.
                    Intent broadcastLastClose_akt = new Intent("Shared_ResponseReceiver");
                    broadcastLastClose_akt.putExtra("omsg_0", 13);
                    broadcastLastClose_akt.putExtra("main_1", 0);
                    broadcastLastClose_akt.putExtra("main_0", 0);
                    broadcastLastClose_akt.putExtra("alerts_0", 0);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastLastClose_akt);
                }
                else
                {
                    // Without a server date, today's Budapest date is used for both the start date
                    // and the review date.
                    sharedPref.edit().putString(PREF_DEVICE_REGISTERED_START_DATE, Get_current_time_Budapest(0)).apply();
                    sharedPref.edit().putString(PREF_LAST_REVIEW_ASKED_DATE, Get_current_time_Budapest(0)).apply();
                }
            }
        } catch (Exception e) {
            // Network, parse or reply errors end up here; only the stack trace is printed and the
            // registered flag stays at -1.
            e.printStackTrace();
        }
    }

    /**
     * Returns whether the images table holds a row with this file name, and deletes every such row
     * as it goes. Callers here ignore the return value and call it only to clear the cached image.
     */
    public boolean Check_if_Image_Exist_in_Database(String kepfile_neve){
        boolean vanibenne = false;
        db_kep = DatabaseAccess.getInstance().openDatabase(mContext);
        db_kep.execSQL("CREATE TABLE IF NOT EXISTS images (ID INTEGER PRIMARY KEY,image BLOB,datum Date,kepfile_neve VARCHAR,extra_int INTEGER, exra_txt VARCHAR);");
        Cursor chart_cu = db_kep.rawQuery("SELECT * FROM images WHERE kepfile_neve=?", new String[]{kepfile_neve});
        if(chart_cu.getCount() == 0) {
        }
        else {
            vanibenne = true;
            db_kep.execSQL("DELETE FROM images WHERE kepfile_neve=?", new Object[]{kepfile_neve});
        }
        chart_cu.close();
        DatabaseAccess.getInstance().closeDatabase();
        return vanibenne;
    }

    // COMPARE ADOTT ALERT MINDEGYIKE
    public void Check_Custom_Alert_Ertesitest(String chart_name,String custom_data,String last_patterns) {
        // custom_data is the six-part string from Get_Chart_Percentage, for example 70|1|1|2|1|1;
        // any other part count skips the whole method except the final recount. last_patterns is a
        // pattern code such as A|6|B|c1, either from a message or from Get_Last_Patterns_Alertkod.
        String[] custom_txt = custom_data.split("\\|");//trend_percentage,m5_trend,m15_trend,h1_trend,h4_trend,d1_trend
        // One device-local timestamp shared by every alert saved during this call.
        String szerver_datum = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        if (custom_txt.length == 6) {
            String alert_type_pr = "";
            String percentage = custom_txt[0];
            String trend_m5 = custom_txt[1];
            String trend_m15 = custom_txt[2];
            String trend_h1 = custom_txt[3];
            String trend_h4 = custom_txt[4];
            String trend_d1 = custom_txt[5];
            // alert_type_pr drops the percentage and keeps the five timeframe trends, each 1 for
            // buy and 2 otherwise, for example 1|1|2|1|1. Type 1 and type 3 conditions are
            // compared with it as whole strings.
            alert_type_pr = trend_m5 + "|" + trend_m15 + "|" + trend_h1 + "|" + trend_h4 + "|" + trend_d1;

            // percentage_rev is the complementary share: 90 and 10, 70 and 30, 60 and 40 swap. Any
            // other value leaves it empty, so selector 2 alerts cannot match it.
            String percentage_rev = "";
            if (percentage.equals("90")) {
                percentage_rev = "10";
            }
            if (percentage.equals("70")) {
                percentage_rev = "30";
            }
            if (percentage.equals("60")) {
                percentage_rev = "40";
            }
            if (percentage.equals("40")) {
                percentage_rev = "60";
            }
            if (percentage.equals("30")) {
                percentage_rev = "70";
            }
            if (percentage.equals("10")) {
                percentage_rev = "90";
            }
            db = DatabaseAccess.getInstance().openDatabase(getApplicationContext());
            db.execSQL("CREATE TABLE IF NOT EXISTS customalert (ID INTEGER PRIMARY KEY,alert_name VARCHAR, alert_type INTEGER, chart_name VARCHAR, percentage_trend VARCHAR,condition VARCHAR,trigered INTEGER,ertesites INTEGER,alert_created Date,extra_1 INTEGER, extra_2 INTEGER, extra_3 VARCHAR, extra_4 VARCHAR,condition_second VARCHAR);");
            // Custom alerts store upper-case pair names, so chart_name is upper-cased for the
            // lookup, and the newest alerts come first. Columns used: 1 name, 2 type 1 to 4, 3
            // pair, 4 selector, 5 condition, 7 enabled flag, 13 pattern condition.
            Cursor cursor = db.rawQuery("SELECT * FROM customalert WHERE chart_name=? ORDER BY alert_created DESC", new String[]{chart_name.toUpperCase()});
            if (cursor.getCount() == 0) {

            } else {
                // Each row with index 7 equal to 1 is tested against its own type. Rows that are
                // disabled or have an unknown type are skipped.
                while (cursor.moveToNext()) {
                    //cursor.getString(1) - ALERT NEVE
                    //cursor.getString(3) - CHART NEME
                    //cursor.getString(5) - SZAZALÉK VAGY CSAK ALAP TREND

                    if (cursor.getInt(7) == 1) {

                        // Type 1: the stored condition must equal the five-trend string exactly,
                        // for example 1|1|2|1|1.
                        if (cursor.getInt(2) == 1) {
                            if (cursor.getString(5).equals(alert_type_pr)) {

                                //ALERT MENTÉSE
                                db_extra = DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                                // These inner openDatabase and closeDatabase pairs run while the
                                // outer db handle and its cursor are still being read, so the loop
                                // depends on DatabaseAccess allowing a nested open here.
                                db_extra.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                                // Type 1 matches are saved as alert_type 7 with alert_ID 0, the
                                // condition in chart_timeframe, the alert name as extra_txt and an
                                // empty extra_info.
                                db_extra.execSQL("INSERT INTO saved_riasztasok VALUES(null,0,'7',?,?,?,?,0,?,'');", new Object[]{cursor.getString(3), cursor.getString(5), szerver_datum, cursor.getString(1), szerver_datum});
                                DatabaseAccess.getInstance().closeDatabase();
                                van_new_alert = true;
                                //ALERT NÉZET FRISSÍTÉSE
                                db_extra = DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                                db_extra.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                                Cursor alerts_cursor = db_extra.rawQuery("SELECT * FROM saved_riasztasok", null);
                                int aktiv_alerts_szam = alerts_cursor.getCount();
                                alerts_cursor.close();
                                DatabaseAccess.getInstance().closeDatabase();
                                SharedPreferences sharedPref_jats = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                sharedPref_jats.edit().putInt(PREF_DATABASE_AKTIV_ALERTS, aktiv_alerts_szam).apply();
                                // With no visible activity the user gets a notification carrying
                                // the alert name; otherwise a trend-style broadcast with main_1 1
                                // is sent. Each match therefore produces one or the other, never
                                // both.
                                if (!MyApplication.isActivityVisible()) {
                                    sendNotification("Forex Coffee", cursor.getString(1), 1, 0, 0, 0, 1);
                                } else {
                                    Intent broadcastLastClose_akt = new Intent("Shared_ResponseReceiver");
                                    broadcastLastClose_akt.putExtra("omsg_0", 1);
                                    broadcastLastClose_akt.putExtra("main_1", 1);
                                    broadcastLastClose_akt.putExtra("main_0", cursor.getInt(7));
                                    broadcastLastClose_akt.putExtra("alerts_0", aktiv_alerts_szam);
                                    LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastLastClose_akt);
                                }


                            }
                        }
                        // Type 2: selector 1 compares the condition with the buy share and
                        // selector 2 with the sell share. For example, four buy trends out of five
                        // give 70, so a selector 2 alert set to 30 matches because percentage_rev
                        // is 30.
                        if (cursor.getInt(2) == 2) {
                            if (cursor.getString(4).equals("1")) {
                                if (cursor.getString(5).equals(percentage)) {

                                    //ALERT MENTÉSE
                                    db_extra = DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                                    db_extra.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                                    // alert_ID records which selector matched (1 buy share, 2 sell
                                    // share), and alert_type is 8.
                                    db_extra.execSQL("INSERT INTO saved_riasztasok VALUES(null,1,'8',?,?,?,?,0,?,'');", new Object[]{cursor.getString(3), cursor.getString(5), szerver_datum, cursor.getString(1), szerver_datum});
                                    DatabaseAccess.getInstance().closeDatabase();
                                    van_new_alert = true;
                                    //ALERT NÉZET FRISSÍTÉSE
                                    db_extra = DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                                    db_extra.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                                    Cursor alerts_cursor = db_extra.rawQuery("SELECT * FROM saved_riasztasok", null);
                                    int aktiv_alerts_szam = alerts_cursor.getCount();
                                    alerts_cursor.close();
                                    DatabaseAccess.getInstance().closeDatabase();
                                    SharedPreferences sharedPref_jats = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                    sharedPref_jats.edit().putInt(PREF_DATABASE_AKTIV_ALERTS, aktiv_alerts_szam).apply();
                                    if (!MyApplication.isActivityVisible()) {
                                        sendNotification("Forex Coffee", cursor.getString(1), 1, 0, 0, 0, 1);
                                    } else {
                                        Intent broadcastLastClose_akt = new Intent("Shared_ResponseReceiver");
                                        broadcastLastClose_akt.putExtra("omsg_0", 1);
                                        broadcastLastClose_akt.putExtra("main_1", 1);
                                        broadcastLastClose_akt.putExtra("main_0", cursor.getInt(7));
                                        // alerts_0 is -1 in the percentage branches, while types 1
                                        // and 3 send the new count.
                                        broadcastLastClose_akt.putExtra("alerts_0", -1);
                                        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastLastClose_akt);
                                    }
                                }
                            }
                            if (cursor.getString(4).equals("2")) {
                                if (cursor.getString(5).equals(percentage_rev)) {

                                    //ALERT MENTÉSE
                                    db_extra = DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                                    db_extra.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                                    db_extra.execSQL("INSERT INTO saved_riasztasok VALUES(null,2,'8',?,?,?,?,0,?,'');", new Object[]{cursor.getString(3), cursor.getString(5), szerver_datum, cursor.getString(1), szerver_datum});
                                    DatabaseAccess.getInstance().closeDatabase();
                                    van_new_alert = true;
                                    //ALERT NÉZET FRISSÍTÉSE
                                    db_extra = DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                                    db_extra.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                                    Cursor alerts_cursor = db_extra.rawQuery("SELECT * FROM saved_riasztasok", null);
                                    int aktiv_alerts_szam = alerts_cursor.getCount();
                                    alerts_cursor.close();
                                    DatabaseAccess.getInstance().closeDatabase();
                                    SharedPreferences sharedPref_jats = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                    sharedPref_jats.edit().putInt(PREF_DATABASE_AKTIV_ALERTS, aktiv_alerts_szam).apply();
                                    if (!MyApplication.isActivityVisible()) {
                                        sendNotification("Forex Coffee", cursor.getString(1), 1, 0, 0, 0, 1);
                                    } else {
                                        Intent broadcastLastClose_akt = new Intent("Shared_ResponseReceiver");
                                        broadcastLastClose_akt.putExtra("omsg_0", 1);
                                        broadcastLastClose_akt.putExtra("main_1", 1);
                                        broadcastLastClose_akt.putExtra("main_0", cursor.getInt(7));
                                        broadcastLastClose_akt.putExtra("alerts_0", -1);
                                        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastLastClose_akt);
                                    }
                                }
                            }
                        }
                        // Type 3: the trend string must match, then the pattern condition in
                        // column 13 is checked against last_patterns in two passes.
                        if (cursor.getInt(2) == 3) {
                            if (cursor.getString(5).equals(alert_type_pr)) {
                                // Both strings are split on '|'. In each, tokens after A up to B
                                // are pattern codes and tokens after B up to C are timeframe
                                // codes, for example A|6|B|c1.
                                String[] arrOfStr2 = cursor.getString(13).split("\\|");
                                String[] arrOfStr3 = last_patterns.split("\\|");
                                boolean pattern_szures = false;
                                boolean aktiv_mintaszures = false;
                                boolean aktiv_mintaszures2 = false;
                                // Pass 1: each pattern token of last_patterns is checked against
                                // the condition's pattern tokens. A token matches if equal, or if
                                // the condition holds aB and the token is 1, 3, 6, 8, 9, 11, 12,
                                // 20, 22, 24, 26, 28, 30 or 32, or holds aC and the token is 2, 4,
                                // 5, 10, 13, 14, 21, 23, 25, 27, 29, 31 or 33.
                                for (int i = 0; i < arrOfStr3.length; i++) {
                                    if (aktiv_mintaszures == true) {
                                        if (arrOfStr3[i].equals("B")) {
                                            aktiv_mintaszures = false;
                                        } else {
                                            for (int ta = 0; ta < arrOfStr2.length; ta++) {
                                                // The A marker is tested only after the comparisons
                                                // of the same step, so the marker token itself is
                                                // never compared; reaching B switches comparing off
                                                // again.
                                                if (aktiv_mintaszures2 == true) {
                                                    if (arrOfStr2[ta].equals("B")) {
                                                        aktiv_mintaszures2 = false;
                                                    } else {
                                                        if (arrOfStr2[ta].equals(arrOfStr3[i])) {
                                                            pattern_szures = true;
                                                        }
                                                        if (arrOfStr2[ta].equals("aB")) {
                                                            if (arrOfStr3[i].equals("" + PATTERN_DOJI_REGULAR)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + PATTERN_DOJI_DRAGONFLY)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + PATTERN_EVENING_STAR_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + PATTERN_HAMMER_INVERTED_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + PATTERN_MORNING_STAR_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + PATTERN_PINBAR_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + PATTERN_SHOOTING_STAR_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + HARMONIC_ABCD_BUY_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + HARMONIC_BAT_BUY_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + HARMONIC_BUTTERFLY_BUY_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + HARMONIC_CRAB_BUY_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + HARMONIC_CYPHER_BUY_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + HARMONIC_GARTLEY_BUY_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + HARMONIC_SHARK_BUY_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                        }
                                                        if (arrOfStr2[ta].equals("aC")) {
                                                            if (arrOfStr3[i].equals("" + PATTERN_DOJI_LONG_LEG)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + PATTERN_DOJI_GRAVESTONE)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + PATTERN_ENGULFING_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + PATTERN_MARUBOZU_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + (PATTERN_PINBAR_KOD + 2))) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + (PATTERN_SHOOTING_STAR_KOD + 2))) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + HARMONIC_ABCD_SELL_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + HARMONIC_BAT_SELL_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + HARMONIC_BUTTERFLY_SELL_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + HARMONIC_CRAB_SELL_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + HARMONIC_CYPHER_SELL_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + HARMONIC_GARTLEY_SELL_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr3[i].equals("" + HARMONIC_SHARK_SELL_KOD)) {
                                                                pattern_szures = true;
                                                            }
                                                        }
                                                    }
                                                }
                                                if (arrOfStr2[ta].equals("A")) {
                                                    aktiv_mintaszures2 = true;
                                                }
                                            }
                                        }
                                    }
                                    // Same order on the outer side: the state turns on after A, so
                                    // the first token compared is the one that follows it.
                                    if (arrOfStr3[i].equals("A")) {
                                        aktiv_mintaszures = true;
                                    }
                                }

                                // Pass 2 runs only after a pattern match. Timeframe tokens after B
                                // in last_patterns are compared with those after B in the
                                // condition, where equality or the wildcard cA counts. Trace for
                                // condition A|6|B|c1 and last_patterns A|6|B|c1: pass 1 matches 6
                                // with 6, pass 2 matches c1 with c1, so the alert fires.
                                boolean gyertya_szuress = false;
                                if (pattern_szures == true) {//CANDEL SZURES
                                    //ellenorzes hogy tartalmazza e
                                    aktiv_mintaszures = false;
                                    aktiv_mintaszures2 = false;
                                    for (int i = 0; i < arrOfStr3.length; i++) {
                                        if (aktiv_mintaszures == true) {
                                            if (arrOfStr3[i].equals("C")) {
                                                aktiv_mintaszures = false;
                                            } else {
                                                for (int ta = 0; ta < arrOfStr2.length; ta++) {
                                                    if (aktiv_mintaszures2 == true) {
                                                        if (arrOfStr2[ta].equals("C")) {
                                                            aktiv_mintaszures2 = false;
                                                        } else {
                                                            if (arrOfStr2[ta].equals(arrOfStr3[i])) {
                                                                gyertya_szuress = true;
                                                            }
                                                            if (arrOfStr2[ta].equals("cA")) {
                                                                gyertya_szuress = true;
                                                            }
                                                        }
                                                    }
                                                    if (arrOfStr2[ta].equals("B")) {
                                                        aktiv_mintaszures2 = true;
                                                    }
                                                }
                                            }
                                        }
                                        if (arrOfStr3[i].equals("B")) {
                                            aktiv_mintaszures = true;
                                        }
                                    }
                                }

                                if (pattern_szures == true && gyertya_szuress == true) {

                                    //ALERT MENTÉSE
                                    db_extra = DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                                    db_extra.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                                    // Saved as alert_type 9, with the pattern condition kept in
                                    // extra_info for display.
                                    db_extra.execSQL("INSERT INTO saved_riasztasok VALUES(null,0,'9',?,?,?,?,0,?,?);", new Object[]{cursor.getString(3), cursor.getString(5), szerver_datum, cursor.getString(1), szerver_datum, cursor.getString(13)});
                                    DatabaseAccess.getInstance().closeDatabase();
                                    van_new_alert = true;
                                    //ALERT NÉZET FRISSÍTÉSE
                                    db_extra = DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                                    db_extra.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                                    Cursor alerts_cursor = db_extra.rawQuery("SELECT * FROM saved_riasztasok", null);
                                    int aktiv_alerts_szam = alerts_cursor.getCount();
                                    alerts_cursor.close();
                                    DatabaseAccess.getInstance().closeDatabase();
                                    SharedPreferences sharedPref_jats = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                    sharedPref_jats.edit().putInt(PREF_DATABASE_AKTIV_ALERTS, aktiv_alerts_szam).apply();
                                    if (!MyApplication.isActivityVisible()) {
                                        sendNotification("Forex Coffee", cursor.getString(1), 1, 0, 0, 0, 1);
                                    } else {
                                        Intent broadcastLastClose_akt = new Intent("Shared_ResponseReceiver");
                                        broadcastLastClose_akt.putExtra("omsg_0", 1);
                                        broadcastLastClose_akt.putExtra("main_1", 1);
                                        broadcastLastClose_akt.putExtra("main_0", cursor.getInt(7));
                                        broadcastLastClose_akt.putExtra("alerts_0", aktiv_alerts_szam);
                                        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastLastClose_akt);
                                    }
                                }
                            }
                        }

                        // Type 4: the type 2 percentage test combined with the same two-pass
                        // pattern filter as type 3.
                        if (cursor.getInt(2) == 4) {
                            if (cursor.getString(4).equals("1")) {
                                if (cursor.getString(5).equals(percentage)) {
                                    // The passes below follow the type 3 logic token for token, so
                                    // any change to the matching rules belongs in every custom
                                    // type that filters patterns.
                                    String[] arrOfStr2 = cursor.getString(13).split("\\|");
                                    String[] arrOfStr3 = last_patterns.split("\\|");
                                    boolean pattern_szures = false;
                                    boolean aktiv_mintaszures = false;
                                    boolean aktiv_mintaszures2 = false;
                                    for (int i = 0; i < arrOfStr3.length; i++) {
                                        if (aktiv_mintaszures == true) {
                                            if (arrOfStr3[i].equals("B")) {
                                                aktiv_mintaszures = false;
                                            } else {
                                                for (int ta = 0; ta < arrOfStr2.length; ta++) {
                                                    if (aktiv_mintaszures2 == true) {
                                                        if (arrOfStr2[ta].equals("B")) {
                                                            aktiv_mintaszures2 = false;
                                                        } else {
                                                            if (arrOfStr2[ta].equals(arrOfStr3[i])) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr2[ta].equals("aB")) {
                                                                if (arrOfStr3[i].equals("" + PATTERN_DOJI_REGULAR)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + PATTERN_DOJI_DRAGONFLY)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + PATTERN_EVENING_STAR_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + PATTERN_HAMMER_INVERTED_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + PATTERN_MORNING_STAR_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + PATTERN_PINBAR_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + PATTERN_SHOOTING_STAR_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_ABCD_BUY_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_BAT_BUY_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_BUTTERFLY_BUY_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_CRAB_BUY_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_CYPHER_BUY_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_GARTLEY_BUY_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_SHARK_BUY_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                            }
                                                            if (arrOfStr2[ta].equals("aC")) {
                                                                if (arrOfStr3[i].equals("" + PATTERN_DOJI_LONG_LEG)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + PATTERN_DOJI_GRAVESTONE)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + PATTERN_ENGULFING_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + PATTERN_MARUBOZU_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + (PATTERN_PINBAR_KOD + 2))) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + (PATTERN_SHOOTING_STAR_KOD + 2))) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_ABCD_SELL_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_BAT_SELL_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_BUTTERFLY_SELL_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_CRAB_SELL_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_CYPHER_SELL_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_GARTLEY_SELL_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_SHARK_SELL_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    if (arrOfStr2[ta].equals("A")) {
                                                        aktiv_mintaszures2 = true;
                                                    }
                                                }
                                            }
                                        }
                                        if (arrOfStr3[i].equals("A")) {
                                            aktiv_mintaszures = true;
                                        }
                                    }

                                    boolean gyertya_szuress = false;
                                    if (pattern_szures == true) {//CANDEL SZURES
                                        //ellenorzes hogy tartalmazza e
                                        aktiv_mintaszures = false;
                                        aktiv_mintaszures2 = false;
                                        for (int i = 0; i < arrOfStr3.length; i++) {
                                            if (aktiv_mintaszures == true) {
                                                if (arrOfStr3[i].equals("C")) {
                                                    aktiv_mintaszures = false;
                                                } else {
                                                    for (int ta = 0; ta < arrOfStr2.length; ta++) {
                                                        if (aktiv_mintaszures2 == true) {
                                                            if (arrOfStr2[ta].equals("C")) {
                                                                aktiv_mintaszures2 = false;
                                                            } else {
                                                                if (arrOfStr2[ta].equals(arrOfStr3[i])) {
                                                                    gyertya_szuress = true;
                                                                }
                                                                if (arrOfStr2[ta].equals("cA")) {
                                                                    gyertya_szuress = true;
                                                                }
                                                            }
                                                        }
                                                        if (arrOfStr2[ta].equals("B")) {
                                                            aktiv_mintaszures2 = true;
                                                        }
                                                    }
                                                }
                                            }
                                            if (arrOfStr3[i].equals("B")) {
                                                aktiv_mintaszures = true;
                                            }
                                        }
                                    }

                                    if (pattern_szures == true && gyertya_szuress == true) {

                                        //ALERT MENTÉSE
                                        db_extra = DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                                        db_extra.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                                        // Saved as alert_type A, with alert_ID 1 for the buy-share
                                        // selector and the pattern condition in extra_info.
                                        db_extra.execSQL("INSERT INTO saved_riasztasok VALUES(null,1,'A',?,?,?,?,0,?,?);", new Object[]{cursor.getString(3), cursor.getString(5), szerver_datum, cursor.getString(1), szerver_datum, cursor.getString(13)});
                                        DatabaseAccess.getInstance().closeDatabase();
                                        van_new_alert = true;
                                        //ALERT NÉZET FRISSÍTÉSE
                                        db_extra = DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                                        db_extra.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                                        Cursor alerts_cursor = db_extra.rawQuery("SELECT * FROM saved_riasztasok", null);
                                        int aktiv_alerts_szam = alerts_cursor.getCount();
                                        alerts_cursor.close();
                                        DatabaseAccess.getInstance().closeDatabase();
                                        SharedPreferences sharedPref_jats = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                        sharedPref_jats.edit().putInt(PREF_DATABASE_AKTIV_ALERTS, aktiv_alerts_szam).apply();
                                        if (!MyApplication.isActivityVisible()) {
                                            sendNotification("Forex Coffee", cursor.getString(1), 1, 0, 0, 0, 1);
                                        } else {
                                            Intent broadcastLastClose_akt = new Intent("Shared_ResponseReceiver");
                                            broadcastLastClose_akt.putExtra("omsg_0", 1);
                                            broadcastLastClose_akt.putExtra("main_1", 1);
                                            broadcastLastClose_akt.putExtra("main_0", cursor.getInt(7));
                                            broadcastLastClose_akt.putExtra("alerts_0", -1);
                                            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastLastClose_akt);
                                        }
                                    }
                                }
                            }
                            // Selector 2 tests the sell share percentage_rev and then runs the
                            // same two passes.
                            if (cursor.getString(4).equals("2")) {
                                if (cursor.getString(5).equals(percentage_rev)) {
                                    String[] arrOfStr2 = cursor.getString(13).split("\\|");
                                    String[] arrOfStr3 = last_patterns.split("\\|");
                                    boolean pattern_szures = false;
                                    boolean aktiv_mintaszures = false;
                                    boolean aktiv_mintaszures2 = false;
                                    for (int i = 0; i < arrOfStr3.length; i++) {
                                        if (aktiv_mintaszures == true) {
                                            if (arrOfStr3[i].equals("B")) {
                                                aktiv_mintaszures = false;
                                            } else {
                                                for (int ta = 0; ta < arrOfStr2.length; ta++) {
                                                    if (aktiv_mintaszures2 == true) {
                                                        if (arrOfStr2[ta].equals("B")) {
                                                            aktiv_mintaszures2 = false;
                                                        } else {
                                                            if (arrOfStr2[ta].equals(arrOfStr3[i])) {
                                                                pattern_szures = true;
                                                            }
                                                            if (arrOfStr2[ta].equals("aB")) {
                                                                if (arrOfStr3[i].equals("" + PATTERN_DOJI_REGULAR)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + PATTERN_DOJI_DRAGONFLY)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + PATTERN_EVENING_STAR_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + PATTERN_HAMMER_INVERTED_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + PATTERN_MORNING_STAR_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + PATTERN_PINBAR_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + PATTERN_SHOOTING_STAR_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_ABCD_BUY_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_BAT_BUY_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_BUTTERFLY_BUY_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_CRAB_BUY_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_CYPHER_BUY_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_GARTLEY_BUY_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_SHARK_BUY_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                            }
                                                            if (arrOfStr2[ta].equals("aC")) {
                                                                if (arrOfStr3[i].equals("" + PATTERN_DOJI_LONG_LEG)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + PATTERN_DOJI_GRAVESTONE)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + PATTERN_ENGULFING_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + PATTERN_MARUBOZU_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + (PATTERN_PINBAR_KOD + 2))) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + (PATTERN_SHOOTING_STAR_KOD + 2))) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_ABCD_SELL_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_BAT_SELL_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_BUTTERFLY_SELL_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_CRAB_SELL_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_CYPHER_SELL_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_GARTLEY_SELL_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                                if (arrOfStr3[i].equals("" + HARMONIC_SHARK_SELL_KOD)) {
                                                                    pattern_szures = true;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    if (arrOfStr2[ta].equals("A")) {
                                                        aktiv_mintaszures2 = true;
                                                    }
                                                }
                                            }
                                        }
                                        if (arrOfStr3[i].equals("A")) {
                                            aktiv_mintaszures = true;
                                        }
                                    }

                                    boolean gyertya_szuress = false;
                                    if (pattern_szures == true) {//CANDEL SZURES
                                        //ellenorzes hogy tartalmazza e
                                        aktiv_mintaszures = false;
                                        aktiv_mintaszures2 = false;
                                        for (int i = 0; i < arrOfStr3.length; i++) {
                                            if (aktiv_mintaszures == true) {
                                                if (arrOfStr3[i].equals("C")) {
                                                    aktiv_mintaszures = false;
                                                } else {
                                                    for (int ta = 0; ta < arrOfStr2.length; ta++) {
                                                        if (aktiv_mintaszures2 == true) {
                                                            if (arrOfStr2[ta].equals("C")) {
                                                                aktiv_mintaszures2 = false;
                                                            } else {
                                                                if (arrOfStr2[ta].equals(arrOfStr3[i])) {
                                                                    gyertya_szuress = true;
                                                                }
                                                                if (arrOfStr2[ta].equals("cA")) {
                                                                    gyertya_szuress = true;
                                                                }
                                                            }
                                                        }
                                                        if (arrOfStr2[ta].equals("B")) {
                                                            aktiv_mintaszures2 = true;
                                                        }
                                                    }
                                                }
                                            }
                                            if (arrOfStr3[i].equals("B")) {
                                                aktiv_mintaszures = true;
                                            }
                                        }
                                    }

                                    if (pattern_szures == true && gyertya_szuress == true) {

                                        //ALERT MENTÉSE
                                        db_extra = DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                                        db_extra.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                                        // alert_ID 2 marks the sell-share selector of a type 4
                                        // alert.
                                        db_extra.execSQL("INSERT INTO saved_riasztasok VALUES(null,2,'A',?,?,?,?,0,?,?);", new Object[]{cursor.getString(3), cursor.getString(5), szerver_datum, cursor.getString(1), szerver_datum, cursor.getString(13)});
                                        DatabaseAccess.getInstance().closeDatabase();
                                        van_new_alert = true;
                                        //ALERT NÉZET FRISSÍTÉSE
                                        db_extra = DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                                        db_extra.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
                                        Cursor alerts_cursor = db_extra.rawQuery("SELECT * FROM saved_riasztasok", null);
                                        int aktiv_alerts_szam = alerts_cursor.getCount();
                                        alerts_cursor.close();
                                        DatabaseAccess.getInstance().closeDatabase();
                                        SharedPreferences sharedPref_jats = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                        sharedPref_jats.edit().putInt(PREF_DATABASE_AKTIV_ALERTS, aktiv_alerts_szam).apply();
                                        if (!MyApplication.isActivityVisible()) {
                                            sendNotification("Forex Coffee", cursor.getString(1), 1, 0, 0, 0, 1);
                                        } else {
                                            Intent broadcastLastClose_akt = new Intent("Shared_ResponseReceiver");
                                            broadcastLastClose_akt.putExtra("omsg_0", 1);
                                            broadcastLastClose_akt.putExtra("main_1", 1);
                                            broadcastLastClose_akt.putExtra("main_0", cursor.getInt(7));
                                            broadcastLastClose_akt.putExtra("alerts_0", -1);
                                            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastLastClose_akt);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when custom_data had six parts; for other input no handle or cursor was
            // opened.
            cursor.close();
            DatabaseAccess.getInstance().closeDatabase();
        }


        // Recount after custom matches, independent of any recount the caller does.
        if(van_new_alert)
        {
            Save_Aktiv_Alerts();
        }

    }

    /**
     * Builds a code from the newest candels row for the pair whose id is known, ordered by Datum
     * descending. The result is candle part, '|', harmonic part; for example newest row id 7, buy,
     * m1h gives A|6|B|c1| with an empty harmonic part. With no usable rows the result is a single
     * '|'.
     */
    public String Get_Last_Patterns_Alertkod(String chart_name){
            String return_string = "";
            String aktiv_candel_kod = "";
            String aktiv_harmonic_kod = "";
            db_extra = DatabaseAccess.getInstance().openDatabase(getApplicationContext());
            db_extra.execSQL("CREATE TABLE IF NOT EXISTS candels (ID INTEGER PRIMARY KEY,Datum Date,chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,chart_id VARCHAR,ertesites INTEGER,server_time Date);");

            // Datum holds either the converted server time (new row) or the device receive time
            // (updated row). Its yyyy-MM-dd HH:mm:ss shape makes text order match time order.
            Cursor candel_cursor = db_extra.rawQuery("SELECT * FROM candels where chart_name=? ORDER BY Datum DESC", new String[]{chart_name});
            if(candel_cursor.getCount() == 0) {

            }else {
                String aktiv_chart_timerange = "";
                String aktiv_current_trend = "";
                String aktiv_chart_id = "";
                int aktiv_pont = 0;
                boolean pont_feljegyezve = false;
                // A row with an unknown id, or a 5, 7, A or B whose trend is neither buy nor sell,
                // leaves aktiv_pont at 0, so the next older row is tried.
                while (candel_cursor.moveToNext()) {
                    aktiv_chart_timerange = candel_cursor.getString(3);
                    aktiv_current_trend = candel_cursor.getString(4);
                    aktiv_chart_id = candel_cursor.getString(5);
                    // Once a row is recorded, both flags block every later row, so exactly one row
                    // contributes.
                    if(aktiv_pont == 0 && pont_feljegyezve == false) {
                        // Candle ids map to codes as in the alerts: 1 to A|0, 3 to A|1, 9 to A|11,
                        // C to A|14, and the buy or sell pairs such as 7 to A|6 or A|7. Id 2 gives
                        // A|-1 here.
                        if (aktiv_chart_id.equals("1")) {
                            aktiv_candel_kod = "A|0";
                            aktiv_pont = 1;
                        }
                        if (aktiv_chart_id.equals("2")) {
                            aktiv_candel_kod = "A|-1";
                            aktiv_pont = 1;
                        }
                        if (aktiv_chart_id.equals("3")) {
                            aktiv_candel_kod = "A|1";
                            aktiv_pont = 1;
                        }
                        if (aktiv_chart_id.equals("4")) {
                            aktiv_candel_kod = "A|2";
                            aktiv_pont = 1;
                        }
                        if (aktiv_chart_id.equals("5")) {
                            if (aktiv_current_trend.equals("buy")) {
                                aktiv_candel_kod = "A|3";
                                aktiv_pont = 1;
                            }
                            if (aktiv_current_trend.equals("sell")) {
                                aktiv_candel_kod = "A|4";
                                aktiv_pont = 1;
                            }
                        }
                        if (aktiv_chart_id.equals("6")) {
                            aktiv_candel_kod = "A|5";
                            aktiv_pont = 1;
                        }
                        if (aktiv_chart_id.equals("7")) {
                            if (aktiv_current_trend.equals("buy")) {
                                aktiv_candel_kod = "A|6";
                                aktiv_pont = 1;
                            }
                            if (aktiv_current_trend.equals("sell")) {
                                aktiv_candel_kod = "A|7";
                                aktiv_pont = 1;
                            }
                        }
                        if (aktiv_chart_id.equals("8")) {
                            aktiv_candel_kod = "A|8";
                            aktiv_pont = 1;
                        }
                        if (aktiv_chart_id.equals("9")) {
                            aktiv_candel_kod = "A|11";
                            aktiv_pont = 1;
                        }
                        if (aktiv_chart_id.equals("A")) {
                            if (aktiv_current_trend.equals("buy")) {
                                aktiv_candel_kod = "A|9";
                                aktiv_pont = 1;
                            }
                            if (aktiv_current_trend.equals("sell")) {
                                aktiv_candel_kod = "A|10";
                                aktiv_pont = 1;
                            }
                        }
                        if (aktiv_chart_id.equals("B")) {
                            if (aktiv_current_trend.equals("buy")) {
                                aktiv_candel_kod = "A|12";
                                aktiv_pont = 1;
                            }
                            if (aktiv_current_trend.equals("sell")) {
                                aktiv_candel_kod = "A|13";
                                aktiv_pont = 1;
                            }
                        }
                        if (aktiv_chart_id.equals("C")) {
                            aktiv_candel_kod = "A|14";
                            aktiv_pont = 1;
                        }

                        // Harmonic letters set the harmonic part instead, A|20 to A|33.
                        if (aktiv_chart_id.equals("k")) {
                            aktiv_harmonic_kod = "A|"+HARMONIC_ABCD_BUY_KOD;
                            aktiv_pont = 1;
                        }
                        if (aktiv_chart_id.equals("l")) {
                            aktiv_harmonic_kod = "A|"+HARMONIC_ABCD_SELL_KOD;
                            aktiv_pont = 1;
                        }
                        if (aktiv_chart_id.equals("m")) {
                            aktiv_harmonic_kod = "A|"+HARMONIC_BAT_BUY_KOD;
                            aktiv_pont = 1;
                        }
                        if (aktiv_chart_id.equals("n")) {
                            aktiv_harmonic_kod = "A|"+HARMONIC_BAT_SELL_KOD;
                            aktiv_pont = 1;
                        }
                        if (aktiv_chart_id.equals("p")) {
                            aktiv_harmonic_kod = "A|"+HARMONIC_BUTTERFLY_BUY_KOD;
                            aktiv_pont = 1;
                        }
                        if (aktiv_chart_id.equals("q")) {
                            aktiv_harmonic_kod = "A|"+HARMONIC_BUTTERFLY_SELL_KOD;
                            aktiv_pont = 1;
                        }
                        if (aktiv_chart_id.equals("r")) {
                            aktiv_harmonic_kod = "A|"+HARMONIC_CRAB_BUY_KOD;
                            aktiv_pont = 1;
                        }
                        if (aktiv_chart_id.equals("s")) {
                            aktiv_harmonic_kod = "A|"+HARMONIC_CRAB_SELL_KOD;
                            aktiv_pont = 1;
                        }
                        if (aktiv_chart_id.equals("t")) {
                            aktiv_harmonic_kod = "A|"+HARMONIC_CYPHER_BUY_KOD;
                            aktiv_pont = 1;
                        }
                        if (aktiv_chart_id.equals("u")) {
                            aktiv_harmonic_kod = "A|"+HARMONIC_CYPHER_SELL_KOD;
                            aktiv_pont = 1;
                        }
                        if (aktiv_chart_id.equals("v")) {
                            aktiv_harmonic_kod = "A|"+HARMONIC_GARTLEY_BUY_KOD;
                            aktiv_pont = 1;
                        }
                        if (aktiv_chart_id.equals("w")) {
                            aktiv_harmonic_kod = "A|"+HARMONIC_GARTLEY_SELL_KOD;
                            aktiv_pont = 1;
                        }
                        if (aktiv_chart_id.equals("x")) {
                            aktiv_harmonic_kod = "A|"+HARMONIC_SHARK_BUY_KOD;
                            aktiv_pont = 1;
                        }
                        if (aktiv_chart_id.equals("y")) {
                            aktiv_harmonic_kod = "A|"+HARMONIC_SHARK_SELL_KOD;
                            aktiv_pont = 1;
                        }

                        // The timeframe suffix is always appended to the candle part, so a
                        // harmonic row on m1h yields |B|c1|A|20. Both m05 and m5 become c5, while
                        // m30 and m1w add nothing.
                        if(aktiv_pont == 1 && pont_feljegyezve == false) {
                            if (aktiv_chart_timerange.equals("m05")) {
                                aktiv_candel_kod += "|B|c5";
                            }
                            if (aktiv_chart_timerange.equals("m5")) {
                                aktiv_candel_kod += "|B|c5";
                            }
                            if (aktiv_chart_timerange.equals("m15")) {
                                aktiv_candel_kod += "|B|c15";
                            }
                            if (aktiv_chart_timerange.equals("m1h")) {
                                aktiv_candel_kod += "|B|c1";
                            }
                            if (aktiv_chart_timerange.equals("m4h")) {
                                aktiv_candel_kod += "|B|c4";
                            }
                            if (aktiv_chart_timerange.equals("m1d")) {
                                aktiv_candel_kod += "|B|d1";
                            }
                            pont_feljegyezve = true;
                        }
                    }
                }
            }
            candel_cursor.close();
            DatabaseAccess.getInstance().closeDatabase();
            return_string = aktiv_candel_kod+"|"+aktiv_harmonic_kod;
        return return_string;
    }

    /**
     * Summarises one pair's trends rows as percentage|m5|m15|h1|h4|d1. Each non-m30 buy row adds
     * 20; then 100, 80, 20 and 0 become 90, 70, 30 and 10, while 40 and 60 stay. Trace: buy on m5,
     * m15, h4 and d1 with sell on h1 gives 80, so the result is 70|1|1|2|1|1.
     */
    public String Get_Chart_Percentage(String chart_name){
        String return_string = "";
        db_extra = DatabaseAccess.getInstance().openDatabase(getApplicationContext());
        db_extra.execSQL("CREATE TABLE IF NOT EXISTS trends (ID INTEGER PRIMARY KEY,Datum Date,chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,chart_id INTEGER,ertesites INTEGER,server_time Date);");
        Cursor trend_cursor = db_extra.rawQuery("SELECT * FROM trends where chart_name=?", new String[]{chart_name});
        String aktiv_chart_timerange = "";
        String aktiv_current_trend = "";
        int aktiv_pont = 0;
        /////
        String cr_m5trend = "";
        String cr_m15trend = "";
        String cr_h1trend = "";
        String cr_h4trend = "";
        String cr_d1trend = "";
        if(trend_cursor.getCount() == 0) {

        }else {
            while (trend_cursor.moveToNext()) {
                aktiv_chart_timerange = trend_cursor.getString(3);
                aktiv_current_trend = trend_cursor.getString(4);
                // M30 rows count neither toward the percentage nor toward any timeframe slot.
                if(aktiv_chart_timerange.equals("m30")){continue;}
                if(aktiv_current_trend.equals("buy")) {
                    aktiv_pont+=20;
                }
                if(aktiv_chart_timerange.equals("m5")){
                    cr_m5trend = aktiv_current_trend;
                }
                if(aktiv_chart_timerange.equals("m15")){
                    cr_m15trend = aktiv_current_trend;
                }
                if(aktiv_chart_timerange.equals("m1h")){
                    cr_h1trend = aktiv_current_trend;
                }
                if(aktiv_chart_timerange.equals("m4h")){
                    cr_h4trend = aktiv_current_trend;
                }
                if(aktiv_chart_timerange.equals("m1d")){
                    cr_d1trend = aktiv_current_trend;
                }
            }
        }
        trend_cursor.close();
        DatabaseAccess.getInstance().closeDatabase();
        if(aktiv_pont == 100){
            aktiv_pont = 90;
        }
        if (aktiv_pont == 80) {
            aktiv_pont = 70;
        }
        if(aktiv_pont == 20){
            aktiv_pont = 30;
        }
        if(aktiv_pont == 0) {aktiv_pont = 10;}
        // Each slot becomes 1 for buy and 2 otherwise, so a timeframe with no row reads as 2.
        if(cr_m5trend.equals("buy")){cr_m5trend = "1";}else{cr_m5trend = "2";}
        if(cr_m15trend.equals("buy")){cr_m15trend = "1";}else{cr_m15trend = "2";}
        if(cr_h1trend.equals("buy")){cr_h1trend = "1";}else{cr_h1trend = "2";}
        if(cr_h4trend.equals("buy")){cr_h4trend = "1";}else{cr_h4trend = "2";}
        if(cr_d1trend.equals("buy")){cr_d1trend = "1";}else{cr_d1trend = "2";}
        return_string = Integer.toString(aktiv_pont)+"|"+cr_m5trend+"|"+cr_m15trend+"|"+cr_h1trend+"|"+cr_h4trend+"|"+cr_d1trend;//trend_percentage,m5_trend,m15_trend,h1_trend,h4_trend,d1_trend
        return return_string;
    }

    /**
     * Returns 1 when the pair's round-number switch is 1 or PREF_SHOW_ROUND_ALL is 1, and 0
     * otherwise.
     */
    public int Check_Round_Ertesitest(String chart_name){
        int ertesites = 0;
        SharedPreferences sharedPref2 = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String allList = "";
        if(chart_name.equals("gbp/usd")){allList = PREF_SHOW_ROUND_GBPUSD;}
        if(chart_name.equals("gbp/jpy")){allList = PREF_SHOW_ROUND_GBPJPY;}
        if(chart_name.equals("eur/usd")){allList = PREF_SHOW_ROUND_EURUSD;}
        if(chart_name.equals("eur/jpy")){allList = PREF_SHOW_ROUND_EURJPY;}
        if(chart_name.equals("aud/usd")){allList = PREF_SHOW_ROUND_AUDUSD;}
        if(chart_name.equals("usd/chf")){allList = PREF_SHOW_ROUND_USDCHF;}
        if(chart_name.equals("aud/jpy")){allList = PREF_SHOW_ROUND_AUDJPY;}
        if(chart_name.equals("eur/chf")){allList = PREF_SHOW_ROUND_EURCHF;}
        if(chart_name.equals("nzd/usd")){allList = PREF_SHOW_ROUND_NZDUSD;}
        if(chart_name.equals("usd/cad")){allList = PREF_SHOW_ROUND_USDCAD;}
        if(chart_name.equals("usd/jpy")){allList = PREF_SHOW_ROUND_USDJPY;}
        int szukseges_szam = sharedPref2.getInt(allList, -1);

        int szukseges_szam_2 = sharedPref2.getInt(PREF_SHOW_ROUND_ALL, -1);
        if (szukseges_szam_2 == 1) {
            szukseges_szam = 1;
        }
        if(szukseges_szam==1){ertesites = 1;}
        return ertesites;
    }

    /**
     * Feature switch read: absent (-1), 1, or any value other than 0 counts as on; only a stored 0
     * turns the feature off.
     */
    private boolean check_SETTINGS(String PREF_KOD){
        boolean beallitas_on = true;
        final SharedPreferences sharedPref = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int bezaras_ment = sharedPref.getInt(PREF_KOD, -1);
        if(bezaras_ment!=-1){
            if(bezaras_ment==1){
                beallitas_on=true;
            }
            else{
                beallitas_on=bezaras_ment!=0;
            }
        }
        return beallitas_on;
    }

    /**
     * Three gates must each be 1: the pair switch (or PREF_SHOW_HARMONIC_ALL), the timeframe
     * switch (or PREF_SORT_HARMONIC_ALL) and the pattern switch (or PREF_VIEW_HARMONIC_ALL).
     * Switches never set read -1 and block.
     */
    public int Check_Harmonic_Ertesitest(String chart_time,String chart_name,String chart_id){
        int ertesites = 0;
        SharedPreferences sharedPref2 = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String allList = "";
        if(chart_name.equals("gbp/usd")){allList = PREF_SHOW_HARMONIC_GBPUSD;}
        if(chart_name.equals("gbp/jpy")){allList = PREF_SHOW_HARMONIC_GBPJPY;}
        if(chart_name.equals("eur/usd")){allList = PREF_SHOW_HARMONIC_EURUSD;}
        if(chart_name.equals("eur/jpy")){allList = PREF_SHOW_HARMONIC_EURJPY;}
        if(chart_name.equals("aud/usd")){allList = PREF_SHOW_HARMONIC_AUDUSD;}
        if(chart_name.equals("usd/chf")){allList = PREF_SHOW_HARMONIC_USDCHF;}
        if(chart_name.equals("aud/jpy")){allList = PREF_SHOW_HARMONIC_AUDJPY;}
        if(chart_name.equals("eur/chf")){allList = PREF_SHOW_HARMONIC_EURCHF;}
        if(chart_name.equals("nzd/usd")){allList = PREF_SHOW_HARMONIC_NZDUSD;}
        if(chart_name.equals("usd/cad")){allList = PREF_SHOW_HARMONIC_USDCAD;}
        if(chart_name.equals("usd/jpy")){allList = PREF_SHOW_HARMONIC_USDJPY;}
        int szukseges_szam = sharedPref2.getInt(allList, -1);
        int szukseges_szam_2 = sharedPref2.getInt(PREF_SHOW_HARMONIC_ALL, -1);
        if (szukseges_szam_2 == 1) {
            szukseges_szam = 1;
        }

        ////
        int szukseges_szam_3 = 0;
        // allList still holds the pair key when the timeframe is not listed, as for m30 or m1w. In
        // that case the pair switch is read again as the timeframe gate.
        if(chart_time.equals("m05")){allList = PREF_SHOW_CANDEL_M5_HARMONIC;}
        if(chart_time.equals("m15")){allList = PREF_SHOW_CANDEL_M15_HARMONIC;}
        if(chart_time.equals("m1h")){allList = PREF_SHOW_CANDEL_H1_HARMONIC;}
        if(chart_time.equals("m4h")){allList = PREF_SHOW_CANDEL_H4_HARMONIC;}
        if(chart_time.equals("m1d")){allList = PREF_SHOW_CANDEL_D1_HARMONIC;}
        szukseges_szam_3 = sharedPref2.getInt(allList, -1);
        szukseges_szam_2 = sharedPref2.getInt(PREF_SORT_HARMONIC_ALL, -1);

        if (szukseges_szam_2 == 1) {
            szukseges_szam_3 = 1;
        }

        // Likewise, an unknown letter keeps the previous key, so the pattern gate rereads the
        // timeframe or pair switch.
        if(chart_id.equals("k")){allList = PREF_SHOW_ABCD_BULLISH;}
        if(chart_id.equals("l")){allList = PREF_SHOW_ABCD_BEARISH;}
        if(chart_id.equals("m")){allList = PREF_SHOW_BAT_BULLISH;}
        if(chart_id.equals("n")){allList = PREF_SHOW_BAT_BEARISH;}
        if(chart_id.equals("p")){allList = PREF_SHOW_BUTTERFLY_BULLISH;}
        if(chart_id.equals("q")){allList = PREF_SHOW_BUTTERFLY_BEARISH;}
        if(chart_id.equals("r")){allList = PREF_SHOW_CRAB_BULLISH;}
        if(chart_id.equals("s")){allList = PREF_SHOW_CRAB_BEARISH;}
        if(chart_id.equals("t")){allList = PREF_SHOW_CYPHER_BULLISH;}
        if(chart_id.equals("u")){allList = PREF_SHOW_CYPHER_BEARISH;}
        if(chart_id.equals("v")){allList = PREF_SHOW_GARTLEY_BULLISH;}
        if(chart_id.equals("w")){allList = PREF_SHOW_GARTLEY_BEARISH;}
        if(chart_id.equals("x")){allList = PREF_SHOW_SHARK_BULLISH;}
        if(chart_id.equals("y")){allList = PREF_SHOW_SHARK_BEARISH;}

        int szukseges_szam_4 = sharedPref2.getInt(allList, -1);
        szukseges_szam_2 = sharedPref2.getInt(PREF_VIEW_HARMONIC_ALL, -1);
        if (szukseges_szam_2 == 1) {
            szukseges_szam_4 = 1;
        }

        if( szukseges_szam==1 &&  szukseges_szam_3==1 &&  szukseges_szam_4==1){ertesites = 1;}
        return ertesites;
    }

    /**
     * Same three gates as the harmonic check, built from the candle keys and overridden by
     * PREF_SHOW_CANDEL_ALL, PREF_SORT_CANDEL_ALL and PREF_VIEW_CANDEL_ALL.
     */
    public int Check_Candel_Ertesitest(String chart_time,String chart_name,String chart_id){
        int ertesites = 0;
        SharedPreferences sharedPref2 = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String allList = "";
        if(chart_name.equals("gbp/usd")){allList = PREF_SHOW_CANDEL_GBPUSD;}
        if(chart_name.equals("gbp/jpy")){allList = PREF_SHOW_CANDEL_GBPJPY;}
        if(chart_name.equals("eur/usd")){allList = PREF_SHOW_CANDEL_EURUSD;}
        if(chart_name.equals("eur/jpy")){allList = PREF_SHOW_CANDEL_EURJPY;}
        if(chart_name.equals("aud/usd")){allList = PREF_SHOW_CANDEL_AUDUSD;}
        if(chart_name.equals("usd/chf")){allList = PREF_SHOW_CANDEL_USDCHF;}
        if(chart_name.equals("aud/jpy")){allList = PREF_SHOW_CANDEL_AUDJPY;}
        if(chart_name.equals("eur/chf")){allList = PREF_SHOW_CANDEL_EURCHF;}
        if(chart_name.equals("nzd/usd")){allList = PREF_SHOW_CANDEL_NZDUSD;}
        if(chart_name.equals("usd/cad")){allList = PREF_SHOW_CANDEL_USDCAD;}
        if(chart_name.equals("usd/jpy")){allList = PREF_SHOW_CANDEL_USDJPY;}
        int szukseges_szam = sharedPref2.getInt(allList, -1);
        int szukseges_szam_2 = sharedPref2.getInt(PREF_SHOW_CANDEL_ALL, -1);
        if (szukseges_szam_2 == 1) {
            szukseges_szam = 1;
        }

        ////
        int szukseges_szam_3 = 0;
        // Only m15, m1h, m4h and m1d have timeframe keys; m5 and m30 leave allList on the pair
        // key.
        if(chart_time.equals("m15")){allList = PREF_SHOW_CANDEL_M15;}
        if(chart_time.equals("m1h")){allList = PREF_SHOW_CANDEL_H1;}
        if(chart_time.equals("m4h")){allList = PREF_SHOW_CANDEL_H4;}
        if(chart_time.equals("m1d")){allList = PREF_SHOW_CANDEL_D1;}
        szukseges_szam_3 = sharedPref2.getInt(allList, -1);
        szukseges_szam_2 = sharedPref2.getInt(PREF_SORT_CANDEL_ALL, -1);
        if (szukseges_szam_2 == 1) {
            szukseges_szam_3 = 1;
        }


        ////
        if(chart_id.equals("1")){allList = PREF_SHOW_DOJI_REGULAR;}
        if(chart_id.equals("2")){allList = PREF_SHOW_DOJI_LEG;}
        if(chart_id.equals("3")){allList = PREF_SHOW_DOJI_DRAGON;}
        if(chart_id.equals("4")){allList = PREF_SHOW_DOJI_GRAVE;}
        if(chart_id.equals("5")){allList = PREF_SHOW_ENGULFING_CANDEL;}
        if(chart_id.equals("6")){allList = PREF_SHOW_EVENING_STAR;}
        if(chart_id.equals("7")){allList = PREF_SHOW_HAMMER;}
        if(chart_id.equals("8")){allList = PREF_SHOW_HAMMER_INVERTED;}
        if(chart_id.equals("9")){allList = PREF_SHOW_MORNING_STAR;}
        if(chart_id.equals("A")){allList = PREF_SHOW_MARUBOZU;}
        if(chart_id.equals("B")){allList = PREF_SHOW_PINBAR;}
        if(chart_id.equals("C")){allList = PREF_SHOW_SHOOTING_STAR;}

        int szukseges_szam_4 = sharedPref2.getInt(allList, -1);
        szukseges_szam_2 = sharedPref2.getInt(PREF_VIEW_CANDEL_ALL, -1);
        if (szukseges_szam_2 == 1) {
            szukseges_szam_4 = 1;
        }

        if( szukseges_szam==1 &&  szukseges_szam_3==1 &&  szukseges_szam_4==1){ertesites = 1;}
        return ertesites;
    }


    /**
     * Returns the stored paid value, -1 when the key is absent; callers only test for 1.
     */
    private int check_PAID_ONLY(){
        int paid = -1;//-1 Démó, 1 Fizetős
        final SharedPreferences sharedPref = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int bezaras_ment = sharedPref.getInt(PREF_PAID_VERSION, -1);
        if(bezaras_ment!=-1){
            if(bezaras_ment==1){
                paid=1;
            }
            else{
                paid=bezaras_ment;
            }
        }
        return paid;
    }

    /**
     * Returns 1 or 2 for those stored paid values and -1 for anything else. The expiry check below
     * then overrides the result with 3 whenever PREF_DEVICE_EXPIRED is absent or -1. Callers treat
     * 1 and 3 as allowed and -1 as demo.
     */
    public int Check_Paid_Verzio(){//-1 Démó, 1 Fizetős
        int paid = -1;//
        final SharedPreferences sharedPref = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int bezaras_ment = sharedPref.getInt(PREF_PAID_VERSION, -1);
        if(bezaras_ment!=-1){
            if(bezaras_ment==1){
                paid=1;//
            }
            if(bezaras_ment==2){
                paid=2;//

            }
            else if(bezaras_ment==-1){
                paid=-1;
            }
        }
        // So a stored paid value of -1 still yields 3 on a device with no expiry entry.
        bezaras_ment = sharedPref.getInt(PREF_DEVICE_EXPIRED, -1);
        if(bezaras_ment==-1){
            paid=3;//
        }
        return paid;
    }


    /**
     * Turns a yyyy-MM-dd HH:mm:ss string into the device's date format plus HH:mm:ss. The date
     * pass parses with a shorter pattern that reads only the leading date. A part that fails to
     * parse stays null and is joined as the text null.
     */
    public String convert_date_to_local_format(String datum_date)
    {
        java.text.DateFormat locale_datum = DateFormat.getDateFormat(getApplicationContext());
        SimpleDateFormat formatter = ((SimpleDateFormat)locale_datum);
        String temp = formatter.toLocalizedPattern();
        SimpleDateFormat formattermindennaplok1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formattermindennaplok2 = new SimpleDateFormat(temp);
        String minden_nap_lok = null;
        try
        {
            minden_nap_lok = formattermindennaplok2.format(formattermindennaplok1.parse(datum_date));
        } catch (ParseException e)
        {
            e.printStackTrace();
        }

        SimpleDateFormat formatteridolok1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatteridolok2 = new SimpleDateFormat("HH:mm:ss");
        String ido_lok = null;
        try
        {
            ido_lok = formatteridolok2.format(formatteridolok1.parse(datum_date));
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        minden_nap_lok += " "+ido_lok;
        return minden_nap_lok;
    }

    /**
     * Reads a yyyy-MM-dd HH:mm:ss time as Europe/London and rewrites it in the device's default
     * zone; for example 12:00:00 becomes 13:00:00 on a device one hour ahead of London at that
     * moment. Any failure returns an empty string, which callers store unchanged.
     */
    private String getFormattedDate(String date) {
        String final_date = "";
        try {
            SimpleDateFormat londonFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            londonFormat.setTimeZone(TimeZone.getTimeZone("Europe/London"));
            Date londonDate = londonFormat.parse(date);
            // Convert Date to other TimeZone
            SimpleDateFormat otherFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            otherFormat.setTimeZone(TimeZone.getDefault());
            final_date = otherFormat.format(londonDate);
        } catch (Exception e) {
        }
        return final_date;
    }

    /**
     * Counts every saved alert, and separately those whose already_read (index 7) is 0. Both
     * counts are stored, and the total is broadcast on Alerts_ResponseReceiver with omsg_0 5.
     */
    public void Save_Aktiv_Alerts(){
        int alert_szam = 0;
        int uj_alert_szam = 0;
        db = DatabaseAccess.getInstance().openDatabase(mContext);
        db.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
        Cursor alerts_cursor = db.rawQuery("SELECT * FROM saved_riasztasok ORDER BY ID DESC", null);
        if(alerts_cursor.getCount() == 0) {

        }else {
            while (alerts_cursor.moveToNext()) {
                alert_szam++;
                if(alerts_cursor.getInt(7) == 0){uj_alert_szam++;}
            }
        }
        alerts_cursor.close();
        DatabaseAccess.getInstance().closeDatabase();
        final SharedPreferences sharedPref3 = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        sharedPref3.edit().putInt(PREF_DATABASE_AKTIV_ALERTS, alert_szam).apply();
        sharedPref3.edit().putInt(PREF_DATABASE_AKTIV_ALERTS_SHOW, uj_alert_szam).apply();

        Intent broadcastLastClose_akt = new Intent("Alerts_ResponseReceiver");
        broadcastLastClose_akt.putExtra("omsg_0", 5);
        broadcastLastClose_akt.putExtra("main_1", alert_szam);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(broadcastLastClose_akt);
    }


    /**
     * type 1 selects the per-sound channel. hangjelzes_tipus picks the sound family: 0 signal, 1 alert, 2
     * take-profit. amount, allamount and tipus are only passed through to the opened screen.
     */
    private void sendNotification(String messageTitle, String messageBody,int type,int amount,int allamount,int tipus,int hangjelzes_tipus) {
        // Starts at 1, so an unset or unknown sound setting uses the default channel and the
        // packaged sound.
        int audio_type_txt = 1;//normal hang hozzáadva
        // A tap opens SplashScreen as a launcher start in a new task, with the extras under para_1
        // to para_4 and tab_id 2.
        Intent intent = new Intent(mContext, SplashScreen.class);
        Bundle bundle = new Bundle();
        bundle.putInt("para_1", type);
        bundle.putInt("para_2", amount);
        bundle.putInt("para_3", allamount);
        bundle.putInt("para_4", tipus);
        bundle.putInt("tab_id", 2);

        intent.putExtras(bundle);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code is the current millisecond time cut to an int, so separate calls
        // normally get different pending intents and FLAG_UPDATE_CURRENT does not rewrite an
        // earlier notification's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext,(int)System.currentTimeMillis(), intent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE );
        // The base icon is looked up by name. Stored density then picks a size variant: 320 and up
        // uses 48, 240 to 319 uses 36, and 120 to 239 uses 24.
        int ikon_white = mContext.getResources().getIdentifier("notification_ikon_white", "drawable", mContext.getPackageName());
        final SharedPreferences sharedPref_jats = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int szukseges_dpi = sharedPref_jats.getInt(PREF_DEVICE_SCREEN_DPI, -1);
        if(szukseges_dpi!=-1)
        {
            if(szukseges_dpi>=320)
            {
                ikon_white = mContext.getResources().getIdentifier("notification_ikon_white48", "drawable", mContext.getPackageName());
            }
            if(szukseges_dpi>=240&&szukseges_dpi<320)
            {
                ikon_white = mContext.getResources().getIdentifier("notification_ikon_white36", "drawable", mContext.getPackageName());
            }
            if(szukseges_dpi>=120&&szukseges_dpi<240)
            {
                ikon_white = mContext.getResources().getIdentifier("notification_ikon_white24", "drawable", mContext.getPackageName());
            }
        }
        // Family 0 (signals): setting 1 or absent plays the signal sound on the default signal
        // channel, 2 the bell on the loud channel, and 3 the platform defaults on the normal
        // channel. The channel is switched only when type is 1.
        if(hangjelzes_tipus == 0){
            int hangatles_jelzes_ertek = sharedPref_jats.getInt(PREF_HANGJELZES, -1);
            Uri uris;
            uris = Uri.parse("android.resource://"+getApplicationContext().getPackageName()+"/raw/signal");
            if(hangatles_jelzes_ertek != -1){
                if(hangatles_jelzes_ertek == 1){
                    uris = Uri.parse("android.resource://"+getApplicationContext().getPackageName()+"/raw/signal");
                    audio_type_txt = 1;
                }
                if(hangatles_jelzes_ertek == 2){
                    uris = Uri.parse("android.resource://"+getApplicationContext().getPackageName()+"/raw/bell");
                    audio_type_txt = 2;
                }
                if(hangatles_jelzes_ertek == 3){
                    audio_type_txt = 3;
                }
            }
            NotificationManager notificationManager = (NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            String channelIds = "forexcoffee-default-signal";
            if(type == 1)
            {
                if(audio_type_txt==1){
                    channelIds = "forexcoffee-default-signal";
                }
                if(audio_type_txt==2){
                    channelIds = "forexcoffee-loud-signal";
                }
                if(audio_type_txt==3){
                    channelIds = "forexcoffee-normal";
                }
            }


            NotificationCompat.Builder notificationBuilder = null;
            // From Android O the channel's own sound and importance apply, so the setSound calls
            // below take effect mainly on earlier versions.
            notificationBuilder = new NotificationCompat.Builder(mContext,channelIds)
                    .setSmallIcon(ikon_white)
                    .setContentTitle(messageTitle)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setPriority(NotificationManager.IMPORTANCE_HIGH)
                    .setColor(mContext.getResources().getColor(R.color.action_head))
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setVibrate(new long[]{2000}).setContentIntent(pendingIntent);
            // Setting 3 asks for the platform defaults for sound, vibration and lights instead of
            // a packaged sound.
            if(audio_type_txt==3){
                notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);
            }else{
                // Before Android O, type 1 plays the chosen sound and any other type plays the
                // default notification ringtone.
                if(android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
                    if(type == 1)
                    {
                        notificationBuilder.setSound(uris);
                    }
                    else
                    {
                        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    }
                }
                else{
                    notificationBuilder.setSound(uris);
                }
            }
            // Both branches post with id 1, so each new notification from this service replaces
            // the previous one.
            if(type == 1) {
                if(notificationManager != null)
                {
                    notificationManager.notify(1,notificationBuilder.build());
                }
            }
            else
            {
                if(notificationManager != null)
                {
                    notificationManager.notify(1,notificationBuilder.build());
                }
            }
        }
        // Family 1 (alerts): the same scheme with the alert and alertsecond sounds and the alert
        // channels.
        if(hangjelzes_tipus == 1){
            int hangatles_jelzes_ertek = sharedPref_jats.getInt(PREF_HANGJELZES_ALERT, -1);
            Uri uris;
            uris = Uri.parse("android.resource://"+getApplicationContext().getPackageName()+"/raw/alert");
            if(hangatles_jelzes_ertek != -1){
                if(hangatles_jelzes_ertek == 1){
                    uris = Uri.parse("android.resource://"+getApplicationContext().getPackageName()+"/raw/alert");
                    audio_type_txt = 1;
                }
                if(hangatles_jelzes_ertek == 2){
                    uris = Uri.parse("android.resource://"+getApplicationContext().getPackageName()+"/raw/alertsecond");
                    audio_type_txt = 2;
                }
                if(hangatles_jelzes_ertek == 3){
                    audio_type_txt = 3;
                }
            }
            NotificationManager notificationManager = (NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

            String channelIds = "forexcoffee-default_alert";
            if(type == 1)
            {
                if(audio_type_txt==1){
                    channelIds = "forexcoffee-default_alert";
                }
                if(audio_type_txt==2){
                    channelIds = "forexcoffee-loud_alert";
                }
                if(audio_type_txt==3){
                    channelIds = "forexcoffee-normal";
                }
            }



            NotificationCompat.Builder notificationBuilder = null;
            notificationBuilder = new NotificationCompat.Builder(mContext,channelIds)
                    .setSmallIcon(ikon_white)
                    .setContentTitle(messageTitle)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setPriority(NotificationManager.IMPORTANCE_HIGH)
                    .setColor(mContext.getResources().getColor(R.color.action_head))
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setVibrate(new long[]{2000}).setContentIntent(pendingIntent);
            if(audio_type_txt==3){
                notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);
            }else{

                if(android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
                    if(type == 1)
                    {
                        notificationBuilder.setSound(uris);
                    }
                    else
                    {
                        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    }
                }
                else{
                    notificationBuilder.setSound(uris);
                }
            }

            if(type == 1) {
                if(notificationManager != null)
                {
                    notificationManager.notify(1,notificationBuilder.build());
                }
            }
            else
            {
                if(notificationManager != null)
                {
                    notificationManager.notify(1,notificationBuilder.build());
                }
            }
        }
        // Family 2 (take profit) always uses one fixed channel. Setting 2 switches to platform
        // defaults, while 1, 3 or absent keep the win sound.
        if(hangjelzes_tipus == 2){
            int hangatles_jelzes_ertek = sharedPref_jats.getInt(PREF_HANGJELZES_SIGNAL_SUCCESS, -1);
            Uri uris;
            uris = Uri.parse("android.resource://"+getApplicationContext().getPackageName()+"/raw/win");
            if(hangatles_jelzes_ertek != -1){
                if(hangatles_jelzes_ertek == 1){
                    uris = Uri.parse("android.resource://"+getApplicationContext().getPackageName()+"/raw/win");
                    audio_type_txt = 1;
                }
                if(hangatles_jelzes_ertek == 2){
                    audio_type_txt = 2;
                }
                if(hangatles_jelzes_ertek == 3){
                    audio_type_txt = 3;
                }
            }
            NotificationManager notificationManager = (NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationBuilder = null;
            notificationBuilder = new NotificationCompat.Builder(mContext,"forexcoffee-default_tp-reached")
                    .setSmallIcon(ikon_white)
                    .setContentTitle(messageTitle)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setPriority(NotificationManager.IMPORTANCE_HIGH)
                    .setColor(mContext.getResources().getColor(R.color.action_head))
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setVibrate(new long[]{2000}).setContentIntent(pendingIntent);
            // Here the value 2, not 3, selects the platform defaults.
            if(audio_type_txt==2){
                notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);
            }else{

                if(android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
                    if(type == 1)
                    {
                        notificationBuilder.setSound(uris);
                    }
                    else
                    {
                        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    }
                }
                else{
                    notificationBuilder.setSound(uris);
                }
            }

            if(type == 1) {
                if(notificationManager != null)
                {
                    notificationManager.notify(1,notificationBuilder.build());
                }
            }
            else
            {
                if(notificationManager != null)
                {
                    notificationManager.notify(1,notificationBuilder.build());
                }
            }
        }
    }

}

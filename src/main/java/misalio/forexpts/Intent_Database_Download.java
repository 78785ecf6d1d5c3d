/*
 * Downloads five text feeds (trends, candels, signals, fxnews and roundnb) from a server into a
 * Data folder on external storage. It turns each line of a feed into rows of local SQLite tables
 * and reports progress to the app through local broadcasts. onHandleWork calls DOWNLOAD_MODULS,
 * which for each feed checks a two-minute throttle and a user setting, asks for the file size with
 * a HEAD request, streams the file with a GET and hands it to the matching parse task. One
 * SharedPreferences file holds the per-feed timestamps, the built_db_copy flag, the server lists
 * and the alert counters that these steps read and write. Until built_db_copy is set, onHandleWork
 * repeats passes until the required feeds succeed, while other methods raise reminders for
 * upcoming news and notifications when a signal reaches its profit level.
 */
package misalio.forexpts;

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
import android.os.Environment;
import android.text.format.DateFormat;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A JobIntentService, so onHandleWork runs on a background thread where blocking network calls,
 * file I/O and the Thread.sleep in the retry loop are allowed; the fields below carry state
 * between the download, parse and broadcast steps of one work item.
 */
public class Intent_Database_Download extends JobIntentService {

    /**
     * Extra keys of every "ResponseReceiver" broadcast: omsg_0 carries the message kind (4 for
     * progress, 1 once the first setup finishes), omsg_1 the progress percentage and omsg_2 the
     * error code (0 when fine, -1 when there is no network).
     */
    public static final String PARAM_OUT_sending_oka = "omsg_0";
    public static final String PARAM_OUT_progress_integer = "omsg_1";
    public static final String PARAM_OUT_error = "omsg_2";

    final static private String PROJECT_NAME = "forexpts";
    /**
     * Setting keys hold 1 for on and 0 for off, and check_SETTINGS treats a missing key as on;
     * SETTING_1 gates signals, SETTING_2 candels and SETTING_4 roundnb.
     */
    private final static String SETTING_1 = "setting_1_ON";
    private final static String SETTING_2 = "setting_2_ON";
    private final static String SETTING_3 = "setting_3_ON";
    private final static String SETTING_4 = "setting_4_ON";
    private static final String PREFS_NAME = "Prefsforexpts";
    /**
     * Each of these timestamp keys holds the device-local "yyyy-MM-dd HH:mm:ss" time of the last
     * successful fetch of one feed; CSEK_START_DOWNLOAD reads them by module index 0 to 4 and
     * treats a missing value ("-1") as never fetched.
     */
    private static final String PREF_TRENDS_DOWNLOADED_LAST_TIME = "ta_download";
    private static final String PREF_CANDELS_DOWNLOADED_LAST_TIME = "tb_download";
    private static final String PREF_SIGNALS_DOWNLOADED_LAST_TIME = "tc_download";
    /**
     * Byte size of the last fxnews file that was fully parsed; Downloading_News skips the GET when
     * the server reports the same size.
     */
    private static final String PREF_EVENTS_DOWNLOADED_LAST_SIZE = "td_size";
    private static final String PREF_EVENTS_DOWNLOADED_LAST_TIME = "td_download";
    private static final String PREF_ROUND_DOWNLOADED_LAST_TIME = "td_round";
    /**
     * Stays -1 until a run has completed all required feeds, then becomes 1; while it is -1,
     * onHandleWork keeps retrying and Downloading_News ignores the saved size.
     */
    private static final String PREF_BUILT_IN_DATABASE_COPY_OK = "built_db_copy";
    /**
     * Set to 1 when a known signal newly reaches the profit threshold; the list key holds the ids
     * of such signals joined by '!', with "-1" meaning the list is empty.
     */
    private static final String PREF_SIGNAL_SUCCESS_NEW = "new_sig_siker";
    private static final String PREF_SIGNAL_SUCCESS_LIST = "siker_sig_id_list";
    /**
     * Read by Check_Paid_Verzio; a missing device_expired value yields state 3 whatever pdd holds.
     */
    private static final String PREF_DEVICE_EXPIRED = "device_expired";
    private static final String PREF_PAID_VERSION = "pdd";
    /**
     * Server lists and the update value come from the special "text", "image" and "upd" lines of
     * trends.txt; only the text list is passed through Encode_http_list before it is stored.
     */
    private static final String PREF_IMG_SZERVEREK_LISTA = "img_lst";
    private static final String PREF_TEXT_SZERVEREK_LISTA = "txt_lst";
    private static final String PREF_UPDATE_REQUIRED = "upd_req";
    /**
     * Alert counters written by Save_Aktiv_Alerts: the number of all saved alerts and the number
     * of unread ones.
     */
    private static final String PREF_DATABASE_AKTIV_ALERTS = "database_aktiv_alerts";
    /**
     * Set to 1 after each completed candels or roundnb parse.
     */
    private static final String PREF_NEW_PATTERN_RECEIVED = "uj_patter_recv";
    private static final String PREF_DATABASE_AKTIV_ALERTS_SHOW = "database_aktiv_alerts_show";
    /**
     * Both handles come from the shared DatabaseAccess; in Csek_News_Alarms db_extra is opened
     * while db is still open, and each open there is matched by one closeDatabase call.
     */
    SQLiteDatabase db;
    SQLiteDatabase db_extra;
    /**
     * Result of the latest attempt per feed; they are fields so that a success from one pass
     * survives later passes that the two-minute throttle skips, which the completion check in
     * onHandleWork depends on.
     */
    boolean trend_letoltes_sikerult=false;
    boolean candels_letoltes_sikerult=false;
    boolean signal_letoltes_sikerult=false;
    boolean news_letoltes_sikerult=false;
    boolean round_nb_letoltes_sikerult=false;
    /**
     * Loop guard of the first-setup retry loop in onHandleWork; it is set to false once every
     * required feed has succeeded.
     */
    boolean all_module_download_OK = true;

    private Context mContext;
    /**
     * Guards onHandleWork so its body runs once per service instance: onCreate clears it and the
     * first work item sets it.
     */
    private boolean mRunning;
    private boolean download_OK = false;

    /**
     * Base URL for all feed requests, read from the forexpts.server system property with a
     * built-in fallback; each feed is fetched as the base followed by "/<feed>.txt".
     */
    private static final String server_cim = System.getProperty("forexpts.server", "http://203.0.113.10");

    /**
     * Static helper handed to DatabaseAccess.initializeInstance before any table is opened.
     */
    private static SQLiteOpenHelper mDatabaseHelper;
    /**
     * Size reported by the HEAD request for fxnews.txt, cast to int; it is saved as the last size
     * only after News_Lementese_Task has parsed the file.
     */
    int event_file_merete = 0;
    /**
     * Last progress percentage sent; the no-network branch sends whatever value it holds, which is
     * 0 on a fresh instance.
     */
    private int progress_integer = 0;
    /**
     * Set to 1 whenever a download step throws.
     */
    private int hibakod = 0;
    /**
     * One Intent reused for all "ResponseReceiver" progress broadcasts, so each putExtra
     * overwrites the previous value of that key; onHandleWork creates it only on the online
     * branch, before DOWNLOAD_MODULS runs.
     */
    Intent broadcastIntent = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Clearing the guard here lets the first work item of each new service instance do the
        // full run.
        mRunning = false;
    }

    @Override
    protected void onHandleWork(Intent intent) {

        if ( ! mRunning ) {
            mRunning = true;
            // mContext is the service itself; every SharedPreferences read and several broadcasts
            // go through it, so it must be set before DOWNLOAD_MODULS runs.
            mContext = this;
            // Creates the Data folder where every feed file is written and read; mkdirs simply
            // returns false when the folder already exists.
            new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data").mkdirs();


            // Without an active connection nothing is downloaded and the UI gets a single
            // broadcast with error -1.
            if ( isNetworkAvailable() ) {

                // Must run before any download, since every parse task opens the database through
                // DatabaseAccess.getInstance().
                DatabaseAccess.initializeInstance(mDatabaseHelper);
                broadcastIntent = new Intent("ResponseReceiver");

                // First pass over all feeds; once built_db_copy is 1, this is the only pass a run
                // makes.
                DOWNLOAD_MODULS();
                SharedPreferences get_built_saját = mContext.getSharedPreferences(PREFS_NAME, 0);
                // -1 means the first complete setup has not finished yet, so the retry loop below
                // runs.
                int saját_beli_copy = get_built_saját.getInt(PREF_BUILT_IN_DATABASE_COPY_OK, -1);

                if (saját_beli_copy == -1) {
                    //ha másolat sikeres ( most tedd meg )
                    // A module switched off in the settings counts as done. After 20 passes the next start tries again.
                    int probak = 0;
                    // probak is compared before it is incremented, so the body runs at most 20
                    // times (probak 0 to 19); each failed check costs one more DOWNLOAD_MODULS
                    // pass plus a 3-second sleep, so the sleeps alone add up to about a minute.
                    while (all_module_download_OK && probak++ < 20) {
                        // Trends and fxnews must always succeed here. A feed whose saved timestamp
                        // is younger than two minutes is not fetched again by DOWNLOAD_MODULS, so
                        // its flag can only change after that window, while flags that are already
                        // true stay true across passes.
                        if (trend_letoltes_sikerult && (signal_letoltes_sikerult || !check_SETTINGS(SETTING_1)) && (candels_letoltes_sikerult || !check_SETTINGS(SETTING_2)) && news_letoltes_sikerult && (round_nb_letoltes_sikerult || !check_SETTINGS(SETTING_4))) {
                            // Setting the flag to 1 keeps this loop from running on later starts
                            // and makes Downloading_News compare sizes from then on.
                            get_built_saját.edit().putInt(PREF_BUILT_IN_DATABASE_COPY_OK, 1).apply();

                            // intent service end
                            progress_integer = 100;
                            // The final progress of 100 is sent first as a normal progress message
                            // of kind 4 and then, from the same intent, with kind 1 to mark the
                            // end of the setup.
                            broadcastIntent.putExtra(PARAM_OUT_progress_integer, progress_integer);
                            broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
                            broadcastIntent.putExtra(PARAM_OUT_error, 0);
                            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

                            // broadcast end
                            broadcastIntent.putExtra(PARAM_OUT_progress_integer, progress_integer);
                            broadcastIntent.putExtra(PARAM_OUT_sending_oka, 1);
                            broadcastIntent.putExtra(PARAM_OUT_error, 0);
                            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);


                            //töröld a fájlokat
                            File signals_adatfajl = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/signals.txt");
                            // The parse tasks have already stored their rows, so the text files
                            // are no longer needed; fxnews.txt is absent from this list because
                            // DOWNLOAD_MODULS deletes it after each fetch.
                            signals_adatfajl.delete();
                            File roundnb_adatfajl = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/roundnb.txt");
                            roundnb_adatfajl.delete();
                            File candels_adatfajl = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/candels.txt");
                            candels_adatfajl.delete();
                            File trends_adatfajl = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/trends.txt");
                            trends_adatfajl.delete();
                            // Ends the while loop after this successful pass.
                            all_module_download_OK = false;

                        } else {
                            // Retries every feed the throttle allows; failed feeds got no new
                            // timestamp, so they are tried again unless an older timestamp is
                            // still under two minutes old.
                            DOWNLOAD_MODULS();
                            try {
                                // Waits 3 seconds before the next completion check; an interrupt
                                // only prints the stack trace and the loop continues.
                                Thread.sleep(3 * 1000L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else {
                //nincs internet a lementeséshez !
                Intent message = new Intent("ResponseReceiver");
                // Reports the missing connection with kind 4 and error -1 on a fresh Intent, since
                // broadcastIntent is only created on the online branch.
                message.putExtra(PARAM_OUT_progress_integer, progress_integer);
                message.putExtra(PARAM_OUT_sending_oka, 4);
                message.putExtra(PARAM_OUT_error, -1);
                LocalBroadcastManager.getInstance(this).sendBroadcast(message);
            }
        }
    }

    /**
     * Runs one pass over the five feeds in a fixed order: trends, candels, signals, fxnews,
     * roundnb, and the progress values the parse tasks send (15 to 30, 45 upward, 75 to 85, 88 to
     * 93, 95 upward) follow that order. Each feed runs only if CSEK_START_DOWNLOAD allows it and,
     * for the optional ones, its setting is on, and its file is deleted after the attempt.
     */
    public void DOWNLOAD_MODULS(){

        SharedPreferences get_datumok = mContext.getSharedPreferences(PREFS_NAME, 0);
        // One timestamp in the device zone is taken before any feed runs, so every feed that
        // succeeds in this pass records the same time, even when the downloads take minutes.
        SimpleDateFormat ds2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        String current_time = ds2.format(date);

        // Trends have no setting and run whenever the throttle allows.
        if(CSEK_START_DOWNLOAD(0))   {
            trend_letoltes_sikerult = Downloading_Trends(); // ez lesz a kezdő pont ha van interner
            File trends_adatfajl = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/trends.txt");
            trends_adatfajl.delete();
        }
        // The timestamp is written whenever the flag is true, including when the throttle skipped
        // the feed and the flag still holds an earlier pass's success; the saved time then moves
        // forward to this pass.
        if(trend_letoltes_sikerult==true)   {get_datumok.edit().putString(PREF_TRENDS_DOWNLOADED_LAST_TIME, current_time).apply();  }
        // Candels run only when SETTING_2 is on; when it is off the flag keeps its last value.
        if(CSEK_START_DOWNLOAD(1) && check_SETTINGS(SETTING_2) )   {
            candels_letoltes_sikerult = Downloading_Candels(); // ez lesz a kezdő pont ha van interner
            File cd_adatfajl = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/candels.txt");
            cd_adatfajl.delete();
        }
        if(candels_letoltes_sikerult==true)   {get_datumok.edit().putString(PREF_CANDELS_DOWNLOADED_LAST_TIME, current_time).apply();  }
        // Signals run only when SETTING_1 is on.
        if(CSEK_START_DOWNLOAD(2) && check_SETTINGS(SETTING_1))   {
            signal_letoltes_sikerult = Downloading_Signals(); // ez lesz a kezdő pont ha van interner
            File signals_adatfajl = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/signals.txt");
            signals_adatfajl.delete();
        }
        if(signal_letoltes_sikerult==true)   {get_datumok.edit().putString(PREF_SIGNALS_DOWNLOADED_LAST_TIME, current_time).apply();  }
        // fxnews has no setting; Downloading_News adds its own size comparison on top of the
        // throttle.
        if(CSEK_START_DOWNLOAD(3))   {
            news_letoltes_sikerult = Downloading_News(); // ez lesz a kezdő pont ha van interner
            File events_adatfajl = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/fxnews.txt");
            events_adatfajl.delete();
        }
        if(news_letoltes_sikerult==true)   {get_datumok.edit().putString(PREF_EVENTS_DOWNLOADED_LAST_TIME, current_time).apply();  }
        // Roundnb runs only when SETTING_4 is on.
        if(CSEK_START_DOWNLOAD(4) && check_SETTINGS(SETTING_4))   {
            round_nb_letoltes_sikerult = Downloading_Round_NB(); // ez lesz a kezdő pont ha van interner
            File roundnb_adatfajl = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/roundnb.txt");
            roundnb_adatfajl.delete();
        }
        if(round_nb_letoltes_sikerult==true)   {get_datumok.edit().putString(PREF_ROUND_DOWNLOADED_LAST_TIME, current_time).apply();  }

    }

    /**
     * Returns true when the feed at index modul_tipusa (0 trends, 1 candels, 2 signals, 3 fxnews,
     * 4 roundnb) has never been fetched or was last fetched at least two whole minutes ago.
     */
    public boolean CSEK_START_DOWNLOAD(int modul_tipusa){

        String id_time="";
        SharedPreferences get_datumok = mContext.getSharedPreferences(PREFS_NAME, 0);
        if(modul_tipusa==0){  id_time = get_datumok.getString(PREF_TRENDS_DOWNLOADED_LAST_TIME,"-1");   }
        if(modul_tipusa==1){  id_time = get_datumok.getString(PREF_CANDELS_DOWNLOADED_LAST_TIME,"-1");   }
        if(modul_tipusa==2){  id_time = get_datumok.getString(PREF_SIGNALS_DOWNLOADED_LAST_TIME,"-1");   }
        if(modul_tipusa==3){  id_time = get_datumok.getString(PREF_EVENTS_DOWNLOADED_LAST_TIME,"-1");    }
        if(modul_tipusa==4){  id_time = get_datumok.getString(PREF_ROUND_DOWNLOADED_LAST_TIME,"-1");    }

        // A missing timestamp means the feed was never fetched, so it may run at once.
        if(!id_time.equals("-1")) {

            SimpleDateFormat ds2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date date = null;
            Date date2 = null;
            try {
                // Formatting the current time and parsing it back through the same pattern drops
                // the milliseconds, so both sides are whole seconds in the device zone, the zone
                // the timestamps were saved in.
                String currentTime = ds2.format(new Date());
                date2 = ds2.parse(currentTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                date = ds2.parse(id_time);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            long elapsedMillis;
            // Example: saved 10:00:00 and now 10:01:59 gives 119000 ms, which toMinutes truncates
            // to 1, so the fetch is refused; at 10:02:00 the result is 2 and the fetch is allowed.
            elapsedMillis = date2.getTime() - date.getTime();
            long elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(elapsedMillis);

            if (elapsedMinutes < 2) {
                return false; // csak 2 percenként lehet új letöltéseket csinálni !
            } else {
                return true;
            }
        }else{
            return true;
        }
    }

    /**
     * Sends a HEAD request with a default client and returns the Content-Length the server
     * reports; OkHttp gives -1 when that header is absent, and an IOException yields 0. Callers
     * fetch only when the result is above 0, so either case skips the feed.
     */
    public static long getRemoteFileSize(String url){

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url) //server url
                .head() // make a HEAD request
                .build();
        Response response = null;
        try {
            response = client.newCall(request).execute();
            long contentLength = response.body().contentLength();
            response.close();
            return contentLength;
        }
        catch (IOException e) {
            if(response!=null){
                response.close();
            }
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Builds a new client with 30-second connect, write and read timeouts for each GET; the try
     * only rethrows a builder failure as an unchecked exception.
     */
    private static OkHttpClient getOkHttpClient() {
        try {

            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS);

            OkHttpClient okHttpClient = builder.build();
            return okHttpClient;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks only that an active network reports itself connected, not that the server answers;
     * getActiveNetworkInfo returns null when no network is active.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Returns text decoded from DECODER_TEXT with one of three two-character substitution tables,
     * chosen by the characters at index 6 and 7; an unrecognised pair there gives an empty result.
     * The input must be at least 8 characters long, because charAt(6) and charAt(7) are read
     * unconditionally.
     */
    public String Decode_Text(String DECODER_TEXT){

        int opcio = -1;
        char paradigma1 = DECODER_TEXT.charAt(6); //6
        char paradigma2 = DECODER_TEXT.charAt(7); // 7
        if(paradigma1 == '0' && paradigma2 == 'f' ){ opcio = 0;  }
        if(paradigma1 == '2' && paradigma2 == 'P' ){ opcio = 0;  }
        if(paradigma1 == 'Z' && paradigma2 == 'f' ){ opcio = 0;  }
        if(paradigma1 == 'a' && paradigma2 == '1' ){ opcio = 0;  }
        if(paradigma1 == 't' && paradigma2 == '4' ){ opcio = 0;  }
        if(paradigma1 == 'G' && paradigma2 == 'h' ){ opcio = 0;  }
        if(paradigma1 == 'C' && paradigma2 == 's' ){ opcio = 0;  }
        if(paradigma1 == 'w' && paradigma2 == 'w' ){ opcio = 0;  }
        if(paradigma1 == 'K' && paradigma2 == 'L' ){ opcio = 0;  }
        if(paradigma1 == '1' && paradigma2 == 'p' ){ opcio = 0;  }
        if(paradigma1 == 'm' && paradigma2 == 'N' ){ opcio = 1;  }
        if(paradigma1 == 'f' && paradigma2 == 'x' ){ opcio = 1;  }
        if(paradigma1 == 'a' && paradigma2 == '7' ){ opcio = 1;  }
        if(paradigma1 == 'e' && paradigma2 == 'e' ){ opcio = 1;  }
        if(paradigma1 == 'X' && paradigma2 == 'e' ){ opcio = 1;  }
        if(paradigma1 == '5' && paradigma2 == 't' ){ opcio = 1;  }
        if(paradigma1 == 'v' && paradigma2 == 'v' ){ opcio = 1;  }
        if(paradigma1 == 'A' && paradigma2 == 'A' ){ opcio = 1;  }
        if(paradigma1 == 'P' && paradigma2 == 'q' ){ opcio = 1;  }
        if(paradigma1 == '2' && paradigma2 == 'a' ){ opcio = 1;  }
        if(paradigma1 == '4' && paradigma2 == 'R' ){ opcio = 2;  }
        if(paradigma1 == '6' && paradigma2 == 's' ){ opcio = 2;  }
        if(paradigma1 == 'q' && paradigma2 == '0' ){ opcio = 2;  }
        if(paradigma1 == 'j' && paradigma2 == '3' ){ opcio = 2;  }
        if(paradigma1 == 'i' && paradigma2 == 'i' ){ opcio = 2;  }
        if(paradigma1 == 'I' && paradigma2 == 'v' ){ opcio = 2;  }
        if(paradigma1 == 'N' && paradigma2 == '5' ){ opcio = 2;  }
        if(paradigma1 == '1' && paradigma2 == '4' ){ opcio = 2;  }
        if(paradigma1 == '3' && paradigma2 == 'W' ){ opcio = 2;  }
        if(paradigma1 == 't' && paradigma2 == 'l' ){ opcio = 2;  }


        String kit = "";
        // The payload starts at index 8 and is read in pairs: only even indices produce output and
        // the following odd character completes the pair, so a payload of 2n characters yields n
        // characters.
        for (int i = 8; i < DECODER_TEXT.length(); i++) {

            char dec2 = DECODER_TEXT.charAt(i);

            // Every if in a table is tested, so when two entries match the same pair the later one
            // wins; a pair that matches no entry keeps its first character unchanged.
            if (i % 2 == 0) {

                if(opcio == 0){
                    if(DECODER_TEXT.charAt(i) == 'F' && DECODER_TEXT.charAt(i+1)== 'n' ){ dec2= 'a';}
                    if(DECODER_TEXT.charAt(i) == 'D' && DECODER_TEXT.charAt(i+1)== 'a' ){ dec2= 'b';}
                    if(DECODER_TEXT.charAt(i) == 'D' && DECODER_TEXT.charAt(i+1)== '2' ){ dec2= 'c';}
                    if(DECODER_TEXT.charAt(i) == 'F' && DECODER_TEXT.charAt(i+1)== '1' ){ dec2= 'd';}
                    if(DECODER_TEXT.charAt(i) == 'B' && DECODER_TEXT.charAt(i+1)== 'a' ){ dec2= 'e';}
                    if(DECODER_TEXT.charAt(i) == 'B' && DECODER_TEXT.charAt(i+1)== 'c' ){ dec2= 'f';}
                    if(DECODER_TEXT.charAt(i) == 'B' && DECODER_TEXT.charAt(i+1)== '0' ){ dec2= 'g';}
                    if(DECODER_TEXT.charAt(i) == 'C' && DECODER_TEXT.charAt(i+1)== 'a' ){ dec2= 'h';}
                    if(DECODER_TEXT.charAt(i) == 'C' && DECODER_TEXT.charAt(i+1)== 'y' ){ dec2= 'i';}
                    if(DECODER_TEXT.charAt(i) == 'C' && DECODER_TEXT.charAt(i+1)== '5' ){ dec2= 'j';}
                    if(DECODER_TEXT.charAt(i) == 'G' && DECODER_TEXT.charAt(i+1)== 'n' ){ dec2= 'k';}
                    if(DECODER_TEXT.charAt(i) == 'G' && DECODER_TEXT.charAt(i+1)== '4' ){ dec2= 'l';}
                    if(DECODER_TEXT.charAt(i) == 'G' && DECODER_TEXT.charAt(i+1)== 'p' ){ dec2= 'm';}
                    if(DECODER_TEXT.charAt(i) == 'J' && DECODER_TEXT.charAt(i+1)== 'q' ){ dec2= 'n';}
                    if(DECODER_TEXT.charAt(i) == 'J' && DECODER_TEXT.charAt(i+1)== '0' ){ dec2= 'o';}
                    if(DECODER_TEXT.charAt(i) == 'J' && DECODER_TEXT.charAt(i+1)== 'u' ){ dec2= 'p';}
                    if(DECODER_TEXT.charAt(i) == 'E' && DECODER_TEXT.charAt(i+1)== 'x' ){ dec2= 'q';}
                    if(DECODER_TEXT.charAt(i) == 'E' && DECODER_TEXT.charAt(i+1)== 'l' ){ dec2= 'r';}
                    if(DECODER_TEXT.charAt(i) == 'E' && DECODER_TEXT.charAt(i+1)== 'o' ){ dec2= 's';}
                    if(DECODER_TEXT.charAt(i) == 'H' && DECODER_TEXT.charAt(i+1)== 'r' ){ dec2= 't';}
                    if(DECODER_TEXT.charAt(i) == 'H' && DECODER_TEXT.charAt(i+1)== 'q' ){ dec2= 'u';}
                    if(DECODER_TEXT.charAt(i) == 'H' && DECODER_TEXT.charAt(i+1)== 'S' ){ dec2= 'v';}
                    if(DECODER_TEXT.charAt(i) == 'S' && DECODER_TEXT.charAt(i+1)== 'B' ){ dec2= 'w';}
                    if(DECODER_TEXT.charAt(i) == 'S' && DECODER_TEXT.charAt(i+1)== '7' ){ dec2= 'x';}
                    if(DECODER_TEXT.charAt(i) == 'S' && DECODER_TEXT.charAt(i+1)== 'h' ){ dec2= 'y';}
                    if(DECODER_TEXT.charAt(i) == 'S' && DECODER_TEXT.charAt(i+1)== 'S' ){ dec2= 'z';}


                    if(DECODER_TEXT.charAt(i) == 'N' && DECODER_TEXT.charAt(i+1)== 'B' ){ dec2= '0';}
                    if(DECODER_TEXT.charAt(i) == 'N' && DECODER_TEXT.charAt(i+1)== '2' ){ dec2= '1';}
                    if(DECODER_TEXT.charAt(i) == 'N' && DECODER_TEXT.charAt(i+1)== 'P' ){ dec2= '2';}
                    if(DECODER_TEXT.charAt(i) == 'N' && DECODER_TEXT.charAt(i+1)== '3' ){ dec2= '3';}
                    if(DECODER_TEXT.charAt(i) == 'N' && DECODER_TEXT.charAt(i+1)== 'T' ){ dec2= '4';}
                    if(DECODER_TEXT.charAt(i) == 'T' && DECODER_TEXT.charAt(i+1)== '7' ){ dec2= '5';}
                    if(DECODER_TEXT.charAt(i) == 'T' && DECODER_TEXT.charAt(i+1)== 'w' ){ dec2= '6';}
                    if(DECODER_TEXT.charAt(i) == 'W' && DECODER_TEXT.charAt(i+1)== 'a' ){ dec2= '7';}
                    if(DECODER_TEXT.charAt(i) == 'V' && DECODER_TEXT.charAt(i+1)== '9' ){ dec2= '8';}
                    if(DECODER_TEXT.charAt(i) == 'Q' && DECODER_TEXT.charAt(i+1)== 'i' ){ dec2= '9';}

                    if(DECODER_TEXT.charAt(i) == 'r' && DECODER_TEXT.charAt(i+1)== 'C' ){ dec2= '!';}
                    if(DECODER_TEXT.charAt(i) == 's' && DECODER_TEXT.charAt(i+1)== 'R' ){ dec2= '.';}
                    if(DECODER_TEXT.charAt(i) == 'A' && DECODER_TEXT.charAt(i+1)== 'm' ){ dec2= '-';}
                    if(DECODER_TEXT.charAt(i) == 'Y' && DECODER_TEXT.charAt(i+1)== 'e' ){ dec2= ':';}
                    if(DECODER_TEXT.charAt(i) == 'T' && DECODER_TEXT.charAt(i+1)== '-' ){ dec2= '/';}
                    if(DECODER_TEXT.charAt(i) == 'O' && DECODER_TEXT.charAt(i+1)== 'O' ){ dec2= ' ';}

                    if(DECODER_TEXT.charAt(i) == 'p' && DECODER_TEXT.charAt(i+1)== 'O' ){ dec2= 'N';}
                    if(DECODER_TEXT.charAt(i) == 'e' && DECODER_TEXT.charAt(i+1)== 'd' ){ dec2= 'O';}
                    if(DECODER_TEXT.charAt(i) == '1' && DECODER_TEXT.charAt(i+1)== 'q' ){ dec2= 'D';}
                    if(DECODER_TEXT.charAt(i) == '2' && DECODER_TEXT.charAt(i+1)== 'W' ){ dec2= 'A';}
                    if(DECODER_TEXT.charAt(i) == 'T' && DECODER_TEXT.charAt(i+1)== 'B' ){ dec2= 'T';}
                    if(DECODER_TEXT.charAt(i) == 'v' && DECODER_TEXT.charAt(i+1)== 'l' ){ dec2= 'B';}
                    if(DECODER_TEXT.charAt(i) == 'u' && DECODER_TEXT.charAt(i+1)== 'i' ){ dec2= 'C';}
                }
                if(opcio == 1){

                    if(DECODER_TEXT.charAt(i) == 'Z' && DECODER_TEXT.charAt(i+1)== 'd' ){ dec2= 'a';}
                    if(DECODER_TEXT.charAt(i) == 'Z' && DECODER_TEXT.charAt(i+1)== 'u' ){ dec2= 'b';}
                    if(DECODER_TEXT.charAt(i) == 'Z' && DECODER_TEXT.charAt(i+1)== '2' ){ dec2= 'c';}
                    if(DECODER_TEXT.charAt(i) == 'Z' && DECODER_TEXT.charAt(i+1)== 'p' ){ dec2= 'd';}
                    if(DECODER_TEXT.charAt(i) == '1' && DECODER_TEXT.charAt(i+1)== '2' ){ dec2= 'e';}
                    if(DECODER_TEXT.charAt(i) == '1' && DECODER_TEXT.charAt(i+1)== '9' ){ dec2= 'f';}
                    if(DECODER_TEXT.charAt(i) == '1' && DECODER_TEXT.charAt(i+1)== '3' ){ dec2= 'g';}
                    if(DECODER_TEXT.charAt(i) == 'F' && DECODER_TEXT.charAt(i+1)== '2' ){ dec2= 'h';}
                    if(DECODER_TEXT.charAt(i) == 'F' && DECODER_TEXT.charAt(i+1)== 't' ){ dec2= 'i';}
                    if(DECODER_TEXT.charAt(i) == 'F' && DECODER_TEXT.charAt(i+1)== 'o' ){ dec2= 'j';}
                    if(DECODER_TEXT.charAt(i) == 'M' && DECODER_TEXT.charAt(i+1)== '2' ){ dec2= 'k';}
                    if(DECODER_TEXT.charAt(i) == 'M' && DECODER_TEXT.charAt(i+1)== 'r' ){ dec2= 'l';}
                    if(DECODER_TEXT.charAt(i) == 'M' && DECODER_TEXT.charAt(i+1)== 'w' ){ dec2= 'm';}
                    if(DECODER_TEXT.charAt(i) == 'M' && DECODER_TEXT.charAt(i+1)== 'i' ){ dec2= 'n';}
                    if(DECODER_TEXT.charAt(i) == 'U' && DECODER_TEXT.charAt(i+1)== '6' ){ dec2= 'o';}
                    if(DECODER_TEXT.charAt(i) == 'U' && DECODER_TEXT.charAt(i+1)== 'f' ){ dec2= 'p';}
                    if(DECODER_TEXT.charAt(i) == 'u' && DECODER_TEXT.charAt(i+1)== 'L' ){ dec2= 'q';}
                    if(DECODER_TEXT.charAt(i) == 'i' && DECODER_TEXT.charAt(i+1)== 'R' ){ dec2= 'r';}
                    if(DECODER_TEXT.charAt(i) == 'U' && DECODER_TEXT.charAt(i+1)== 'h' ){ dec2= 's';}
                    if(DECODER_TEXT.charAt(i) == 'C' && DECODER_TEXT.charAt(i+1)== 'f' ){ dec2= 't';}
                    if(DECODER_TEXT.charAt(i) == 'C' && DECODER_TEXT.charAt(i+1)== '1' ){ dec2= 'u';}
                    if(DECODER_TEXT.charAt(i) == 'C' && DECODER_TEXT.charAt(i+1)== 'k' ){ dec2= 'v';}
                    if(DECODER_TEXT.charAt(i) == 'K' && DECODER_TEXT.charAt(i+1)== 's' ){ dec2= 'w';}
                    if(DECODER_TEXT.charAt(i) == 'K' && DECODER_TEXT.charAt(i+1)== 'b' ){ dec2= 'x';}
                    if(DECODER_TEXT.charAt(i) == 'K' && DECODER_TEXT.charAt(i+1)== '4' ){ dec2= 'y';}
                    if(DECODER_TEXT.charAt(i) == 'K' && DECODER_TEXT.charAt(i+1)== 'W' ){ dec2= 'z';}

                    if(DECODER_TEXT.charAt(i) == 'X' && DECODER_TEXT.charAt(i+1)== '1' ){ dec2= '0';}
                    if(DECODER_TEXT.charAt(i) == 'X' && DECODER_TEXT.charAt(i+1)== 'K' ){ dec2= '1';}
                    if(DECODER_TEXT.charAt(i) == 'X' && DECODER_TEXT.charAt(i+1)== 'Q' ){ dec2= '2';}
                    if(DECODER_TEXT.charAt(i) == 'X' && DECODER_TEXT.charAt(i+1)== '5' ){ dec2= '3';}
                    if(DECODER_TEXT.charAt(i) == 'Y' && DECODER_TEXT.charAt(i+1)== 'g' ){ dec2= '4';}
                    if(DECODER_TEXT.charAt(i) == 'Y' && DECODER_TEXT.charAt(i+1)== 'Y' ){ dec2= '5';}
                    if(DECODER_TEXT.charAt(i) == 'Y' && DECODER_TEXT.charAt(i+1)== 'e' ){ dec2= '6';}
                    if(DECODER_TEXT.charAt(i) == 'a' && DECODER_TEXT.charAt(i+1)== 'R' ){ dec2= '7';}
                    if(DECODER_TEXT.charAt(i) == 'a' && DECODER_TEXT.charAt(i+1)== 'P' ){ dec2= '8';}
                    if(DECODER_TEXT.charAt(i) == 'J' && DECODER_TEXT.charAt(i+1)== 'J' ){ dec2= '9';}
                    if(DECODER_TEXT.charAt(i) == 'l' && DECODER_TEXT.charAt(i+1)== 'M' ){ dec2= '!';}
                    if(DECODER_TEXT.charAt(i) == 't' && DECODER_TEXT.charAt(i+1)== 'Y' ){ dec2= '.';}
                    if(DECODER_TEXT.charAt(i) == 'w' && DECODER_TEXT.charAt(i+1)== 'w' ){ dec2= '-';}
                    if(DECODER_TEXT.charAt(i) == 'Q' && DECODER_TEXT.charAt(i+1)== 's' ){ dec2= ':';}
                    if(DECODER_TEXT.charAt(i) == 'P' && DECODER_TEXT.charAt(i+1)== 's' ){ dec2= '/';}
                    if(DECODER_TEXT.charAt(i) == 'm' && DECODER_TEXT.charAt(i+1)== 'n' ){ dec2= ' ';}

                    if(DECODER_TEXT.charAt(i) == 'r' && DECODER_TEXT.charAt(i+1)== 't' ){ dec2= 'N';}
                    if(DECODER_TEXT.charAt(i) == 's' && DECODER_TEXT.charAt(i+1)== 'o' ){ dec2= 'O';}
                    if(DECODER_TEXT.charAt(i) == '7' && DECODER_TEXT.charAt(i+1)== '2' ){ dec2= 'D';}
                    if(DECODER_TEXT.charAt(i) == 'k' && DECODER_TEXT.charAt(i+1)== 'p' ){ dec2= 'A';}
                    if(DECODER_TEXT.charAt(i) == 'b' && DECODER_TEXT.charAt(i+1)== 'y' ){ dec2= 'T';}
                    if(DECODER_TEXT.charAt(i) == 'v' && DECODER_TEXT.charAt(i+1)== 'l' ){ dec2= 'B';}
                    if(DECODER_TEXT.charAt(i) == 'u' && DECODER_TEXT.charAt(i+1)== 'i' ){ dec2= 'C';}
                }
                if(opcio == 2){


                    if(DECODER_TEXT.charAt(i) == 'd' && DECODER_TEXT.charAt(i+1)== 'F' ){ dec2= 'a';}
                    if(DECODER_TEXT.charAt(i) == 'd' && DECODER_TEXT.charAt(i+1)== 'd' ){ dec2= 'b';}
                    if(DECODER_TEXT.charAt(i) == 'd' && DECODER_TEXT.charAt(i+1)== '5' ){ dec2= 'c';}
                    if(DECODER_TEXT.charAt(i) == 't' && DECODER_TEXT.charAt(i+1)== 't' ){ dec2= 'd';}
                    if(DECODER_TEXT.charAt(i) == 't' && DECODER_TEXT.charAt(i+1)== 'O' ){ dec2= 'e';}
                    if(DECODER_TEXT.charAt(i) == 't' && DECODER_TEXT.charAt(i+1)== 'W' ){ dec2= 'f';}
                    if(DECODER_TEXT.charAt(i) == 't' && DECODER_TEXT.charAt(i+1)== 'm' ){ dec2= 'g';}
                    if(DECODER_TEXT.charAt(i) == 'm' && DECODER_TEXT.charAt(i+1)== '1' ){ dec2= 'h';}
                    if(DECODER_TEXT.charAt(i) == 'm' && DECODER_TEXT.charAt(i+1)== 'M' ){ dec2= 'i';}
                    if(DECODER_TEXT.charAt(i) == 'm' && DECODER_TEXT.charAt(i+1)== 'G' ){ dec2= 'j';}
                    if(DECODER_TEXT.charAt(i) == 'G' && DECODER_TEXT.charAt(i+1)== 'G' ){ dec2= 'k';}
                    if(DECODER_TEXT.charAt(i) == 'G' && DECODER_TEXT.charAt(i+1)== 'Q' ){ dec2= 'l';}
                    if(DECODER_TEXT.charAt(i) == 'G' && DECODER_TEXT.charAt(i+1)== 'c' ){ dec2= 'm';}
                    if(DECODER_TEXT.charAt(i) == 'C' && DECODER_TEXT.charAt(i+1)== 'A' ){ dec2= 'n';}
                    if(DECODER_TEXT.charAt(i) == 'C' && DECODER_TEXT.charAt(i+1)== '-' ){ dec2= 'o';}
                    if(DECODER_TEXT.charAt(i) == 'C' && DECODER_TEXT.charAt(i+1)== 't' ){ dec2= 'p';}
                    if(DECODER_TEXT.charAt(i) == 'u' && DECODER_TEXT.charAt(i+1)== 'O' ){ dec2= 'q';}
                    if(DECODER_TEXT.charAt(i) == 'u' && DECODER_TEXT.charAt(i+1)== 'S' ){ dec2= 'r';}
                    if(DECODER_TEXT.charAt(i) == 'u' && DECODER_TEXT.charAt(i+1)== 'u' ){ dec2= 's';}
                    if(DECODER_TEXT.charAt(i) == 'S' && DECODER_TEXT.charAt(i+1)== 's' ){ dec2= 't';}
                    if(DECODER_TEXT.charAt(i) == 'S' && DECODER_TEXT.charAt(i+1)== 'S' ){ dec2= 'u';}
                    if(DECODER_TEXT.charAt(i) == 'S' && DECODER_TEXT.charAt(i+1)== 'z' ){ dec2= 'v';}
                    if(DECODER_TEXT.charAt(i) == 'Z' && DECODER_TEXT.charAt(i+1)== 'Z' ){ dec2= 'w';}
                    if(DECODER_TEXT.charAt(i) == 'Z' && DECODER_TEXT.charAt(i+1)== '7' ){ dec2= 'x';}
                    if(DECODER_TEXT.charAt(i) == 'Z' && DECODER_TEXT.charAt(i+1)== 'j' ){ dec2= 'y';}
                    if(DECODER_TEXT.charAt(i) == 'Z' && DECODER_TEXT.charAt(i+1)== 'd' ){ dec2= 'z';}
                    if(DECODER_TEXT.charAt(i) == 'D' && DECODER_TEXT.charAt(i+1)== 'h' ){ dec2= '0';}

                    if(DECODER_TEXT.charAt(i) == '0' && DECODER_TEXT.charAt(i+1)== 'P' ){ dec2= '1';}
                    if(DECODER_TEXT.charAt(i) == 'w' && DECODER_TEXT.charAt(i+1)== 'R' ){ dec2= '2';}
                    if(DECODER_TEXT.charAt(i) == 'w' && DECODER_TEXT.charAt(i+1)== 'q' ){ dec2= '3';}
                    if(DECODER_TEXT.charAt(i) == 'q' && DECODER_TEXT.charAt(i+1)== 'h' ){ dec2= '4';}
                    if(DECODER_TEXT.charAt(i) == 'q' && DECODER_TEXT.charAt(i+1)== '9' ){ dec2= '5';}
                    if(DECODER_TEXT.charAt(i) == 'q' && DECODER_TEXT.charAt(i+1)== 'B' ){ dec2= '6';}
                    if(DECODER_TEXT.charAt(i) == 'B' && DECODER_TEXT.charAt(i+1)== 'C' ){ dec2= '7';}
                    if(DECODER_TEXT.charAt(i) == 'A' && DECODER_TEXT.charAt(i+1)== 'C' ){ dec2= '8';}
                    if(DECODER_TEXT.charAt(i) == 'B' && DECODER_TEXT.charAt(i+1)== 'i' ){ dec2= '9';}
                    if(DECODER_TEXT.charAt(i) == 'F' && DECODER_TEXT.charAt(i+1)== 'B' ){ dec2= '!';}
                    if(DECODER_TEXT.charAt(i) == 'F' && DECODER_TEXT.charAt(i+1)== '1' ){ dec2= '.';}
                    if(DECODER_TEXT.charAt(i) == 'f' && DECODER_TEXT.charAt(i+1)== 'a' ){ dec2= '-';}
                    if(DECODER_TEXT.charAt(i) == '6' && DECODER_TEXT.charAt(i+1)== '6' ){ dec2= ':';}
                    if(DECODER_TEXT.charAt(i) == '6' && DECODER_TEXT.charAt(i+1)== 'Q' ){ dec2= '/';}
                    if(DECODER_TEXT.charAt(i) == 'W' && DECODER_TEXT.charAt(i+1)== 'W' ){ dec2= ' ';}

                    if(DECODER_TEXT.charAt(i) == 'h' && DECODER_TEXT.charAt(i+1)== '1' ){ dec2= 'N';}
                    if(DECODER_TEXT.charAt(i) == 'R' && DECODER_TEXT.charAt(i+1)== 'c' ){ dec2= 'O';}
                    if(DECODER_TEXT.charAt(i) == 'y' && DECODER_TEXT.charAt(i+1)== 'c' ){ dec2= 'D';}
                    if(DECODER_TEXT.charAt(i) == 'n' && DECODER_TEXT.charAt(i+1)== '2' ){ dec2= 'A';}
                    if(DECODER_TEXT.charAt(i) == 'B' && DECODER_TEXT.charAt(i+1)== 'w' ){ dec2= 'T';}
                    if(DECODER_TEXT.charAt(i) == 'v' && DECODER_TEXT.charAt(i+1)== 'l' ){ dec2= 'B';}
                    if(DECODER_TEXT.charAt(i) == 'u' && DECODER_TEXT.charAt(i+1)== 'i' ){ dec2= 'C';}
                }
                // unknown key: nothing is appended
                if(opcio != -1){
                    kit= kit + String.valueOf(dec2);
                }
            }
        }
        return kit;
    }

    /**
     * Fetches fxnews.txt only when its size on the server differs from the size saved after the
     * last parse, then parses it with News_Lementese_Task; returns false when the file is missing,
     * unchanged in size or any step throws.
     */
    public boolean Downloading_News()  {

        // ---- MODUL 4 - FXNEWS LETOLTÉSE A SZERVERRŐL ------
        download_OK = false;
        String destination = Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/fxnews.txt";
        File info_fajl = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/fxnews.txt");
        // A leftover copy from an earlier pass is removed here, and the catch below deletes a
        // partial file, so News_Lementese_Task only reads the file written just before it.
        info_fajl.delete();
        long  file_merete = getRemoteFileSize(server_cim+"/fxnews.txt");

        // check the last downloaded size
        SharedPreferences get_built_saját = mContext.getSharedPreferences(PREFS_NAME, 0);
        int utolso_letoltes_merete = get_built_saját.getInt(PREF_EVENTS_DOWNLOADED_LAST_SIZE, -1);

        int saját_beli_copy = get_built_saját.getInt(PREF_BUILT_IN_DATABASE_COPY_OK, -1);
        // Before the first full setup the saved size is replaced by 0, so any positive server size
        // counts as changed and the file is always fetched.
        if (saját_beli_copy==-1) { utolso_letoltes_merete = 0; }

        // Example: a saved size of 40960 and a HEAD result of 40960 skip the GET and return false,
        // which leaves the fxnews timestamp untouched in DOWNLOAD_MODULS; a result of 41000
        // triggers the download.
        event_file_merete = (int) file_merete;
        if(file_merete >0  ) {

            if(utolso_letoltes_merete!= event_file_merete) { // ha nem egyenlő az előző méret akkor más a fájl most
                Response response = null;
                OutputStream output = null;
                try {
                    String url = server_cim + "/fxnews.txt";
                    OkHttpClient client = getOkHttpClient();
                    okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
                    response = client.newCall(request).execute();
                    // A non-2xx answer becomes an IOException so it takes the same cleanup path as
                    // a network error instead of writing the error body to disk.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());

                    output = new FileOutputStream(new File(destination));
                    InputStream input = response.body().byteStream();

                    final byte[] buffer = new byte[1024];
                    int read;
                    // Copies the body in 1024-byte chunks until read returns -1; the streams are
                    // flushed and closed before parsing so the reader sees the complete file.
                    while ((read = input.read(buffer, 0, buffer.length)) >= 0) {
                        output.write(buffer, 0, read);
                    }

                    output.flush();
                    output.close();
                    input.close();

                    return News_Lementese_Task();

                } catch (Exception e) {
                    // On any failure the partial file is closed and deleted and the response
                    // released, so no half-written file reaches a later parse.
                    hibakod = 1;// hiba log
                    e.printStackTrace();
                    if (output != null) try { output.close(); } catch (IOException ignored) { }
                    if (response != null) response.close();
                    info_fajl.delete();
                }
            }
        }
        return false;
    }

    /**
     * Counts all rows of saved_riasztasok and the unread ones (column 7, already_read, equal to
     * 0), stores both counts in preferences and tells the UI the total through an
     * "Alerts_ResponseReceiver" broadcast of kind 5.
     */
    public void Save_Aktiv_Alerts(){

        int riasztasok_szama =0;
        int ujak_szama =0;

        db = DatabaseAccess.getInstance().openDatabase(mContext);
        // The table is created here as well as in Csek_News_Alarms, so counting works before any
        // alert was ever saved; on an empty table both counts stay 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");
        //alert_type: 3 - event (saját)

        Cursor cr = db.rawQuery( "SELECT * FROM saved_riasztasok ORDER BY ID DESC",null);
        if(cr.getCount() == 0) {   } else {
            while(cr.moveToNext()) {
                riasztasok_szama++;
                if(cr.getInt(7)==0){ ujak_szama++; }
            }
        }
        cr.close();
        DatabaseAccess.getInstance().closeDatabase();

        SharedPreferences get_adatok = mContext.getSharedPreferences(PREFS_NAME, 0);
        get_adatok.edit().putInt(PREF_DATABASE_AKTIV_ALERTS, riasztasok_szama).apply();
        get_adatok.edit().putInt(PREF_DATABASE_AKTIV_ALERTS_SHOW, ujak_szama).apply();

        Intent broadcastIntent = new Intent("Alerts_ResponseReceiver");
        broadcastIntent.putExtra("omsg_0", 5);
        broadcastIntent.putExtra("main_1", riasztasok_szama);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(broadcastIntent);

    }

    /**
     * Finds news rows with reminder set and not yet reminded that start within 50 minutes, marks
     * each as reminded, saves it as an alert of type '3' and either posts a notification or, when
     * an activity is visible, broadcasts to the shared receiver; afterwards it refreshes the alert
     * counters.
     */
    public void Csek_News_Alarms(){

        boolean uj_database_mentes=false;

        SimpleDateFormat ds2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The current time and news_start are both handled in US/Eastern: news_start keeps the
        // Eastern clock time from the feed, so parsing it with this formatter gives the real
        // instant.
        ds2.setTimeZone(TimeZone.getTimeZone("US/Eastern"));
        String current_time =  ds2.format(new Date());

        db = DatabaseAccess.getInstance().openDatabase(mContext);
        db.execSQL("CREATE TABLE IF NOT EXISTS news (ID INTEGER PRIMARY KEY,news_id VARCHAR,news_title VARCHAR,currency VARCHAR,news_start Date,last_updated VARCHAR,already_reminded INTEGER,reminder INTEGER,impact INTEGER,news_start_localtime Date);");

        Cursor cr = db.rawQuery( "SELECT * FROM news WHERE reminder=1 AND already_reminded=0",null);
        if(cr.getCount() == 0) {   } else {

            while(cr.moveToNext()) {
                int ID_mod = cr.getInt(0);
                String datum= cr.getString(4);
                String currency= cr.getString(3);
                String cím= cr.getString(2);

                Date date = null;
                try {
                    date = ds2.parse(datum);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A row whose start cannot be parsed is skipped and stays pending.
                if (date == null) continue;

                Date date2 = null;
                try {
                    date2 = ds2.parse(current_time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                long timestamp_esemeny = date.getTime();
                long pillanat_ido = date2.getTime();

                // Minutes until the event, truncated toward zero. Example: start 14:30 and now
                // 13:45 gives 45, so the reminder fires; now 13:30 gives 60 and it waits; an event
                // that has already begun gives a negative value and also fires.
                long elapsedMillis = timestamp_esemeny - pillanat_ido;
                long elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(elapsedMillis);
                if(elapsedMinutes<=50){
                    // már egyszer el lett küldve értesítés
                    db.execSQL("UPDATE news SET already_reminded=1 WHERE ID="+ID_mod);
                    uj_database_mentes=true;
                    // mentés a saved riasztás listába
                    db_extra = DatabaseAccess.getInstance().openDatabase(mContext);
                    db_extra.execSQL("CREATE TABLE IF NOT EXISTS saved_riasztasok (ID INTEGER PRIMARY KEY,alert_ID INTEGER,alert_type VARCHAR,chart_name VARCHAR,chart_timeframe VARCHAR,alert_received Date,extra_txt VARCHAR,already_read INTEGER,alert_timestamp Date,extra_info VARCHAR);");

                    // Column order: alert_ID 0, alert_type '3', chart_name gets the title,
                    // chart_timeframe the local HH:mm start, alert_received the Eastern start,
                    // extra_txt the currency, already_read 0, alert_timestamp the Eastern current
                    // time and extra_info an empty string.
                    db_extra.execSQL("INSERT INTO saved_riasztasok VALUES(null,0,'3',?,?,?,?,0,?,'');", new Object[]{cím, news_getFormattedDate(datum), datum, currency, current_time});
                    // Balances the db_extra open above; the db opened at the start of the method
                    // is closed after the loop.
                    DatabaseAccess.getInstance().closeDatabase();

                    // értesítés küldés
                    if(!MyApplication.isActivityVisible()){
                        // Type 1 selects the event channel and sound in sendNotification.
                        sendNotification("Forex Coffee","Major event coming soon!",1,0,0,0);
                    }else{
                        // With an activity visible, a kind-4 broadcast to the shared receiver
                        // takes the place of the notification.
                        Intent broadcastIntent = new Intent("Shared_ResponseReceiver");
                        broadcastIntent.putExtra("omsg_0", 4);
                        broadcastIntent.putExtra("main_1", 0);
                        broadcastIntent.putExtra("main_0", 0);
                        broadcastIntent.putExtra("alerts_0", 0);
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(broadcastIntent);
                    }
                }
            }
        }
        cr.close();

        DatabaseAccess.getInstance().closeDatabase();

        // The counters are refreshed only when at least one reminder fired in this call.
        if(uj_database_mentes==true){
            Save_Aktiv_Alerts();
        }

    }

    /**
     * Reads an Eastern "yyyy-MM-dd HH:mm:ss" time and returns its "HH:mm" in the device zone, or
     * an empty string when parsing fails. Example: 08:30 Eastern while Eastern is UTC-5 and the
     * device is UTC+1 gives 14:30.
     */
    private String news_getFormattedDate(String dátum)  {
        String feldolgozott_adat="";
        try {
            SimpleDateFormat ds2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            ds2.setTimeZone(TimeZone.getTimeZone("US/Eastern"));
            Date dd = ds2.parse(dátum);
            SimpleDateFormat dayFormat = new SimpleDateFormat("HH:mm");
            dayFormat.setTimeZone(TimeZone.getDefault());
            feldolgozott_adat = dayFormat.format(dd);
        }catch (Exception e) {
        }
        return feldolgozott_adat;
    }

    /**
     * Parses fxnews.txt line by line into the news table, adding only events not yet stored, and
     * sends progress 88 before and 93 after; it returns true and saves the file size only when the
     * whole file was read.
     */
    public boolean News_Lementese_Task(){
        // -------- MODUL 4 - fxnews lementve állapot ---------
        if ( broadcastIntent == null ) {
            new Intent("ResponseReceiver");
        }
        // Relies on broadcastIntent having been created in onHandleWork before DOWNLOAD_MODULS.
        broadcastIntent.putExtra(PARAM_OUT_progress_integer, 88);
        broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
        broadcastIntent.putExtra(PARAM_OUT_error, 0);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

        int mehet = 0;
        File info_fajl = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/fxnews.txt");
        if (info_fajl.exists()) {
            try {
                InputStream inputStream = new FileInputStream(info_fajl);
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

                String aktualis_sor = "";
                String ise = "";
                SimpleDateFormat ds2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date();
                String current_time = ds2.format(date);
                // The shared database is opened once for the whole file and closed after the last
                // line.
                db = DatabaseAccess.getInstance().openDatabase(getApplicationContext());

                db.execSQL("CREATE TABLE IF NOT EXISTS news (ID INTEGER PRIMARY KEY,news_id VARCHAR,news_title VARCHAR,currency VARCHAR,news_start Date,last_updated VARCHAR,already_reminded INTEGER,reminder INTEGER,impact INTEGER,news_start_localtime Date);");

                while (aktualis_sor != null) {
                    aktualis_sor = reader.readLine();
                    if(aktualis_sor != null){
                        ise = aktualis_sor;
                        ise =ise.replaceAll("(\\r|\\n)", "");
                        // Each line is split on '!' into the start time ("yyyy/MM/dd HH:mm:ss", US
                        // Eastern), currency, impact and title; fields beyond the fourth are
                        // ignored.
                        String[] lista_uj = ise.split("\\!");
                        // Short or empty lines are skipped without ending the parse.
                        if (lista_uj.length < 4) {
                            continue;
                        }

                        String timestamp_us_state = lista_uj[0];
                        String currency = lista_uj[1];
                        String impact = lista_uj[2];
                        // Apostrophes in the title become '*', and that changed title is what gets
                        // compared and stored.
                        lista_uj[3] = lista_uj[3].replaceAll("\\'", "*");
                        // Only the separators change, not the zone, so news_start keeps the
                        // Eastern clock time; if the start does not parse, valueOf turns the null
                        // into the text "null".
                        String news_kezdete = String.valueOf(parse_newsDateTo_yyyyMMdd(lista_uj[0]));
                        // An event counts as known when currency, start and title all match; a
                        // known event is left as it is, so its reminder and already_reminded
                        // values survive repeated downloads.
                        Cursor cr = db.rawQuery( "SELECT * FROM news WHERE currency=? AND news_start=? AND news_title=?", new String[]{lista_uj[1], news_kezdete, lista_uj[3]});
                        if(cr.getCount() == 0) {
                            // New events start with an empty news_id, already_reminded and
                            // reminder 0, the device-local download time in last_updated and the
                            // start converted to the device zone in news_start_localtime.
                            db.execSQL("INSERT INTO news VALUES(null,'',?,?,?,?,0,0,?,?);", new Object[]{lista_uj[3], lista_uj[1], news_kezdete, current_time, lista_uj[2], convert_us_newsdate_to_localdate(lista_uj[0])});// new event save
                        } else {

                        }
                        cr.close();

                    }
                }
                reader.close();
                DatabaseAccess.getInstance().closeDatabase();
                // Reached only when every line was read without an IOException.
                mehet = 1;

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if ( broadcastIntent == null ) {
            new Intent("ResponseReceiver");
        }
        broadcastIntent.putExtra(PARAM_OUT_progress_integer, 93);
        broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
        broadcastIntent.putExtra(PARAM_OUT_error, 0);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

        // The size is saved only after a full parse, so after a failed parse the next pass
        // downloads the file again even if its size is unchanged.
        if(mehet==1){
            SharedPreferences get_built_saját = mContext.getSharedPreferences(PREFS_NAME, 0);
            get_built_saját.edit().putInt(PREF_EVENTS_DOWNLOADED_LAST_SIZE, event_file_merete).apply();
        }
        return mehet == 1;
    }

    /**
     * Converts an Eastern "yyyy/MM/dd HH:mm:ss" time to "yyyy-MM-dd HH:mm:ss" in the device zone;
     * returns an empty string when parsing fails.
     */
    private String convert_us_newsdate_to_localdate(String dátum)  {
        String original_data ="";
        try {
            SimpleDateFormat ds3 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            ds3.setTimeZone(TimeZone.getTimeZone("US/Eastern"));
            Date d = ds3.parse(dátum);
            SimpleDateFormat ds4 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            ds4.setTimeZone(TimeZone.getDefault());
            original_data = ds4.format(d);
        }catch (Exception e) {
        }
        return original_data;
    }

    /**
     * Changes only the separators from "yyyy/MM/dd HH:mm:ss" to "yyyy-MM-dd HH:mm:ss"; both
     * formatters use the device zone, so the clock digits stay the same, and a parse error returns
     * null.
     */
    public String parse_newsDateTo_yyyyMMdd(String time) {
        String inputPattern = "yyyy/MM/dd HH:mm:ss";
        String outputPattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Fetches trends.txt whenever the server reports a positive size and parses it with
     * Trend_Lementese_Task; returns false when the file is missing or any step throws. Unlike
     * fxnews, no size comparison is made.
     */
    public boolean Downloading_Trends()  {

        // ---- MODUL 1 - TRENDEK LETOLTÉSE A SZERVERRŐL ------
        download_OK = false;
        String destination = Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/trends.txt";
        File info_fajl = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/trends.txt");
        info_fajl.delete();
        long  file_merete = getRemoteFileSize(server_cim+"/trends.txt");
        if(file_merete >0 ){
            Response response = null;
            OutputStream output = null;
            try {
                String url = server_cim+"/trends.txt";
                OkHttpClient client = getOkHttpClient();
                okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
                response = client.newCall(request).execute();
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());

                output = new FileOutputStream(new File(destination));
                InputStream input = response.body().byteStream();

                final byte[] buffer = new byte[1024];
                int read;
                while ((read = input.read(buffer, 0, buffer.length)) >= 0) {
                    output.write(buffer, 0, read);
                }

                output.flush();
                output.close();
                input.close();
                return Trend_Lementese_Task();

            } catch (Exception e) {
                hibakod = 1;// hiba log
                e.printStackTrace();
                if (output != null) try { output.close(); } catch (IOException ignored) { }
                if (response != null) response.close();
                info_fajl.delete();
            }
        }
        return false;
    }

    /**
     * Parses trends.txt into the trends table and collects the three special lines; sends progress
     * 15 before and 30 after and returns true once the whole file was read.
     */
    public boolean Trend_Lementese_Task(){
        // -------- MODUL 1 - trendek lementve állapot ---------
        if ( broadcastIntent == null ) {
            new Intent("ResponseReceiver");
        }
        broadcastIntent.putExtra(PARAM_OUT_progress_integer, 15);
        broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
        broadcastIntent.putExtra(PARAM_OUT_error, 0);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

        String szerver_text_elerhetosegek = "";
        String szerver_img_elerhetosegek = "";
        String szerver_frissitesek="-1";
        int mehet = 0;
        File info_fajl = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/trends.txt");
        if (info_fajl.exists()) {
            try {
                InputStream inputStream = new FileInputStream(info_fajl);
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

                String aktualis_sor = "";
                String ise = "";
                String timestamp_jelenlegi = Get_Date_Time_NOW();
                db = DatabaseAccess.getInstance().openDatabase(getApplicationContext());

                // Columns: Datum is the display time in the device zone, server_time the raw
                // London time from the feed.
                db.execSQL("CREATE TABLE IF NOT EXISTS trends (ID INTEGER PRIMARY KEY,Datum Date,chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,chart_id INTEGER,ertesites INTEGER,server_time Date);");

                while (aktualis_sor != null) {
                    aktualis_sor = reader.readLine();
                    if (aktualis_sor != null) {
                        ise = aktualis_sor;
                        ise = ise.replaceAll("(\\r|\\n)", "");
                        String[] lista_uj = ise.split("\\!");
                        // A line made only of '!' characters splits into an empty array, and this
                        // check keeps it from reaching lista_uj[0]; an empty line gives one empty
                        // field and is dropped by the length check below.
                        if (lista_uj.length == 0) {
                            continue;
                        }

                        // Special lines are kept whole, including their "text" or "image" label;
                        // when several appear, the last one wins.
                        if(lista_uj[0].equals("text")){ szerver_text_elerhetosegek = ise; }
                        if(lista_uj[0].equals("image")){ szerver_img_elerhetosegek = ise; }
                        // The upd value is field 1; without such a line the stored value becomes
                        // "-1".
                        if(lista_uj[0].equals("upd") && lista_uj.length > 1){ szerver_frissitesek = lista_uj[1]; }

                        // Data lines need at least four fields: chart name, timerange, trend and
                        // the server time in London time.
                        if(!lista_uj[0].equals("text") && (!lista_uj[0].equals("image") && !lista_uj[0].equals("upd")) && lista_uj.length >= 4)   {

                            // The table keeps one row per chart name and timerange pair.
                            Cursor cr = db.rawQuery( "SELECT * FROM trends WHERE chart_name=? AND chart_timerange=?", new String[]{lista_uj[0], lista_uj[1]});
                            if(cr.getCount() == 0) {
                                // A new row gets Datum as the server time converted to the device
                                // zone, server_time as the raw value, and chart_id and ertesites
                                // 0.
                                db.execSQL("INSERT INTO trends VALUES(null,?,?,?,?,0,0,?);", new Object[]{getFormattedDate(lista_uj[3]), lista_uj[0], lista_uj[1], lista_uj[2], lista_uj[3]});
                            } else {
                                while (cr.moveToNext()) {
                                    int ID_mod  = cr.getInt(0);
                                    String jelenlegi_trend = cr.getString(4);
                                    // An existing row changes only when the trend differs; Datum
                                    // then becomes the device time of this parse and server_time
                                    // the new raw value.
                                    if(!lista_uj[2].equals(jelenlegi_trend)){
                                        db.execSQL("UPDATE trends SET current_trend=?,Datum=?,server_time=? WHERE ID="+ID_mod, new Object[]{lista_uj[2], timestamp_jelenlegi, lista_uj[3]});
                                    }
                                }
                            }
                            cr.close();
                        }
                    }
                }
                reader.close();
                DatabaseAccess.getInstance().closeDatabase();
                mehet = 1;

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if ( broadcastIntent == null ) {
            new Intent("ResponseReceiver");
        }
        // Progress 30 is sent even when the file could not be read.
        broadcastIntent.putExtra(PARAM_OUT_progress_integer, 30);
        broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
        broadcastIntent.putExtra(PARAM_OUT_error, 0);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

        // The stored lists are replaced only after a full read; a file without a text or image
        // line then stores an empty string for that list.
        if (mehet == 1) {
            String szerver_text_ENCODED = Encode_http_list(szerver_text_elerhetosegek);
            String szerver_img_ENCODED = szerver_img_elerhetosegek;

            SharedPreferences get_built_saját2 = mContext.getSharedPreferences(PREFS_NAME, 0);
            get_built_saját2.edit().putString(PREF_TEXT_SZERVEREK_LISTA, szerver_text_ENCODED).apply();
            get_built_saját2.edit().putString(PREF_IMG_SZERVEREK_LISTA, szerver_img_ENCODED).apply();
            get_built_saját2.edit().putString(PREF_UPDATE_REQUIRED, szerver_frissitesek).apply();
        }
        return mehet == 1;
    }

    public String Encode_http_list(String kit){

        kit =  kit .replaceAll("http://", "setting");
        kit =  kit .replaceAll("0", "j"); // j
        kit =  kit .replaceAll("1", "e"); // e
        kit =  kit .replaceAll("2", "u"); // u
        kit =  kit .replaceAll("3", "d"); // d
        kit =  kit .replaceAll("4", "v"); // v
        kit =  kit .replaceAll("5", "s"); // s
        kit =  kit .replaceAll("6", "w"); // w
        kit =  kit .replaceAll("7", "q"); // q
        kit =  kit .replaceAll("8", "o"); // o

        return kit;
    }
    public String Decode_http_list(String kit){

        kit =  kit .replaceAll("setting","http://");
        kit =  kit .replaceAll("j","0"); // j
        kit =  kit .replaceAll("e","1"); // e
        kit =  kit .replaceAll("u","2"); // u
        kit =  kit .replaceAll("d","3"); // d
        kit =  kit .replaceAll("v","4"); // v
        kit =  kit .replaceAll("s","5"); // s
        kit =  kit .replaceAll("w","6"); // w
        kit =  kit .replaceAll("q","7"); // q
        kit =  kit .replaceAll("o","8"); // o
        return kit;
    }

    /**
     * Fetches candels.txt whenever the server reports a positive size and parses it with
     * Candels_Lementese_Task; returns false when the file is missing or any step throws.
     */
    public boolean Downloading_Candels()  {

        // ---- MODUL 2 - CANDELS LETOLTÉSE A SZERVERRŐL ------
        download_OK = false;
        String destination = Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/candels.txt";
        File info_fajl = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/candels.txt");
        info_fajl.delete();
        long  file_merete = getRemoteFileSize(server_cim+"/candels.txt");
        if(file_merete >0 ){

            Response response = null;
            OutputStream output = null;
            try {
                String url = server_cim+"/candels.txt";
                OkHttpClient client = getOkHttpClient();
                okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
                response = client.newCall(request).execute();
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());

                output = new FileOutputStream(new File(destination));
                InputStream input = response.body().byteStream();

                final byte[] buffer = new byte[1024];
                int read;
                while ((read = input.read(buffer, 0, buffer.length)) >= 0) {
                    output.write(buffer, 0, read);
                }

                output.flush();
                output.close();
                input.close();
                return Candels_Lementese_Task();

            } catch (Exception e) {
                hibakod = 1;// hiba log
                e.printStackTrace();
                if (output != null) try { output.close(); } catch (IOException ignored) { }
                if (response != null) response.close();
                info_fajl.delete();
            }
        }
        return false;
    }

    /**
     * Parses candels.txt into the candels table, adding unknown charts and updating changed
     * trends; sends progress from 45 upward, sets the new-pattern flag and returns true once the
     * file was read.
     */
    public boolean Candels_Lementese_Task(){
        // -------- MODUL 2 - Candels lementve állapot ---------
        if ( broadcastIntent == null ) {
            new Intent("ResponseReceiver");
        }
        broadcastIntent.putExtra(PARAM_OUT_progress_integer, 45);
        broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
        broadcastIntent.putExtra(PARAM_OUT_error, 0);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

        File info_fajl = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/candels.txt");
        if (info_fajl.exists()) {
            try {
                InputStream inputStream = new FileInputStream(info_fajl);
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

                String aktualis_sor = "";
                String ise = "";
                // mehet keeps the value 1, so the new-pattern flag below is set on every completed
                // parse.
                int mehet = 1;
                String timestamp_jelenlegi = Get_Date_Time_NOW();
                db = DatabaseAccess.getInstance().openDatabase(getApplicationContext());

                int aktualis_fix = 0;
                while (aktualis_sor != null) {
                    aktualis_sor = reader.readLine();
                    if (aktualis_sor != null) {
                        ise = aktualis_sor;
                        ise = ise.replaceAll("(\\r|\\n)", "");
                        String[] lista_uj = ise.split("\\!");
                        if (lista_uj.length < 5) {
                            continue;
                        }

                        // Runs for each valid line; after the first one it has no effect.
                        db.execSQL("CREATE TABLE IF NOT EXISTS candels (ID INTEGER PRIMARY KEY,Datum Date,chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,chart_id VARCHAR,ertesites INTEGER,server_time Date);");
                        // Lines need five fields: chart name, timerange, trend, chart_id and a
                        // London time or "NO DATA"; a row is identified by name, timerange and
                        // chart_id together.
                        Cursor cr = db.rawQuery( "SELECT * FROM candels WHERE chart_name=? AND chart_timerange=? AND chart_id=?", new String[]{lista_uj[0], lista_uj[1], lista_uj[3]});
                        if(cr.getCount() == 0) {
                            String datum =lista_uj[4];
                            String képfájl_datum= getFormattedDate(lista_uj[4]);
                            // Normally Datum holds the time converted to the device zone and
                            // server_time the raw text; for "NO DATA" the marker itself goes into
                            // Datum and server_time gets a fixed placeholder time.
                            if(lista_uj[4].equals("NO DATA") || lista_uj[4].equals("no data")){ datum = "2010-01-01 00:00:00";  képfájl_datum = lista_uj[4]; }
                            db.execSQL("INSERT INTO candels VALUES(null,?,?,?,?,?,0,?);", new Object[]{képfájl_datum, lista_uj[0], lista_uj[1], lista_uj[2], lista_uj[3], datum});

                            // Any stored image for the new row is removed; the file name drops the
                            // slashes from the chart name, so "EUR/USD", "H1" and "7" give
                            // "EURUSD_H1_7.png".
                            String filename = lista_uj[0].replaceAll("/","") + "_" + lista_uj[1] + "_" +lista_uj[3]+ ".png";
                            File letöltendő_kép = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/"+filename);
                            letöltendő_kép.delete();

                            aktualis_fix++;
                            // Integer arithmetic: 1 new row gives 20/485 = 0 and progress 45, 25
                            // rows give 500/485 = 1 and progress 46, and 485 rows reach 65.
                            progress_integer = aktualis_fix * 20 / 485;
                            progress_integer = progress_integer + 45;
                            if ( broadcastIntent == null ) {
                                new Intent("ResponseReceiver");
                            }
                            broadcastIntent.putExtra(PARAM_OUT_progress_integer, progress_integer);
                            broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
                            broadcastIntent.putExtra(PARAM_OUT_error, 0);
                            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
                        } else {
                            while (cr.moveToNext()) {
                                int ID_mod = cr.getInt(0);
                                String jelenlegi_trend = cr.getString(4);
                                // On a trend change, Datum becomes the device time of this parse
                                // and server_time the London time converted to the device zone.
                                if(!lista_uj[2].equals(jelenlegi_trend)){
                                    db.execSQL("UPDATE candels SET current_trend=?,Datum=?,server_time=? WHERE ID="+ID_mod, new Object[]{lista_uj[2], timestamp_jelenlegi, getFormattedDate(lista_uj[4])});
                                }
                            }
                        }
                        cr.close();
                    }
                }
                reader.close();
                DatabaseAccess.getInstance().closeDatabase();
                // CANDELS TÁROLÁSA
                SharedPreferences get_built_saját4 = mContext.getSharedPreferences(PREFS_NAME, 0);
                if (mehet == 1) {  get_built_saját4.edit().putInt(PREF_NEW_PATTERN_RECEIVED, 1).apply(); }
                // Returns true after the read even if no line was valid; only an IOException leads
                // to false.
                return true;

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Fetches roundnb.txt whenever the server reports a positive size and parses it with
     * Round_NB_Lementese_Task; returns false when the file is missing or any step throws.
     */
    public boolean Downloading_Round_NB()  {

        // ---- ROUNDNB LETOLTÉSE A SZERVERRŐL ------
        download_OK = false;
        String destination = Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/roundnb.txt";
        File info_fajl = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/roundnb.txt");
        info_fajl.delete();
        long  file_merete = getRemoteFileSize(server_cim+"/roundnb.txt");
        if(file_merete >0){

            Response response = null;
            OutputStream output = null;
            try {
                String url = server_cim+"/roundnb.txt";
                OkHttpClient client = getOkHttpClient();
                okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
                response = client.newCall(request).execute();
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());

                output = new FileOutputStream(new File(destination));
                InputStream input = response.body().byteStream();

                final byte[] buffer = new byte[1024];
                int read;
                while ((read = input.read(buffer, 0, buffer.length)) >= 0) {
                    output.write(buffer, 0, read);
                }

                output.flush();
                output.close();
                input.close();
                return Round_NB_Lementese_Task();

            } catch (Exception e) {
                hibakod = 1;// hiba log
                e.printStackTrace();
                if (output != null) try { output.close(); } catch (IOException ignored) { }
                if (response != null) response.close();
                info_fajl.delete();

            }
        }
        return false;
    }

    /**
     * Parses roundnb.txt into the roundnb table, keeping one row per chart name; sends progress
     * from 95 upward, sets the new-pattern flag and returns true once the file was read.
     */
    public boolean Round_NB_Lementese_Task(){
        // -------- roundnb lementve állapot ---------
        if ( broadcastIntent == null ) {
            new Intent("ResponseReceiver");
        }
        broadcastIntent.putExtra(PARAM_OUT_progress_integer, 95);
        broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
        broadcastIntent.putExtra(PARAM_OUT_error, 0);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

        File info_fajl = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/roundnb.txt");
        if (info_fajl.exists()) {
            try {
                InputStream inputStream = new FileInputStream(info_fajl);
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

                String aktualis_sor = "";
                String ise = "";
                int mehet = 1;
                String timestamp_jelenlegi = Get_Date_Time_NOW();
                db = DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                int aktualis_fix=0;
                while (aktualis_sor != null) {
                    aktualis_sor = reader.readLine();
                    if (aktualis_sor != null) {
                        ise = aktualis_sor;
                        ise = ise.replaceAll("(\\r|\\n)", "");
                        String[] lista_uj = ise.split("\\!");
                        if (lista_uj.length < 5) {
                            continue;
                        }
                        db.execSQL("CREATE TABLE IF NOT EXISTS roundnb (ID INTEGER PRIMARY KEY,Datum Date,chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,chart_id VARCHAR,ertesites INTEGER,server_time Date);");
                        // Unlike candels, a row is identified by chart name alone, so the
                        // timerange is a value that updates can change.
                        Cursor cr = db.rawQuery( "SELECT * FROM roundnb WHERE chart_name=?", new String[]{lista_uj[0]});
                        if(cr.getCount() == 0) {
                            // Fields are name, timerange, trend, London time and a value stored in
                            // chart_id; Datum and server_time both get the time converted to the
                            // device zone.
                            db.execSQL("INSERT INTO roundnb VALUES(null,?,?,?,?,?,0,?);", new Object[]{getFormattedDate(lista_uj[3]), lista_uj[0], lista_uj[1], lista_uj[2], lista_uj[4], getFormattedDate(lista_uj[3])});
                            // Removes any stored "<name>_rnd.png" image, with slashes dropped from
                            // the name.
                            String filename = lista_uj[0].replaceAll("/","") + "_rnd.png";
                            File letöltendő_kép = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/"+filename);
                            letöltendő_kép.delete();

                            aktualis_fix++;
                            // 1 new row gives 5/11 = 0 and progress 95, 3 rows give 15/11 = 1 and
                            // 96, and 11 rows reach 100.
                            progress_integer = aktualis_fix * 5 / 11;
                            progress_integer = progress_integer + 95;
                            if ( broadcastIntent == null ) {
                                new Intent("ResponseReceiver");
                            }
                            broadcastIntent.putExtra(PARAM_OUT_progress_integer, progress_integer);
                            broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
                            broadcastIntent.putExtra(PARAM_OUT_error, 0);
                            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

                        } else {
                            while (cr.moveToNext()) {
                                int ID_mod = cr.getInt(0);
                                String jelenlegi_trend = cr.getString(4);
                                if(!lista_uj[2].equals(jelenlegi_trend)){
                                    // A trend change also updates the timerange and sets Datum to
                                    // the device time of this parse.
                                    db.execSQL("UPDATE roundnb SET chart_timerange=?,current_trend=?,Datum=?,server_time=? WHERE ID="+ID_mod, new Object[]{lista_uj[1], lista_uj[2], timestamp_jelenlegi, getFormattedDate(lista_uj[3])});
                                }
                            }
                        }
                        cr.close();

                    }
                }
                reader.close();
                DatabaseAccess.getInstance().closeDatabase();
                SharedPreferences get_built_saját5 = mContext.getSharedPreferences(PREFS_NAME, 0);
                if (mehet == 1) {  get_built_saját5.edit().putInt(PREF_NEW_PATTERN_RECEIVED, 1).apply(); }
                return true;

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Reads a "yyyy-MM-dd HH:mm:ss" London time and returns the same pattern in the device zone,
     * or an empty string when parsing fails. Example: 12:00:00 London while London is UTC+0 and
     * the device is UTC+2 gives 14:00:00.
     */
    private String getFormattedDate(String dátum)  {
        String feldolgozott_adat="";
        try {
            SimpleDateFormat ds2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            ds2.setTimeZone(TimeZone.getTimeZone("Europe/London"));
            Date dd = ds2.parse(dátum);
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dayFormat.setTimeZone(TimeZone.getDefault());
            feldolgozott_adat = dayFormat.format(dd);
        }catch (Exception e) {
        }
        return feldolgozott_adat;
    }

    /**
     * Fetches signals.txt whenever the server reports a positive size and parses it with
     * Signals_Lementese_Task; returns false when the file is missing or any step throws.
     */
    public boolean Downloading_Signals() {

        // ---- MODUL 3- SIGNALS LETOLTÉSE A SZERVERRŐL ------
        download_OK = false;
        String destination = Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/signals.txt";
        File info_fajl = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/signals.txt");
        info_fajl.delete();
        long  file_merete = getRemoteFileSize(server_cim+"/signals.txt");
        if(file_merete >0){

            Response response = null;
            OutputStream output = null;
            try {
                String url = server_cim+"/signals.txt";
                OkHttpClient client = getOkHttpClient();
                okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
                response = client.newCall(request).execute();
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());

                output = new FileOutputStream(new File(destination));
                InputStream input = response.body().byteStream();

                final byte[] buffer = new byte[1024];
                int read;
                while ((read = input.read(buffer, 0, buffer.length)) >= 0) {
                    output.write(buffer, 0, read);
                }

                output.flush();
                output.close();
                input.close();
                return Signals_Lementese_Task();

            } catch (Exception e) {
                hibakod = 1;// hiba log
                e.printStackTrace();
                if (output != null) try { output.close(); } catch (IOException ignored) { }
                if (response != null) response.close();
                info_fajl.delete();

            }
        }
        return false;
    }

    /**
     * Parses signals.txt into the signals table, inserting new signals and refreshing profit and
     * status of known ones, and raises a one-time alert when a known signal's profit reaches 10;
     * sends progress 75 and 85 plus a kind-4 shared broadcast and returns true once the file was
     * read.
     */
    public boolean Signals_Lementese_Task(){

        // -------- MODUL 3 - SIGNALS lementve állapot ---------
        if ( broadcastIntent == null ) {
            new Intent("ResponseReceiver");
        }
        broadcastIntent.putExtra(PARAM_OUT_progress_integer, 75);
        broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
        broadcastIntent.putExtra(PARAM_OUT_error, 0);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

        int mehet = 0;
        File info_fajl = new File(Environment.getExternalStorageDirectory() + "/" + PROJECT_NAME + "/Data/signals.txt");
        if (info_fajl.exists()) {
            try {
                InputStream inputStream = new FileInputStream(info_fajl);
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

                String aktualis_sor = "";
                String ise = "";

                String timestamp_jelenlegi = Get_Date_Time_NOW();

                db = DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                db.execSQL("CREATE TABLE IF NOT EXISTS signals (ID INTEGER PRIMARY KEY,signal_id VARCHAR,chart_name VARCHAR,chart_timerange VARCHAR,Datum Date,entry VARCHAR,profit_stop VARCHAR,stop_loss VARCHAR,irany INTEGER,status INTEGER,profit INTEGER,ertesites INTEGER);");

                // 0 when a line has no valid profit
                int profitertek=0;
                while (aktualis_sor != null) {
                    aktualis_sor = reader.readLine();
                    if (aktualis_sor != null) {
                        // Reset for each line, so a profit never carries over from the previous
                        // line.
                        profitertek = 0;

                        ise = aktualis_sor;
                        ise = ise.replaceAll("(\\r|\\n)", "");
                        String[] lista_uj = ise.split("\\!");
                        // Lines need nine fields: id, chart name, timerange, date, entry, profit
                        // stop, stop loss, direction and status; an optional tenth field holds the
                        // profit.
                        if (lista_uj.length < 9) {
                            continue;
                        }
                        String aktualis_signal_id = lista_uj[0];
                        String aktualis_signal_chartname = lista_uj[1];
                        String aktualis_signal_chart_timerange = lista_uj[2];
                        Cursor cr = db.rawQuery( "SELECT * FROM signals WHERE signal_id=?", new String[]{lista_uj[0]});

                        // A non-numeric profit is ignored and stays 0.
                        if (lista_uj.length > 9) {
                            try{ profitertek = Integer.parseInt(lista_uj[9]);  } catch (NumberFormatException nfe) {}
                        }

                        if(cr.getCount() == 0) {
                            int ertesites=0;
                            // A signal first seen with a profit of 10 or more is stored as already
                            // notified, so it never triggers the alert below.
                            if(profitertek>=10){ ertesites=1; }
                            db.execSQL("INSERT INTO signals VALUES(null,?,?,?,?,?,?,?,?,?,"+profitertek+","+ertesites+");", new Object[]{lista_uj[0], lista_uj[1], lista_uj[2], lista_uj[3], lista_uj[4], lista_uj[5], lista_uj[6], lista_uj[7], lista_uj[8]});
                        } else {
                            while (cr.moveToNext()) {
                                int ID_mod = cr.getInt(0);
                                Integer statusza = cr.getInt(9);
                                Integer ertesite_werteke = cr.getInt(11);
                                String signal_id = cr.getString(1);
                                int profit = cr.getInt(10);
                                // The stored date is formatted for display with the device's date
                                // pattern before it goes into the broadcast.
                                String idopont = convert_date_to_local_format(cr.getString(4));

                                int aktivkentek=0;
                                // Status becomes 1 only for the exact text "1"; any other value
                                // stores 0.
                                if(lista_uj[8].equals("1")){ aktivkentek=1;  }

                                // Profit and status are rewritten on every parse, so a later line
                                // without a profit sets the stored profit back to 0.
                                db.execSQL("UPDATE signals SET profit="+profitertek+",status="+aktivkentek+" WHERE ID="+ID_mod);
                                // profit ertesites
                                if(profitertek>=10 && ertesite_werteke==0){
                                    // ertesites marks the alert as given. Example: profit 5 on
                                    // insert, then 12 in a later file raises the alert once; at 15
                                    // afterwards ertesites is already 1 and nothing repeats.
                                    db.execSQL("UPDATE signals SET ertesites=1 WHERE ID="+ID_mod);
                                    // The alert steps run only for paid states 1 and 3; with any
                                    // other state the signal is still marked notified above, so no
                                    // alert follows for it later.
                                    if(Check_Paid_Verzio()==1 || Check_Paid_Verzio()==3){
                                        // UI FRISSíTÉS PEDIG profit 10 vagy több bármilyen értéken
                                        Intent broadcastIntent = new Intent("Shared_ResponseReceiver"); // Küldés a SHARED RECEIVERE
                                        broadcastIntent.putExtra("omsg_0", 3); // Profit 10 vagy benne ! ---> RIASZTÁS JÖTT KÜLDÉSE
                                        broadcastIntent.putExtra("main_1",profitertek); // Profit
                                        broadcastIntent.putExtra("txt_1",idopont); // Idopont
                                        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
                                        // értesités mentés profit 10 vagy több
                                        SharedPreferences get_built_saját20 = mContext.getSharedPreferences(PREFS_NAME, 0);
                                        // The id is appended to the '!'-separated list; "-1" means
                                        // the list is empty, so the first id replaces it.
                                        String  rögzített_valaszok = get_built_saját20.getString(PREF_SIGNAL_SUCCESS_LIST, "-1");
                                        if (rögzített_valaszok.equals("-1")) {  rögzített_valaszok = lista_uj[0]; } else {   rögzített_valaszok = rögzített_valaszok +"!"+lista_uj[0];  }
                                        get_built_saját20.edit().putString(PREF_SIGNAL_SUCCESS_LIST, rögzített_valaszok).apply();

                                        //profit pref mentes
                                        get_built_saját20.edit().putInt(PREF_SIGNAL_SUCCESS_NEW, 1).apply();

                                        // The notification is posted only when no activity is
                                        // visible; otherwise the broadcast above informs the
                                        // screen.
                                        if(!MyApplication.isActivityVisible()){
                                            sendNotification("Forex Coffee","Signal has reached the Take Profit Level!",2,0,0,0);
                                        }
                                    }
                                }
                            }
                        }
                        cr.close();
                    }
                }
                reader.close();
                mehet = 1;
                DatabaseAccess.getInstance().closeDatabase();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if ( broadcastIntent == null ) {
            new Intent("ResponseReceiver");
        }
        // Progress 85 is sent even when the file could not be read.
        broadcastIntent.putExtra(PARAM_OUT_progress_integer, 85);
        broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
        broadcastIntent.putExtra(PARAM_OUT_error, 0);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

        // --- küldése értesitésnek hogy elkészült! ---
        Intent shared_broadcastIntent = new Intent("Shared_ResponseReceiver");
        // This kind-4 shared broadcast goes out on every call, whether or not the file was parsed.
        shared_broadcastIntent.putExtra("omsg_0", 4);
        LocalBroadcastManager.getInstance(this).sendBroadcast(shared_broadcastIntent);

        return mehet == 1;
    }
    /**
     * Formats a "yyyy-MM-dd HH:mm:ss" text as the device's locale date pattern followed by
     * HH:mm:ss. The "yyyy-MM-dd" parser reads only the start of the text and ignores the time; if
     * either part fails to parse, the text "null" appears in its place.
     */
    public String convert_date_to_local_format(String dátum)  {
        String time_feldolgozott_adat=null;
        String feldolgozott_adat=null;
        // The date pattern comes from the device's locale settings, so the date part follows the
        // user's preferred order.
        String currentPattern = ((SimpleDateFormat)DateFormat.getDateFormat(getApplicationContext())).toLocalizedPattern();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        SimpleDateFormat outputFormat = new SimpleDateFormat(currentPattern);

        try {
            feldolgozott_adat = outputFormat.format(formatter.parse(dátum));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat ds2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dayFormat = new SimpleDateFormat("HH:mm:ss");
        try {
            time_feldolgozott_adat = dayFormat.format(ds2.parse(dátum));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return feldolgozott_adat +" "+time_feldolgozott_adat;
    }

    /**
     * Reads an on/off setting: 0 gives false, while 1, a missing key and any other value give
     * true.
     */
    private boolean check_SETTINGS(String opcio){

        boolean kit = true;

        SharedPreferences get_built_saját2 = mContext.getSharedPreferences(PREFS_NAME, 0);
        int setting_opcio = get_built_saját2.getInt(opcio, -1);

        if(setting_opcio!=-1){
            if(setting_opcio==1){   kit=true;   }
            if(setting_opcio==0){   kit=false;   }
        }else{
            kit=true;
        }
        return kit;
    }

    /**
     * Current time in the device zone, the format of the Datum values this class writes.
     */
    public String Get_Date_Time_NOW(){
        SimpleDateFormat ds2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        return ds2.format(date);
    }

    /**
     * Returns 3 when the device_expired key is missing, whatever pdd holds; otherwise returns 1 or
     * 2 from pdd, and -1 for any other pdd value.
     */
    public int Check_Paid_Verzio(){

        int paid_state = -1;

        SharedPreferences get_built_saját3 = mContext.getSharedPreferences(PREFS_NAME, 0);
        int kijött = get_built_saját3.getInt(PREF_PAID_VERSION, -1);
        int kijött2 = get_built_saját3.getInt(PREF_DEVICE_EXPIRED, -1);

        if(kijött2==-1){
            paid_state=3;
        }else{

            if(kijött==1){
                paid_state=1; // fizetős verzió!
            }else if(kijött==2){
                paid_state=2;
            }
        }
        return paid_state;
    }

    /**
     * Posts a high-importance notification that opens SplashScreen on the alerts tab; tip_id picks
     * the channel and sound (1 event, 2 signal, 3 pattern), and the other three values travel as
     * extras.
     */
    private void sendNotification(String clickText, String mesageText,int tip_id, int ikon_id ,int all_pairs_id,int pattern_neve) {

        // One channel per sound: a channel keeps the sound it was created with.
        String channelId = "forexpts-0" + tip_id;
        Intent intent = null;

        intent = new Intent(this, SplashScreen.class);
        // The icon is looked up by resource name at run time; getIdentifier returns 0 when no such
        // drawable exists.
        int ikon = getResources().getIdentifier("notification_ikon_white", "drawable", getPackageName());

        Bundle extras = new Bundle();
        extras.putInt("para_1", tip_id);
        extras.putInt("para_2", ikon_id);
        extras.putInt("para_3", all_pairs_id);
        extras.putInt("para_4", pattern_neve);
        extras.putInt("tab_id", 2); //alerts tabra

        intent.putExtras(extras);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The request code comes from the current time, so each notification gets its own
        // PendingIntent carrying its own extras; Android 12 and later require FLAG_IMMUTABLE or
        // FLAG_MUTABLE to be given.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Uri notificationSound = null;

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android 8 on, sound and importance come from the channel; creating a channel with
        // an id that already exists keeps its sound and importance, and only its name can follow
        // the new message text.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();

            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId, mesageText, importance);
            if(tip_id==1){ notificationSound = Uri.parse("android.resource://" + mContext.getPackageName() + "/" +  R.raw.event); mChannel.setSound(notificationSound, audioAttributes);  }
            if(tip_id==2){ notificationSound = Uri.parse("android.resource://" + mContext.getPackageName() + "/" +  R.raw.signal); mChannel.setSound(notificationSound, audioAttributes); }
            if(tip_id==3){ notificationSound = Uri.parse("android.resource://" + mContext.getPackageName() + "/" +  R.raw.pattern); mChannel.setSound(notificationSound, audioAttributes); }
            notificationManager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(ikon)
                .setContentTitle(clickText)
                .setContentText(mesageText)
                .setAutoCancel(true)
                .setColor(getResources().getColor(R.color.action_head))
                .setContentIntent(pendingIntent);

        Notification notification = mNotifyBuilder.build();
        // On releases before Android 8, vibration and sound are set on the notification itself;
        // later releases take them from the channel.
        notification.defaults |= Notification.DEFAULT_VIBRATE;

        if(tip_id==1){  notification.sound= Uri.parse("android.resource://" + mContext.getPackageName() + "/" +  R.raw.event); }
        if(tip_id==2){  notification.sound= Uri.parse("android.resource://" + mContext.getPackageName() + "/" +  R.raw.signal); }
        if(tip_id==3){  notification.sound= Uri.parse("android.resource://" + mContext.getPackageName() + "/" +  R.raw.pattern); }

        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Every notification uses id 0, so a new one replaces the one still shown.
        notificationManager.notify(0, notification);

    }
}

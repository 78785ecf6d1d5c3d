/*
 * Runs the app's launch screen: a background startup check decides whether to show the terms
 * screen, move on to the next screen, or fill the local SQLite database from seven text files on
 * the server. The download chain runs trends, new trends, candles, signals, news, round numbers
 * and harmonics in that order, and each step runs only if the one before it succeeded. Each step
 * reads newline-ended, '!'-separated records and inserts or updates rows. Progress and network
 * errors travel as local broadcasts on the "ResponseReceiver" action to a receiver that drives the
 * progress bar and status texts. Shared state lives in fields (the progress intent, progress
 * value, per-step success flags, hibakod) and in one SharedPreferences file.
 */
package misalio.forexpts;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioAttributes;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SplashScreen  extends Activity   {
    private static final String PROJECT_NAME = "forexpts";
    /**
     * Preference keys for five on/off settings; accepting the terms writes 1 for the first and 0
     * for the other four.
     */
    private static final String SETTING_1 = "setting_1_ON";
    private static final String SETTING_2 = "setting_2_ON";
    private static final String SETTING_3 = "setting_3_ON";
    private static final String SETTING_4 = "setting_4_ON";
    private static final String SETTING_6 = "setting_6_ON";
    /**
     * Base URL for every download; the system property forexpts.server overrides it, and each step
     * appends its own file name such as /trends.txt.
     */
    private static final String server_cim = System.getProperty("forexpts.server", "https://app-host.example");
    /**
     * Last progress percentage computed by a download step; the offline error broadcasts also send
     * this value.
     */
    private int progress_integer = 0;
    /**
     * Status code shared between steps: checkFirstRun returns 0, 2 or 3 into it, and every
     * download method sets it to 1 when its network call or parsing throws.
     * PrefetchData.onPostExecute branches on its value.
     */
    private int hibakod;
    /**
     * Size in bytes of the news file from the last HEAD request; it is stored after a successful
     * news import so that an unchanged file is skipped next time.
     */
    int event_file_merete = 0;
    /**
     * Estimated number of harmonics records, taken as file size divided by 85; it is the divisor
     * for the harmonics share of the progress bar.
     */
    private int harmonics_sorok_szama = 0;
    /**
     * Handle from DatabaseAccess; each download method reopens it and releases it through the
     * accessor, so it is only meant to be used between those two calls.
     */
    SQLiteDatabase db;
    private static SQLiteOpenHelper mDatabaseHelper;
    /**
     * Expected number of new signal rows, taken from the first field of the signals file minus 68;
     * it is the divisor for the signal share of the progress bar.
     */
    private int fxsignals_sorok_szama = 0;
    /**
     * Shared progress intent on the ResponseReceiver action, created by Intent_Database_AsyncTask
     * before the chain runs. Senders put extras on it and broadcast a copy made with new
     * Intent(...), so later extras do not change an intent that is already queued.
     */
    Intent broadcastIntent = null;
    /**
     * Results of the seven download steps; Intent_Database_AsyncTask.onPostExecute treats the
     * database as complete only when all are true. A flag changes only when its step is reached,
     * so a step skipped after a failure keeps its value from an earlier attempt, while the failing
     * step's false still blocks success.
     */
    boolean trend_new_letoltes_sikerult = false;
    boolean trend_letoltes_sikerult = false;
    boolean candels_letoltes_sikerult = false;
    boolean signal_letoltes_sikerult = false;
    boolean news_letoltes_sikerult = false;
    boolean round_nb_letoltes_sikerult = false;
    boolean resistance_letoltes_sikerult = false;
    boolean harmonic_letoltes_sikerult= false;

    /**
     * Extra keys for the progress broadcasts: the percentage 0 to 100, the reason code (4 for
     * progress or network error, 1 for a finished download, 3 for a signal success) and the error
     * flag (0 for none, -1 for no network).
     */
    public final static String PARAM_OUT_progress_integer  = "omsg_1";
    public final static String PARAM_OUT_sending_oka = "omsg_0";
    public final static String PARAM_OUT_error = "omsg_2";

    /**
     * Name of the SharedPreferences file holding the flags and settings below; they are read here
     * with -1 (or "-1" for strings) as the not-set default.
     */
    private static final String PREFS_NAME = "Prefsforexpts";
    /**
     * Wait flag for Intent_Database_AsyncTask: onPreExecute sets it true and DOWNLOAD_MODULS sets
     * it false on every path, which ends the wait loop in doInBackground.
     */
    boolean all_module_download_OK =true;
    Context mContext;
    /**
     * Launch parameters copied from the starting intent in onNewIntent and passed unchanged to
     * MainActivity as extras.
     */
    private int para_1 = 0;
    private int para_2 = 0;
    private int para_3 = 0;
    private int para_4 = 0;
    private int tab_id = 0;

    /**
     * Last progress value received by ResponseReceiver; it drives the install bar, the percentage
     * text and the status title.
     */
    private int downloading_progress = 0;

    /**
     * Text size in sp, computed in onCreate from a pixel dimension divided by scaledDensity, like
     * the four sizes below.
     */
    private float roundview_textsize = 0;

    /**
     * Set to 1 by checkFirstRun when no version code is stored. Together with an unset ad
     * permission, it sends the first launch to the consent screen instead of MainActivity.
     */
    private int NEW_INSTALL = 0;
    float kategoria_Textsize=0;
    float tablazat_focim_Textsize=0;
    float tablazat_Textsize=0;
    float kicsi_Textsize=0;
    AlertDialog dialog_term_use = null;
    private boolean download_OK = false;
    private static final String PREF_SHOW_FILTER_NEWS_TODAY = "show_news_today";
    private static final String PREF_SHOW_FILTER_NEWS_HOLNAP = "show_news_holnap";
    private static final String PREF_SHOW_FILTER_RECENT = "show_trend_recent";
    /**
     * The paid, device-expired, countdown and registration-date keys feed the trial check in
     * PrefetchData, and most of the show, sort, view and selected keys get their defaults when the
     * terms are accepted.
     */
    private static final String PREF_PAID_VERSION = "pdd";
    private static final String PREF_REKLAM_ENGEDELY = "reklam_engedely";
    private static final String PREF_HANGJELZES_SETUP_DONE = "fxcoff_hng_done";
    private static final String PREF_HANGJELZES_DEFAULT_SETUP_DONE = "fxcoff_hng_dft_done";
    private static final String PREF_ALERT_HANGJELZES_SETUP_DONE = "fxcoff_alert_hng_done";
    private static final String PREF_COUNTDOWN_START= "ctn_str";
    private static final String PREF_DEVICE_REGISTERED_START_DATE= "device_registered_start_date";
    private static final String PREF_ALERT_HANGJELZES_SIGSUCCESS_SETUP_DONE = "fxcoff_sigsucc_hng_done";
    private static final String PREF_SIGNAL_SUCCESS_LIST = "siker_sig_id_list";
    private static final String PREF_SIGNAL_SUCCESS_NEW = "new_sig_siker";
    private static final String PREF_DEVICE_EXPIRED = "device_expired";
    private static final String PREF_SHOW_TP_ALERT_SZIGNAL = "show_tp_alert_szignal";
    private static final String PREF_SHOW_TREND_NEWS_ALL = "show_trend_news_all";
    private static final String PREF_SHOW_TREND_ALL = "show_trend_all";
    private static final String PREF_SORT_HARMONIC_ALL = "sort_harmon_all";
    private static final String PREF_SORT_TREND_BY_ALPHABETIC = "sortbyalp";
    private static final String PREF_VIEW_HARMONIC_ALL = "view_harmon_all";
    private static final String PREF_SHOW_HARMONIC_ALL = "show_harmonic_all";
    private static final String PREF_SHOW_CANDEL_ALL = "show_candel_all";
    private static final String PREF_SHOW_ROUND_ALL = "show_round_all";
    private static final String PREF_DEVICE_SCREEN_DPI = "dev_dpi";
    private static final String PREF_SORT_CANDEL_ALL = "sort_candel_all";
    private static final String PREF_VIEW_CANDEL_ALL = "view_candel_all";
    private static final String PREF_SORT_DOUBLETOP_ALL = "sort_doubletop_all";
    private static final String PREF_VIEW_DOUBLETOP_ALL = "view_doubletop_all";
    private static final String PREF_SHOW_NEW_OPTION_DIALOG = "new_opt_1";
    private static final String PREF_SHOW_SIGNAL_ALL_SZIGNAL = "show_signal_all_szignal";
    private static final String PREF_IMG_SZERVEREK_LISTA = "img_lst";
    private static final String PREF_TEXT_SZERVEREK_LISTA = "txt_lst";
    private static final String PREF_SELECTED_PATTERNS_ALL ="s_pattern_all";
    private static final String PREF_SELECTED_TREND_ALL ="s_trend_all";
    private static final String PREF_SELECTED_TREND_TIME_ALL ="s_trend_time_all";
    private static final String PREF_SELECTED_PATTERNS_TIME_ALL ="s_pattern_time_all";
    private static final String PREF_SELECTED_PATTERNS_CHART_ALL ="s_pattern_chart_all";
    private static final String PREF_SELECTED_EVENT_CURRENCY_ALL ="s_event_cur_all";
    private static final String PREF_SELECTED_EVENT_IMPACT_ALL ="s_event_impact_all";
    private static final String PREF_SELECTED_EVENT_TIME_ALL ="s_event_time_all";
    private static final String PREF_SHOW_IMPACT_ALL ="show_impact_all";
    private static final String PREF_JOGI_FELTETELEK = "jgg_feltetelek";
    private static final String PREF_SHOW_DOUBLETOP_ALL ="show_doubletop_all";
    private static final String PREF_FRESH_START = "fresh_start";
    private static final String PREF_SHOW_START_COUNTDOWN = "show_start_countdown";
    private static final String PREF_BUILT_IN_DATABASE_COPY_OK = "built_db_copy";
    private static final String PREF_UPDATE_REQUIRED = "upd_req";
    private static final String PREF_EVENTS_DOWNLOADED_LAST_SIZE = "td_size";
    private static final String PREF_BLOCK_USER = "blku";
    private static final String PREF_TOKEN_REGISTERED = "token_registered";
    private static final String PREF_NEW_PATTERN_RECEIVED = "uj_patter_recv";


    /**
     * Length of the trial in days, counted from the stored registration date; the trial ends at
     * 17:00 on the last day.
     */
    private static final int trial_days = 14;

    /**
     * Turns a harmonics line from the server into plain text using three fixed substitution
     * tables. Characters 6 and 7 choose the table. From index 8 on, each character at an even
     * index and the one after it form a pair that becomes one output character, and odd indices
     * are used only as the second half of a pair. The input must be at least 8 characters long, or
     * charAt throws.
     */
    public String Decode_Text(String kodbol){

        String decoded_szoveg="";
        // The two selector characters sit at the fixed positions 6 and 7; positions 0 to 5 are
        // never read.
        char elso_karakter = kodbol.charAt(6);
        char masodik_karakter = kodbol.charAt(7);

        //paros paratlan (0,1)
        int paros_paratlan=-1;

        //0 paros
        if ((elso_karakter=='0') && (masodik_karakter=='f')) paros_paratlan=0;
        if ((elso_karakter=='2') && (masodik_karakter=='P')) paros_paratlan=0;
        if ((elso_karakter=='Z') && (masodik_karakter=='f')) paros_paratlan=0;
        if ((elso_karakter=='a') && (masodik_karakter=='1')) paros_paratlan=0;
        if ((elso_karakter=='t') && (masodik_karakter=='4')) paros_paratlan=0;
        if ((elso_karakter=='G') && (masodik_karakter=='h')) paros_paratlan=0;
        if ((elso_karakter=='C') && (masodik_karakter=='s')) paros_paratlan=0;
        if ((elso_karakter=='w') && (masodik_karakter=='w')) paros_paratlan=0;
        if ((elso_karakter=='K') && (masodik_karakter=='L')) paros_paratlan=0;
        if ((elso_karakter=='1') && (masodik_karakter=='p')) paros_paratlan=0;

        //paros paratlan (0,1)
        if ((elso_karakter=='m') && (masodik_karakter=='N')) paros_paratlan=1;
        if ((elso_karakter=='f') && (masodik_karakter=='x')) paros_paratlan=1;
        if ((elso_karakter=='a') && (masodik_karakter=='7')) paros_paratlan=1;
        if ((elso_karakter=='e') && (masodik_karakter=='e')) paros_paratlan=1;
        if ((elso_karakter=='X') && (masodik_karakter=='e')) paros_paratlan=1;
        if ((elso_karakter=='5') && (masodik_karakter=='t')) paros_paratlan=1;
        if ((elso_karakter=='v') && (masodik_karakter=='v')) paros_paratlan=1;
        if ((elso_karakter=='A') && (masodik_karakter=='A')) paros_paratlan=1;
        if ((elso_karakter=='P') && (masodik_karakter=='q')) paros_paratlan=1;
        if ((elso_karakter=='2') && (masodik_karakter=='a')) paros_paratlan=1;

        //paros paratlan2 (2)
        if ((elso_karakter=='4') && (masodik_karakter=='R')) paros_paratlan=2;
        if ((elso_karakter=='6') && (masodik_karakter=='s')) paros_paratlan=2;
        if ((elso_karakter=='q') && (masodik_karakter=='0')) paros_paratlan=2;
        if ((elso_karakter=='j') && (masodik_karakter=='3')) paros_paratlan=2;
        if ((elso_karakter=='i') && (masodik_karakter=='i')) paros_paratlan=2;
        if ((elso_karakter=='I') && (masodik_karakter=='v')) paros_paratlan=2;
        if ((elso_karakter=='N') && (masodik_karakter=='5')) paros_paratlan=2;
        if ((elso_karakter=='1') && (masodik_karakter=='4')) paros_paratlan=2;
        if ((elso_karakter=='3') && (masodik_karakter=='W')) paros_paratlan=2;
        if ((elso_karakter=='t') && (masodik_karakter=='l')) paros_paratlan=2;



        // Output buffer. If no selector pair matched, paros_paratlan stays -1, none of the table
        // branches below runs, and the method returns an empty string.
        String karakter_bloki_random="";
        // Starts after the 8-character header. Only even indices produce output, and the header
        // length keeps the pairs aligned: 8 pairs with 9, 10 with 11, and so on.
        for(int i=8; i<kodbol.length(); i++){
            // Default output for an even index: if no table entry matches the pair, the first
            // character of the pair is copied through unchanged and its partner is dropped.
            char data=kodbol.charAt(i);


            if (i%2==0) {

                // Each table is a series of separate if statements, not else-if, so when two
                // entries match the same pair the later one decides the output.
                if (paros_paratlan==0){
                    if ((kodbol.charAt(i)=='F') && (kodbol.charAt(i + 1)=='n')) data='a';
                    if ((kodbol.charAt(i)=='D') && (kodbol.charAt(i + 1)=='a')) data='b';
                    if ((kodbol.charAt(i)=='D') && (kodbol.charAt(i + 1)=='2')) data='c';
                    if ((kodbol.charAt(i)=='F') && (kodbol.charAt(i + 1)=='1')) data='d';
                    if ((kodbol.charAt(i)=='B') && (kodbol.charAt(i + 1)=='a')) data='e';
                    if ((kodbol.charAt(i)=='B') && (kodbol.charAt(i + 1)=='c')) data='f';
                    if ((kodbol.charAt(i)=='B') && (kodbol.charAt(i + 1)=='0')) data='g';
                    if ((kodbol.charAt(i)=='C') && (kodbol.charAt(i + 1)=='a')) data='h';
                    if ((kodbol.charAt(i)=='C') && (kodbol.charAt(i + 1)=='y')) data='i';
                    if ((kodbol.charAt(i)=='C') && (kodbol.charAt(i + 1)=='5')) data='j';
                    if ((kodbol.charAt(i)=='G') && (kodbol.charAt(i + 1)=='n')) data='k';
                    if ((kodbol.charAt(i)=='G') && (kodbol.charAt(i + 1)=='4')) data='l';
                    if ((kodbol.charAt(i)=='G') && (kodbol.charAt(i + 1)=='p')) data='m';
                    if ((kodbol.charAt(i)=='J') && (kodbol.charAt(i + 1)=='q')) data='n';
                    if ((kodbol.charAt(i)=='J') && (kodbol.charAt(i + 1)=='0')) data='o';
                    if ((kodbol.charAt(i)=='J') && (kodbol.charAt(i + 1)=='u')) data='p';
                    if ((kodbol.charAt(i)=='E') && (kodbol.charAt(i + 1)=='x')) data='q';
                    if ((kodbol.charAt(i)=='E') && (kodbol.charAt(i + 1)=='l')) data='r';
                    if ((kodbol.charAt(i)=='E') && (kodbol.charAt(i + 1)=='o')) data='s';
                    if ((kodbol.charAt(i)=='H') && (kodbol.charAt(i + 1)=='r')) data='t';
                    if ((kodbol.charAt(i)=='H') && (kodbol.charAt(i + 1)=='q')) data='u';
                    if ((kodbol.charAt(i)=='H') && (kodbol.charAt(i + 1)=='S')) data='v';
                    if ((kodbol.charAt(i)=='S') && (kodbol.charAt(i + 1)=='B')) data='w';
                    if ((kodbol.charAt(i)=='S') && (kodbol.charAt(i + 1)=='7')) data='x';
                    if ((kodbol.charAt(i)=='S') && (kodbol.charAt(i + 1)=='h')) data='y';
                    if ((kodbol.charAt(i)=='S') && (kodbol.charAt(i + 1)=='S')) data='z';

                    if ((kodbol.charAt(i)=='N') && (kodbol.charAt(i + 1)=='B')) data='0';
                    if ((kodbol.charAt(i)=='N') && (kodbol.charAt(i + 1)=='2')) data='1';
                    if ((kodbol.charAt(i)=='N') && (kodbol.charAt(i + 1)=='P')) data='2';
                    if ((kodbol.charAt(i)=='N') && (kodbol.charAt(i + 1)=='3')) data='3';
                    if ((kodbol.charAt(i)=='N') && (kodbol.charAt(i + 1)=='T')) data='4';
                    if ((kodbol.charAt(i)=='T') && (kodbol.charAt(i + 1)=='7')) data='5';
                    if ((kodbol.charAt(i)=='T') && (kodbol.charAt(i + 1)=='w')) data='6';
                    if ((kodbol.charAt(i)=='W') && (kodbol.charAt(i + 1)=='a')) data='7';
                    if ((kodbol.charAt(i)=='V') && (kodbol.charAt(i + 1)=='9')) data='8';
                    if ((kodbol.charAt(i)=='Q') && (kodbol.charAt(i + 1)=='i')) data='9';

                    if ((kodbol.charAt(i)=='r') && (kodbol.charAt(i + 1)=='C')) data='!';
                    if ((kodbol.charAt(i)=='s') && (kodbol.charAt(i + 1)=='R')) data='.';
                    if ((kodbol.charAt(i)=='A') && (kodbol.charAt(i + 1)=='m')) data='-';
                    if ((kodbol.charAt(i)=='Y') && (kodbol.charAt(i + 1)=='e')) data=':';
                    if ((kodbol.charAt(i)=='T') && (kodbol.charAt(i + 1)=='-')) data='/';
                    if ((kodbol.charAt(i)=='O') && (kodbol.charAt(i + 1)=='O')) data=' ';


                    if ((kodbol.charAt(i)=='p') && (kodbol.charAt(i + 1)=='O')) data='N';
                    if ((kodbol.charAt(i)=='e') && (kodbol.charAt(i + 1)=='d')) data='O';
                    if ((kodbol.charAt(i)=='1') && (kodbol.charAt(i + 1)=='q')) data='D';
                    if ((kodbol.charAt(i)=='2') && (kodbol.charAt(i + 1)=='W')) data='A';
                    if ((kodbol.charAt(i)=='T') && (kodbol.charAt(i + 1)=='B')) data='T';
                    if ((kodbol.charAt(i)=='v') && (kodbol.charAt(i + 1)=='l')) data='B';
                    if ((kodbol.charAt(i)=='u') && (kodbol.charAt(i + 1)=='i')) data='C';

                    // Exactly one character is appended per pair, so the output is half as long as
                    // the text after the header; for example, 20 characters after the header give
                    // 10 output characters.
                    karakter_bloki_random+=String.valueOf(data);
                }

                // Second table, chosen by its own set of selector pairs; the same pair rules and
                // default apply.
                if (paros_paratlan==1){
                    if ((kodbol.charAt(i)=='Z') && (kodbol.charAt(i + 1)=='d')) data='a';
                    if ((kodbol.charAt(i)=='Z') && (kodbol.charAt(i + 1)=='u')) data='b';
                    if ((kodbol.charAt(i)=='Z') && (kodbol.charAt(i + 1)=='2')) data='c';
                    if ((kodbol.charAt(i)=='Z') && (kodbol.charAt(i + 1)=='p')) data='d';
                    if ((kodbol.charAt(i)=='1') && (kodbol.charAt(i + 1)=='2')) data='e';
                    if ((kodbol.charAt(i)=='1') && (kodbol.charAt(i + 1)=='9')) data='f';
                    if ((kodbol.charAt(i)=='1') && (kodbol.charAt(i + 1)=='3')) data='g';
                    if ((kodbol.charAt(i)=='F') && (kodbol.charAt(i + 1)=='2')) data='h';
                    if ((kodbol.charAt(i)=='F') && (kodbol.charAt(i + 1)=='t')) data='i';
                    if ((kodbol.charAt(i)=='F') && (kodbol.charAt(i + 1)=='o')) data='j';
                    if ((kodbol.charAt(i)=='M') && (kodbol.charAt(i + 1)=='2')) data='k';
                    if ((kodbol.charAt(i)=='M') && (kodbol.charAt(i + 1)=='r')) data='l';
                    if ((kodbol.charAt(i)=='M') && (kodbol.charAt(i + 1)=='w')) data='m';
                    if ((kodbol.charAt(i)=='M') && (kodbol.charAt(i + 1)=='i')) data='n';
                    if ((kodbol.charAt(i)=='U') && (kodbol.charAt(i + 1)=='6')) data='o';
                    if ((kodbol.charAt(i)=='U') && (kodbol.charAt(i + 1)=='f')) data='p';
                    if ((kodbol.charAt(i)=='u') && (kodbol.charAt(i + 1)=='L')) data='q';
                    if ((kodbol.charAt(i)=='i') && (kodbol.charAt(i + 1)=='R')) data='r';
                    if ((kodbol.charAt(i)=='U') && (kodbol.charAt(i + 1)=='h')) data='s';
                    if ((kodbol.charAt(i)=='C') && (kodbol.charAt(i + 1)=='f')) data='t';
                    if ((kodbol.charAt(i)=='C') && (kodbol.charAt(i + 1)=='1')) data='u';
                    if ((kodbol.charAt(i)=='C') && (kodbol.charAt(i + 1)=='k')) data='v';
                    if ((kodbol.charAt(i)=='K') && (kodbol.charAt(i + 1)=='s')) data='w';
                    if ((kodbol.charAt(i)=='K') && (kodbol.charAt(i + 1)=='b')) data='x';
                    if ((kodbol.charAt(i)=='K') && (kodbol.charAt(i + 1)=='4')) data='y';
                    if ((kodbol.charAt(i)=='K') && (kodbol.charAt(i + 1)=='W')) data='z';
                    if ((kodbol.charAt(i)=='X') && (kodbol.charAt(i + 1)=='1')) data='0';
                    if ((kodbol.charAt(i)=='X') && (kodbol.charAt(i + 1)=='K')) data='1';
                    if ((kodbol.charAt(i)=='X') && (kodbol.charAt(i + 1)=='Q')) data='2';
                    if ((kodbol.charAt(i)=='X') && (kodbol.charAt(i + 1)=='5')) data='3';
                    if ((kodbol.charAt(i)=='Y') && (kodbol.charAt(i + 1)=='g')) data='4';
                    if ((kodbol.charAt(i)=='Y') && (kodbol.charAt(i + 1)=='Y')) data='5';
                    if ((kodbol.charAt(i)=='Y') && (kodbol.charAt(i + 1)=='e')) data='6';
                    if ((kodbol.charAt(i)=='a') && (kodbol.charAt(i + 1)=='R')) data='7';
                    if ((kodbol.charAt(i)=='a') && (kodbol.charAt(i + 1)=='P')) data='8';
                    if ((kodbol.charAt(i)=='J') && (kodbol.charAt(i + 1)=='J')) data='9';
                    if ((kodbol.charAt(i)=='l') && (kodbol.charAt(i + 1)=='M')) data='!';
                    if ((kodbol.charAt(i)=='t') && (kodbol.charAt(i + 1)=='Y')) data='.';
                    if ((kodbol.charAt(i)=='w') && (kodbol.charAt(i + 1)=='w')) data='-';
                    if ((kodbol.charAt(i)=='Q') && (kodbol.charAt(i + 1)=='s')) data=':';
                    if ((kodbol.charAt(i)=='P') && (kodbol.charAt(i + 1)=='s')) data='/';
                    if ((kodbol.charAt(i)=='m') && (kodbol.charAt(i + 1)=='n')) data=' ';

                    if ((kodbol.charAt(i)=='r') && (kodbol.charAt(i + 1)=='t')) data='N';
                    if ((kodbol.charAt(i)=='s') && (kodbol.charAt(i + 1)=='o')) data='O';
                    if ((kodbol.charAt(i)=='7') && (kodbol.charAt(i + 1)=='2')) data='D';
                    if ((kodbol.charAt(i)=='k') && (kodbol.charAt(i + 1)=='p')) data='A';
                    if ((kodbol.charAt(i)=='b') && (kodbol.charAt(i + 1)=='y')) data='T';
                    if ((kodbol.charAt(i)=='v') && (kodbol.charAt(i + 1)=='l')) data='B';
                    if ((kodbol.charAt(i)=='u') && (kodbol.charAt(i + 1)=='i')) data='C';

                    karakter_bloki_random+=String.valueOf(data);
                }

                //paros paratlan2 (2)
                if (paros_paratlan==2){
                    // Third table, with the same pair rules and default as the other two.
                    if ((kodbol.charAt(i)=='d') && (kodbol.charAt(i + 1)=='F')) data='a';
                    if ((kodbol.charAt(i)=='d') && (kodbol.charAt(i + 1)=='d')) data='b';
                    if ((kodbol.charAt(i)=='d') && (kodbol.charAt(i + 1)=='5')) data='c';
                    if ((kodbol.charAt(i)=='t') && (kodbol.charAt(i + 1)=='t')) data='d';
                    if ((kodbol.charAt(i)=='t') && (kodbol.charAt(i + 1)=='O')) data='e';
                    if ((kodbol.charAt(i)=='t') && (kodbol.charAt(i + 1)=='W')) data='f';
                    if ((kodbol.charAt(i)=='t') && (kodbol.charAt(i + 1)=='m')) data='g';
                    if ((kodbol.charAt(i)=='m') && (kodbol.charAt(i + 1)=='1')) data='h';
                    if ((kodbol.charAt(i)=='m') && (kodbol.charAt(i + 1)=='M')) data='i';
                    if ((kodbol.charAt(i)=='m') && (kodbol.charAt(i + 1)=='G')) data='j';
                    if ((kodbol.charAt(i)=='G') && (kodbol.charAt(i + 1)=='G')) data='k';
                    if ((kodbol.charAt(i)=='G') && (kodbol.charAt(i + 1)=='Q')) data='l';
                    if ((kodbol.charAt(i)=='G') && (kodbol.charAt(i + 1)=='c')) data='m';
                    if ((kodbol.charAt(i)=='C') && (kodbol.charAt(i + 1)=='A')) data='n';
                    if ((kodbol.charAt(i)=='C') && (kodbol.charAt(i + 1)=='-')) data='o';
                    if ((kodbol.charAt(i)=='C') && (kodbol.charAt(i + 1)=='t')) data='p';
                    if ((kodbol.charAt(i)=='u') && (kodbol.charAt(i + 1)=='O')) data='q';
                    if ((kodbol.charAt(i)=='u') && (kodbol.charAt(i + 1)=='S')) data='r';
                    if ((kodbol.charAt(i)=='u') && (kodbol.charAt(i + 1)=='u')) data='s';
                    if ((kodbol.charAt(i)=='S') && (kodbol.charAt(i + 1)=='s')) data='t';
                    if ((kodbol.charAt(i)=='S') && (kodbol.charAt(i + 1)=='S')) data='u';
                    if ((kodbol.charAt(i)=='S') && (kodbol.charAt(i + 1)=='z')) data='v';
                    if ((kodbol.charAt(i)=='Z') && (kodbol.charAt(i + 1)=='Z')) data='w';
                    if ((kodbol.charAt(i)=='Z') && (kodbol.charAt(i + 1)=='7')) data='x';
                    if ((kodbol.charAt(i)=='Z') && (kodbol.charAt(i + 1)=='j')) data='y';
                    if ((kodbol.charAt(i)=='Z') && (kodbol.charAt(i + 1)=='d')) data='z';
                    if ((kodbol.charAt(i)=='D') && (kodbol.charAt(i + 1)=='h')) data='0';
                    if ((kodbol.charAt(i)=='0') && (kodbol.charAt(i + 1)=='P')) data='1';
                    if ((kodbol.charAt(i)=='w') && (kodbol.charAt(i + 1)=='R')) data='2';
                    if ((kodbol.charAt(i)=='w') && (kodbol.charAt(i + 1)=='q')) data='3';
                    if ((kodbol.charAt(i)=='q') && (kodbol.charAt(i + 1)=='h')) data='4';
                    if ((kodbol.charAt(i)=='q') && (kodbol.charAt(i + 1)=='9')) data='5';
                    if ((kodbol.charAt(i)=='q') && (kodbol.charAt(i + 1)=='B')) data='6';
                    if ((kodbol.charAt(i)=='B') && (kodbol.charAt(i + 1)=='C')) data='7';
                    if ((kodbol.charAt(i)=='A') && (kodbol.charAt(i + 1)=='C')) data='8';
                    if ((kodbol.charAt(i)=='B') && (kodbol.charAt(i + 1)=='i')) data='9';

                    if ((kodbol.charAt(i)=='F') && (kodbol.charAt(i + 1)=='B')) data='!';
                    if ((kodbol.charAt(i)=='F') && (kodbol.charAt(i + 1)=='1')) data='.';
                    if ((kodbol.charAt(i)=='f') && (kodbol.charAt(i + 1)=='a')) data='-';
                    if ((kodbol.charAt(i)=='6') && (kodbol.charAt(i + 1)=='6')) data=':';
                    if ((kodbol.charAt(i)=='6') && (kodbol.charAt(i + 1)=='Q')) data='/';
                    if ((kodbol.charAt(i)=='W') && (kodbol.charAt(i + 1)=='W')) data=' ';

                    if ((kodbol.charAt(i)=='h') && (kodbol.charAt(i + 1)=='1')) data='N';
                    if ((kodbol.charAt(i)=='R') && (kodbol.charAt(i + 1)=='c')) data='O';
                    if ((kodbol.charAt(i)=='y') && (kodbol.charAt(i + 1)=='c')) data='D';
                    if ((kodbol.charAt(i)=='n') && (kodbol.charAt(i + 1)=='2')) data='A';
                    if ((kodbol.charAt(i)=='B') && (kodbol.charAt(i + 1)=='w')) data='T';
                    if ((kodbol.charAt(i)=='v') && (kodbol.charAt(i + 1)=='l')) data='B';
                    if ((kodbol.charAt(i)=='u') && (kodbol.charAt(i + 1)=='i')) data='C';

                    karakter_bloki_random+=String.valueOf(data);
                }
            }

        }

        return karakter_bloki_random;

    }

    /**
     * Rewrites a yyyy/MM/dd HH:mm:ss string into yyyy-MM-dd HH:mm:ss with the same clock time and
     * no time-zone shift. On a parse failure it prints the stack trace and returns null. The news
     * import passes that null through String.valueOf and stores the text "null".
     */
    public String parse_newsDateTo_yyyyMMdd(String time) {
        String outputPattern = "yyyy-MM-dd HH:mm:ss";
        String inputPattern = "yyyy/MM/dd HH:mm:ss";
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
     * Reads a yyyy-MM-dd HH:mm:ss time as London time and formats it in the device's zone.
     * Example: 12:00:00 in winter, when London is on UTC, becomes 13:00:00 on a device at UTC+1.
     * Any parse error yields an empty string instead of an exception, so a row gets an empty date
     * and the import carries on.
     */
    private String getFormattedDate(String dataFull){


        String formatted_datum = "";

        try
        {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            df.setTimeZone(TimeZone.getTimeZone("Europe/London"));
            Date convertedCurrentDate = df.parse(dataFull);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getDefault());
            formatted_datum = sdf.format(convertedCurrentDate);

        }
        catch (Exception e)
        {
        }

        return formatted_datum;
    }
    /**
     * Sends a HEAD request and returns the response body's Content-Length. OkHttp reports -1 when
     * the length is unknown, and an IOException gives 0. Every caller downloads only when the
     * result is above 0, so either case skips that step and counts as a failure.
     */
    public static long getRemoteFileSize(String fileLink) {

        OkHttpClient okHttpClient = new OkHttpClient();

        Request request = new Request.Builder().url(fileLink).head().build();

        Response response = null;
        try {
            response = okHttpClient.newCall(request).execute();

            long contentLength = response.body().contentLength();

            response.close();

            return contentLength;

        } catch (IOException e) {

            if (response != null) {
                response.close();
            }

            e.printStackTrace();

            return 0L;
        }
    }

    /**
     * Sets up the screen and preferences, then starts PrefetchData, which makes the startup
     * decisions off the main thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        mContext = this;

        //db kezelő
        DatabaseAccess.initializeInstance(mDatabaseHelper);
        // Opens and releases the shared database once at startup; each download method later gets
        // its own handle through the same accessor.
        db= DatabaseAccess.getInstance().openDatabase(mContext);
        DatabaseAccess.getInstance().closeDatabase();

        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREFS_NAME, 0);

        //olvassuk ki az engedelyt es ha -1 akkor legyen sotetebb a hatter
        if (sharedPreferences.getInt(PREF_REKLAM_ENGEDELY, -1)==-1) {
            RelativeLayout main_lay = (RelativeLayout)findViewById(R.id.main_lay);
            // 0x7F000000 is black at about half alpha; DARKEN keeps the darker of it and each
            // background pixel, dimming the splash while the ad permission preference is unset.
            main_lay.getBackground().setColorFilter(0x7F000000, PorterDuff.Mode.DARKEN);
        }

        //get textsizes based on screen resolution

        roundview_textsize =this.getResources().getDimensionPixelSize(R.dimen.roundview_Textsize)/mContext.getResources().getDisplayMetrics().scaledDensity;
        // Each size is a pixel dimension divided by scaledDensity, which gives sp; for example, 42
        // px at a scaledDensity of 3 gives 14.
        kategoria_Textsize =this.getResources().getDimensionPixelSize(R.dimen.kategoria_Textsize)/mContext.getResources().getDisplayMetrics().scaledDensity;
        tablazat_focim_Textsize =this.getResources().getDimensionPixelSize(R.dimen.tablazat_focim_Textsize)/mContext.getResources().getDisplayMetrics().scaledDensity;
        tablazat_Textsize =this.getResources().getDimensionPixelSize(R.dimen.tablazat_Textsize)/mContext.getResources().getDisplayMetrics().scaledDensity;
        kicsi_Textsize =this.getResources().getDimensionPixelSize(R.dimen.kicsi_Textsize)/mContext.getResources().getDisplayMetrics().scaledDensity;

        Calendar cal =  Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        TextView copyright_year = (TextView)findViewById(R.id.copyright_year);
        // The range text starts at a fixed year and ends at the current year from the device
        // clock.
        String year_text="2019-"+Integer.toString(year);
        copyright_year.setText(year_text);

        frissites_szazalek = (TextView)findViewById(R.id.frissites_szazalek);
        frissites_keres = (TextView)findViewById(R.id.frissites_keres);
        frissites_hiba= (TextView)findViewById(R.id.frissites_hiba);
        frissites_title= (TextView)findViewById(R.id.frissites_title);

        float density = getResources().getDisplayMetrics().density; // Get the screen's density scale
        // Android's baseline density is 160 dpi, so the scale factor times 160 gives the screen's
        // dpi; a density of 2.75 stores 440.
        int DPI = (int) (density * 160f);

        sharedPreferences.edit().putInt(PREF_DEVICE_SCREEN_DPI,DPI).apply();

        // A stored block value of 81 closes every activity of this task and ends the process
        // before any download or UI work starts.
        if (sharedPreferences.getInt(PREF_BLOCK_USER,-1)==81){
            finishAffinity();
            System.exit(0);
        }

        // On API 26+ a notification needs an existing channel, so the channels are checked on each
        // launch; the preference flags inside mean each group is created only once.
        createNotificationChannel();

        // Startup continues in PrefetchData: the trial check and checkFirstRun run in the
        // background, then onPostExecute branches on hibakod on the main thread.
        new PrefetchData().execute();

    }
    /**
     * Current device-local time as yyyy-MM-dd HH:mm:ss. Updated rows take it as their Datum, while
     * inserted rows take the converted server time.
     */
    public String Get_Date_Time_NOW(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String getDate = sdf.format(new Date());
        return getDate;
    }

    public String Encode_http_list(String forras_lista){
        forras_lista=forras_lista.replaceAll("http://","setting" );
        forras_lista=forras_lista.replaceAll("0","j" );
        forras_lista=forras_lista.replaceAll("1","e" );
        forras_lista=forras_lista.replaceAll("2","u" );
        forras_lista=forras_lista.replaceAll("3","d" );
        forras_lista=forras_lista.replaceAll("4","v" );
        forras_lista=forras_lista.replaceAll("5","s" );
        forras_lista=forras_lista.replaceAll("6","w" );
        forras_lista=forras_lista.replaceAll("7","q" );
        forras_lista=forras_lista.replaceAll("8","o" );
        return forras_lista;
    }

    //US Eastern news time to local time
    private String convert_us_newsdate_to_localdate(String us_datum){
        String formatted_datum = "";

        try
        {
            // The input uses slashes and is read in US/Eastern, which follows daylight saving, so
            // the offset to the device zone changes through the year. The result uses dashes, and
            // a parse failure yields an empty string.
            SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

            df.setTimeZone(TimeZone.getTimeZone("US/Eastern"));

            Date convertedCurrentDate = df.parse(us_datum);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getDefault());

            formatted_datum = sdf.format(convertedCurrentDate);

        }
        catch (Exception e)
        {
        }

        return formatted_datum;

    }
    /**
     * Returns a new client with default settings on every call.
     */
    private static OkHttpClient getUnsafeOkHttpClient() {

        return new OkHttpClient();

    }
    /**
     * Formats a yyyy-MM-dd HH:mm:ss string as the device's short date pattern followed by
     * HH:mm:ss. The date part is parsed with the pattern yyyy-MM-dd alone, which works because
     * DateFormat.parse reads from the start and ignores trailing text. If either parse fails, that
     * part becomes "null", so unreadable input gives "null null".
     */
    public String convert_date_to_local_format(String datum){
        String locale_pattern_datum;
        java.text.SimpleDateFormat sdf =
                (java.text.SimpleDateFormat)DateFormat.getDateFormat(getApplicationContext());
        // toLocalizedPattern gives the user's date order, such as day before month, and the output
        // format reuses it.
        locale_pattern_datum = sdf.toLocalizedPattern();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat out = new SimpleDateFormat(locale_pattern_datum);



        String datum_input  = null;     // inputet tarolo string
        String time_input=null;

        try {
            Date date = df.parse(datum);
            datum_input = out.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat df_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat out_time = new SimpleDateFormat("HH:mm:ss");
        try {
            Date date_time = df_time.parse(datum);

            time_input = out_time.format(date_time);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return datum_input+" "+time_input;

    }
    /**
     * Returns the stored paid state 1 or 2 and maps any other stored value to -1. It returns 3
     * whenever the device-expired flag is unset, overriding the paid value. Example: a stored 2
     * with no expiry flag gives 3, and a stored 2 with the flag set to 1 gives 2.
     */
    public int Check_Paid_Verzio(){
        int paid_status = 0;

        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREFS_NAME, 0);
        paid_status =  sharedPreferences.getInt(PREF_PAID_VERSION, -1);
        if (paid_status != 1 && paid_status != 2){
            paid_status=-1;
        }
        if (sharedPreferences.getInt(PREF_DEVICE_EXPIRED, -1)==-1){
            paid_status=3;
        }

        return paid_status;
    }

    /**
     * Imports trends.txt into the trends table and picks up three kinds of control line. A record
     * holds name, timerange, trend and server time, separated by '!'. Control lines whose first
     * field is text, image or upd carry the text server list, the image server list and the update
     * value. The method returns true only when the whole stream was read without an exception, and
     * only then are the preferences written.
     */
    public boolean Downloading_Trends(){


        boolean ret=false;
        String getDate = Get_Date_Time_NOW();
        download_OK=false;
        long fs=getRemoteFileSize(server_cim + "/trends.txt");
        String text_szerverek_lista="";
        String img_szerverek_lista="";
        String ertek="-1";

        // A size of 0 or -1 from the HEAD request skips the step and returns false.
        if(fs>0) {
            InputStream is = null;
            try {

                int counter=0;
                db=DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                // CREATE IF NOT EXISTS lets this step run on an empty database;
                // Downloading_Trends_New repeats the same schema, so either one can create the
                // table.
                db.execSQL("CREATE TABLE IF NOT EXISTS trends (ID INTEGER PRIMARY KEY,Datum Date,"+
                        "chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,"+
                        "chart_id INTEGER,ertesites INTEGER,server_time Date);");
                is = getUnsafeOkHttpClient().newCall(new Request.Builder().url(server_cim + "/trends.txt").build()).execute().body().byteStream();


                int length=0;
                byte[] bbuf=new byte[1024];
                // bbuf holds each network read, and bbuf_karakter_adat collects the current line
                // across reads until a newline arrives. A line must fit in 1024 bytes including
                // its newline, or the index overruns and the catch marks the step failed. Bytes
                // after the last newline never become a record, so each record must end with '\n'.
                byte[] bbuf_karakter_adat=new byte[1024];
                int bbuf_karakterek_szama=0;
                int karakter_blokki_aktiv = 0;
                //beolvasás db-be
                while((length=is.read(bbuf,0,1024)) >=0)  {
                    for (int i=0;i<length;i++){
                        // Bytes are tested one by one. A line is decoded as UTF-8 only once it is
                        // complete, so a multi-byte character split across two reads still decodes
                        // correctly.
                        karakter_blokki_aktiv = bbuf[i]=='\n'?1:0;

                        if (karakter_blokki_aktiv==1){
                            bbuf_karakter_adat[bbuf_karakterek_szama]=bbuf[i];
                            bbuf_karakterek_szama++;
                            byte[] copy = new byte[bbuf_karakterek_szama];
                            // Copies only the filled part of the line buffer, so no trailing zero
                            // bytes enter the string.
                            for (int k=0; k<bbuf_karakterek_szama; k++){copy[k]=bbuf_karakter_adat[k];}
                            String forras_fajl_soronkent = new String(copy, "UTF-8");
                            // A fresh buffer for each line; the count is reset to 0 once the line
                            // has been handled.
                            bbuf_karakter_adat = new byte[1024];
                            // Strips the newline and any carriage return, so a file with CRLF
                            // endings splits the same way.
                            forras_fajl_soronkent=forras_fajl_soronkent.replaceAll("(\\r|\\n)", "");
                            // split takes a regex, hence the escaped '!'. Trailing empty fields
                            // are dropped, so a line with too few fields makes a later bontas[n]
                            // read throw and fails the step.
                            String bontas[] = forras_fajl_soronkent.split("\\!");

                            // Control lines are kept whole (text, image) or reduced to their
                            // second field (upd); if a kind appears more than once, the last line
                            // wins.
                            if ((bontas[0].equals("text")) || (bontas[0].equals("image")) || (bontas[0].equals("upd"))){
                                if (bontas[0].equals("text")) text_szerverek_lista=forras_fajl_soronkent;
                                if (bontas[0].equals("image")) img_szerverek_lista=forras_fajl_soronkent;
                                if (bontas[0].equals("upd")) {

                                    ertek = bontas[1];

                                }

                            }

                            else{

                                String chart_name = bontas[0];
                                String chart_timerange = bontas[1];

                                // Looks up the existing row for this chart name and timerange;
                                // column 4 of trends is current_trend.
                                Cursor res_lek = db.rawQuery("SELECT * FROM trends WHERE chart_name=? AND chart_timerange=?", new String[]{chart_name, chart_timerange});

                                int ID;
                                String ja;
                                if (res_lek.getCount() != 0) {

                                    while (res_lek.moveToNext()) {
                                        ID= res_lek.getInt(0);
                                        ja=  res_lek.getString(4);

                                        // Only a changed trend triggers an update, which stamps
                                        // Datum with the local download time and stores the raw
                                        // server time. An unchanged trend leaves the row as it is.
                                        if (!bontas[2].equals(ja)) {
                                            //Upadte
                                            db.execSQL("UPDATE trends SET current_trend=?,Datum=?,server_time=? WHERE ID=" + ID, new Object[]{bontas[2], getDate, bontas[3]});
                                        }
                                    }
                                }else {
                                    // A new row takes the server time converted from London to
                                    // device time as Datum, chart_id 0, ertesites 0 and the raw
                                    // server time.
                                    db.execSQL("INSERT INTO trends VALUES(null,?,?,?,?,0,0,?);", new Object[]{getFormattedDate(bontas[3]), bontas[0], bontas[1], bontas[2], bontas[3]});
                                    counter++;
                                    // Trends fill 0 to 14 percent, scaled against 69 expected rows
                                    // and capped at 14. Example: the 35th new row gives 35*14/69 =
                                    // 7 percent. Only inserts move the bar, so a run with nothing
                                    // but updates sends no progress from this step.
                                    progress_integer = (counter * 14) / 69;
                                    if (progress_integer>14) progress_integer=14;
                                    broadcastIntent.putExtra(PARAM_OUT_progress_integer, progress_integer);
                                    broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
                                    broadcastIntent.putExtra(PARAM_OUT_error, 0);
                                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(broadcastIntent));
                                }

                                res_lek.close();
                            }


                            // Resets the line length so the next byte starts a new record.
                            bbuf_karakterek_szama=0;
                        }
                        else{
                            bbuf_karakter_adat[bbuf_karakterek_szama]=bbuf[i];
                            bbuf_karakterek_szama++;
                        }
                    }

                }

                // On success the database is released before the stream is closed; the catch also
                // does both, so neither stays open when a record fails.
                DatabaseAccess.getInstance().closeDatabase();
                is.close();

                ret=true;
            }catch (Exception e) {
                DatabaseAccess.getInstance().closeDatabase();
                try { if (is != null) is.close(); } catch (IOException ignored) { }
                hibakod=1;
                e.printStackTrace();
                ret = false;
            }

        }
        else ret=false;

        // The server lists and update value are stored only after a fully successful read. The
        // text list goes through Encode_http_list and the image list is stored raw. Without
        // control lines the stored values are empty strings and "-1".
        if (ret){

            String encoded_text_szerverek_lista = Encode_http_list(text_szerverek_lista);
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREFS_NAME, 0);
            sharedPreferences.edit().putString(PREF_TEXT_SZERVEREK_LISTA,encoded_text_szerverek_lista).apply();


            sharedPreferences.edit().putString(PREF_IMG_SZERVEREK_LISTA,img_szerverek_lista).apply();
            sharedPreferences.edit().putString(PREF_UPDATE_REQUIRED,ertek).apply();

        }


        return ret;
    }

    /**
     * Merges trends_new.txt into the same trends table, using the same record layout and
     * insert-or-update rule as Downloading_Trends. It has no control lines: every line is treated
     * as a chart record.
     */
    public boolean Downloading_Trends_New(){

        boolean ret=false;
        String getDate = Get_Date_Time_NOW();
        download_OK=false;
        long fs=getRemoteFileSize(server_cim + "/trends_new.txt");

        if(fs>0) {
            InputStream is = null;
            try {

                int counter=0;
                db=DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                db.execSQL("CREATE TABLE IF NOT EXISTS trends (ID INTEGER PRIMARY KEY,Datum Date,"+
                        "chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,"+
                        "chart_id INTEGER,ertesites INTEGER,server_time Date);");
                is = getUnsafeOkHttpClient().newCall(new Request.Builder().url(server_cim + "/trends_new.txt").build()).execute().body().byteStream();


                int length=0;
                byte[] bbuf=new byte[1024];
                byte[] bbuf_karakter_adat=new byte[1024];
                int bbuf_karakterek_szama=0;
                int karakter_blokki_aktiv = 0;

                while((length=is.read(bbuf,0,1024)) >=0)  {
                    for (int i=0;i<length;i++){
                        karakter_blokki_aktiv = bbuf[i]=='\n'?1:0;

                        if (karakter_blokki_aktiv==1){
                            bbuf_karakter_adat[bbuf_karakterek_szama]=bbuf[i];
                            bbuf_karakterek_szama++;
                            byte[] copy = new byte[bbuf_karakterek_szama];
                            for (int k=0; k<bbuf_karakterek_szama; k++){copy[k]=bbuf_karakter_adat[k];}
                            String forras_fajl_soronkent = new String(copy, "UTF-8");
                            bbuf_karakter_adat = new byte[1024];
                            forras_fajl_soronkent=forras_fajl_soronkent.replaceAll("(\\r|\\n)", "");
                            String bontas[] = forras_fajl_soronkent.split("\\!");


                                String chart_name = bontas[0];
                                String chart_timerange = bontas[1];

                                Cursor res_lek = db.rawQuery("SELECT * FROM trends WHERE chart_name=? AND chart_timerange=?", new String[]{chart_name, chart_timerange});

                                int ID;
                                String ja;
                                if (res_lek.getCount() != 0) {

                                    while (res_lek.moveToNext()) {
                                        ID= res_lek.getInt(0);
                                        ja=  res_lek.getString(4);

                                        if (!bontas[2].equals(ja)) {
                                            //Upadte
                                            db.execSQL("UPDATE trends SET current_trend=?,Datum=?,server_time=? WHERE ID=" + ID, new Object[]{bontas[2], getDate, bontas[3]});
                                        }
                                    }
                                }else {
                                    db.execSQL("INSERT INTO trends VALUES(null,?,?,?,?,0,0,?);", new Object[]{getFormattedDate(bontas[3]), bontas[0], bontas[1], bontas[2], bontas[3]});
                                    counter++;
                                    // Second share, 14 to 28 percent, scaled against 103 rows.
                                    // Example: the 50th new row gives 50*14/103 = 6, plus 14 = 20.
                                    progress_integer = (counter * 14) / 103;
                                    progress_integer += 14;
                                    if (progress_integer>28) progress_integer=28;
                                    broadcastIntent.putExtra(PARAM_OUT_progress_integer, progress_integer);
                                    broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
                                    broadcastIntent.putExtra(PARAM_OUT_error, 0);
                                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(broadcastIntent));
                                }

                                res_lek.close();



                            bbuf_karakterek_szama=0;
                        }
                        else{
                            bbuf_karakter_adat[bbuf_karakterek_szama]=bbuf[i];
                            bbuf_karakterek_szama++;
                        }
                    }

                }

                DatabaseAccess.getInstance().closeDatabase();
                is.close();

                ret=true;
            }catch (Exception e) {
                DatabaseAccess.getInstance().closeDatabase();
                try { if (is != null) is.close(); } catch (IOException ignored) { }
                hibakod=1;

                e.printStackTrace();
                ret = false;
            }

        }
        else ret=false;

        return ret;
    }
    /**
     * Imports candels.txt into the candels table. A record holds name, timerange, pattern, chart
     * id and time. Name, timerange and chart id together identify a row, so one chart can hold
     * several patterns with different ids.
     */
    public boolean Downloading_Candels(){

        boolean ret=false;
        String getDate = Get_Date_Time_NOW();
        download_OK=false;
        long fs=getRemoteFileSize(server_cim + "/candels.txt");

        if(fs>0) {

            InputStream is = null;
            try {

                int counter=0;
                db=DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                db.execSQL("CREATE TABLE IF NOT EXISTS candels (ID INTEGER PRIMARY KEY,Datum Date,"+
                        "chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,"+
                        "chart_id VARCHAR,ertesites INTEGER,server_time Date);");
                is = getUnsafeOkHttpClient().newCall(new Request.Builder().url(server_cim + "/candels.txt").build()).execute().body().byteStream();


                int length=0;
                byte[] bbuf=new byte[1024];
                byte[] bbuf_karakter_adat=new byte[1024];
                int bbuf_karakterek_szama=0;
                int karakter_blokki_aktiv = 0;

                while((length=is.read(bbuf,0,1024)) >=0)  {
                    for (int i=0;i<length;i++){
                        karakter_blokki_aktiv = bbuf[i]=='\n'?1:0;

                        if (karakter_blokki_aktiv==1){
                            bbuf_karakter_adat[bbuf_karakterek_szama]=bbuf[i];
                            bbuf_karakterek_szama++;
                            byte[] copy = new byte[bbuf_karakterek_szama];
                            for (int k=0; k<bbuf_karakterek_szama; k++){copy[k]=bbuf_karakter_adat[k];}
                            String forras_fajl_soronkent = new String(copy, "UTF-8");
                            bbuf_karakter_adat = new byte[1024];
                            forras_fajl_soronkent=forras_fajl_soronkent.replaceAll("(\\r|\\n)", "");
                            String bontas[] = forras_fajl_soronkent.split("\\!");
                            String chart_name = bontas[0];
                            String chart_timerange = bontas[1];


                            Cursor res_lek = db.rawQuery("SELECT * FROM candels WHERE chart_name=? AND chart_timerange=? AND chart_id=?", new String[]{chart_name, chart_timerange, bontas[3]});

                            int ID;
                            String ja;
                            if (res_lek.getCount() != 0) {

                                while (res_lek.moveToNext()) {
                                    ID= res_lek.getInt(0);
                                    // Column 4 is current_trend; a changed value is written
                                    // together with the current time as Datum and the converted
                                    // server time.
                                    ja=  res_lek.getString(4);

                                    if (!bontas[2].equals(ja)) {
                                        //Upadte
                                        db.execSQL("UPDATE candels SET current_trend=?,Datum=?,server_time=? WHERE ID=" + ID, new Object[]{bontas[2], getDate, getFormattedDate(bontas[4])});
                                    }
                                }
                            }else {
                                String komment="",pattern_date="";
                                // A time field of "NO DATA" or "no data" is stored as the Datum
                                // text itself, with a fixed placeholder server time so the row
                                // still has a parseable date. Any other value is converted from
                                // London time and used for both columns.
                                if (bontas[4].equals("NO DATA") || bontas[4].equals("no data")) {
                                    komment=bontas[4];
                                    pattern_date="2010-01-01 00:00:00";
                                }
                                else{
                                    pattern_date=getFormattedDate(bontas[4]);
                                    komment=getFormattedDate(bontas[4]);
                                }
                                db.execSQL("INSERT INTO candels VALUES(null,?,?,?,?,?,0,?);", new Object[]{komment, bontas[0], bontas[1], bontas[2], bontas[3], pattern_date});
                                counter++;
                                // Third share, 28 to 42 percent, scaled against 103 rows. Example:
                                // the 103rd new row gives 14 + 28 = 42.
                                progress_integer = (counter * 14) / 103;
                                progress_integer += 28;
                                if (progress_integer>42) progress_integer=42;
                                broadcastIntent.putExtra(PARAM_OUT_progress_integer, progress_integer);
                                broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
                                broadcastIntent.putExtra(PARAM_OUT_error, 0);
                                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(broadcastIntent));
                            }

                            res_lek.close();

                            bbuf_karakterek_szama=0;
                        }
                        else{
                            bbuf_karakter_adat[bbuf_karakterek_szama]=bbuf[i];
                            bbuf_karakterek_szama++;
                        }
                    }

                }

                DatabaseAccess.getInstance().closeDatabase();
                SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREFS_NAME, 0);
                // Sets the new-pattern flag after every successful candle import, even when no row
                // was inserted or changed.
                sharedPreferences.edit().putInt(PREF_NEW_PATTERN_RECEIVED, 1).apply();
                is.close();

                ret=true;
            }catch (Exception e) {
                DatabaseAccess.getInstance().closeDatabase();
                try { if (is != null) is.close(); } catch (IOException ignored) { }
                hibakod=1;

                e.printStackTrace();
                ret = false;
            }

        }
        else ret=false;

        return ret;
    }
    /**
     * Imports signals.txt into the signals table and tracks changes in profit and status for
     * signals already stored. A record holds signal_id, chart_name, chart_timerange, Datum, entry,
     * profit_stop, stop_loss, irany, status and profit. Besides returning success, it may
     * broadcast a success intent and a status-change intent on the Shared_ResponseReceiver action.
     */
    public boolean Downloading_Signals(){

        boolean new_signal_received = false;
        boolean ret = false;
        int new_tp_reached = 0;
        download_OK=false;
        long fs=getRemoteFileSize(server_cim + "/signals.txt");

        if(fs>0) {
            InputStream is = null;
            try {

                int counter=0;
                db=DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                db.execSQL("CREATE TABLE IF NOT EXISTS signals (ID INTEGER PRIMARY KEY," +
                        "signal_id VARCHAR,"+
                        "chart_name VARCHAR,"+
                        "chart_timerange VARCHAR,"+
                        "Datum Date,"+
                        "entry VARCHAR,"+
                        "profit_stop VARCHAR,"+
                        "stop_loss VARCHAR,"+
                        "irany INTEGER,"+
                        "status INTEGER,"+
                        "profit INTEGER,"+
                        "ertesites INTEGER"+
                        ");");
                is = getUnsafeOkHttpClient().newCall(new Request.Builder().url(server_cim + "/signals.txt").build()).execute().body().byteStream();


                int length=0;
                byte[] bbuf=new byte[1024];
                byte[] bbuf_karakter_adat=new byte[1024];
                int bbuf_karakterek_szama=0;
                int karakter_blokki_aktiv = 0;

                //parancsző kiolvasó változók
                int elso_sor = 1;
                // 0 when a line has a malformed profit value
                int profit_att=0;

                while((length=is.read(bbuf,0,1024)) >=0)  {
                    for (int i=0;i<length;i++){
                        karakter_blokki_aktiv = bbuf[i]=='\n'?1:0;

                        if (karakter_blokki_aktiv==1){
                            bbuf_karakter_adat[bbuf_karakterek_szama]=bbuf[i];
                            bbuf_karakterek_szama++;
                            byte[] copy = new byte[bbuf_karakterek_szama];
                            for (int k=0; k<bbuf_karakterek_szama; k++){copy[k]=bbuf_karakter_adat[k];}
                            String forras_fajl_soronkent = new String(copy, "UTF-8");
                            bbuf_karakter_adat = new byte[1024];
                            forras_fajl_soronkent=forras_fajl_soronkent.replaceAll("(\\r|\\n)", "");
                            String bontas[] = forras_fajl_soronkent.split("\\!");

                            //parancsszavak kiolvasása

                            if (elso_sor==1){
                                try {
                                    // The first record's first field also sets the expected row
                                    // count, minus 68. A non-numeric value leaves the previous
                                    // count. The first line is still processed as a normal signal
                                    // below.
                                    fxsignals_sorok_szama = Integer.parseInt(bontas[0]);
                                    fxsignals_sorok_szama -= 68;
                                }
                                catch (NumberFormatException e){
                                }
                                elso_sor=0;

                            }




                            // Signals are matched on signal_id alone.
                            Cursor res_lek = db.rawQuery("SELECT * FROM signals WHERE signal_id=?", new String[]{bontas[0]});


                            int ID;
                            int statusz=0;
                            boolean uj_nyereseg = false;

                            profit_att=0;
                            try
                            {
                                // If the profit field does not parse, profit stays 0, so such a
                                // line is stored with profit 0 and cannot reach the threshold of
                                // 10.
                                profit_att = Integer.parseInt(bontas[9]);
                            }
                            catch (NumberFormatException e)
                            {
                            }

                            if (res_lek.getCount() == 0) {
                                //ez a szignal nem létezik -> hozzáadjuk
                                // A signal that is already at a profit of 10 or more when first
                                // seen is inserted with ertesites=1. It therefore never raises a
                                // success alert later.
                                if (profit_att >=10) { uj_nyereseg = true; }
                                // Values follow the schema order: the first nine fields, then the
                                // parsed profit and ertesites.
                                db.execSQL("INSERT INTO signals VALUES(null,?,?,?,?,?,?,?,?,?,?,?);", new Object[]{bontas[0], bontas[1], bontas[2], bontas[3], bontas[4], bontas[5], bontas[6], bontas[7], bontas[8], profit_att, (uj_nyereseg==true?1:0)});
                                counter++;
                                // Fourth share, 42 to 56 percent. Example: a first field of 168
                                // gives 100 expected rows, and the 50th insert gives 50*14/100 =
                                // 7, plus 42 = 49.
                                progress_integer = (counter * 14) / fxsignals_sorok_szama;
                                progress_integer += 42;
                                if (progress_integer>56) progress_integer=56;
                                broadcastIntent.putExtra(PARAM_OUT_progress_integer, progress_integer);
                                broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
                                broadcastIntent.putExtra(PARAM_OUT_error, 0);
                                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(broadcastIntent));
                            }else {
                                //a szignal létezik -> innentol modositunk az eredmenyen

                                while (res_lek.moveToNext()) {
                                    ID = res_lek.getInt(0);
                                    // Column 9 is status and column 11 is ertesites, which records
                                    // that the profit threshold was already handled for this
                                    // signal.
                                    statusz = res_lek.getInt(9);
                                    int riport = res_lek.getInt(11);
                                    String szignal_id = res_lek.getString(1);
                                    int tarolt_profit = res_lek.getInt(10);
                                    // The stored Datum, shown in the device's date pattern,
                                    // travels in the success intent.
                                    String local_time_signalreceived = convert_date_to_local_format(res_lek.getString(4));
                                    //legyen kedves és frissitse a profit változot kivétel nelkül
                                    int statusz_probe=0;
                                    // A server status of "1" is stored as 1. If the server no
                                    // longer sends 1 but the row held 1, the status drops to 0 and
                                    // new_tp_reached is set, so a broadcast goes out after the
                                    // stream. Every other combination stores 0.
                                    if (bontas[8].equals("1")) {
                                        statusz_probe = 1;
                                    } else if (statusz == 1) {
                                        statusz_probe = 0;
                                        new_tp_reached = 1;
                                    }
                                    db.execSQL("UPDATE signals SET profit=" + profit_att + ",status=" + statusz_probe + " WHERE ID=" + ID);

                                    // Each success is handled once: ertesites becomes 1 as soon as
                                    // profit reaches 10, whatever the paid state, so a later run
                                    // does not raise the alert again.
                                    if (profit_att>=10 && riport==0){
                                        db.execSQL("UPDATE signals SET ertesites=1 WHERE ID=" + ID);

                                        // Only paid states 1 and 3 get the alert; each
                                        // Check_Paid_Verzio call reads the preferences again.
                                        if ((Check_Paid_Verzio()==1) || (Check_Paid_Verzio()==3)){
                                            // The field is replaced for each qualifying signal, so
                                            // the single intent sent after the stream carries the
                                            // profit and time of the last one. The success list
                                            // below keeps every id.
                                            broadcastSignal_update = new Intent("Shared_ResponseReceiver");
                                            broadcastSignal_update.putExtra(PARAM_OUT_sending_oka, 3);
                                            broadcastSignal_update.putExtra("main_1", profit_att);
                                            broadcastSignal_update.putExtra("txt_1", local_time_signalreceived);


                                            SharedPreferences sharedPreferences = getSharedPreferences(PREFS_NAME, 0);
                                            String elozo = sharedPreferences.getString(PREF_SIGNAL_SUCCESS_LIST,"-1");
                                            String uj_lista = "";
                                            // The list is made of '!'-joined signal ids, with "-1"
                                            // meaning empty. Example: a previous "A" plus id B
                                            // gives "A!B".
                                            if (elozo.equals("-1")) uj_lista=bontas[0];
                                            else uj_lista = elozo+"!"+bontas[0];


                                            sharedPreferences.edit().putString(PREF_SIGNAL_SUCCESS_LIST,uj_lista).apply();
                                            sharedPreferences.edit().putInt(PREF_SIGNAL_SUCCESS_NEW,1).apply();
                                            new_signal_received = true;
                                        }
                                    }

                                }
                            }



                            res_lek.close();

                            bbuf_karakterek_szama=0;
                        }
                        else{
                            bbuf_karakter_adat[bbuf_karakterek_szama]=bbuf[i];
                            bbuf_karakterek_szama++;
                        }
                    }

                }

                DatabaseAccess.getInstance().closeDatabase();

                // The success broadcast is sent once per import, only after the database has been
                // released.
                if (new_signal_received){
                    MyApplication.isActivityVisible();
                    if (broadcastSignal_update!=null)  LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastSignal_update);
                }


                is.close();

                ret = true;
            }catch (Exception e) {
                DatabaseAccess.getInstance().closeDatabase();
                try { if (is != null) is.close(); } catch (IOException ignored) { }
                hibakod=1;

                e.printStackTrace();
            }

        }


        // Sent even when the import failed partway, as long as a status drop was seen before the
        // failure. It is a fresh intent that carries only reason 4.
        if (new_tp_reached == 1){
            Intent broadcastIntent = new Intent("Shared_ResponseReceiver");
            broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
        }

        return ret;
    }
    /**
     * Imports fxnews.txt into the news table, but only when the file size differs from the size
     * stored after the last successful import. A record holds time (US Eastern, slashes),
     * currency, impact and title. Rows are matched on currency, start time and title, and are only
     * inserted, never updated.
     */
    public boolean Downloading_News(){
        download_OK=false;


        boolean ret=false;
        String getDate = Get_Date_Time_NOW();
        long fs=getRemoteFileSize(server_cim + "/fxnews.txt");
        event_file_merete = (int)fs;

        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREFS_NAME, 0);
        int event_db_merete = sharedPreferences.getInt(PREF_EVENTS_DOWNLOADED_LAST_SIZE,-1);
        // Until the first full database download succeeds, the stored size counts as 0, so any
        // non-empty news file is imported.
        if (sharedPreferences.getInt(PREF_BUILT_IN_DATABASE_COPY_OK,-1)==-1) event_db_merete=0;

        // An unchanged size returns false without reading the file, and DOWNLOAD_MODULS treats
        // that as a failed step.
        if((fs>0) && (event_db_merete!=event_file_merete)) {

            InputStream is = null;
            try {


                db=DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                db.execSQL("CREATE TABLE IF NOT EXISTS news ("+
                        "ID INTEGER PRIMARY KEY,"+
                        "news_id VARCHAR,"+
                        "news_title VARCHAR,"+
                        "currency VARCHAR,"+
                        "news_start Date,"+
                        "last_updated VARCHAR,"+
                        "already_reminded INTEGER,"+
                        "reminder INTEGER,"+
                        "impact INTEGER,"+
                        "news_start_localtime Date"+
                        ");");

                // Jumps the bar to 64 before the file is read; news rows do not report progress
                // one by one.
                broadcastIntent.putExtra(PARAM_OUT_progress_integer, 64);
                broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
                broadcastIntent.putExtra(PARAM_OUT_error, 0);
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(broadcastIntent));


                is = getUnsafeOkHttpClient().newCall(new Request.Builder().url(server_cim + "/fxnews.txt").build()).execute().body().byteStream();
                int length=0;
                byte[] bbuf=new byte[1024];
                byte[] bbuf_karakter_adat=new byte[1024];
                int bbuf_karakterek_szama=0;
                int karakter_blokki_aktiv = 0;

                while((length=is.read(bbuf,0,1024)) >=0)  {
                    for (int i=0;i<length;i++){
                        karakter_blokki_aktiv = bbuf[i]=='\n'?1:0;

                        if (karakter_blokki_aktiv==1){
                            bbuf_karakter_adat[bbuf_karakterek_szama]=bbuf[i];
                            bbuf_karakterek_szama++;
                            byte[] copy = new byte[bbuf_karakterek_szama];
                            for (int k=0; k<bbuf_karakterek_szama; k++){copy[k]=bbuf_karakter_adat[k];}
                            String forras_fajl_soronkent = new String(copy, "UTF-8");
                            bbuf_karakter_adat = new byte[1024];
                            forras_fajl_soronkent=forras_fajl_soronkent.replaceAll("(\\r|\\n)", "");
                            // A line with fewer than 4 non-empty fields, or a blank line, is skipped.
                            String bontas[] = forras_fajl_soronkent.split("\\!");
                            if (bontas.length < 4) { bbuf_karakterek_szama=0; continue; }
                            // Apostrophes in the title become '*' before both the lookup and the
                            // insert, so matching uses the stored form.
                            bontas[3] = bontas[3].replaceAll("\\'","*");


                            Cursor res_lek = db.rawQuery("SELECT * FROM news WHERE currency=? AND news_start=? AND news_title=?", new String[]{bontas[1], String.valueOf(parse_newsDateTo_yyyyMMdd(bontas[0])), bontas[3]});


                            if (res_lek.getCount() == 0) {
                                // The insert sets news_id empty, already_reminded and reminder to
                                // 0, and last_updated to now. It also stores the impact field,
                                // news_start as the dash form of the raw Eastern time, and the
                                // device-local start time.
                                db.execSQL("INSERT INTO news VALUES(null,'',?,?,?,?,0,0,?,?);", new Object[]{bontas[3], bontas[1], String.valueOf(parse_newsDateTo_yyyyMMdd(bontas[0])), getDate, bontas[2], convert_us_newsdate_to_localdate(bontas[0])});
                            }
                            res_lek.close();

                            bbuf_karakterek_szama=0;
                        }
                        else{
                            bbuf_karakter_adat[bbuf_karakterek_szama]=bbuf[i];
                            bbuf_karakterek_szama++;
                        }
                    }

                }

                DatabaseAccess.getInstance().closeDatabase();
                is.close();

                ret=true;
            }catch (Exception e) {
                try { if (is != null) is.close(); } catch (IOException ignored) { }
                DatabaseAccess.getInstance().closeDatabase();
                hibakod=1;
                e.printStackTrace();
                ret = false;
            }



        }


        else ret=false;

        // Creates the progress intent if this method runs before the shared intent exists, so the
        // send below has an intent to fill.
        if (broadcastIntent==null) broadcastIntent = new Intent("ResponseReceiver");

        if (ret){
            // The size is stored only on success, so a failed import is read again in full on the
            // next run.
            sharedPreferences.edit().putInt(PREF_EVENTS_DOWNLOADED_LAST_SIZE,event_file_merete).apply();
            broadcastIntent.putExtra(PARAM_OUT_progress_integer, 70);
            broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
            broadcastIntent.putExtra(PARAM_OUT_error, 0);
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(broadcastIntent));
        }

        return ret;
    }
    /**
     * Imports roundnb.txt into the roundnb table. A record holds name, timerange, value, time and
     * chart id. Rows are keyed by chart name alone, so each name has one row.
     */
    public boolean Downloading_Round_NB(){


        download_OK=false;

        String getDate = Get_Date_Time_NOW();
        long fs=getRemoteFileSize(server_cim + "/roundnb.txt");

        if(fs>0) {

            InputStream is = null;
            try {

                int counter=0;
                db=DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                db.execSQL("CREATE TABLE IF NOT EXISTS roundnb (ID INTEGER PRIMARY KEY,Datum Date,"+
                        "chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,"+
                        "chart_id VARCHAR,ertesites INTEGER,server_time Date);");
                is = getUnsafeOkHttpClient().newCall(new Request.Builder().url(server_cim + "/roundnb.txt").build()).execute().body().byteStream();

                int length=0;
                byte[] bbuf=new byte[1024];
                byte[] bbuf_karakter_adat=new byte[1024];
                int bbuf_karakterek_szama=0;
                int karakter_blokki_aktiv = 0;

                while((length=is.read(bbuf,0,1024)) >=0)  {
                    for (int i=0;i<length;i++){
                        karakter_blokki_aktiv = bbuf[i]=='\n'?1:0;

                        if (karakter_blokki_aktiv==1){
                            bbuf_karakter_adat[bbuf_karakterek_szama]=bbuf[i];
                            bbuf_karakterek_szama++;
                            byte[] copy = new byte[bbuf_karakterek_szama];
                            for (int k=0; k<bbuf_karakterek_szama; k++){copy[k]=bbuf_karakter_adat[k];}
                            String forras_fajl_soronkent = new String(copy, "UTF-8");
                            bbuf_karakter_adat = new byte[1024];
                            forras_fajl_soronkent=forras_fajl_soronkent.replaceAll("(\\r|\\n)", "");
                            String bontas[] = forras_fajl_soronkent.split("\\!");
                            String chart_name = bontas[0];


                            Cursor res_lek = db.rawQuery("SELECT * FROM roundnb WHERE chart_name=?", new String[]{chart_name});

                            int ID;
                            String ja;
                            if (res_lek.getCount() == 0) {
                                // Datum and server_time both hold the London time converted to
                                // device time; bontas[4] fills chart_id.
                                db.execSQL("INSERT INTO roundnb VALUES(null,?,?,?,?,?,0,?);", new Object[]{getFormattedDate(bontas[3]), bontas[0], bontas[1], bontas[2], bontas[4], getFormattedDate(bontas[3])});
                                counter++;
                                // Fifth share, 70 to 84 percent, scaled against 11 rows. Example:
                                // the 5th new row gives 5*14/11 = 6, plus 70 = 76.
                                progress_integer = (counter * 14) / 11;
                                progress_integer += 70;
                                if (progress_integer>84) progress_integer=84;
                                broadcastIntent.putExtra(PARAM_OUT_progress_integer, progress_integer);
                                broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
                                broadcastIntent.putExtra(PARAM_OUT_error, 0);
                                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(broadcastIntent));
                            }
                            else{

                                while (res_lek.moveToNext()) {
                                    ID= res_lek.getInt(0);
                                    ja=  res_lek.getString(4);

                                    // A changed value rewrites the timerange, the value, Datum
                                    // (now) and the server time.
                                    if (!bontas[2].equals(ja)) {
                                        //Upadte
                                        db.execSQL("UPDATE roundnb SET chart_timerange=?,current_trend=?,Datum=?,server_time=? WHERE ID=" + ID, new Object[]{bontas[1], bontas[2], getDate, getFormattedDate(bontas[3])});
                                    }
                                }
                            }

                            res_lek.close();

                            bbuf_karakterek_szama=0;
                        }
                        else{
                            bbuf_karakter_adat[bbuf_karakterek_szama]=bbuf[i];
                            bbuf_karakterek_szama++;
                        }
                    }

                }

                DatabaseAccess.getInstance().closeDatabase();

                SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREFS_NAME, 0);
                sharedPreferences.edit().putInt(PREF_NEW_PATTERN_RECEIVED, 1).apply();
                is.close();

                // Success returns from inside the try; after an exception the catch falls through
                // to the final false.
                return true;
            }catch (Exception e) {
                DatabaseAccess.getInstance().closeDatabase();
                try { if (is != null) is.close(); } catch (IOException ignored) { }
                hibakod=1;

                e.printStackTrace();
            }

        }
        else return false;

        return false;
    }
    /**
     * Imports harmonics.txt into the candels table next to the candle patterns; each line passes
     * through Decode_Text first. Rows are matched on name, timerange, pattern and chart id, and a
     * stored row is updated only when its server_time differs from the converted time. The
     * database is opened and released for each line, and the method ends by sending 100 percent.
     */
    public boolean Downloading_Harmonic(){


        download_OK=false;
        long fs=getRemoteFileSize(server_cim + "/harmonics.txt");
        // The cast applies to fs before the division, so 8500 bytes give 100 expected rows and
        // fewer than 85 bytes give 0.
        harmonics_sorok_szama = (int)fs/85;

        if(fs>0) {

            InputStream is = null;
            try {

                int counter=0;
                is = getUnsafeOkHttpClient().newCall(new Request.Builder().url(server_cim + "/harmonics.txt").build()).execute().body().byteStream();

                int length=0;
                byte[] bbuf=new byte[1024];
                byte[] bbuf_karakter_adat=new byte[1024];
                int bbuf_karakterek_szama=0;
                int karakter_blokki_aktiv = 0;

                String getDate = Get_Date_Time_NOW();
                while((length=is.read(bbuf,0,1024)) >=0)  {
                    for (int i=0;i<length;i++){
                        karakter_blokki_aktiv = bbuf[i]=='\n'?1:0;

                        if (karakter_blokki_aktiv==1){
                            bbuf_karakter_adat[bbuf_karakterek_szama]=bbuf[i];
                            bbuf_karakterek_szama++;
                            byte[] copy = new byte[bbuf_karakterek_szama];
                            for (int k=0; k<bbuf_karakterek_szama; k++){copy[k]=bbuf_karakter_adat[k];}
                            // The line is decoded with its newline still attached; any CR or LF
                            // left in the decoded text is stripped below.
                            String based_text = new String(copy, "UTF-8");
                            String forras_fajl_soronkent = Decode_Text(based_text);
                            bbuf_karakter_adat = new byte[1024];
                            if (forras_fajl_soronkent != null) {
                                forras_fajl_soronkent=forras_fajl_soronkent.replaceAll("(\\r|\\n)", "");
                                String bontas[] = forras_fajl_soronkent.split("\\!");

                                // Opened for each line and released right after that line's cursor
                                // is closed.
                                db=DatabaseAccess.getInstance().openDatabase(getApplicationContext());
                                db.execSQL("CREATE TABLE IF NOT EXISTS candels (ID INTEGER PRIMARY KEY,Datum Date,"+
                                        "chart_name VARCHAR,chart_timerange VARCHAR,current_trend VARCHAR,"+
                                        "chart_id VARCHAR,ertesites INTEGER,server_time Date);");
                                Cursor res_lek = db.rawQuery("SELECT * FROM candels WHERE chart_name=? AND chart_timerange=? AND current_trend=? AND chart_id=?", new String[]{bontas[0], bontas[1], bontas[2], bontas[3]});
                                int ID;
                                String ja;

                                if (res_lek.getCount() == 0) {
                                    String komment="",pattern_date="";
                                    if (bontas[4].equals("NO DATA") || bontas[4].equals("no data")) {
                                        komment=bontas[4];
                                        pattern_date="2010-01-01 00:00:00";
                                    }
                                    else{
                                        pattern_date=getFormattedDate(bontas[4]);
                                        komment=getFormattedDate(bontas[4]);
                                    }
                                    db.execSQL("INSERT INTO candels VALUES(null,?,?,?,?,?,0,?);", new Object[]{komment, bontas[0], bontas[1], bontas[2], bontas[3], pattern_date});
                                    counter++;
                                    // Last share, 84 to 99 percent, scaled against the size-based
                                    // estimate; the final 100 is sent after the stream ends.
                                    // Example: 100 estimated rows and the 40th insert give
                                    // 40*15/100 = 6, plus 84 = 90.
                                    progress_integer = (counter * 15) / harmonics_sorok_szama;
                                    progress_integer += 84;
                                    if (progress_integer>99) progress_integer=99;
                                    broadcastIntent.putExtra(PARAM_OUT_progress_integer, progress_integer);
                                    broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
                                    broadcastIntent.putExtra(PARAM_OUT_error, 0);
                                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(broadcastIntent));
                                }else {
                                    while (res_lek.moveToNext()) {
                                        ID= res_lek.getInt(0);
                                        // Column 7 is server_time. The update is triggered by a
                                        // changed time, since the pattern was already part of the
                                        // match.
                                        ja=  res_lek.getString(7);
                                        String converted_date = getFormattedDate(bontas[4]);

                                        if (!converted_date.equals(ja)) {
                                            //Upadte
                                            db.execSQL("UPDATE candels SET current_trend=?,Datum=?,server_time=? WHERE ID=" + ID, new Object[]{bontas[2], getDate, getFormattedDate(bontas[4])});
                                        }
                                    }
                                }

                                res_lek.close();
                                DatabaseAccess.getInstance().closeDatabase();
                            }

                            bbuf_karakterek_szama=0;
                        }
                        else{
                            bbuf_karakter_adat[bbuf_karakterek_szama]=bbuf[i];
                            bbuf_karakterek_szama++;
                        }
                    }

                }
                is.close();
                // This method sends 100 itself; onPostExecute later sends 100 again together with
                // the finished signal.
                broadcastIntent.putExtra(PARAM_OUT_progress_integer, 100);
                broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
                broadcastIntent.putExtra(PARAM_OUT_error, 0);
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(broadcastIntent));
                return true;
            }catch (Exception e) {
                try { if (is != null) is.close(); } catch (IOException ignored) { }
                hibakod=1;

                e.printStackTrace();
                return false;
            }

        }
        else return false;




    }

    /**
     * Runs the seven imports in a fixed order, each only after the previous one returned true, and
     * stores each result in its flag; the progress shares rely on this order.
     * all_module_download_OK is set false on every path, including full success, which releases
     * the wait loop in Intent_Database_AsyncTask.doInBackground.
     */
    public void DOWNLOAD_MODULS(){
        trend_letoltes_sikerult = Downloading_Trends();
        if (trend_letoltes_sikerult) {
            trend_new_letoltes_sikerult =Downloading_Trends_New();
            if (trend_new_letoltes_sikerult) {
                candels_letoltes_sikerult = Downloading_Candels();
                if (candels_letoltes_sikerult) {
                    signal_letoltes_sikerult = Downloading_Signals();
                    if (signal_letoltes_sikerult) {
                        news_letoltes_sikerult = Downloading_News();
                        if (news_letoltes_sikerult) {
                            round_nb_letoltes_sikerult = Downloading_Round_NB();
                            if (round_nb_letoltes_sikerult) {
                                harmonic_letoltes_sikerult = Downloading_Harmonic();
                                all_module_download_OK = false;
                            }else all_module_download_OK=false;
                        }else all_module_download_OK=false;
                    }else all_module_download_OK=false;
                }else all_module_download_OK=false;
            }else all_module_download_OK=false;
        }else all_module_download_OK=false;


    }


    /**
     * On API 26 and later, creates notification channels in four groups, each behind its own
     * preference flag so that it runs once per install. Three groups each hold a normal and a loud
     * channel, for signals, patterns and tp-reached events; the fourth is one plain default
     * channel. A notification must name one of these fixed channel IDs to get its sound and
     * vibration.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREFS_NAME, 0);

            if (sharedPreferences.getInt(PREF_HANGJELZES_SETUP_DONE, -1)==-1) {
                NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel channel = new NotificationChannel("forexcoffee-default-signal", mContext.getString(R.string.signal_received_hang_1), NotificationManager.IMPORTANCE_HIGH);
                channel.setLightColor(Color.DKGRAY);
                channel.enableLights(true);

                //create & assign channel sound
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                // The sound is a raw resource addressed through an android.resource URI built from
                // the package name.
                channel.setSound(Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/raw/signal"), attributes);

                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                // Vibration pattern in milliseconds: no delay, 1 s on, 0.5 s off, 1 s on.
                long[] v = {0, 1000, 500, 1000};
                channel.setVibrationPattern(v);
                channel.enableVibration(true);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }

                //create & assign channel sound
                NotificationChannel channel_loud = new NotificationChannel("forexcoffee-loud-signal", mContext.getString(R.string.signal_received_hang_2), NotificationManager.IMPORTANCE_HIGH);
                channel_loud.setLightColor(Color.DKGRAY);
                channel_loud.enableLights(true);
                AudioAttributes attributes_loud = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                channel_loud.setSound(Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/raw/bell"), attributes_loud);

                channel_loud.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                long[] loud_v = {0, 1000, 500, 1000};
                channel_loud.setVibrationPattern(loud_v);
                channel_loud.enableVibration(true);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel_loud);
                }

                // The flag stops the group from being created again on later launches; Android
                // keeps an existing channel's sound and vibration as first created in any case.
                sharedPreferences.edit().putInt(PREF_HANGJELZES_SETUP_DONE, 1).apply();
            }

            if (sharedPreferences.getInt(PREF_ALERT_HANGJELZES_SETUP_DONE, -1)== -1){
                NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel channel = new NotificationChannel("forexcoffee-default_alert", mContext.getString(R.string.pattern_received_hang_1), NotificationManager.IMPORTANCE_HIGH);
                channel.setLightColor(Color.DKGRAY);
                channel.enableLights(true);

                //create & assign channel sound
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                channel.setSound(Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/raw/alert"), attributes);

                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                long[] v = {0, 1000, 500, 1000};
                channel.setVibrationPattern(v);
                channel.enableVibration(true);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }

                //create & assign channel sound
                NotificationChannel channel_loud = new NotificationChannel("forexcoffee-loud_alert", mContext.getString(R.string.pattern_received_hang_2), NotificationManager.IMPORTANCE_HIGH);
                channel_loud.setLightColor(Color.DKGRAY);
                channel_loud.enableLights(true);
                AudioAttributes attributes_loud = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                channel_loud.setSound(Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/raw/alertsecond"), attributes_loud);

                channel_loud.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                long[] loud_v = {0, 1000, 500, 1000};
                channel_loud.setVibrationPattern(loud_v);
                channel_loud.enableVibration(true);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel_loud);
                }


                sharedPreferences.edit().putInt(PREF_ALERT_HANGJELZES_SETUP_DONE, 1).apply();

            }
            if (sharedPreferences.getInt(PREF_ALERT_HANGJELZES_SIGSUCCESS_SETUP_DONE, -1)==-1){
                NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel channel = new NotificationChannel("forexcoffee-default_tp-reached", mContext.getString(R.string.tp_reached_hang_1), NotificationManager.IMPORTANCE_HIGH);
                channel.setLightColor(Color.DKGRAY);
                channel.enableLights(true);

                //create & assign channel sound
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                channel.setSound(Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/raw/win"), attributes);

                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                long[] v = {0, 1000, 500, 1000};
                channel.setVibrationPattern(v);
                channel.enableVibration(true);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }

                //create & assign channel sound
                NotificationChannel channel_loud = new NotificationChannel("forexcoffee-loud_tp-reached", mContext.getString(R.string.tp_reached_hang_2), NotificationManager.IMPORTANCE_HIGH);
                channel_loud.setLightColor(Color.DKGRAY);
                channel_loud.enableLights(true);
                AudioAttributes attributes_loud = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                channel_loud.setSound(Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/raw/bell"), attributes_loud);

                channel_loud.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                long[] loud_v = {0, 1000, 500, 1000};
                channel_loud.setVibrationPattern(loud_v);
                channel_loud.enableVibration(true);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel_loud);
                }


                sharedPreferences.edit().putInt(PREF_ALERT_HANGJELZES_SIGSUCCESS_SETUP_DONE, 1).apply();

            }

            if (sharedPreferences.getInt(PREF_HANGJELZES_DEFAULT_SETUP_DONE, -1)==-1) {
                NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                // This channel sets no sound or vibration, so the system defaults for a
                // high-importance channel apply.
                NotificationChannel channel_normal = new NotificationChannel("forexcoffee-normal", mContext.getString(R.string.normal_default_hang), NotificationManager.IMPORTANCE_HIGH);


                channel_normal.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel_normal);
                }
                sharedPreferences.edit().putInt(PREF_HANGJELZES_DEFAULT_SETUP_DONE, 1).apply();
            }

        }
    }

    /**
     * Makes each given substring of the view's text clickable with the matching span, at its first
     * occurrence. Each link must occur in the text; otherwise indexOf returns -1 and setSpan
     * throws. LinkMovementMethod lets taps reach the spans, and the transparent highlight keeps
     * tapped text from being tinted.
     */
    public void makeLinks(TextView view, String[] links, ClickableSpan[] clickableSpans)
    {
        // SpannableString copies the spans already on the text, so a second call on the same view
        // keeps the links set by the first.
        SpannableString spannableString = new SpannableString(view.getText());
        for (int i = 0; i < links.length; i++)
        {
            ClickableSpan clickableSpan = clickableSpans[i];
            String link = links[i];

            int startIndexOfLink = view.getText().toString().indexOf(link);
            spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setHighlightColor(Color.TRANSPARENT);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Compares the stored version code with 34 and returns the next startup step: 0 to continue, 2
     * to download the database, 3 to mark a downloaded database as imported. It always stores 34
     * afterwards. A stored code above 34 matches no branch and returns hibakod as it already was.
     */
    private int checkFirstRun() {

        SharedPreferences sharedPreferences = getSharedPreferences(PREFS_NAME, 0);
        int version_code = sharedPreferences.getInt("version_code", -1);
        int database_downloaded = sharedPreferences.getInt("database_downloaded", -1);
        int database_imported = sharedPreferences.getInt("database_imported", -1);
        int built_in_database_downloaded = sharedPreferences.getInt("built_db_copy", -1);



        if(34 == version_code) {
            hibakod=0;

            // With the current version, a missing database-copy flag means the download never
            // completed, so it is requested again; a completed copy not yet marked imported gives
            // 3.
            if (built_in_database_downloaded==-1) {
                hibakod=2;
            }
            else{
                if (database_imported==-1){
                    hibakod=3;
                }

            }
        }

        else if (version_code == -1) {

            // First install: sets NEW_INSTALL, requests the download and deletes the file at a
            // fixed path on external storage if it exists.
            NEW_INSTALL = 1;

                hibakod=2;
                File file = new File(Environment.getExternalStorageDirectory()+"/forexpts/Data/tl.dbs");
                boolean deleted = file.delete();

        }

        else if (34 > version_code) {

            sharedPreferences = mContext.getSharedPreferences(PREFS_NAME, 0);
            // An older stored version resets the token-registered flag to -1 and leaves hibakod
            // unchanged.
            sharedPreferences.edit().putInt(PREF_TOKEN_REGISTERED,-1).apply();

        }

        sharedPreferences = getSharedPreferences(PREFS_NAME, 0);
        sharedPreferences.edit().putInt("version_code", 34).apply();

        // A first launch runs like this: no stored version gives 2 and the download; the finished
        // download sets the copy flag and restarts PrefetchData, which now gives 3; marking the
        // import and restarting then gives 0, which leads on to the next screen.
        return hibakod;
    }





    TextView frissites_szazalek = null;
    TextView frissites_keres = null;
    TextView frissites_hiba = null;
    TextView frissites_title = null;


    private boolean Local_Broadcast = false;
    Intent broadcastSignal_update = null;
    private boolean FIRST_BETOLTES=false;

    boolean permission_access = false;

    /**
     * Created on the main thread with the activity, so it posts to the main looper; it schedules
     * the 7-second network retries.
     */
    private final Handler refresh_Csek_Internet_Handler = new Handler();
    private final Runnable refreshCsek_Internet_Runnable = new Refresh_Csek_Internet_Runnable();


    /**
     * True only when an active network exists and reports being connected; it does not check
     * whether the server can be reached.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * Retry step: with a network it starts a new download chain, and without one it checks again
     * in 7 seconds. Pending copies of the runnable are removed so that only one retry loop runs.
     */
    private class Refresh_Csek_Internet_Runnable implements Runnable {
        Refresh_Csek_Internet_Runnable() {
        }

        public void run() {
            if (isNetworkAvailable()) {
                new Intent_Database_AsyncTask().execute();
                refresh_Csek_Internet_Handler.removeCallbacks(refreshCsek_Internet_Runnable);
            }
            else {
                refresh_Csek_Internet_Handler.removeCallbacks(refreshCsek_Internet_Runnable);
                refresh_Csek_Internet_Handler.postDelayed(refreshCsek_Internet_Runnable, 7000);
            }
        }
    }
    /**
     * Fades the text in over 300 ms and back out once, giving a short flash.
     */
    public void start_error_blinking(TextView txt) {
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(300); //You can manage the blinking time with this parameter
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(1);
        txt.startAnimation(anim);
    }

    /**
     * Fades the text in once over 1.8 s; with a repeat count of 0, the REVERSE mode has no effect.
     */
    public void start_blinking(TextView txt) {
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(1800); //You can manage the blinking time with this parameter
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(0);
        txt.startAnimation(anim);
    }
    /**
     * Startup step that runs at launch and again after each stage. The background part updates the
     * trial state and calls checkFirstRun, and onPostExecute branches on hibakod on the main
     * thread. Several paths start a new instance, which is how the first-launch sequence moves
     * forward.
     */
    private class PrefetchData extends AsyncTask<Void, Integer, Boolean> {
        @SuppressWarnings("deprecation")
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }


        @Override
        protected Boolean doInBackground(Void... arg0) {


                SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREFS_NAME, 0);
                // Trial accounting applies only while the paid key is unset; the trial ends on the
                // registration date plus trial_days, at 17:00 device time. Example: with
                // registration day D and now D+11 at 18:00, 2 days 23 hours remain. toDays
                // truncates that to 2, which is under 4, so the countdown flag is set.
                if (sharedPreferences.getInt(PREF_PAID_VERSION, -1) == -1) {
                    TimeZone tz = TimeZone.getTimeZone("Europe/Budapest");
                    GregorianCalendar gc = new GregorianCalendar();
                    gc.setTimeZone(tz);
                    String regi = sharedPreferences.getString(PREF_DEVICE_REGISTERED_START_DATE, "-1");
                    if (!regi.equals("-1")) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat szignal_datum_formatum = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar elso_fizetes_dátuma = Calendar.getInstance();

                        try {
                            Date date = szignal_datum_formatum.parse(regi);
                            elso_fizetes_dátuma.setTime(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        elso_fizetes_dátuma.add(Calendar.DATE, trial_days);
                        // Only the date part of the stored value is read; the time is replaced by
                        // 17:00:00.
                        String eltudott = szignal_datum_formatum.format(elso_fizetes_dátuma.getTime()) + " 17:00:00";

                        String currentDate = simpleDateFormat.format(new Date());

                        Date eltudott_dátum = null;
                        try {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date date1 = dateFormat.parse(eltudott);

                            date1.getTime();
                            eltudott_dátum = date1;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                        Date ma = null;
                        try {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date date1 = dateFormat.parse(currentDate);

                            date1.getTime();
                            ma = date1;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        long millis = eltudott_dátum.getTime() - ma.getTime();
                        // At or past the end, the device is marked expired and the countdown is
                        // reset to -1, after which Check_Paid_Verzio no longer returns 3.
                        if (millis <= 0) {

                            sharedPreferences.edit().putInt(PREF_SHOW_START_COUNTDOWN, 1).apply();
                            sharedPreferences.edit().putInt(PREF_DEVICE_EXPIRED, 1).apply();
                            sharedPreferences.edit().putInt(PREF_COUNTDOWN_START, -1).apply();
                        } else {


                            int hatralevo_napok = (int) TimeUnit.MILLISECONDS.toDays(millis);

                            if (hatralevo_napok < 4) {
                                sharedPreferences.edit().putInt(PREF_COUNTDOWN_START, 1).apply();
                            }

                        }
                    }
                }

                // Runs on the background thread; onPostExecute reads the result.
                hibakod = checkFirstRun();

            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            ProgressBar installbar = (ProgressBar)findViewById(R.id.install_ProgressBar);
            TextView siker = (TextView)findViewById(R.id.frissites_title);
            // For any code other than 1777 the update texts are hidden, and the branches below
            // show what each case needs.
            if (hibakod!=1777){
                frissites_szazalek.setVisibility(View.GONE);
                frissites_keres.setVisibility(View.INVISIBLE);
                frissites_hiba.setVisibility(View.INVISIBLE);
                frissites_title.setVisibility(View.INVISIBLE);
                frissites_szazalek.setBackgroundColor(Color.TRANSPARENT);

            }

            if (hibakod==0){
                frissites_szazalek.setVisibility(View.GONE);
                frissites_keres.setVisibility(View.GONE);
                frissites_hiba.setVisibility(View.GONE);
                frissites_title.setVisibility(View.GONE);

                SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREFS_NAME, 0);
                int feltetelez_elfogadva = sharedPreferences.getInt(PREF_JOGI_FELTETELEK,-1);
                final int reklam_engedely = sharedPreferences.getInt(PREF_REKLAM_ENGEDELY,-1);


                // Terms already accepted: shows a blinking message and leaves the screen after 2
                // seconds.
                if (feltetelez_elfogadva==1){

                    if (siker!=null){
                        siker.setVisibility(View.VISIBLE);
                        siker.setText(getString(R.string.noveld_eselyeid));
                        start_blinking(siker);
                    }
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {

                            if (FIRST_BETOLTES==false) {
                                FIRST_BETOLTES = true;
                            }


                            // A first install with no ad-permission answer goes to the consent
                            // screen. Otherwise an unset answer is stored as 1, the fresh-start
                            // flag is set and MainActivity opens with the launch parameters.
                            if (reklam_engedely==-1 && NEW_INSTALL==1){
                                Intent mainIntent = new Intent(SplashScreen.this, aktivity_reklam_engedely.class);
                                startActivity(mainIntent);
                                finish();
                            }
                            else {
                                SharedPreferences sharedPreferences = getSharedPreferences(PREFS_NAME, 0);
                                if (reklam_engedely==-1) sharedPreferences.edit().putInt(PREF_REKLAM_ENGEDELY,1).apply();
                                sharedPreferences.edit().putInt(PREF_FRESH_START,1).apply();
                                Intent mainIntent = new Intent(SplashScreen.this, MainActivity.class);

                                Bundle extras = new Bundle();
                                extras.putInt("para_1", para_1);
                                extras.putInt("para_2", para_2);
                                extras.putInt("para_3", para_3);
                                extras.putInt("para_4", para_4);
                                extras.putInt("tab_id", tab_id);
                                mainIntent.putExtras(extras);

                                startActivity(mainIntent);
                                finish();
                            }


                        }
                    }, 2000);
                }
                else {

                    // Terms not accepted: the two spans open the terms page and the privacy page
                    // in a browser, drawn underlined in the pastel_zold color.
                    ClickableSpan clickableSpan1 = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-host.example/forexcoffee/terms_fx_coffee.html"));
                            startActivity(i);
                        }
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(true);
                            ds.setColor(getResources().getColor(R.color.pastel_zold));
                        }
                    };

                    ClickableSpan clickableSpan2 = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-host.example/forexcoffee/privacy_fx_coffee.html"));
                            startActivity(i);
                        }
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(true);
                            ds.setColor(getResources().getColor(R.color.pastel_zold));
                        }
                    };


                        TextView tovabb_gomb = (TextView)findViewById(R.id.tovabb_gomb);
                        final TextView elfogad_text = (TextView)findViewById(R.id.elfogad_text);
                        final CheckBox elfogad_checkbox = (CheckBox)findViewById(R.id.elfogad_checkbox);
                        LinearLayout elfogad_sor = (LinearLayout)findViewById(R.id.elfogad_sor);
                        installbar.setVisibility(View.GONE);



                        tovabb_gomb.setVisibility(View.VISIBLE);
                        elfogad_text.setVisibility(View.VISIBLE);
                        elfogad_sor.setVisibility(View.VISIBLE);

                    // Accepting stores the terms flag, writes defaults for the filter, sort and
                    // view preferences and the five settings, and clears the update value. It then
                    // reruns PrefetchData, which now finds the terms accepted.
                    tovabb_gomb.setOnClickListener(new View.OnClickListener(){
                            @Override
                            public void onClick(View view) {

                                //frissitsuk az elfoga_feltételelt-t

                                    SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREFS_NAME, 0);
                                    sharedPreferences.edit().putInt(PREF_JOGI_FELTETELEK,1).apply();

                                    sharedPreferences.edit().putInt(PREF_SHOW_SIGNAL_ALL_SZIGNAL,1).apply();
                                    sharedPreferences.edit().putInt(PREF_SHOW_TP_ALERT_SZIGNAL,1).apply();
                                    sharedPreferences.edit().putInt(PREF_SHOW_TREND_NEWS_ALL,1).apply();

                                    sharedPreferences.edit().putInt(PREF_SHOW_CANDEL_ALL,1).apply();
                                    sharedPreferences.edit().putInt(PREF_SORT_CANDEL_ALL,1).apply();
                                    sharedPreferences.edit().putInt(PREF_VIEW_CANDEL_ALL,1).apply();

                                    sharedPreferences.edit().putInt(PREF_SHOW_HARMONIC_ALL,1).apply();
                                    sharedPreferences.edit().putInt(PREF_SORT_HARMONIC_ALL,1).apply();
                                    sharedPreferences.edit().putInt(PREF_VIEW_HARMONIC_ALL,1).apply();
                                    sharedPreferences.edit().putInt(PREF_SORT_TREND_BY_ALPHABETIC,1).apply();
                                    sharedPreferences.edit().putInt(PREF_SHOW_DOUBLETOP_ALL,1).apply();
                                    sharedPreferences.edit().putInt(PREF_SORT_DOUBLETOP_ALL,1).apply();
                                    sharedPreferences.edit().putInt(PREF_VIEW_DOUBLETOP_ALL,1).apply();
                                    sharedPreferences.edit().putInt(PREF_FRESH_START,1).apply();

                                    sharedPreferences.edit().putInt(PREF_SELECTED_TREND_ALL,0).apply();
                                    sharedPreferences.edit().putInt(PREF_SELECTED_TREND_TIME_ALL,0).apply();

                                    sharedPreferences.edit().putInt(PREF_SELECTED_PATTERNS_ALL,0).apply();
                                    sharedPreferences.edit().putInt(PREF_SELECTED_PATTERNS_TIME_ALL,0).apply();
                                    sharedPreferences.edit().putInt(PREF_SELECTED_PATTERNS_CHART_ALL,0).apply();

                                    sharedPreferences.edit().putInt(PREF_SELECTED_EVENT_CURRENCY_ALL,0).apply();
                                    sharedPreferences.edit().putInt(PREF_SELECTED_EVENT_IMPACT_ALL,0).apply();
                                    sharedPreferences.edit().putInt(PREF_SELECTED_EVENT_TIME_ALL,0).apply();

                                    sharedPreferences.edit().putInt(PREF_SHOW_IMPACT_ALL,1).apply();
                                    sharedPreferences.edit().putInt(PREF_SHOW_FILTER_NEWS_TODAY,1).apply();
                                    sharedPreferences.edit().putInt(PREF_SHOW_FILTER_NEWS_HOLNAP,1).apply();
                                    sharedPreferences.edit().putInt(PREF_SHOW_ROUND_ALL,1).apply();

                                    sharedPreferences.edit().putInt(SETTING_1,1).apply();
                                    sharedPreferences.edit().putInt(SETTING_2,0).apply();
                                    sharedPreferences.edit().putInt(SETTING_3,0).apply();
                                    sharedPreferences.edit().putInt(SETTING_4,0).apply();
                                    sharedPreferences.edit().putInt(SETTING_6,0).apply();
                                    sharedPreferences.edit().putString(PREF_UPDATE_REQUIRED, "-1").apply();


                                new PrefetchData().execute();

                                    tovabb_gomb.setVisibility(View.GONE);
                                    elfogad_checkbox.setVisibility(View.GONE);
                                    elfogad_text.setText(getString(R.string.betoltes_folyamatban));


                            }
                        });


                    String felhasznalasi_feltetel = getString(R.string.felhasznalasi_feltetel);
                    String adatkezelesi_tajekoztato = getString(R.string.adatkezelesi_tajekoztato);

                    makeLinks(elfogad_text, new String[]{ felhasznalasi_feltetel }, new ClickableSpan[] {clickableSpan1});
                    makeLinks(elfogad_text, new String[]{ adatkezelesi_tajekoztato }, new ClickableSpan[] {clickableSpan2});

                }
            }




            //no local database yet: download all modules
            if (hibakod==2){
                // Code 2 starts the download chain and registers ResponseReceiver; Local_Broadcast
                // prevents a second registration when this branch runs again.
                new Intent_Database_AsyncTask().execute();
                if (!Local_Broadcast) LocalBroadcastManager.getInstance(SplashScreen.this).registerReceiver(ResponseReceiver, new IntentFilter("ResponseReceiver"));
                ProgressBar pbar = (ProgressBar)findViewById(R.id.wait_ProgressBar);


                frissites_title.setText(getString(R.string.please_wait));
                Local_Broadcast = true;
                pbar.setVisibility(View.VISIBLE);
                frissites_szazalek.setVisibility(View.GONE);
                frissites_title.setVisibility(View.VISIBLE);
            }

            if (hibakod==3){
                SharedPreferences sharedPreferences = getSharedPreferences(PREFS_NAME, 0);
                // Code 3 marks the database imported and turns on two display defaults. After a
                // 100 ms pause on the main thread it reruns PrefetchData, which then returns 0.
                sharedPreferences.edit().putInt("database_imported", 1).apply();
                sharedPreferences.edit().putInt(PREF_SHOW_TREND_ALL, 1).apply();
                sharedPreferences.edit().putInt(PREF_SHOW_FILTER_RECENT, 1).apply();

                try {
                    Thread.sleep(100);
                    new PrefetchData().execute();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to the application class; onResume reports the matching resume.
        MyApplication.activityPaused();


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unregister call is wrapped so an IllegalArgumentException is printed instead of
        // escaping onDestroy. Pending 7-second retries are removed so none runs after the activity
        // is gone.
        try { if (ResponseReceiver != null) LocalBroadcastManager.getInstance(this).unregisterReceiver(ResponseReceiver); }
        catch (IllegalArgumentException ex) { ex.printStackTrace(); }

        if (refresh_Csek_Internet_Handler!=null) refresh_Csek_Internet_Handler.removeCallbacks(refreshCsek_Internet_Runnable);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the launching intent on each resume, so the para_* values and tab_id are current
        // before they are passed on.
        onNewIntent(getIntent());
        MyApplication.activityResumed();

    }


    @Override
    public void onNewIntent(Intent intent) {
        Bundle extras = intent.getExtras();

        if (extras != null) {
            // The keys are read only when para_1 is present; any missing companion key reads as 0.
            if (extras.containsKey("para_1")) {

                para_1 = extras.getInt("para_1");
                para_2 = extras.getInt("para_2");
                para_3 = extras.getInt("para_3");
                para_4 = extras.getInt("para_4");
                tab_id = extras.getInt("tab_id");

            }
        }
    }
    /**
     * Runs DOWNLOAD_MODULS when there is a network. It retries after 7 seconds after a failure
     * while online, and sends a network error when offline. The receiver then retries after 7
     * seconds.
     */
    public class Intent_Database_AsyncTask extends AsyncTask<Void, Void, Boolean> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Sets the wait flag before doInBackground runs; DOWNLOAD_MODULS clears it.
            all_module_download_OK=true;

        }

        @Override
        protected Boolean doInBackground(Void... arg0) {
            try {
                if (isNetworkAvailable()){
                    // A new shared intent for each attempt; the download methods put their
                    // progress on it.
                    broadcastIntent = new Intent("ResponseReceiver");
                    DOWNLOAD_MODULS();
                    // DOWNLOAD_MODULS has already cleared the flag by the time it returns, so this
                    // loop exits at once.
                    while (all_module_download_OK){}

                }
                else{
                    // Offline: reports error -1 with the last progress value; the receiver shows
                    // the network message and schedules the retry.
                    Intent broadcastIntent = new Intent("ResponseReceiver");
                    broadcastIntent.putExtra(PARAM_OUT_progress_integer, progress_integer);
                    broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
                    broadcastIntent.putExtra(PARAM_OUT_error, -1);
                    LocalBroadcastManager.getInstance(SplashScreen.this).sendBroadcast(broadcastIntent);
                }

            } catch (Exception  e) {
                e.printStackTrace();
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Success requires all seven flags. It sets the database-copy flag, which
            // checkFirstRun and the news size check read. It then sends 100 percent with reason 4,
            // followed by the finished signal with reason 1, which makes the receiver rerun
            // PrefetchData.
            if ((trend_new_letoltes_sikerult)&&(trend_letoltes_sikerult)&&(signal_letoltes_sikerult)&&(candels_letoltes_sikerult)&&(news_letoltes_sikerult)&&(round_nb_letoltes_sikerult)&&(harmonic_letoltes_sikerult)){

                SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREFS_NAME, 0);
                sharedPreferences.edit().putInt(PREF_BUILT_IN_DATABASE_COPY_OK,1).apply();

                progress_integer = 100;
                broadcastIntent.putExtra(PARAM_OUT_progress_integer, progress_integer);
                broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
                broadcastIntent.putExtra(PARAM_OUT_error, 0);
                LocalBroadcastManager.getInstance(SplashScreen.this).sendBroadcast(new Intent(broadcastIntent));

                broadcastIntent.putExtra(PARAM_OUT_progress_integer, progress_integer);
                broadcastIntent.putExtra(PARAM_OUT_sending_oka, 1);
                broadcastIntent.putExtra(PARAM_OUT_error, 0);
                LocalBroadcastManager.getInstance(SplashScreen.this).sendBroadcast(new Intent(broadcastIntent));
                all_module_download_OK=false;
            }
            else{
                // Retries the whole chain after 7 seconds through the network check, starting
                // again from trends.
                if (isNetworkAvailable()) refresh_Csek_Internet_Handler.postDelayed(refreshCsek_Internet_Runnable, 7000);
                else
                {
                    Intent broadcastIntent = new Intent("ResponseReceiver");
                    broadcastIntent.putExtra(PARAM_OUT_progress_integer, progress_integer);
                    broadcastIntent.putExtra(PARAM_OUT_sending_oka, 4);
                    broadcastIntent.putExtra(PARAM_OUT_error, -1);
                    LocalBroadcastManager.getInstance(SplashScreen.this).sendBroadcast(broadcastIntent);

                }
            }

        }
    }

    /**
     * Handles the ResponseReceiver action on the main thread. Reason 4 with error 0 updates the
     * bar, the percentage and a title chosen by range. Error -1 shows the network error and
     * schedules a retry in 7 seconds. Reason 1 restarts PrefetchData.
     */
    private BroadcastReceiver ResponseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent){

            int statusz = intent.getIntExtra(PARAM_OUT_sending_oka, 0);
            int hiba;
            hiba = intent.getIntExtra(PARAM_OUT_error, 0);
            downloading_progress = intent.getIntExtra(PARAM_OUT_progress_integer,0);//getting the value of progress sent by the download task
            ProgressBar installbar = (ProgressBar)findViewById(R.id.install_ProgressBar);
            ProgressBar wait_ProgressBar = (ProgressBar)findViewById(R.id.wait_ProgressBar);
            wait_ProgressBar.setVisibility(View.GONE);

            if (statusz==4){
                if (hiba == 0){
                    installbar.setVisibility(View.VISIBLE);
                    installbar.setProgress(downloading_progress);
                    frissites_szazalek.setText(Integer.toString(downloading_progress)+"%");
                    frissites_hiba.setVisibility(View.INVISIBLE);
                    frissites_keres.setVisibility(View.INVISIBLE);
                    frissites_szazalek.setVisibility(View.VISIBLE);

                    // The ranges use strict comparisons: values of exactly 14, 28, 42, 66, 80 or
                    // 94 keep the previous title. Example: the news step's 64 falls in 43 to 65,
                    // and its 70 in 67 to 79.
                    if (downloading_progress<14) frissites_title.setText("Setting up fx signal alerts...");
                    if ((downloading_progress>14) && (downloading_progress<28)) frissites_title.setText("Setting up trend direction alerts...");
                    if ((downloading_progress>28) && (downloading_progress<42))  frissites_title.setText("Setting up candlestick alerts...");
                    if ((downloading_progress>42) && (downloading_progress<66)) frissites_title.setText("Setting up harmonic alerts...");
                    if ((downloading_progress>66) && (downloading_progress<80))  frissites_title.setText("Setting up fx events alerts...");
                    if ((downloading_progress>80) && (downloading_progress<94)) frissites_title.setText("Setting up round number alerts...");
                    if (downloading_progress>94) frissites_title.setText("Almost done, please wait...");
                }

                if (hiba==-1){
                    frissites_hiba.setVisibility(View.VISIBLE);
                    frissites_hiba.setText(getString(R.string.net_hiba));
                    start_error_blinking(frissites_hiba);
                    frissites_keres.setText(getString(R.string.net_keres));
                    frissites_keres.setVisibility(View.VISIBLE);
                    // Each offline report posts the retry runnable once more, so the network is
                    // checked again 7 seconds later.
                    refresh_Csek_Internet_Handler.postDelayed(refreshCsek_Internet_Runnable, 7000);
                    frissites_szazalek.setVisibility(View.GONE);
                    wait_ProgressBar.setVisibility(View.GONE);
                }





            }

            if (statusz==1){
                // Reason 1 means the full download finished; PrefetchData then continues the
                // first-run sequence.
                new PrefetchData().execute();

            }

        }
    };

}

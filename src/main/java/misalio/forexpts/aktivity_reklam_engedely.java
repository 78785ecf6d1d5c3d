/*
 * Shows a two-button choice for personalized ads, marks the chosen button as selected, and passes
 * the choice to the IronSource SDK as consent plus do_not_sell metadata. onCreate reads the stored
 * choice from the Prefsforexpts preferences: -1 (never set) and 1 both open in the allow state,
 * and 0 opens in the deny state. Each click writes 1 or 0 back. If the stored value was -1 when
 * the screen opened, a click also sets fresh_start to 1 and moves on, to the notification screen
 * on API 33 and later or to MainActivity before that. Otherwise the click only closes this screen.
 */
package misalio.forexpts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;

public class aktivity_reklam_engedely extends AppCompatActivity {

    Context mContext;

    /**
     * The four para fields and tab_id are set to 0 in onCreate and never changed here, so
     * MainActivity always receives zeros from this screen.
     */
    private int para_1;
    private int para_2;
    private int para_3;
    private int para_4;
    private int tab_id;

    /**
     * The ad choice, the notification-prompt flag and the fresh-start flag all live in this one
     * private preference file.
     */
    private static final String PREFS_NAME = "Prefsforexpts";
    private static final String PREF_REKLAM_ENGEDELY = "reklam_engedely";
    private static final String PREF_ASK_NOTIFICATION = "ask_notif";
    private static final String PREF_FRESH_START = "fresh_start";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aktivity_reklam_engedely);

        para_1=0;
        para_2=0;
        para_3=0;
        para_4=0;
        tab_id=0;

        mContext = this;

        // setStatusBarColor exists only from API 21 on, and the flag lets the window paint the
        // status bar, here in black.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
        }

        final TextView enged_gomb = (TextView) findViewById(R.id.enged_gomb);
        final TextView nem_enged_gomb = (TextView) findViewById(R.id.nem_enged_gomb);

        final SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // This value is read once and both click listeners capture it, so a click compares against
        // the value the screen opened with, not against what an earlier click wrote. Example: the
        // screen opens with -1 and a tap on allow writes 1, but the listener still tests -1 and
        // takes the first-run path.
        final int reklam_engedely = prefs.getInt(PREF_REKLAM_ENGEDELY, -1);
        //reklam_engedely= 0 -> nem engedi
        //reklam_engedely= 1 -> reklamot engedi
        //reklam_engedely= -1 -> default
        if ((reklam_engedely==-1)||(reklam_engedely==1)){
            // Padding is set after the background because a new background drawable can replace
            // the view's padding. The other button gets a transparent background and the plain
            // text color.
            enged_gomb.setBackgroundResource(R.drawable.group_zoldgomb);
            enged_gomb.setPadding(getResources().getDimensionPixelSize(R.dimen.kategoria_margin),getResources().getDimensionPixelSize(R.dimen.fab_margin_new),getResources().getDimensionPixelSize(R.dimen.kategoria_margin),getResources().getDimensionPixelSize(R.dimen.fab_margin_new));
            enged_gomb.setTextColor(getResources().getColor(R.color.feher));

            nem_enged_gomb.setBackgroundColor(Color.TRANSPARENT);
            nem_enged_gomb.setTextColor(getResources().getColor(R.color.putto_tabla_szoveg));

            // The saved state is pushed to the SDK each time the screen opens, not only on a
            // click, so the SDK matches the stored choice.
            IronSource.setMetaData("do_not_sell","false"); //irosource allow personalized ads
            IronSource.setConsent(true);
        } else {
            enged_gomb.setBackgroundColor(Color.TRANSPARENT);
            enged_gomb.setTextColor(getResources().getColor(R.color.putto_tabla_szoveg));

            nem_enged_gomb.setBackgroundResource(R.drawable.group_zoldgomb);
            nem_enged_gomb.setPadding(getResources().getDimensionPixelSize(R.dimen.kategoria_margin),getResources().getDimensionPixelSize(R.dimen.fab_margin_new),getResources().getDimensionPixelSize(R.dimen.kategoria_margin),getResources().getDimensionPixelSize(R.dimen.fab_margin_new));
            nem_enged_gomb.setTextColor(getResources().getColor(R.color.feher));

            IronSource.setMetaData("do_not_sell","true"); //irosource disalow personalized ads
            IronSource.setConsent(false);
        }

        //engedely gombra kattintva a reklamot engedjuk
        enged_gomb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //itt csak azt allitjuk be, hogy megengedi a reklamot

                IronSource.setMetaData("do_not_sell","false"); //irosource allow personalized ads
                IronSource.setConsent(true);

                enged_gomb.setBackgroundResource(R.drawable.group_zoldgomb);
                enged_gomb.setTextColor(getResources().getColor(R.color.feher));
                enged_gomb.setPadding(getResources().getDimensionPixelSize(R.dimen.kategoria_margin),getResources().getDimensionPixelSize(R.dimen.fab_margin_new),getResources().getDimensionPixelSize(R.dimen.kategoria_margin),getResources().getDimensionPixelSize(R.dimen.fab_margin_new));

                nem_enged_gomb.setBackgroundColor(Color.TRANSPARENT);
                nem_enged_gomb.setTextColor(getResources().getColor(R.color.putto_tabla_szoveg));

                // apply writes to disk in the background, but the in-memory preferences hold 1 at
                // once, so the next screen already reads the new value.
                prefs.edit().putInt(PREF_REKLAM_ENGEDELY, 1).apply();

                // -1 means no choice was stored when this screen opened, which is the first-run
                // flow. With a stored choice the user only came to change it, so the click just
                // closes the screen.
                if (reklam_engedely == -1) {

                    // This local shadows the captured prefs but opens the same preference file.
                    SharedPreferences prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                    prefs.edit().putInt(PREF_FRESH_START, 1).apply();
                    // ask_notif is -1 when never written, and only the value 1 skips the
                    // notification screen below.
                    final int ask_notif = prefs.getInt(PREF_ASK_NOTIFICATION, -1);

                    // On API 33 and later the notification screen is opened when ask_notif is not
                    // 1, and finish removes this screen from the back stack.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                        if (ask_notif!=1){
                            Intent intent = new Intent(aktivity_reklam_engedely.this, aktivity_notifications.class);
                            startActivity(intent);
                            finish();
                        }

                    } else {
                        // Below API 33 no notification screen is shown, so ask_notif is marked 1
                        // here before going straight to MainActivity.
                        prefs.edit().putInt(PREF_ASK_NOTIFICATION, 1).apply();

                        Intent intent = new Intent(aktivity_reklam_engedely.this, MainActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("para_1", para_1);
                        bundle.putInt("para_2", para_2);
                        bundle.putInt("para_3", para_3);
                        bundle.putInt("para_4", para_4);
                        bundle.putInt("tab_id", tab_id);
                        intent.putExtras(bundle);

                        startActivity(intent);
                        finish();
                    }
                } else {

                    finish();

                }
            }
        });

        //itt csak azt allitjuk be, hogy nem engedi a reklamot
        nem_enged_gomb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirror of the allow handler: deny styling, consent false with do_not_sell true,
                // stored value 0, then the same first-run navigation.
                enged_gomb.setBackgroundColor(Color.TRANSPARENT);
                enged_gomb.setTextColor(getResources().getColor(R.color.putto_tabla_szoveg));

                nem_enged_gomb.setBackgroundResource(R.drawable.group_zoldgomb);
                nem_enged_gomb.setPadding(getResources().getDimensionPixelSize(R.dimen.kategoria_margin),getResources().getDimensionPixelSize(R.dimen.fab_margin_new),getResources().getDimensionPixelSize(R.dimen.kategoria_margin),getResources().getDimensionPixelSize(R.dimen.fab_margin_new));
                nem_enged_gomb.setTextColor(getResources().getColor(R.color.feher));

                IronSource.setMetaData("do_not_sell","true"); //irosource disalow personalized ads
                IronSource.setConsent(false);

                prefs.edit().putInt(PREF_REKLAM_ENGEDELY, 0).apply();

                // Same test as in the allow listener, against the value captured in onCreate.
                if (reklam_engedely == -1) {

                    SharedPreferences prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                    prefs.edit().putInt(PREF_FRESH_START, 1).apply();
                    final int ask_notif = prefs.getInt(PREF_ASK_NOTIFICATION, -1);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                        if (ask_notif!=1){
                            Intent intent = new Intent(aktivity_reklam_engedely.this, aktivity_notifications.class);
                            startActivity(intent);
                            finish();
                        }

                    } else {
                        prefs.edit().putInt(PREF_ASK_NOTIFICATION, 1).apply();

                        Intent intent = new Intent(aktivity_reklam_engedely.this, MainActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("para_1", para_1);
                        bundle.putInt("para_2", para_2);
                        bundle.putInt("para_3", para_3);
                        bundle.putInt("para_4", para_4);
                        bundle.putInt("tab_id", tab_id);
                        intent.putExtras(bundle);

                        startActivity(intent);
                        finish();
                    }
                } else {

                    finish();

                }

            }
        });
    }
}

package misalio.forexpts;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import billing.StoreBilling;

/**
 * Purchase screen: shows the paid state and asks the store to buy the subscription. A purchase
 * stores its token and ANDROID_ID, and the same as the order code the news worker checks; the
 * server's P message then sets the paid flag.
 */
public class aktivity_app_vasarlas extends AppCompatActivity {

    private static final String PREFS_NAME = "Prefsforexpts";
    private static final String PREF_PAID_VERSION = "pdd";
    private static final String PREF_DEVICE_EXPIRED = "device_expired";
    private static final String PREF_PURCHASE_TOKEN = "ptok";
    private static final String PREF_PURCHASE_ANDROID_ID = "yttf";
    private static final String PREF_ORDER_NB_TEXT = "onb";
    private static final String PREF_ADV_ID = "advid";
    private static final String PREF_PAID_ORDER = "odd";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aktivity_app_vasarlas);
        getWindow().setStatusBarColor(Color.BLACK);

        final SharedPreferences prefs = getSharedPreferences(PREFS_NAME, 0);
        final TextView eredmeny = (TextView) findViewById(R.id.vasarlas_eredmeny);
        int allapot;
        // 1 paid, 2 basic, 3 trial; -1 and any other value show as expired.
        switch (Check_Paid_Verzio()) {
            case 1: allapot = R.string.vasarlas_allapot_fizetos; break;
            case 2: allapot = R.string.vasarlas_allapot_basic; break;
            case 3: allapot = R.string.vasarlas_allapot_proba; break;
            default: allapot = R.string.vasarlas_allapot_lejart;
        }
        ((TextView) findViewById(R.id.vasarlas_allapot)).setText(allapot);

        findViewById(R.id.vasarlas_gomb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null token means no purchase, and nothing is stored then.
                String token = StoreBilling.buy();
                if (token == null) {
                    eredmeny.setText(R.string.vasarlas_nem_tortent);
                    return;
                }
                // The token is kept twice: as the purchase token and as the order code under
                // PREF_ORDER_NB_TEXT.
                prefs.edit().putString(PREF_PURCHASE_TOKEN, token).apply();
                String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                // ANDROID_ID is also kept twice, under yttf and as advid with the order.
                prefs.edit().putString(PREF_PURCHASE_ANDROID_ID, android_id).apply();
                // The news worker checks this order code with the server while PREF_PAID_ORDER is 1.
                prefs.edit().putString(PREF_ORDER_NB_TEXT, token).putString(PREF_ADV_ID, android_id).putInt(PREF_PAID_ORDER, 1).apply();
                // This only reports the order as sent; the paid state changes later, with the
                // server's reply.
                eredmeny.setText(R.string.vasarlas_elkuldve);
            }
        });
    }

    /** As SplashScreen computes it: 1 or 2 as stored, else -1; 3 while PREF_DEVICE_EXPIRED is unset. */
    public int Check_Paid_Verzio() {
        SharedPreferences sharedPreferences = getSharedPreferences(PREFS_NAME, 0);
        int paid_status = sharedPreferences.getInt(PREF_PAID_VERSION, -1);
        if (paid_status != 1 && paid_status != 2) {
            paid_status = -1;
        }
        // An unset expiry returns 3 even when pdd holds 1 or 2, so the trial state wins over a
        // stored paid state.
        if (sharedPreferences.getInt(PREF_DEVICE_EXPIRED, -1) == -1) {
            paid_status = 3;
        }
        return paid_status;
    }
}

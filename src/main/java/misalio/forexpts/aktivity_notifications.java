/*
 * Asks the user whether the app may send notifications and moves to the next screen according to
 * the answer. The allow button stores ask_notif = 1. From Android 13 on it then requests
 * POST_NOTIFICATIONS, or calls onRequestPermissionsResult directly when the permission is already
 * granted, so both paths end in the same handler. That handler stores notif_ok as 1 or -1 and
 * opens MainActivity. The deny button stores ask_notif = 1 and opens MainActivity without asking,
 * and every path here calls finish, so back navigation does not return to this screen.
 */
package misalio.forexpts;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public class aktivity_notifications extends AppCompatActivity {

    Context mContext;

    private static final String PREFS_NAME = "Prefsforexpts";
    private static final String PREF_NOTIFICATION_ALLOWED = "notif_ok";
    private static final String PREF_ASK_NOTIFICATION = "ask_notif";



    /**
     * Passed to requestPermissions and checked in onRequestPermissionsResult; the two must match,
     * or the result only reaches super.
     */
    final int PERMISSION_REQUEST_CODE = 112;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aktivity_notifications);

        mContext = this;

        // setStatusBarColor exists only from API 21, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // needed for the colour to take effect.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
        }


        this.getSharedPreferences(PREFS_NAME, 0);

        TextView enged_gomb = findViewById(R.id.enged_gomb);
        TextView nem_enged_gomb = findViewById(R.id.nem_enged_gomb);




        enged_gomb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ask_notif is written before the permission flow starts, so it is stored whatever
                // the permission result turns out to be.
                final SharedPreferences sharedPrefs = getSharedPreferences(PREFS_NAME, 0);
                sharedPrefs.edit().putInt(PREF_ASK_NOTIFICATION, 1).apply();

                // From Android 13 the runtime POST_NOTIFICATIONS permission is needed; when it is
                // already granted, the flow goes on as after a granted request. On older versions
                // there is nothing to request, and the flow moves on to the ad consent screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ActivityCompat.checkSelfPermission(aktivity_notifications.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, PERMISSION_REQUEST_CODE);
                    } else {
                        // Calling the handler with a granted result reuses its branch that stores
                        // notif_ok = 1 and opens MainActivity.
                        onRequestPermissionsResult(PERMISSION_REQUEST_CODE, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_GRANTED});
                    }
                } else {
                    // Android 13 alatt
                    SharedPreferences prefs = getSharedPreferences(PREFS_NAME, 0);
                    prefs.edit().putInt(PREF_ASK_NOTIFICATION, 1).apply();

                    Intent tovabb = new Intent(aktivity_notifications.this, aktivity_reklam_engedely.class);
                    startActivity(tovabb);
                    finish();
                }



            }
        });



        nem_enged_gomb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Gives the deny button the green style and clears the allow button's style before
                // leaving the screen.
                enged_gomb.setBackgroundColor(Color.TRANSPARENT);
                enged_gomb.setTextColor(getResources().getColor(R.color.putto_tabla_szoveg));


                nem_enged_gomb.setBackgroundResource(R.drawable.group_zoldgomb);
                nem_enged_gomb.setPadding(getResources().getDimensionPixelSize(R.dimen.kategoria_margin),getResources().getDimensionPixelSize(R.dimen.fab_margin_new), getResources().getDimensionPixelSize(R.dimen.kategoria_margin), getResources().getDimensionPixelSize(R.dimen.fab_margin_new)); // backlground allitaskor van egy sajat paddingje es azt is visszaallitottam

                nem_enged_gomb.setTextColor(getResources().getColor(R.color.feher));


                // Same ask_notif = 1 as the allow path, so both answers are stored alike; notif_ok
                // is left unset on this path.
                final SharedPreferences sharedPrefs = getSharedPreferences(PREFS_NAME, 0);
                sharedPrefs.edit().putInt(PREF_ASK_NOTIFICATION, 1).apply();

                Intent tovabb = new Intent(aktivity_notifications.this, MainActivity.class);
                startActivity(tovabb);
                finish();

            }
        });


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults, as when the request is interrupted, falls into the denied branch
        // and stores -1.
        if (requestCode == PERMISSION_REQUEST_CODE) {

            // Szamba veszem a user dontesebol kovetkezo valaszt, amikor donti a permission-t
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                getSharedPreferences(PREFS_NAME, 0).edit().putInt(PREF_NOTIFICATION_ALLOWED, 1).apply();
            } else {
                // Permission denied
                getSharedPreferences(PREFS_NAME, 0).edit().putInt(PREF_NOTIFICATION_ALLOWED, -1).apply();
            }


            // Granted or denied, the flow continues to MainActivity.
            Intent tovabb = new Intent(aktivity_notifications.this, MainActivity.class);
            startActivity(tovabb);
            finish();
        }

    }


}

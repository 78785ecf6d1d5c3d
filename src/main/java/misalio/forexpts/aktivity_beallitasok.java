/*
 * Builds the settings screen from five stored alert switches and one extra row. Each switch's
 * state comes from the shared preferences, where any value but 0 (an unset key reads as -1) shows
 * as on, and a change writes 1 or 0 back under the same key. Rows are class_beallitas records
 * whose first constructor argument is the index shared by SETTINGS, NEV and INFO. The last row has
 * no switch and only opens the ad-consent screen when tapped.
 */
package misalio.forexpts;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Settings: one switch per alert kind the services check, stored as 1 or 0, and a row that opens
 * the ad-consent screen.
 */
public class aktivity_beallitasok extends AppCompatActivity {

    private static final String PREFS_NAME = "Prefsforexpts";
    /** Keys read by the services' check_SETTINGS, where an unset key counts as on. */
    private static final String[] SETTINGS = {"setting_1_ON", "setting_2_ON", "setting_3_ON", "setting_4_ON", "setting_6_ON"};
    /**
     * NEV and INFO are read at the same index as SETTINGS, so a new alert kind needs an entry at
     * the same position in all three arrays.
     */
    private static final int[] NEV = {R.string.beallitas_1, R.string.beallitas_2, R.string.beallitas_3, R.string.beallitas_4, R.string.beallitas_6};
    private static final int[] INFO = {R.string.beallitas_1_info, R.string.beallitas_2_info, R.string.beallitas_3_info, R.string.beallitas_4_info, R.string.beallitas_6_info};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aktivity_beallitasok);
        getWindow().setStatusBarColor(Color.BLACK);

        final SharedPreferences prefs = getSharedPreferences(PREFS_NAME, 0);
        // getDimension returns pixels; dividing by scaledDensity turns them back into scaled
        // pixels, e.g. 32 px at a scaledDensity of 2 gives 16.
        float roundview_textsize = getResources().getDimension(R.dimen.roundview_Textsize) / getResources().getDisplayMetrics().scaledDensity;
        ArrayList<class_beallitas> beallitasok = new ArrayList<>();
        for (int i = 0; i < SETTINGS.length; i++) {
            // Only an explicit 0 reads as off: an unset key gives -1, and -1 != 0 shows the switch
            // as on.
            beallitasok.add(new class_beallitas(i, getString(NEV[i]), prefs.getInt(SETTINGS[i], -1) != 0, getString(INFO[i]), roundview_textsize, true));
        }
        // The extra row takes index SETTINGS.length and false as its last argument, so the loop
        // below hides its switch. Its index never reaches SETTINGS, because only rows with a
        // switch get the listener that reads that array.
        beallitasok.add(new class_beallitas(SETTINGS.length, getString(R.string.beallitas_reklam), false, getString(R.string.beallitas_reklam_info), roundview_textsize, false));

        LinearLayout lista = (LinearLayout) findViewById(R.id.beallitas_lista);
        for (final class_beallitas beallitas : beallitasok) {
            View sor = getLayoutInflater().inflate(R.layout.beallitas_sor, lista, false);
            ((TextView) sor.findViewById(R.id.beallitas_nev)).setText(beallitas.get_jatek_neve());
            ((TextView) sor.findViewById(R.id.beallitas_info)).setText(beallitas.get_extra_info());
            class_CustomSwitch kapcsolo = (class_CustomSwitch) sor.findViewById(R.id.beallitas_kapcsolo);
            if (beallitas.get_kapcsolo()) {
                // The initial state is set before the listener is attached, so showing the stored
                // value does not pass through the listener and write it back.
                kapcsolo.setCheckedProgrammatically(beallitas.get_bekapcsolva());
                kapcsolo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        beallitas.set_bekapcsolva(isChecked);
                        // The row's ID was its loop index at construction, so the write goes to
                        // the same key the row was read from.
                        prefs.edit().putInt(SETTINGS[beallitas.get_game_ID()], isChecked ? 1 : 0).apply();
                    }
                });
            } else {
                // A row without a switch hides it and makes the whole row a link instead.
                kapcsolo.setVisibility(View.GONE);
                sor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(aktivity_beallitasok.this, aktivity_reklam_engedely.class));
                    }
                });
            }
            lista.addView(sor);
        }
    }
}

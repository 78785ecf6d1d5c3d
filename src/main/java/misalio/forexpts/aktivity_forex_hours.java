package misalio.forexpts;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Forex market hours: the four sessions with their hours in the device's time zone, and which of
 * them is open now.
 */
public class aktivity_forex_hours extends AppCompatActivity {

    /** Session hours in UTC, minutes of the day; Sydney runs over midnight. */
    private static final String[] PIAC_NEV = {"Sydney", "Tokyo", "London", "New York"};
    /**
     * Minutes of the UTC day. London is 480 to 1020, i.e. 08:00 to 17:00.
     */
    private static final int[] PIAC_NYIT = {21 * 60, 0, 8 * 60, 13 * 60};
    private static final int[] PIAC_ZAR = {6 * 60, 9 * 60, 17 * 60, 22 * 60};
    /**
     * One day in milliseconds.
     */
    private static final long NAP = 86400000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aktivity_forex_hours);
        getWindow().setStatusBarColor(Color.BLACK);
        ((TextView) findViewById(R.id.piac_idozona)).setText(getString(R.string.piac_idozona, TimeZone.getDefault().getID()));
        Piacok_Kiirasa(System.currentTimeMillis());
    }

    /**
     * Lists the sessions for the time most. A session opens on weekdays only; Sydney's Sunday
     * 21:00 UTC opening is its Monday morning, so the day is taken three hours after the opening.
     */
    void Piacok_Kiirasa(long most) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // No zone is set on this formatter, so the hours print in the device's default zone, as
        // the header says.
        SimpleDateFormat ido = new SimpleDateFormat("HH:mm");
        // Epoch millis count UTC days, so this is today's UTC midnight. For example, 1 day + 5 h
        // gives 1 day.
        long nap_kezdet = most - most % NAP;
        // Stays true only if every session is closed.
        boolean hetvege = true;
        LinearLayout lista = (LinearLayout) findViewById(R.id.piac_lista);
        // Cleared first so that calling this again replaces the rows instead of adding more.
        lista.removeAllViews();
        for (int i = 0; i < PIAC_NEV.length; i++) {
            long nyitas = nap_kezdet + PIAC_NYIT[i] * 60000L;
            // Takes the latest opening at or before most. For Sydney at 03:00 UTC, today's 21:00
            // is still ahead, so yesterday's 21:00 is used.
            if (nyitas > most) nyitas -= NAP;
            // Three hours moves Sunday 21:00 to Monday 00:00, while openings up to 13:00 stay on
            // their own day. Sydney's Friday 21:00 lands on Saturday, so it counts as closed.
            utc.setTimeInMillis(nyitas + 3 * 3600000L);
            int nap = utc.get(Calendar.DAY_OF_WEEK);
            // The length wraps past midnight: Sydney (360 − 1260 + 1440) % 1440 = 540 minutes, the
            // same as London's 1020 − 480.
            boolean nyitva = nap != Calendar.SATURDAY && nap != Calendar.SUNDAY
                    && most < nyitas + (PIAC_ZAR[i] - PIAC_NYIT[i] + 1440) % 1440 * 60000L;
            if (nyitva) hetvege = false;
            TextView sor = new TextView(this);
            sor.setTextSize(16);
            sor.setPadding(0, 16, 0, 16);
            sor.setTextColor(getResources().getColor(nyitva ? R.color.pastel_zold : R.color.putto_tabla_szoveg));
            // Both ends are offsets from today's UTC midnight, and only HH:mm is printed, so
            // Sydney's next-day close still shows correctly.
            sor.setText(PIAC_NEV[i] + "   " + ido.format(new Date(nap_kezdet + PIAC_NYIT[i] * 60000L)) + " – "
                    + ido.format(new Date(nap_kezdet + PIAC_ZAR[i] * 60000L)) + "   "
                    + getString(nyitva ? R.string.piac_nyitva : R.string.piac_zarva));
            lista.addView(sor);
        }
        // Between Monday's opening and Friday's close some session is always open.
        findViewById(R.id.piac_hetvege).setVisibility(hetvege ? View.VISIBLE : View.GONE);
    }
}

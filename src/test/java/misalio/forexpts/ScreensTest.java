/*
 * Drives four screens under Robolectric and checks their views together with the "Prefsforexpts"
 * values they write: the forex session list, the purchase screen, the settings switches and the
 * notification permission screen. Tests change the default time zone and the static paid token, so
 * the teardown restores both.
 */
package misalio.forexpts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.TimeZone;

import billing.StoreBilling;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Prefsforexpts", 0);

    @After
    public void reset() {
        StoreBilling.setPaid(null);
        // Passing null restores the JVM's original default zone.
        TimeZone.setDefault(null);
    }

    /** The open sessions the screen marks for the time t (ms, UTC). */
    private static String open(aktivity_forex_hours hours, long t) {
        // Renders the list for time t, then keeps each row ending with the open-session string.
        // Everything before the row's first triple space is taken as the name, followed by a
        // comma, so two open sessions give "Tokyo,London," and none give "".
        hours.Piacok_Kiirasa(t);
        ViewGroup list = hours.findViewById(R.id.piac_lista);
        String open = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            String row = ((TextView) list.getChildAt(i)).getText().toString();
            if (row.endsWith(hours.getString(R.string.piac_nyitva))) open += row.substring(0, row.indexOf("   ")) + ",";
        }
        return open;
    }

    @Test
    public void forexHoursMarkTheOpenSessions() {
        // Budapest is UTC+1 in January, so the London row's local hours read 09:00 – 18:00.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Budapest"));
        aktivity_forex_hours hours = Robolectric.buildActivity(aktivity_forex_hours.class).setup().get();
        assertEquals("Tokyo,London,", open(hours, 1704875400000L)); // Wed 2024-01-10 08:30 UTC
        assertTrue(((TextView) ((ViewGroup) hours.findViewById(R.id.piac_lista)).getChildAt(2)).getText().toString().startsWith("London   09:00 – 18:00"));
        // The weekend notice stays hidden on a weekday and is shown for the Saturday time below.
        assertEquals(View.GONE, hours.findViewById(R.id.piac_hetvege).getVisibility());
        assertEquals("Sydney,", open(hours, 1705267800000L)); // Sun 2024-01-14 21:30 UTC
        assertEquals("", open(hours, 1705114800000L)); // Sat 2024-01-13 03:00 UTC
        assertEquals(View.VISIBLE, hours.findViewById(R.id.piac_hetvege).getVisibility());
    }

    private aktivity_app_vasarlas subscribe() {
        // These two values put the screen in its basic state before the buy button is clicked.
        prefs.edit().putInt("device_expired", 1).putInt("pdd", 2).apply();
        aktivity_app_vasarlas buy = Robolectric.buildActivity(aktivity_app_vasarlas.class).setup().get();
        assertEquals(buy.getString(R.string.vasarlas_allapot_basic), ((TextView) buy.findViewById(R.id.vasarlas_allapot)).getText().toString());
        buy.findViewById(R.id.vasarlas_gomb).performClick();
        return buy;
    }

    @Test
    public void subscribingUnpaidStoresNothing() {
        aktivity_app_vasarlas buy = subscribe();
        assertEquals(buy.getString(R.string.vasarlas_nem_tortent), ((TextView) buy.findViewById(R.id.vasarlas_eredmeny)).getText().toString());
        // Without a paid token, neither the purchase token nor the device id may be written.
        assertFalse(prefs.contains("ptok") || prefs.contains("yttf"));
    }

    @Test
    public void paidPurchaseStoresWhatTheServersPMessageMatches() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        StoreBilling.setPaid("tok-1");
        subscribe();
        assertEquals("tok-1", prefs.getString("ptok", null));
        assertEquals("a1b2c3", prefs.getString("yttf", null));
        // The purchase alone leaves "pdd" at 2; only the server's matching "P" message turns it to
        // 1.
        assertEquals(2, prefs.getInt("pdd", -1));
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(Collections.singletonMap("body", "P!a1b2c3!tok-1!2030-01-01")));
        assertEquals(1, prefs.getInt("pdd", -1));
    }

    @Test
    public void settingsSwitchStoresItsValue() {
        // Only the candle switch's key is preset to 0; the signal switch shows checked with its
        // key absent.
        prefs.edit().putInt("setting_2_ON", 0).apply();
        aktivity_beallitasok settings = Robolectric.buildActivity(aktivity_beallitasok.class).setup().get();
        ViewGroup list = settings.findViewById(R.id.beallitas_lista);
        class_CustomSwitch signals = list.getChildAt(1).findViewById(R.id.beallitas_kapcsolo);
        class_CustomSwitch candles = list.getChildAt(2).findViewById(R.id.beallitas_kapcsolo);
        assertTrue(signals.isChecked());
        assertFalse(candles.isChecked());
        assertFalse(prefs.contains("setting_1_ON"));
        // Each click writes the switch's new state: the candle switch goes from 0 to 1, the signal
        // switch from on to 0.
        candles.performClick();
        assertEquals(1, prefs.getInt("setting_2_ON", -1));
        signals.performClick();
        assertEquals(0, prefs.getInt("setting_1_ON", -1));
        list.getChildAt(6).performClick();
        // The activity start is only recorded after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(aktivity_reklam_engedely.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void allowingNotificationsAlreadyGrantedStoresItAndOpensTheMainScreen() {
        // With the permission already granted, the button skips the request, writes "notif_ok" and
        // opens the main screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        aktivity_notifications screen = Robolectric.buildActivity(aktivity_notifications.class).setup().get();
        screen.findViewById(R.id.enged_gomb).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, prefs.getInt("notif_ok", -1));
    }
}

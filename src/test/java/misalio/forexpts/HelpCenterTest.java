/*
 * Drives the help-center activity under Robolectric: its navigation drawer, the collapsible
 * sections, the pattern detail dialogs and the e-mail link. click presses a view and drains the
 * main looper so posted work runs before the assertions. shown reads a view's visibility. tap
 * opens the drawer with an edge drag, clicks the item whose text matches a string resource, checks
 * the drawer closed again, and returns the activity that was started, or null when none was.
 */
package misalio.forexpts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest {

    /**
     * JUnit builds a new test-class instance for each test method, so each test gets its own
     * freshly set-up activity.
     */
    private final aktivity_help_center help = Robolectric.buildActivity(aktivity_help_center.class).setup().get();

    private void click(int id) {
        help.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int shown(int id) {
        return help.findViewById(id).getVisibility();
    }

    /** Opens the drawer with an edge drag, taps the item titled title, and returns what it started. */
    private Intent tap(int title) {
        View drawer = help.findViewById(R.id.drawer_layout);
        long t = SystemClock.uptimeMillis();
        // The press starts 2 px from the left edge and moves to 200 px, which drags the drawer
        // open.
        drawer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 300, 0));
        drawer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 300, 0));
        assertEquals(View.VISIBLE, shown(R.id.nav_view));
        // Items are the children of the nav view's first child and are matched by text, so items
        // sharing a title would all be clicked.
        ViewGroup items = (ViewGroup) ((ViewGroup) help.findViewById(R.id.nav_view)).getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals(help.getString(title))) items.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The drawer must be closed after each tap, because the next tap opens it again with a
        // fresh drag.
        assertEquals(View.GONE, shown(R.id.nav_view));
        return shadowOf(help).getNextStartedActivity();
    }

    @Test
    public void drawerItemsLeadWhereTheyShould() {
        // titles and tabs are paired by index: calendar leads to tab 5 and patterns to tab 4, not
        // in the titles' order.
        int[] titles = {R.string.drawer_signals, R.string.drawer_alerts, R.string.drawer_trends, R.string.drawer_calendar, R.string.drawer_patterns};
        int[] tabs = {1, 2, 3, 5, 4};
        for (int i = 0; i < titles.length; i++) {
            Intent main = tap(titles[i]);
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals(tabs[i], main.getIntExtra("tab_id", -1));
        }
        assertEquals(aktivity_forex_hours.class.getName(), tap(R.string.drawer_market_hours).getComponent().getClassName());
        assertEquals(aktivity_app_vasarlas.class.getName(), tap(R.string.drawer_upgrade).getComponent().getClassName());
        assertEquals(aktivity_beallitasok.class.getName(), tap(R.string.drawer_settings).getComponent().getClassName());
        // The help item starts nothing, since this screen is already the help center.
        assertNull(tap(R.string.drawer_help));
        Intent share = tap(R.string.drawer_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share starts a chooser that wraps a text intent; only the end of the text, the app's
        // store id, is checked.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=misalio.forexpts"));
        assertEquals("market://details?id=misalio.forexpts", tap(R.string.drawer_rate).getDataString());
        // Rating the app also records pont_visszajelzes as 1.
        assertEquals(1, help.getSharedPreferences("Prefsforexpts", 0).getInt("pont_visszajelzes", -1));
        // About opens a dialog rather than an activity, and the next line reads the version text
        // from it.
        assertNull(tap(R.string.drawer_about));
        assertEquals("Version 1.34", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.verzio)).getText().toString());
    }

    @Test
    public void sectionHeaderOpensItsSectionAndClosesTheOthers() {
        // Opening one section shows its info and the trend line and hides the
        // still-have-a-question block.
        click(R.id.signal_main_layout);
        assertEquals(View.VISIBLE, shown(R.id.signal_info));
        assertEquals(View.VISIBLE, shown(R.id.trend_vonal));
        assertEquals(View.GONE, shown(R.id.still_have_question));
        // Opening a second section closes the first.
        click(R.id.pattern_main_layout);
        assertEquals(View.VISIBLE, shown(R.id.pattern_info));
        assertEquals(View.GONE, shown(R.id.signal_info));
        assertEquals(View.GONE, shown(R.id.trend_vonal));
        // A second tap on an open header closes it and brings the still-have-a-question block
        // back.
        click(R.id.pattern_main_layout);
        assertEquals(View.GONE, shown(R.id.pattern_info));
        assertEquals(View.VISIBLE, shown(R.id.still_have_question));
    }

    @Test
    public void patternRowOpensItsDialog() {
        click(R.id.pattern_main_layout);
        // The Gartley row fills the dialog's title, description and trading text from the gartley
        // string resources.
        click(R.id.gartley_detail_harmonic);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(help.getString(R.string.gartley_focim), ((TextView) dialog.findViewById(R.id.pattern_focim)).getText().toString());
        assertEquals(help.getString(R.string.gartley_leiras), ((TextView) dialog.findViewById(R.id.pattern_leiras)).getText().toString());
        assertEquals(help.getString(R.string.gartley_kereskedes), ((TextView) dialog.findViewById(R.id.pattern_kereskedes)).getText().toString());
        assertEquals("Bearish GARTLEY", ((TextView) dialog.findViewById(R.id.image_2_szoveg)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.important_message_linear).getVisibility());
        // The negative button dismisses the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(!dialog.isShowing());
        // The candlestick section has to be opened before its doji row can be tapped.
        click(R.id.show_candlestick_patterns);
        click(R.id.dragonfly_doji_detail);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(help.getString(R.string.doji_pattern), ((TextView) dialog.findViewById(R.id.pattern_focim)).getText().toString());
        // A candlestick dialog shows the three-image layout, hides the two-image one and has no
        // important message.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.pattern_layout_tripla).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.pattern_layout_dupla).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.important_message_linear).getVisibility());
    }

    @Test
    public void emailLinkWithoutAMailAppLeavesTheScreenOpen() {
        // With checkActivities on, starting an intent that no installed activity handles throws,
        // as on a device without a mail app; the screen must catch this and stay open.
        shadowOf(help.getApplication()).checkActivities(true);
        click(R.id.email);
        assertFalse(help.isFinishing());
    }
}

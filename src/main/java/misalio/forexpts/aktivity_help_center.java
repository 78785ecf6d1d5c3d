/*
 * Runs a help screen of six collapsible sections (signal, trend, pattern, calendar, round_nb and
 * faq) that behave as an accordion. In onCreate each header gets a click listener that closes any
 * other open section, flips its own *_info_visible flag and swaps the arrow icon, so at most one
 * section is open at a time. Sample images for the candlestick, harmonic and round-number panels
 * are put into their ImageViews only when a panel opens, and set to null again by the matching
 * Set_/Clear_ methods. Tapping a pattern row, or starting with a candel_tipusa extra, calls
 * Show_Pattern_Dialog, which turns a one-character code into a title, texts and images in a single
 * dialog tracked by dialog_pattern. The navigation drawer starts other activities, a share
 * chooser, the store page or the About dialog.
 */
package misalio.forexpts;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Implementing NavigationView.OnNavigationItemSelectedListener lets onCreate register this
 * activity itself on nav_view, so drawer taps arrive in onNavigationItemSelected below.
 */
public class aktivity_help_center extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set to this activity in onCreate and used afterwards for resources and SharedPreferences, so
     * anything that reads it before onCreate assigns it gets null.
     */
    Context mContext;
    /**
     * Name of the SharedPreferences file this class opens; every access uses mode 0, which is
     * Context.MODE_PRIVATE.
     */
    private static final String PREFS_NAME = "Prefsforexpts";
    /**
     * Key that onNavigationItemSelected sets to 1 when the menu_12 item is tapped, before the
     * store page is opened.
     */
    private static final String PREF_DATABASE_PONT_VISSZAJELZES = "pont_visszajelzes";
    /**
     * Key of an int read by check_PAID_VERSION and onResume with -1 as the default when nothing is
     * stored.
     */
    private static final String PREF_PAID_VERSION = "pdd";
    private static final String PREF_REKLAM_ENGEDELY = "reklam_engedely";
    /**
     * These six flags mirror whether each section's info panel is visible, and every header
     * listener chooses between its open and close branch from them. A flag must change together
     * with its setVisibility call; otherwise the next tap takes the wrong branch and the panel and
     * its arrow fall out of step. The listeners keep at most one of the six true.
     */
    boolean signal_info_visible = false;
    boolean trend_info_visible = false;
    boolean pattern_info_visible = false;
    boolean calendar_info_visible = false;
    boolean round_nb_info_visible = false;
    boolean faq_info_visible = false;
    /**
     * Only Set_Pattern_Images/Clear_Pattern_Images and Set_Harmonic_Images/Clear_Harmonic_Images
     * change these two flags. The sub-panel toggles read them to decide between loading and
     * clearing images.
     */
    boolean candlestick_pattern_show = false;
    boolean harmonic_pattern_show = false;
    /**
     * Stays false until the pattern header is opened for the first time. The header then finds the
     * harmonic detail rows and attaches their listeners once, and later openings skip that step.
     */
    boolean pattern_first_setting = false;

    /**
     * The harmonic detail rows are null until the pattern header is first opened, since only that
     * branch looks them up. Code that uses them earlier must find them first.
     */
    LinearLayout  abcd_detail_harmonic=null;
    LinearLayout  bat_detail_harmonic=null;
    LinearLayout  butterfly_detail_harmonic=null;
    LinearLayout  crab_detail_harmonic=null;
    LinearLayout  cypher_detail_harmonic=null;
    LinearLayout  gartley_detail_harmonic=null;
    LinearLayout  shark_detail_harmonic=null;

    /**
     * dialog_pattern is non-null exactly while a pattern dialog built by Show_Pattern_Dialog is on
     * screen, and Show_Pattern_Dialog does nothing while it is set. dialog_about plays the same
     * role for Show_About.
     */
    AlertDialog dialog_pattern=null;
    AlertDialog dialog_term_use=null;
    AlertDialog dialog_about=null;
    /**
     * Button text size in scaled-pixel units, worked out once in onCreate and applied to the
     * pattern dialog's close button.
     */
    float roundview_textsize = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, because those lookups search
        // the content view and would find nothing otherwise.
        setContentView(R.layout.content_help_center);
        // mContext must be assigned before roundview_textsize is computed a few lines down,
        // because that computation reads resources through it.
        mContext=aktivity_help_center.this;


        // setStatusBarColor exists only from API 21 (Lollipop), so the status bar colouring runs
        // only on those versions; older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be on for the window to draw the status bar
            // background itself; without it the colour set on the next line has no effect.
            // 0xFF000000 is opaque black in ARGB.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0xFF000000);
        }

        // Converts the dimension from pixels to sp by dividing by scaledDensity, because
        // TextView.setTextSize(float) reads its argument as sp. With a 42 px dimension and a
        // scaledDensity of 3.0 the result is 14.0, so the close button gets the same size the
        // dimension defines. The int divided by a float gives a float, so no fraction is lost.
        roundview_textsize = mContext.getResources().getDimensionPixelSize(R.dimen.roundview_Textsize)/mContext.getResources().getDisplayMetrics().scaledDensity;

        ImageView putto_arrow_back=(ImageView) findViewById(R.id.putto_arrow_back);
        putto_arrow_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow only closes this activity, which returns the user to whatever
                // started it.
                finish();
            }
        });

        NavigationView navView = (NavigationView) findViewById(R.id.nav_view);
        // This activity is the listener, so every drawer selection ends in
        // onNavigationItemSelected.
        navView.setNavigationItemSelectedListener(this);
        // A null tint list makes the drawer draw each item's icon in its own colours instead of
        // one tint colour.
        navView.setItemIconTintList(null);


        // Everything the click listeners below use is looked up once here and declared final so
        // the anonymous listener classes can capture it. The arrow views switch between the
        // expand_more and ic_action_keyboard_arrow_down drawables to show whether a section is
        // open.
        final ImageView signal_expand_more=(ImageView) findViewById(R.id.signal_expand_more);
        final ImageView trend_expand_more=(ImageView) findViewById(R.id.trend_expand_more);
        final ImageView pattern_expand_more=(ImageView) findViewById(R.id.pattern_expand_more);
        final ImageView calendar_expand_more=(ImageView) findViewById(R.id.calendar_expand_more);
        final ImageView round_nb_expand_more=(ImageView) findViewById(R.id.round_nb_expand_more);
        final ImageView faq_expand_more=(ImageView) findViewById(R.id.faq_expand_more);
        final ImageView pattern_expand_more_candlestick=(ImageView) findViewById(R.id.pattern_expand_more_candlestick);
        final ImageView pattern_expand_more_harmonic=(ImageView) findViewById(R.id.pattern_expand_more_harmonic);
        final LinearLayout signal_info=(LinearLayout) findViewById(R.id.signal_info);
        final LinearLayout trend_info=(LinearLayout) findViewById(R.id.trend_info);
        // The trend section has two panels, trend_info and trend_info_2, and every branch that
        // shows or hides trend content changes both.
        final LinearLayout trend_info_2=(LinearLayout) findViewById(R.id.trend_info_2);
        final LinearLayout pattern_info=(LinearLayout) findViewById(R.id.pattern_info);
        final LinearLayout calendar_info=(LinearLayout) findViewById(R.id.calendar_info);
        final LinearLayout round_nb_info=(LinearLayout) findViewById(R.id.round_nb_info);
        final LinearLayout faq_info=(LinearLayout) findViewById(R.id.faq_info);
        final LinearLayout regular_doji_detail=(LinearLayout) findViewById(R.id.regular_doji_detail);
        final LinearLayout dragonfly_doji_detail=(LinearLayout) findViewById(R.id.dragonfly_doji_detail);
        final LinearLayout gravestone_doji_detail=(LinearLayout) findViewById(R.id.gravestone_doji_detail);
        final LinearLayout engulfing_detail=(LinearLayout) findViewById(R.id.engulfing_detail);
        final LinearLayout hammer_detail=(LinearLayout) findViewById(R.id.hammer_detail);
        final LinearLayout inverted_hammer_detail=(LinearLayout) findViewById(R.id.inverted_hammer_detail);
        final LinearLayout marubozu_detail=(LinearLayout) findViewById(R.id.marubozu_detail);
        final LinearLayout evening_star_detail=(LinearLayout) findViewById(R.id.evening_star_detail);
        final LinearLayout morning_star_detail=(LinearLayout) findViewById(R.id.morning_star_detail);
        final LinearLayout shooting_star_detail=(LinearLayout) findViewById(R.id.shooting_star_detail);
        final LinearLayout pinbar_detail=(LinearLayout) findViewById(R.id.pinbar_detail);
        final LinearLayout signal_main_layout=(LinearLayout) findViewById(R.id.signal_main_layout);
        final LinearLayout trend_main_layout=(LinearLayout) findViewById(R.id.trend_main_layout);
        final LinearLayout pattern_main_layout=(LinearLayout) findViewById(R.id.pattern_main_layout);
        final LinearLayout calendar_main_layout=(LinearLayout) findViewById(R.id.calendar_main_layout);
        final LinearLayout round_nb_main_layout=(LinearLayout) findViewById(R.id.round_nb_main_layout);
        final LinearLayout faq_main_layout=(LinearLayout) findViewById(R.id.faq_main_layout);
        // still_have_question is visible only while every section is collapsed: each open branch
        // hides it and each close branch shows it again.
        final LinearLayout still_have_question = (LinearLayout) findViewById(R.id.still_have_question);
        final LinearLayout show_candlestick_patterns = (LinearLayout) findViewById(R.id.show_candlestick_patterns);
        // supported_candlesticks and supported_harmonics are the lists the two pattern sub-headers
        // expand. Set_/Clear_ methods change their visibility along with the images inside them.
        final LinearLayout supported_candlesticks = (LinearLayout) findViewById(R.id.supported_candlesticks);
        final LinearLayout supported_harmonics = (LinearLayout) findViewById(R.id.supported_harmonics);
        final LinearLayout show_harmonic_patterns = (LinearLayout) findViewById(R.id.show_harmonic_patterns);
        // trend_vonal is shown only by the signal header's open branch; the signal close branch
        // and every other header's open branch hide it.
        final View trend_vonal = findViewById(R.id.trend_vonal);

        TextView email_view=(TextView) findViewById(R.id.email);
        TextView website_view=(TextView) findViewById(R.id.website);

        // Reads the stored paid-version value; the call does not change any view.
        check_PAID_VERSION();

        email_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An ACTION_VIEW intent with a mailto: URI sends the user to a mail app, not to a
                // general chooser.
                Intent emailIntent = new Intent(Intent.ACTION_VIEW);

                // The subject is put in the mailto query so the mail app fills it in. If no app
                // handles ACTION_VIEW for mailto, startActivity throws ActivityNotFoundException,
                // and the tap does nothing.
                emailIntent.setData(Uri.parse("mailto:support@helpdesk.example?subject=Help Support"));

                try {
                    startActivity(emailIntent);
                } catch (ActivityNotFoundException e) {
                }

            }

        } );


        website_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the page in whatever app handles the https URI, usually a browser.
                Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("https://social.example/app-page"));
                startActivity(i);

            }

        } );

        // Each candlestick row passes a one-character code, and the code must match one of the
        // equals checks in Show_Pattern_Dialog. A code that matches no check still opens a dialog,
        // but with all three image layouts hidden.
        regular_doji_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Codes "1", "3" and "4" all fall into the doji branch of Show_Pattern_Dialog, so
                // the regular, dragonfly and gravestone rows open the same three-image dialog.
                Show_Pattern_Dialog("1");

            }

        } );

        dragonfly_doji_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Show_Pattern_Dialog("3");

            }

        } );

        gravestone_doji_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Show_Pattern_Dialog("4");

            }

        } );

        engulfing_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "5" selects the engulfing branch, which fills the two-image layout with the
                // bullish and bearish engulfing images.
                Show_Pattern_Dialog("5");

            }

        } );

        hammer_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "7" selects the hammer branch of Show_Pattern_Dialog.
                Show_Pattern_Dialog("7");
            }
        } );

        inverted_hammer_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "8" selects the inverted hammer branch.
                Show_Pattern_Dialog("8");

            }

        } );

        marubozu_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Codes are compared with case-sensitive equals, so this must stay upper-case "A"
                // to reach the marubozu branch.
                Show_Pattern_Dialog("A");
            }

        } );

        evening_star_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "6" selects the evening star branch; morning star below uses "9".
                Show_Pattern_Dialog("6");

            }

        } );

        morning_star_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Show_Pattern_Dialog("9");
            }

        } );

        shooting_star_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "C" selects the shooting star branch and pinbar below uses "B"; both are
                // upper-case, like "A".
                Show_Pattern_Dialog("C");

            }

        } );

        pinbar_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Show_Pattern_Dialog("B");
            }

        } );

        // Signal header: when closed it first collapses any other open section, then opens its
        // own; when open it collapses itself. This ordering keeps the at-most-one-open rule, and
        // every other header listener repeats the same pattern with its own section.
        signal_main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!signal_info_visible)
                {

                    // Closing the other sections first means that when the signal panel appears,
                    // the flags again show only one section as open.
                    if(trend_info_visible)
                    {

                        trend_info.setVisibility(View.GONE);
                        trend_info_2.setVisibility(View.GONE);
                        trend_info_visible = false;
                        trend_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));

                    }

                    if(pattern_info_visible)
                    {

                        pattern_info.setVisibility(View.GONE);
                        pattern_info_visible = false;
                        pattern_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                        // Besides hiding candlestick images, Clear_Pattern_Images also collapses
                        // supported_candlesticks, resets candlestick_pattern_show and its arrow,
                        // and shows the harmonic header again. The next time the pattern section
                        // opens, the candlestick list starts collapsed.
                        Clear_Pattern_Images(supported_candlesticks);

                    }

                    if(calendar_info_visible)
                    {

                        calendar_info.setVisibility(View.GONE);
                        calendar_info_visible = false;
                        calendar_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));

                    }

                    if(round_nb_info_visible)
                    {
                        round_nb_info.setVisibility(View.GONE);
                        round_nb_info_visible = false;
                        round_nb_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                        // Leaving the round-number section sets its two images to null, and
                        // Set_Round_Images puts them back when the section opens again.
                        Clear_Round_Images();
                    }


                    if(faq_info_visible)
                    {
                        faq_info.setVisibility(View.GONE);
                        faq_info_visible = false;
                        faq_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                    }


                    // Unlike the other headers, opening the signal section shows trend_vonal; its
                    // close branch hides it again.
                    trend_vonal.setVisibility(View.VISIBLE);
                    still_have_question.setVisibility(View.GONE);
                    signal_info.setVisibility(View.VISIBLE);
                    signal_info_visible = true;
                    signal_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.ic_action_keyboard_arrow_down));

                }else{
                    // Collapse branch: hides the panel, resets the flag and arrow, hides
                    // trend_vonal and brings back still_have_question, since no section is open
                    // any more.
                    signal_info.setVisibility(View.GONE);
                    signal_info_visible = false;
                    signal_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                    trend_vonal.setVisibility(View.GONE);
                    still_have_question.setVisibility(View.VISIBLE);

                }
            }
        } );

        trend_main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Trend header; same accordion steps as the signal header, but showing and hiding
                // both trend panels together.
                if(!trend_info_visible)
                {

                    if(signal_info_visible)
                    {

                        signal_info.setVisibility(View.GONE);
                        signal_info_visible = false;
                        signal_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));

                    }

                    if(pattern_info_visible)
                    {

                        pattern_info.setVisibility(View.GONE);
                        pattern_info_visible = false;
                        pattern_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                        Clear_Pattern_Images(supported_candlesticks);

                    }

                    if(calendar_info_visible)
                    {

                        calendar_info.setVisibility(View.GONE);
                        calendar_info_visible = false;
                        calendar_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));

                    }

                    if(round_nb_info_visible)
                    {
                        round_nb_info.setVisibility(View.GONE);
                        round_nb_info_visible = false;
                        round_nb_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                        Clear_Round_Images();
                    }


                    if(faq_info_visible)
                    {
                        faq_info.setVisibility(View.GONE);
                        faq_info_visible = false;
                        faq_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                    }

                    // trend_vonal is hidden here because it belongs only to the open signal state.
                    trend_vonal.setVisibility(View.GONE);
                    still_have_question.setVisibility(View.GONE);
                    trend_info.setVisibility(View.VISIBLE);
                    trend_info_2.setVisibility(View.VISIBLE);
                    trend_info_visible = true;
                    trend_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.ic_action_keyboard_arrow_down));

                }else{
                    // Closing the trend section hides both panels; trend_vonal is already hidden,
                    // so this branch does not change it.
                    trend_info.setVisibility(View.GONE);
                    trend_info_2.setVisibility(View.GONE);
                    trend_info_visible = false;
                    trend_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                    still_have_question.setVisibility(View.VISIBLE);

                }
            }
        } );

        // Pattern header; before the usual accordion steps it wires the harmonic detail rows once.
        pattern_main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!pattern_info_visible)
                {

                    // pattern_first_setting makes these lookups and listener assignments run only
                    // on the first opening. Repeating them would only replace identical listeners.
                    if(pattern_first_setting==false)
                    {
                        pattern_first_setting=true;

                        abcd_detail_harmonic = findViewById(R.id.abcd_detail_harmonic);
                        bat_detail_harmonic = findViewById(R.id.bat_detail_harmonic);
                        butterfly_detail_harmonic = findViewById(R.id.butterfly_detail_harmonic);
                        crab_detail_harmonic = findViewById(R.id.crab_detail_harmonic);
                        cypher_detail_harmonic = findViewById(R.id.cypher_detail_harmonic);
                        gartley_detail_harmonic = findViewById(R.id.gartley_detail_harmonic);
                        shark_detail_harmonic = findViewById(R.id.shark_detail_harmonic);

                        // Each harmonic row passes the first code of its pair to
                        // Show_Pattern_Dialog: "x" shark, "v" gartley, "t" cypher, "r" crab, "p"
                        // butterfly, "m" bat, "k" ABCD. The second code of each pair ("y", "w",
                        // "u", "s", "q", "n", "l") opens the same content.
                        shark_detail_harmonic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Show_Pattern_Dialog("x");
                            }
                        });

                        gartley_detail_harmonic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Show_Pattern_Dialog("v");
                            }
                        });

                        cypher_detail_harmonic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Show_Pattern_Dialog("t");
                            }
                        });

                        crab_detail_harmonic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Show_Pattern_Dialog("r");
                            }
                        });

                        butterfly_detail_harmonic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Show_Pattern_Dialog("p");
                            }
                        });

                        bat_detail_harmonic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Show_Pattern_Dialog("m");
                            }
                        });

                        abcd_detail_harmonic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Show_Pattern_Dialog("k");
                            }
                        });


                    }



                    // The other sections close after the one-time wiring, so the harmonic
                    // listeners are in place before the pattern panel is shown.
                    if(signal_info_visible)
                    {

                        signal_info.setVisibility(View.GONE);
                        signal_info_visible = false;
                        signal_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));

                    }

                    if(trend_info_visible)
                    {

                        trend_info.setVisibility(View.GONE);
                        trend_info_2.setVisibility(View.GONE);
                        trend_info_visible = false;
                        trend_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));

                    }

                    if(calendar_info_visible)
                    {

                        calendar_info.setVisibility(View.GONE);
                        calendar_info_visible = false;
                        calendar_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));

                    }

                    if(round_nb_info_visible)
                    {
                        round_nb_info.setVisibility(View.GONE);
                        round_nb_info_visible = false;
                        round_nb_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                        Clear_Round_Images();
                    }


                    if(faq_info_visible)
                    {
                        faq_info.setVisibility(View.GONE);
                        faq_info_visible = false;
                        faq_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                    }

                    trend_vonal.setVisibility(View.GONE);
                    still_have_question.setVisibility(View.GONE);
                    pattern_info.setVisibility(View.VISIBLE);
                    pattern_info_visible = true;
                    pattern_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.ic_action_keyboard_arrow_down));

                }else{
                    // Closing here only hides pattern_info. The candlestick and harmonic
                    // sub-panels keep their images and flags, so reopening the section shows them
                    // as they were; the other headers clear the candlestick images when they take
                    // over.
                    pattern_info.setVisibility(View.GONE);
                    pattern_info_visible = false;
                    pattern_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                    still_have_question.setVisibility(View.VISIBLE);

                }
            }
        } );

        // Calendar header; it has no images, so it only changes visibility, its flag and its
        // arrow.
        calendar_main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!calendar_info_visible)
                {

                    if(signal_info_visible)
                    {

                        signal_info.setVisibility(View.GONE);
                        signal_info_visible = false;
                        signal_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));

                    }

                    if(trend_info_visible)
                    {

                        trend_info.setVisibility(View.GONE);
                        trend_info_2.setVisibility(View.GONE);
                        trend_info_visible = false;
                        trend_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));

                    }

                    if(pattern_info_visible)
                    {

                        pattern_info.setVisibility(View.GONE);
                        pattern_info_visible = false;
                        pattern_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                        Clear_Pattern_Images(supported_candlesticks);

                    }

                    if(round_nb_info_visible)
                    {
                        round_nb_info.setVisibility(View.GONE);
                        round_nb_info_visible = false;
                        round_nb_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                        Clear_Round_Images();
                    }


                    if(faq_info_visible)
                    {
                        faq_info.setVisibility(View.GONE);
                        faq_info_visible = false;
                        faq_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                    }

                    trend_vonal.setVisibility(View.GONE);
                    still_have_question.setVisibility(View.GONE);
                    calendar_info.setVisibility(View.VISIBLE);
                    calendar_info_visible = true;
                    calendar_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.ic_action_keyboard_arrow_down));

                }else{
                    calendar_info.setVisibility(View.GONE);
                    calendar_info_visible = false;
                    calendar_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                    still_have_question.setVisibility(View.VISIBLE);

                }
            }
        } );

        // Round-number header; the only section whose images are loaded when the section opens,
        // not through a sub-header.
        round_nb_main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!round_nb_info_visible)
                {

                    // The round images are set before the other sections collapse and before
                    // round_nb_info becomes visible, so the panel never appears empty.
                    Set_Round_Images();

                    if(signal_info_visible)
                    {

                        signal_info.setVisibility(View.GONE);
                        signal_info_visible = false;
                        signal_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));

                    }

                    if(trend_info_visible)
                    {

                        trend_info.setVisibility(View.GONE);
                        trend_info_2.setVisibility(View.GONE);
                        trend_info_visible = false;
                        trend_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));

                    }

                    if(pattern_info_visible)
                    {

                        pattern_info.setVisibility(View.GONE);
                        pattern_info_visible = false;
                        pattern_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                        Clear_Pattern_Images(supported_candlesticks);

                    }

                    if(calendar_info_visible)
                    {

                        calendar_info.setVisibility(View.GONE);
                        calendar_info_visible = false;
                        calendar_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));

                    }


                    if(faq_info_visible)
                    {
                        faq_info.setVisibility(View.GONE);
                        faq_info_visible = false;
                        faq_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                    }

                    trend_vonal.setVisibility(View.GONE);
                    still_have_question.setVisibility(View.GONE);
                    round_nb_info.setVisibility(View.VISIBLE);
                    round_nb_info_visible = true;
                    round_nb_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.ic_action_keyboard_arrow_down));

                }else{
                    // Collapsing only hides the panel; the round images stay set until another
                    // header's open branch calls Clear_Round_Images or the section opens again and
                    // sets them anew.
                    round_nb_info.setVisibility(View.GONE);
                    round_nb_info_visible = false;
                    round_nb_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                    still_have_question.setVisibility(View.VISIBLE);

                }
            }
        } );

        // FAQ header; same accordion steps, with no images of its own to load.
        faq_main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!faq_info_visible)
                {


                    if(signal_info_visible)
                    {

                        signal_info.setVisibility(View.GONE);
                        signal_info_visible = false;
                        signal_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));

                    }

                    if(trend_info_visible)
                    {

                        trend_info.setVisibility(View.GONE);
                        trend_info_2.setVisibility(View.GONE);
                        trend_info_visible = false;
                        trend_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));

                    }

                    if(pattern_info_visible)
                    {

                        pattern_info.setVisibility(View.GONE);
                        pattern_info_visible = false;
                        pattern_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                        Clear_Pattern_Images(supported_candlesticks);

                    }

                    if(calendar_info_visible)
                    {

                        calendar_info.setVisibility(View.GONE);
                        calendar_info_visible = false;
                        calendar_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));

                    }

                    if(round_nb_info_visible)
                    {
                        round_nb_info.setVisibility(View.GONE);
                        round_nb_info_visible = false;
                        round_nb_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                    }


                    trend_vonal.setVisibility(View.GONE);
                    still_have_question.setVisibility(View.GONE);
                    faq_info.setVisibility(View.VISIBLE);
                    faq_info_visible = true;
                    faq_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.ic_action_keyboard_arrow_down));

                }else{
                    faq_info.setVisibility(View.GONE);
                    faq_info_visible = false;
                    faq_expand_more.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                    still_have_question.setVisibility(View.VISIBLE);

                }
            }
        } );

        // Candlestick sub-header inside the pattern section. candlestick_pattern_show decides
        // whether this tap loads or clears the images.
        show_candlestick_patterns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!candlestick_pattern_show)
                {
                    Set_Pattern_Images(supported_candlesticks);
                    // While the candlestick list is open the harmonic header is hidden, so only
                    // one of the two pattern lists can be expanded from this point.
                    show_harmonic_patterns.setVisibility(View.GONE);
                    pattern_expand_more_candlestick.setImageDrawable(getResources().getDrawable( R.drawable.ic_action_keyboard_arrow_down));

                }else{
                    // Clear_Pattern_Images already resets this arrow and shows the harmonic
                    // header, so the next two lines repeat what it did.
                    Clear_Pattern_Images(supported_candlesticks);
                    pattern_expand_more_candlestick.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
                    show_harmonic_patterns.setVisibility(View.VISIBLE);

                }
            }
        } );

        // Harmonic sub-header. It toggles on harmonic_pattern_show and does not touch the
        // candlestick header.
        show_harmonic_patterns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!harmonic_pattern_show)
                {
                    Set_Harmonic_Images(supported_harmonics);
                    pattern_expand_more_harmonic.setImageDrawable(getResources().getDrawable( R.drawable.ic_action_keyboard_arrow_down));

                }else{
                    Clear_Harmonic_Images(supported_harmonics);
                    pattern_expand_more_harmonic.setImageDrawable(getResources().getDrawable( R.drawable.expand_more));

                }
            }
        } );

        // The main screen's pattern list hands over the tapped pattern's code.
        String candel_tipusa = getIntent().getStringExtra("candel_tipusa");
        // The dialog opens on top of the newly built screen, and the same code mapping as for a
        // tapped row applies. An absent extra returns null and is skipped, which also keeps the
        // null out of Show_Pattern_Dialog's equals calls.
        if (candel_tipusa != null) Show_Pattern_Dialog(candel_tipusa);

    }

    /**
     * Setting the drawable to null makes the ImageView drop its reference to the image and draw
     * nothing. Every Clear_ method goes through here.
     */
    protected void recycleDefaultImage(ImageView v)
    {
        v.setImageDrawable(null);
    }

    /**
     * Undoes Set_Round_Images for the same two ImageViews; the accordion calls it when another
     * section takes over from the round-number section.
     */
    public void Clear_Round_Images() {

        ImageView round_img_1 = (ImageView) findViewById(R.id.round_img_1);
        ImageView round_img_2 = (ImageView) findViewById(R.id.round_img_2);

        recycleDefaultImage(round_img_1);
        recycleDefaultImage(round_img_2);

    }

    /**
     * Loads the two round-number images from resources each time the section opens;
     * Clear_Round_Images empties the same two views.
     */
    public void Set_Round_Images() {

        ImageView round_img_1 = (ImageView) findViewById(R.id.round_img_1);
        ImageView round_img_2 = (ImageView) findViewById(R.id.round_img_2);

        round_img_1.setImageDrawable(getResources().getDrawable(R.drawable.round_nb_help));
        round_img_2.setImageDrawable(getResources().getDrawable(R.drawable.audjpy_rnd));

    }

    /**
     * Clears every candlestick sample image, then hides the given container, resets
     * candlestick_pattern_show, its arrow and the harmonic header. Callers pass
     * supported_candlesticks.
     */
    public void Clear_Pattern_Images(LinearLayout szul_lin) {

        ImageView tripla_img_1 = (ImageView) findViewById(R.id.tripla_img_1);
        ImageView tripla_img_2 = (ImageView) findViewById(R.id.tripla_img_2);
        ImageView tripla_img_3 = (ImageView) findViewById(R.id.tripla_img_3);
        ImageView pattern_img_1 = (ImageView) findViewById(R.id.pattern_img_1);
        ImageView pattern_img_2 = (ImageView) findViewById(R.id.pattern_img_2);
        ImageView pattern_img_3 = (ImageView) findViewById(R.id.pattern_img_3);
        ImageView pattern_img_4 = (ImageView) findViewById(R.id.pattern_img_4);
        ImageView pattern_img_5 = (ImageView) findViewById(R.id.pattern_img_5);
        ImageView pattern_img_6 = (ImageView) findViewById(R.id.pattern_img_6);
        ImageView data_img_1 = (ImageView) findViewById(R.id.data_img_1);
        ImageView data_img_2 = (ImageView) findViewById(R.id.data_img_2);
        ImageView screenshot_img = (ImageView) findViewById(R.id.screenshot_img);

        recycleDefaultImage(tripla_img_1);
        recycleDefaultImage(tripla_img_2);
        recycleDefaultImage(tripla_img_3);
        recycleDefaultImage(pattern_img_1);
        recycleDefaultImage(pattern_img_2);
        recycleDefaultImage(pattern_img_3);
        recycleDefaultImage(pattern_img_4);
        recycleDefaultImage(pattern_img_5);
        recycleDefaultImage(pattern_img_6);
        recycleDefaultImage(data_img_1);
        recycleDefaultImage(data_img_2);
        recycleDefaultImage(screenshot_img);

        // Hiding the container and resetting the flag and arrow here lets callers collapse the
        // candlestick list with this one call.
        szul_lin.setVisibility(View.GONE);
        candlestick_pattern_show = false;
        ((ImageView) findViewById(R.id.pattern_expand_more_candlestick)).setImageDrawable(getResources().getDrawable( R.drawable.expand_more));
        findViewById(R.id.show_harmonic_patterns).setVisibility(View.VISIBLE);

    }

    /**
     * Empties the seven harmonic images, hides the given container and sets harmonic_pattern_show
     * to false so the next header tap loads them again. The _harmonic ids are separate views from
     * the candlestick data_img_1 and data_img_2.
     */
    public void Clear_Harmonic_Images(LinearLayout szul_lin) {

        ImageView data_img_1 = (ImageView) findViewById(R.id.data_img_1_harmonic);
        ImageView data_img_2 = (ImageView) findViewById(R.id.data_img_2_harmonic);
        ImageView data_img_3 = (ImageView) findViewById(R.id.data_img_3_harmonic);
        ImageView data_img_4 = (ImageView) findViewById(R.id.data_img_4_harmonic);
        ImageView data_img_5 = (ImageView) findViewById(R.id.data_img_5_harmonic);
        ImageView data_img_6 = (ImageView) findViewById(R.id.data_img_6_harmonic);
        ImageView data_img_7 = (ImageView) findViewById(R.id.data_img_7_harmonic);

        recycleDefaultImage(data_img_1);
        recycleDefaultImage(data_img_2);
        recycleDefaultImage(data_img_3);
        recycleDefaultImage(data_img_4);
        recycleDefaultImage(data_img_5);
        recycleDefaultImage(data_img_6);
        recycleDefaultImage(data_img_7);

        szul_lin.setVisibility(View.GONE);
        harmonic_pattern_show = false;

    }

    /**
     * Fills the seven harmonic ImageViews with one sample each, in the order abcd, bat, butterfly,
     * crab, cypher, gartley, shark, then shows the container and sets harmonic_pattern_show. It is
     * the counterpart of Clear_Harmonic_Images and must touch the same ids.
     */
    public void Set_Harmonic_Images(LinearLayout szul_lin) {

        ImageView data_img_1 = (ImageView) findViewById(R.id.data_img_1_harmonic);
        ImageView data_img_2 = (ImageView) findViewById(R.id.data_img_2_harmonic);
        ImageView data_img_3 = (ImageView) findViewById(R.id.data_img_3_harmonic);
        ImageView data_img_4 = (ImageView) findViewById(R.id.data_img_4_harmonic);
        ImageView data_img_5 = (ImageView) findViewById(R.id.data_img_5_harmonic);
        ImageView data_img_6 = (ImageView) findViewById(R.id.data_img_6_harmonic);
        ImageView data_img_7 = (ImageView) findViewById(R.id.data_img_7_harmonic);

        data_img_1.setImageDrawable(getResources().getDrawable(R.drawable.abcd_buy));
        data_img_2.setImageDrawable(getResources().getDrawable(R.drawable.bat_sell));
        data_img_3.setImageDrawable(getResources().getDrawable(R.drawable.butterfly_sell2));
        data_img_4.setImageDrawable(getResources().getDrawable(R.drawable.crab_buy));
        data_img_5.setImageDrawable(getResources().getDrawable(R.drawable.cypher_buy));
        data_img_6.setImageDrawable(getResources().getDrawable(R.drawable.gartley_sell2));
        data_img_7.setImageDrawable(getResources().getDrawable(R.drawable.shark_buy2));

        szul_lin.setVisibility(View.VISIBLE);
        harmonic_pattern_show = true;
    }

    /**
     * Fills the twelve candlestick ImageViews and the screenshot, shows the container and sets
     * candlestick_pattern_show. Clear_Pattern_Images must clear the same twelve ids, or images set
     * here would stay in memory after the list closes.
     */
    public void Set_Pattern_Images(LinearLayout szul_lin) {

        ImageView tripla_img_1 = (ImageView) findViewById(R.id.tripla_img_1);
        ImageView tripla_img_2 = (ImageView) findViewById(R.id.tripla_img_2);
        ImageView tripla_img_3 = (ImageView) findViewById(R.id.tripla_img_3);
        ImageView pattern_img_1 = (ImageView) findViewById(R.id.pattern_img_1);
        ImageView pattern_img_2 = (ImageView) findViewById(R.id.pattern_img_2);
        ImageView pattern_img_3 = (ImageView) findViewById(R.id.pattern_img_3);
        ImageView pattern_img_4 = (ImageView) findViewById(R.id.pattern_img_4);
        ImageView pattern_img_5 = (ImageView) findViewById(R.id.pattern_img_5);
        ImageView pattern_img_6 = (ImageView) findViewById(R.id.pattern_img_6);
        ImageView data_img_1 = (ImageView) findViewById(R.id.data_img_1);
        ImageView data_img_2 = (ImageView) findViewById(R.id.data_img_2);
        ImageView screenshot_img = (ImageView) findViewById(R.id.screenshot_img);

        tripla_img_1.setImageDrawable(getResources().getDrawable(R.drawable.regular_doji));
        tripla_img_2.setImageDrawable(getResources().getDrawable(R.drawable.dragonfly_doji));
        tripla_img_3.setImageDrawable(getResources().getDrawable(R.drawable.gravestone_doji));
        pattern_img_1.setImageDrawable(getResources().getDrawable(R.drawable.bullish_engulfing));
        pattern_img_2.setImageDrawable(getResources().getDrawable(R.drawable.zold_hammer));
        pattern_img_3.setImageDrawable(getResources().getDrawable(R.drawable.zold_inverted_hammer));
        pattern_img_4.setImageDrawable(getResources().getDrawable(R.drawable.zold_marubozu));
        pattern_img_5.setImageDrawable(getResources().getDrawable(R.drawable.zold_evening_star));
        pattern_img_6.setImageDrawable(getResources().getDrawable(R.drawable.zold_morning_star));
        data_img_1.setImageDrawable(getResources().getDrawable(R.drawable.bullish_pinbar));
        data_img_2.setImageDrawable(getResources().getDrawable(R.drawable.zold_shooting_star));
        screenshot_img.setImageDrawable(getResources().getDrawable(R.drawable.help_pattern_img));

        szul_lin.setVisibility(View.VISIBLE);
        candlestick_pattern_show = true;
    }

    /**
     * Returns the int stored under PREF_PAID_VERSION, or -1 when the key has never been written.
     */
    private int check_PAID_VERSION() {

        SharedPreferences settings = mContext.getSharedPreferences( PREFS_NAME, 0);
        int pdd = settings.getInt(PREF_PAID_VERSION, -1);
        return pdd;

    }

    /**
     * Builds and shows a dialog for one pattern code. The code decides which of three layouts
     * (pattern_layout_szimpla, pattern_layout_dupla, pattern_layout_tripla) is shown, which string
     * resources fill the title, description and trading texts, and which drawables and labels the
     * images get. partem_neve must not be null, since the first equals call would throw.
     */
    public void Show_Pattern_Dialog(String partem_neve) {

        // A call made while a pattern dialog is still open returns without effect, so taps that
        // follow quickly do not stack dialogs.
        if(dialog_pattern==null) {

            LayoutInflater li = getLayoutInflater();
            // Inflating with a null parent is possible here because the builder's setView attaches
            // the view to the dialog later.
            View v = li.inflate(R.layout.dialog_help_pattern, null);
            LinearLayout pattern_layout=(LinearLayout) v.findViewById(R.id.pattern_layout_szimpla);
            LinearLayout pattern_layout_dupla=(LinearLayout) v.findViewById(R.id.pattern_layout_dupla);
            LinearLayout pattern_layout_tripla=(LinearLayout) v.findViewById(R.id.pattern_layout_tripla);
            LinearLayout important_message = (LinearLayout) v.findViewById(R.id.important_message_linear);
            TextView pattern_focim=(TextView) v.findViewById(R.id.pattern_focim);
            TextView pattern_leiras=(TextView) v.findViewById(R.id.pattern_leiras);
            TextView pattern_kereskedes=(TextView) v.findViewById(R.id.pattern_kereskedes);




            // All three layouts start hidden and at most one branch below makes one visible. An
            // unknown code leaves all three hidden and the texts as the layout defines them.
            pattern_layout.setVisibility(View.GONE);
            pattern_layout_tripla.setVisibility(View.GONE);
            pattern_layout_dupla.setVisibility(View.GONE);


            // The checks are separate ifs, not else-ifs, but every code appears in only one of
            // them, so at most one branch runs. Each harmonic pattern accepts two codes, and both
            // give the same content.
            if(partem_neve.equals("k")||partem_neve.equals("l"))
            {

                pattern_layout_dupla.setVisibility(View.VISIBLE);
                // important_message is made visible only in the seven harmonic branches;
                // candlestick codes leave it as the layout inflates it.
                important_message.setVisibility(View.VISIBLE);
                TextView data_1_szoveg=(TextView) v.findViewById(R.id.image_1_szoveg);
                TextView data_2_szoveg=(TextView) v.findViewById(R.id.image_2_szoveg);
                ImageView data_img_1=(ImageView) v.findViewById(R.id.data_img_1);
                ImageView data_img_2=(ImageView) v.findViewById(R.id.data_img_2);

                pattern_focim.setText(getString(R.string.abcd_focim));
                pattern_leiras.setText(getString(R.string.abcd_leiras));
                pattern_kereskedes.setText(getString(R.string.abcd_kereskedes));
                // setImageResource loads the drawable directly from its id; these views belong to
                // the dialog's own inflated layout, not to the activity's ImageViews with the same
                // id names.
                data_img_1.setImageResource(R.drawable.abcd_buy);
                data_img_2.setImageResource(R.drawable.abcd_sell);

                data_1_szoveg.setText("Bullish ABCD");
                data_2_szoveg.setText("Bearish ABCD");


            }


            if(partem_neve.equals("m")||partem_neve.equals("n"))
            {

                pattern_layout_dupla.setVisibility(View.VISIBLE);
                important_message.setVisibility(View.VISIBLE);
                TextView data_1_szoveg=(TextView) v.findViewById(R.id.image_1_szoveg);
                TextView data_2_szoveg=(TextView) v.findViewById(R.id.image_2_szoveg);
                ImageView data_img_1=(ImageView) v.findViewById(R.id.data_img_1);
                ImageView data_img_2=(ImageView) v.findViewById(R.id.data_img_2);

                pattern_focim.setText(getString(R.string.bat_focim));
                pattern_leiras.setText(getString(R.string.bat_leiras));
                pattern_kereskedes.setText(getString(R.string.bat_kereskedes));
                data_img_1.setImageResource(R.drawable.bat_buy);
                data_img_2.setImageResource(R.drawable.bat_sell);

                data_1_szoveg.setText("Bullish BAT");
                data_2_szoveg.setText("Bearish BAT");


            }

            if(partem_neve.equals("p")||partem_neve.equals("q"))
            {

                pattern_layout_dupla.setVisibility(View.VISIBLE);
                important_message.setVisibility(View.VISIBLE);
                TextView data_1_szoveg=(TextView) v.findViewById(R.id.image_1_szoveg);
                TextView data_2_szoveg=(TextView) v.findViewById(R.id.image_2_szoveg);
                ImageView data_img_1=(ImageView) v.findViewById(R.id.data_img_1);
                ImageView data_img_2=(ImageView) v.findViewById(R.id.data_img_2);

                pattern_focim.setText(getString(R.string.butterfly_focim));
                pattern_leiras.setText(getString(R.string.butterfly_leiras));
                pattern_kereskedes.setText(getString(R.string.butterfly_kereskedes));
                data_img_1.setImageResource(R.drawable.butterfly_buy);
                data_img_2.setImageResource(R.drawable.butterfly_sell2);

                data_1_szoveg.setText("Bullish BUTTERFLY");
                data_2_szoveg.setText("Bearish BUTTERFLY");


            }


            if(partem_neve.equals("r")||partem_neve.equals("s"))
            {

                pattern_layout_dupla.setVisibility(View.VISIBLE);
                important_message.setVisibility(View.VISIBLE);
                TextView data_1_szoveg=(TextView) v.findViewById(R.id.image_1_szoveg);
                TextView data_2_szoveg=(TextView) v.findViewById(R.id.image_2_szoveg);
                ImageView data_img_1=(ImageView) v.findViewById(R.id.data_img_1);
                ImageView data_img_2=(ImageView) v.findViewById(R.id.data_img_2);

                pattern_focim.setText(getString(R.string.crab_focim));
                pattern_leiras.setText(getString(R.string.crab_leiras));
                pattern_kereskedes.setText(getString(R.string.crab_kereskedes));
                data_img_1.setImageResource(R.drawable.crab_buy);
                data_img_2.setImageResource(R.drawable.crab_sell2);

                data_1_szoveg.setText("Bullish CRAB");
                data_2_szoveg.setText("Bearish CRAB");


            }

            if(partem_neve.equals("t")||partem_neve.equals("u"))
            {

                pattern_layout_dupla.setVisibility(View.VISIBLE);
                important_message.setVisibility(View.VISIBLE);
                TextView data_1_szoveg=(TextView) v.findViewById(R.id.image_1_szoveg);
                TextView data_2_szoveg=(TextView) v.findViewById(R.id.image_2_szoveg);
                ImageView data_img_1=(ImageView) v.findViewById(R.id.data_img_1);
                ImageView data_img_2=(ImageView) v.findViewById(R.id.data_img_2);

                pattern_focim.setText(getString(R.string.cypher_focim));
                pattern_leiras.setText(getString(R.string.cypher_leiras));
                pattern_kereskedes.setText(getString(R.string.cypher_kereskedes));
                data_img_1.setImageResource(R.drawable.cypher_buy);
                data_img_2.setImageResource(R.drawable.cypher_sell2);

                data_1_szoveg.setText("Bullish CYPHER");
                data_2_szoveg.setText("Bearish CYPHER");


            }


            if(partem_neve.equals("v")||partem_neve.equals("w"))
            {


                important_message.setVisibility(View.VISIBLE);
                pattern_layout_dupla.setVisibility(View.VISIBLE);
                TextView data_1_szoveg=(TextView) v.findViewById(R.id.image_1_szoveg);
                TextView data_2_szoveg=(TextView) v.findViewById(R.id.image_2_szoveg);
                ImageView data_img_1=(ImageView) v.findViewById(R.id.data_img_1);
                ImageView data_img_2=(ImageView) v.findViewById(R.id.data_img_2);

                pattern_focim.setText(getString(R.string.gartley_focim));
                pattern_leiras.setText(getString(R.string.gartley_leiras));
                pattern_kereskedes.setText(getString(R.string.gartley_kereskedes));
                data_img_1.setImageResource(R.drawable.gartley_buy2);
                data_img_2.setImageResource(R.drawable.gartley_sell2);

                data_1_szoveg.setText("Bullish GARTLEY");
                data_2_szoveg.setText("Bearish GARTLEY");


            }


            if(partem_neve.equals("x")||partem_neve.equals("y"))
            {

                pattern_layout_dupla.setVisibility(View.VISIBLE);
                important_message.setVisibility(View.VISIBLE);
                TextView data_1_szoveg=(TextView) v.findViewById(R.id.image_1_szoveg);
                TextView data_2_szoveg=(TextView) v.findViewById(R.id.image_2_szoveg);
                ImageView data_img_1=(ImageView) v.findViewById(R.id.data_img_1);
                ImageView data_img_2=(ImageView) v.findViewById(R.id.data_img_2);

                pattern_focim.setText(getString(R.string.shark_focim));
                pattern_leiras.setText(getString(R.string.shark_leiras));
                pattern_kereskedes.setText(getString(R.string.shark_kereskedes));
                data_img_1.setImageResource(R.drawable.shark_buy2);
                data_img_2.setImageResource(R.drawable.shark_sell2);

                data_1_szoveg.setText("Bullish SHARK");
                data_2_szoveg.setText("Bearish SHARK");


            }


            // The three doji codes share the three-image layout and always show regular, dragonfly
            // and gravestone side by side, whichever doji was tapped.
            if (partem_neve.equals("1")||partem_neve.equals("3")||partem_neve.equals("4")) {


                pattern_layout_tripla.setVisibility(View.VISIBLE);
                TextView tripla_1_szoveg=(TextView) v.findViewById(R.id.tripla_1_szoveg);
                TextView tripla_2_szoveg=(TextView) v.findViewById(R.id.tripla_2_szoveg);
                TextView tripla_3_szoveg=(TextView) v.findViewById(R.id.tripla_3_szoveg);
                ImageView tripla_img_1=(ImageView) v.findViewById(R.id.tripla_img_1);
                ImageView tripla_img_2=(ImageView) v.findViewById(R.id.tripla_img_2);
                ImageView tripla_img_3=(ImageView) v.findViewById(R.id.tripla_img_3);

                pattern_focim.setText(getString(R.string.doji_pattern));
                pattern_leiras.setText(getString(R.string.doji_leiras));
                pattern_kereskedes.setText(getString(R.string.doji_kereskedes));
                tripla_img_1.setImageResource(R.drawable.regular_doji);
                tripla_img_2.setImageResource(R.drawable.dragonfly_doji);
                tripla_img_3.setImageResource(R.drawable.gravestone_doji);

                tripla_1_szoveg.setText("Regular");
                tripla_2_szoveg.setText("Dragonfly");
                tripla_3_szoveg.setText("Gravestone");


            }

            // Engulfing and the candlestick branches after it use the two-image layout, bullish
            // picture first and bearish second.
            if (partem_neve.equals("5")) {

                pattern_layout_dupla.setVisibility(View.VISIBLE);
                TextView data_1_szoveg=(TextView) v.findViewById(R.id.image_1_szoveg);
                TextView data_2_szoveg=(TextView) v.findViewById(R.id.image_2_szoveg);
                ImageView data_img_1=(ImageView) v.findViewById(R.id.data_img_1);
                ImageView data_img_2=(ImageView) v.findViewById(R.id.data_img_2);

                pattern_focim.setText(getString(R.string.engulfing_candelstick_pattern));
                pattern_leiras.setText(getString(R.string.engulfing_leiras));
                pattern_kereskedes.setText(getString(R.string.engulfing_kereskedes));
                data_img_1.setImageResource(R.drawable.bullish_engulfing);
                data_img_2.setImageResource(R.drawable.bearish_engulfing);

                data_1_szoveg.setText("Bullish Engulfing");
                data_2_szoveg.setText("Bearish Engulfing");


            }

            if (partem_neve.equals("A")) {


                pattern_layout_dupla.setVisibility(View.VISIBLE);
                TextView data_1_szoveg=(TextView) v.findViewById(R.id.image_1_szoveg);
                TextView data_2_szoveg=(TextView) v.findViewById(R.id.image_2_szoveg);
                ImageView data_img_1=(ImageView) v.findViewById(R.id.data_img_1);
                ImageView data_img_2=(ImageView) v.findViewById(R.id.data_img_2);

                pattern_focim.setText(getString(R.string.marubozu_candelstick_pattern));
                pattern_leiras.setText(getString(R.string.marubozu_leiras));
                pattern_kereskedes.setText(getString(R.string.marubozu_kereskedes));
                data_img_1.setImageResource(R.drawable.zold_marubozu);
                data_img_2.setImageResource(R.drawable.kek_marubozu);

                data_1_szoveg.setText("Bullish Marubozu");
                data_2_szoveg.setText("Bearish Marubozu");


            }

            if(partem_neve.equals("7"))
            {

                pattern_layout_dupla.setVisibility(View.VISIBLE);
                TextView data_1_szoveg=(TextView) v.findViewById(R.id.image_1_szoveg);
                TextView data_2_szoveg=(TextView) v.findViewById(R.id.image_2_szoveg);
                ImageView data_img_1=(ImageView) v.findViewById(R.id.data_img_1);
                ImageView data_img_2=(ImageView) v.findViewById(R.id.data_img_2);

                pattern_focim.setText(getString(R.string.hammer_candelstick_pattern));
                pattern_leiras.setText(getString(R.string.hammer_leiras));
                pattern_kereskedes.setText(getString(R.string.hammer_kereskedes));
                data_img_1.setImageResource(R.drawable.zold_hammer);
                data_img_2.setImageResource(R.drawable.kek_hammer);

                // Hammer, inverted hammer, evening star, morning star and shooting star give both
                // images the same caption; only the drawables (zold_ and kek_ variants) differ.
                data_1_szoveg.setText("Hammer");
                data_2_szoveg.setText("Hammer");


            }

            if(partem_neve.equals("8"))
            {

                pattern_layout_dupla.setVisibility(View.VISIBLE);
                TextView data_1_szoveg=(TextView) v.findViewById(R.id.image_1_szoveg);
                TextView data_2_szoveg=(TextView) v.findViewById(R.id.image_2_szoveg);
                ImageView data_img_1=(ImageView) v.findViewById(R.id.data_img_1);
                ImageView data_img_2=(ImageView) v.findViewById(R.id.data_img_2);

                pattern_focim.setText(getString(R.string.inverted_hammer_candelstick_pattern));
                pattern_leiras.setText(getString(R.string.inverted_hammer_leiras));
                pattern_kereskedes.setText(getString(R.string.inverted_hammer_kereskedes));
                data_img_1.setImageResource(R.drawable.zold_inverted_hammer);
                data_img_2.setImageResource(R.drawable.kek_inverted_hammer);

                data_1_szoveg.setText("Inverted Hammer");
                data_2_szoveg.setText("Inverted Hammer");


            }

            if (partem_neve.equals("6")) {

                pattern_layout_dupla.setVisibility(View.VISIBLE);
                TextView data_1_szoveg=(TextView) v.findViewById(R.id.image_1_szoveg);
                TextView data_2_szoveg=(TextView) v.findViewById(R.id.image_2_szoveg);
                ImageView data_img_1=(ImageView) v.findViewById(R.id.data_img_1);
                ImageView data_img_2=(ImageView) v.findViewById(R.id.data_img_2);

                pattern_focim.setText(getString(R.string.evening_star_candelstick_pattern));
                pattern_leiras.setText(getString(R.string.evening_star_leiras));
                pattern_kereskedes.setText(getString(R.string.evening_star_kereskedes));
                data_img_1.setImageResource(R.drawable.zold_evening_star);
                data_img_2.setImageResource(R.drawable.kek_evening_star);

                data_1_szoveg.setText("Evening Star");
                data_2_szoveg.setText("Evening Star");


            }

            if (partem_neve.equals("9")) {

                pattern_layout_dupla.setVisibility(View.VISIBLE);
                TextView data_1_szoveg=(TextView) v.findViewById(R.id.image_1_szoveg);
                TextView data_2_szoveg=(TextView) v.findViewById(R.id.image_2_szoveg);
                ImageView data_img_1=(ImageView) v.findViewById(R.id.data_img_1);
                ImageView data_img_2=(ImageView) v.findViewById(R.id.data_img_2);

                pattern_focim.setText(getString(R.string.morning_star_candelstick_pattern));
                pattern_leiras.setText(getString(R.string.morning_star_leiras));
                pattern_kereskedes.setText(getString(R.string.morning_star_kereskedes));
                data_img_1.setImageResource(R.drawable.zold_morning_star);
                data_img_2.setImageResource(R.drawable.kek_morning_star);

                data_1_szoveg.setText("Morning Star");
                data_2_szoveg.setText("Morning Star");


            }

            if(partem_neve.equals("B"))
            {

                pattern_layout_dupla.setVisibility(View.VISIBLE);
                TextView data_1_szoveg=(TextView) v.findViewById(R.id.image_1_szoveg);
                TextView data_2_szoveg=(TextView) v.findViewById(R.id.image_2_szoveg);
                ImageView data_img_1=(ImageView) v.findViewById(R.id.data_img_1);
                ImageView data_img_2=(ImageView) v.findViewById(R.id.data_img_2);

                pattern_focim.setText(getString(R.string.pinbar_candelstick_pattern));
                pattern_leiras.setText(getString(R.string.pinbar_leiras));
                pattern_kereskedes.setText(getString(R.string.pinbar_kereskedes));
                data_img_1.setImageResource(R.drawable.bullish_pinbar);
                data_img_2.setImageResource(R.drawable.bearish_pinbar);

                data_1_szoveg.setText("Bullish Pinbar");
                data_2_szoveg.setText("Bearish Pinbar");


            }

            if(partem_neve.equals("C"))
            {


                pattern_layout_dupla.setVisibility(View.VISIBLE);
                TextView data_1_szoveg=(TextView) v.findViewById(R.id.image_1_szoveg);
                TextView data_2_szoveg=(TextView) v.findViewById(R.id.image_2_szoveg);
                ImageView data_img_1=(ImageView) v.findViewById(R.id.data_img_1);
                ImageView data_img_2=(ImageView) v.findViewById(R.id.data_img_2);

                pattern_focim.setText(getString(R.string.shooting_star_candelstick_pattern));
                pattern_leiras.setText(getString(R.string.shooting_star_leiras));
                pattern_kereskedes.setText(getString(R.string.shooting_star_kereskedes));
                data_img_1.setImageResource(R.drawable.zold_shooting_star);
                data_img_2.setImageResource(R.drawable.kek_shooting_star);

                data_1_szoveg.setText("Shooting Star");
                data_2_szoveg.setText("Shooting Star");


            }



            // The Holo dark theme set on the builder styles the whole dialog, including the close
            // button that is restyled below.
            AlertDialog.Builder abuilder=new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_DARK);
            abuilder.setView(v);
            abuilder.setNegativeButton(R.string.megsem, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {



                    // Cancelling first and then clearing the field lets the next
                    // Show_Pattern_Dialog call build a new dialog.
                    if(dialog_pattern != null)
                    {
                        dialog_pattern.cancel();
                        dialog_pattern = null;
                    }

                }

            });

            // show() has to come before the button and divider lookups below, because an
            // AlertDialog creates its buttons and title views only when it is shown.
            dialog_pattern=abuilder.create();
            dialog_pattern.show();

            // With the dialog not cancelable, back press and outside taps do nothing. The close
            // button is the only way out, and it is also what resets dialog_pattern; any other
            // dismissal would leave it non-null and block later dialogs.
            dialog_pattern.setCancelable(false);


            // getButton returns the negative button created from setNegativeButton; it is renamed,
            // padded and restyled after the dialog is on screen.
            Button nb = dialog_pattern.getButton(DialogInterface.BUTTON_NEGATIVE);
            nb.setText(R.string.bezar);
            nb.setAllCaps(true);
            nb.setPadding(getResources().getDimensionPixelSize(R.dimen.dimen_10dp), getResources().getDimensionPixelSize(R.dimen.dimen_10dp), getResources().getDimensionPixelSize(R.dimen.dimen_10dp), getResources().getDimensionPixelSize(R.dimen.dimen_10dp));
            // roundview_textsize is already in sp, which is the unit setTextSize(float) expects,
            // so the button matches the dimension defined in resources.
            nb.setTextSize(roundview_textsize);
            nb.setTextColor(getResources().getColor(R.color.putto_tabla_szoveg));
            nb.setBackgroundResource(R.drawable.bg_button_megsem);
            // Setting a View.OnClickListener directly on the button replaces AlertDialog's own
            // click handling for it. Closing the dialog and clearing dialog_pattern therefore
            // happen in this listener.
            nb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(dialog_pattern != null)
                    {
                        dialog_pattern.cancel();
                        dialog_pattern = null;
                    }

                }
            });

            // getIdentifier looks up the framework's titleDivider id at run time and returns 0
            // when the platform does not define it. The null check skips the step when no such
            // view exists in the dialog.
            int titleDividerId = getResources().getIdentifier("titleDivider", "id", "android");
            View titleDivider = dialog_pattern.findViewById(titleDividerId);
            if (titleDivider != null)
                titleDivider.setVisibility(View.GONE);



        }

    }

    /**
     * Sends a plain-text share intent through a chooser, so the user picks the target app each
     * time.
     */
    private void simple_share()
    {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "Forex Coffee: Alerts & Signals");
        // The shared text is the megosztas_szoveg string followed by the store web address built
        // from this app's package name.
        share.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.megosztas_szoveg) + "https://play.google.com/store/apps/details?id=" + getPackageName());

        // createChooser shows the picker with the share_szo title.
        startActivity(Intent.createChooser(share, getString(R.string.share_szo)));

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

    }

    @Override
    protected void onPause()
    {
        super.onPause();


    }

    @Override
    protected void onResume()
    {
        super.onResume();

        SharedPreferences settings = mContext.getSharedPreferences( PREFS_NAME, 0);
        settings.getInt(PREF_PAID_VERSION, -1);

    }

    /**
     * Shows the About dialog with the version text and the terms and privacy links. Only one
     * instance can exist at a time, tracked by dialog_about.
     */
    public void Show_About() {

        // Same single-instance guard as Show_Pattern_Dialog, based on dialog_about.
        if(dialog_about==null) {

            LayoutInflater li = getLayoutInflater();
            View v = li.inflate(R.layout.dialog_about, null);
            TextView bezaras=(TextView) v.findViewById(R.id.megosztas_bezaras);
            TextView terms=(TextView) v.findViewById(R.id.terms);
            TextView privacy=(TextView) v.findViewById(R.id.privacy);




            TextView verzio_szoveg=(TextView) v.findViewById(R.id.verzio);
            String gyartoverzio = "";
            int verzio = 34;
            // Builds the label from fixed numbers: "Version " + "1" + "." + "34" gives "Version
            // 1.34". Changing the shown version means changing the literal 1 or verzio.
            gyartoverzio += "Version " +String.valueOf(1)+ "." + Integer.toString(verzio);
            verzio_szoveg.setText(gyartoverzio);

            // OR-ing UNDERLINE_TEXT_FLAG into the current paint flags adds the underline and keeps
            // any flags the TextView already had.
            terms.setPaintFlags(terms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            privacy.setPaintFlags(privacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // Because the dialog is not cancelable, this view is its only close control, and it
            // also resets dialog_about so the dialog can be opened again.
            bezaras.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    if(dialog_about != null)
                    {
                        dialog_about.cancel();
                        dialog_about = null;
                    }

                }
            });

            terms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Terms and privacy each open their page with ACTION_VIEW in whatever app
                    // handles https links.
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("https://vendor.example/app/terms.html"));
                    startActivity(i);

                }
            });

            privacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("https://vendor.example/app/privacy.html"));
                    startActivity(i);

                }
            });


            AlertDialog.Builder abuilder=new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_DARK);
            abuilder.setView(v);

            // The dialog has to be created and shown before findViewById on it can find the
            // framework title divider below.
            dialog_about=abuilder.create();
            dialog_about.show();

            dialog_about.setCancelable(false);

            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            wmlp.copyFrom(dialog_about.getWindow().getAttributes());
            wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wmlp.height      = WindowManager.LayoutParams.WRAP_CONTENT;
            wmlp.gravity     = Gravity.CENTER;
            wmlp.dimAmount = 0.7f;

            // Same optional title divider lookup as in Show_Pattern_Dialog; skipped when the id or
            // view does not exist.
            int titleDividerId = getResources().getIdentifier("titleDivider", "id", "android");
            View titleDivider = dialog_about.findViewById(titleDividerId);
            if (titleDivider != null)
                titleDivider.setVisibility(View.GONE);



        }

    }

    /**
     * Handles every drawar tap: most items start another screen, one shares, one rates, one opens
     * About. The drawer is then closed whichever item was chosen.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.menu_1) {

            // The five MainActivity items differ only in the tab_id extra they send: menu_1 sends
            // 1, menu_2 sends 2, menu_3 sends 3, menu_5 sends 5 and menu_6 sends 4. MainActivity
            // reads the number to choose its tab.
            Intent intent= new Intent(getApplicationContext(), MainActivity.class);
            Bundle mybundle=new Bundle();
            mybundle.putInt( "tab_id", 1 );		//Jelző megadása
            intent.putExtras(mybundle);
            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity in the
            // task, this one included, and delivers the intent to that instance instead of adding
            // another one on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        } else if (id == R.id.menu_2) {

            Intent intent= new Intent(getApplicationContext(), MainActivity.class);
            Bundle mybundle=new Bundle();
            mybundle.putInt( "tab_id", 2 );		//Jelző megadása
            intent.putExtras(mybundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        } else if (id == R.id.menu_3) {

            Intent intent= new Intent(getApplicationContext(), MainActivity.class);
            Bundle mybundle=new Bundle();
            mybundle.putInt( "tab_id", 3 );		//Jelző megadása
            intent.putExtras(mybundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        }  else if (id == R.id.menu_5) {

            Intent intent= new Intent(getApplicationContext(), MainActivity.class);
            Bundle mybundle=new Bundle();
            mybundle.putInt( "tab_id", 5 );		//Jelző megadása
            intent.putExtras(mybundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        } else if (id == R.id.menu_6) {

            Intent intent= new Intent(getApplicationContext(), MainActivity.class);
            Bundle mybundle=new Bundle();
            mybundle.putInt( "tab_id", 4 );		//Jelző megadása
            intent.putExtras(mybundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        } else if (id == R.id.menu_7) {

            // menu_7, menu_8 and menu_9 start their activity on top of this one, so back returns
            // here.
            startActivity(new Intent(getApplicationContext(), aktivity_forex_hours.class));

        } else if (id == R.id.menu_8) {

            startActivity(new Intent(getApplicationContext(), aktivity_app_vasarlas.class));

        } else if (id == R.id.menu_9) {

            startActivity(new Intent(getApplicationContext(), aktivity_beallitasok.class));

        } else if (id == R.id.menu_10) {

        } else if (id == R.id.menu_11) {

            simple_share();

        }  else if (id == R.id.menu_12) {

            try {

                // The flag is stored before the store is launched, so it is written even when the
                // market: link fails and the web fallback runs.
                SharedPreferences settings = mContext.getSharedPreferences( PREFS_NAME, 0);
                settings.edit().putInt(PREF_DATABASE_PONT_VISSZAJELZES,1).apply();

                // The market: scheme opens the store app's page for this package;
                // ActivityNotFoundException is thrown when no app handles that scheme.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);

                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // Fallback: the same store page as an https address, opened by whatever handles
                // web links.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }

        }  else if (id == R.id.menu_13) {

            Show_About();

        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The false argument closes the drawer at once, without animation, so it is already shut
        // if the user comes back to this screen.
        drawer.closeDrawer(Gravity.START, false);

        // Returning true tells NavigationView that the selection was handled, so the tapped item
        // is shown as selected.
        return true;

    }
}

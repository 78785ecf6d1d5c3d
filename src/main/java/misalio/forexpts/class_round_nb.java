/*
 * Holds one record keyed by candle_ID, including screenshot Strings and an Android Bitmap, as
 * fields set by a 15-argument constructor and read back through getters. Only send_alert,
 * show_screenshot and screenshot_bitmap have setters, so they are the only fields that can change
 * after construction; the rest keep their constructor values.
 */
package misalio.forexpts;

import android.graphics.Bitmap;

public class class_round_nb {

    private int candle_ID;
    private String chart_name;
    private String chart_timerange;
    private String candel_type;
    private String signal_received;
    private int signal_was_succesful;
    private String signal_irany;
    private int send_alert;
    private boolean show_screenshot;
    private String screenshot_http;
    private String screenshot_filename;
    private String screenshot_file_path;
    private String szazalek;
    private boolean paid_verzio;
    /**
     * Keeps only a reference to the Bitmap passed in or set later; this class neither creates,
     * copies nor recycles it, and the constructor accepts null for it.
     */
    private Bitmap screenshot_bitmap;

    /**
     * The 15 arguments are positional. signal_was_succesful and send_alert (6th and 8th) are both
     * ints, and screenshot_http, screenshot_filename and screenshot_file_path (10th to 12th) are
     * adjacent Strings, so misordered arguments compile and are stored silently.
     */
    public class_round_nb(int candle_ID, String chart_name, String chart_timerange, String candel_type,
                          String signal_received, int signal_was_succesful, String signal_irany, int send_alert,
                          boolean show_screenshot, String screenshot_http, String screenshot_filename,
                          String screenshot_file_path, String szazalek, boolean paid_verzio, Bitmap screenshot_bitmap){
        this.candle_ID = candle_ID;
        this.chart_name = chart_name;
        this.chart_timerange = chart_timerange;
        this.candel_type = candel_type;
        this.signal_received = signal_received;
        this.signal_was_succesful = signal_was_succesful;
        this.signal_irany = signal_irany;
        this.send_alert = send_alert;
        this.show_screenshot = show_screenshot;
        this.screenshot_http = screenshot_http;
        this.screenshot_filename = screenshot_filename;
        this.screenshot_file_path = screenshot_file_path;
        this.szazalek = szazalek;
        this.paid_verzio = paid_verzio;
        this.screenshot_bitmap = screenshot_bitmap;
    }

    /**
     * Returns candle_ID, the first constructor argument; there is no field called chart_ID.
     */
    public int get_chart_ID(){
        return this.candle_ID;
    }

    public String get_chart_name(){
        return this.chart_name;
    }

    public String get_chart_timerange(){
        return this.chart_timerange;
    }

    public String get_candel_type(){
        return this.candel_type;
    }

    public String get_signal_received(){
        return this.signal_received;
    }

    public int get_signal_was_succesful(){
        return this.signal_was_succesful;
    }

    public String get_signal_irany(){
        return this.signal_irany;
    }

    public int get_send_alert(){
        return this.send_alert;
    }

    public boolean get_show_screenshot(){
        return this.show_screenshot;
    }

    public String get_screenshot_http(){
        return this.screenshot_http;
    }

    public String get_screenshot_filename(){
        return this.screenshot_filename;
    }

    public String get_screenshot_file_path(){
        return this.screenshot_file_path;
    }

    public String get_szazalek(){
        return this.szazalek;
    }

    public boolean get_paid_verzio(){
        return this.paid_verzio;
    }

    public Bitmap get_screenshot_bitmap(){
        return this.screenshot_bitmap;
    }

    public void set_send_alert(int send_alert){
        this.send_alert = send_alert;
    }

    public void set_show_screenshot(boolean show_screenshot){
        this.show_screenshot = show_screenshot;
    }

    /**
     * Replaces the stored reference; the previous Bitmap is only dropped from this object, not
     * recycled here.
     */
    public void set_screenshot_bitmap(Bitmap new_bitmap){
        this.screenshot_bitmap = new_bitmap;
    }

}

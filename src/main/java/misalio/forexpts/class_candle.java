/*
 * Holds one candle signal record, filled entirely by the constructor and read through getters.
 * Only send_alert, show_screenshot and the screenshot bitmap can change later, through their
 * setters. A screenshot is referenced three ways, as an http string, as a file name plus path, and
 * as an in-memory Bitmap. The class stores each one separately and nothing here keeps them
 * consistent with each other.
 */
package misalio.forexpts;

import android.graphics.Bitmap;

public class class_candle {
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
    private boolean paid_verzio;
    private String pattern_received;
    /**
     * The Bitmap is kept by reference, so this record shares it with whoever passed it in.
     */
    private Bitmap screenshot_bitmap;

    /**
     * The constructor takes fifteen arguments, several of them adjacent Strings. A swapped pair
     * such as screenshot_filename and screenshot_file_path still compiles, so callers must follow
     * this order.
     */
    public class_candle(int candle_ID, String chart_name, String chart_timerange, String candel_type, String signal_received, int signal_was_succesful, String signal_irany, int send_alert, boolean show_screenshot, String screenshot_http, String screenshot_filename, String screenshot_file_path, boolean paid_verzio, String pattern_received, Bitmap screenshot_bitmap) {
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
        this.paid_verzio = paid_verzio;
        this.pattern_received = pattern_received;
        this.screenshot_bitmap = screenshot_bitmap;
    }

    /**
     * This getter returns candle_ID, even though its name says chart.
     */
    public int get_chart_ID(){
        return candle_ID;
    }

    public String get_chart_name(){
        return chart_name;
    }

    public String get_chart_timerange(){
        return chart_timerange;
    }

    public String get_candel_type(){
        return candel_type;
    }

    public String get_signal_received(){
        return signal_received;
    }

    public int get_signal_was_succesful(){
        return signal_was_succesful;
    }

    public String get_signal_irany(){
        return signal_irany;
    }

    public int get_send_alert(){
        return send_alert;
    }

    public boolean get_show_screenshot(){
        return show_screenshot;
    }

    public String get_screenshot_http(){
        return screenshot_http;
    }

    public String get_screenshot_filename(){
        return screenshot_filename;
    }

    public String get_screenshot_file_path(){
        return screenshot_file_path;
    }

    public boolean get_paid_verzio(){
        return paid_verzio;
    }

    public String get_pattern_received(){
        return pattern_received;
    }

    public Bitmap get_screenshot_bitmap(){
        return screenshot_bitmap;
    }

    public void set_send_alert(int send_alert) { this.send_alert = send_alert; }

    public void set_show_screenshot(boolean show_screenshot) { this.show_screenshot = show_screenshot; }

    /**
     * The bitmap reference is replaced as given, and null is stored as well.
     */
    public void set_screenshot_bitmap(Bitmap screenshot_bitmap) { this.screenshot_bitmap = screenshot_bitmap; }

}

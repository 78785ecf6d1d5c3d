/*
 * Progress dialog built on AlertDialog that inflates either a horizontal or a circular layout and
 * writes max, progress and message into its views. Most view handles and flags are static, so all
 * instances share them. The constructor clears the shared progress bar, setters called before
 * onCreate cache their values in instance fields, and onCreate replays those values once the views
 * exist. mHasStarted and last_mHasStarted gate layout setup and later changes, and onStop resets
 * both to false.
 */
package misalio.forexpts;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;

public class class_CustomProgressDialog extends AlertDialog {
    private static ProgressBar mProgress;
    private static TextView mProgressNumber, mProgressPercent;
    private static String mProgressNumberFormat;
    private static NumberFormat mProgressPercentFormat;
    private int mProgressVal, mMax;
    private static int progress_style=-1;
    private final MyHandler mHandler;

    private static boolean mHasStarted;
    private CharSequence mMessage;
    private static TextView mProgressMessage;
    private static Context last_context;
    private static TextView progress_message;
    private static boolean last_mHasStarted;

    public class_CustomProgressDialog(Context context) {
        super(context);
        mHandler = new MyHandler(this);
        // The progress bar of an earlier dialog is dropped, so values set before this one is
        // shown are cached for its own onCreate.
        mProgress = null;

        last_context = context;
        initFormats();
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        // Both flags start false and onStop sets both to false. They differ only after onCreate
        // has applied a message and before onStop runs. While they are equal, the layout is chosen
        // and the views are looked up.
        if (last_mHasStarted==mHasStarted){
            // progress_style is static and starts at -1, so any other style, including a dialog
            // that never called setProgressStyle, gets the circular layout.
            if (progress_style==ProgressDialog.STYLE_HORIZONTAL) {
                setContentView(R.layout.dialog_progress_dialog);
            } else {
                setContentView(R.layout.dialog_circle_progress);
            }
            // We'll get a handle to each of the views and assign them for later usage
            mProgress = (ProgressBar) findViewById(R.id.progress);
            mProgressNumber = (TextView) findViewById(R.id.progress_number);
            mProgressPercent = (TextView) findViewById(R.id.progress_percent);
            mProgressMessage = (TextView) findViewById(R.id.progress_message);
            mHandler.postDelayed(sRunnable, 60*1000);
        }

        onProgressChanged();

        if (last_mHasStarted==mHasStarted){
            if (mMessage != null) {
                setMessage(mMessage);
                // Setting this makes the two flags differ, so later setProgressStyle calls, and
                // setMessage calls while the dialog isn't showing, are ignored.
                mHasStarted=true;
            }
            // mMax is 0 unless set, so a max or progress of 0 or less is not replayed and the bar
            // keeps its layout default. Example: setMax(100) before show stores mMax = 100, and
            // this call then reaches the bar.
            if (mMax > 0) {
                setMax(mMax);
            }
            if (mProgressVal > 0) {
                setProgress(mProgressVal);
            }
        }
    }

    /**
     * Delayed runnable that does nothing
     */
    private static final Runnable sRunnable = new Runnable() {
        @Override
        public void run() {
            // Do nothing
        }
    };

    private void initFormats() {
        mProgressNumberFormat = "%1.2fM/%2.2fM";
        mProgressPercentFormat = NumberFormat.getPercentInstance();
        mProgressPercentFormat.setMaximumFractionDigits(0);
    }

    /**
     * Message 0 goes to MyHandler, whose handleMessage returns early if the dialog has already
     * been collected.
     */
    private void onProgressChanged() {
        mHandler.sendEmptyMessage(0);
    }

    /**
     * The value is static, so it also shapes the layout of the next dialog that runs onCreate.
     */
    public void setProgressStyle(int style) {
        if (last_mHasStarted==mHasStarted) {
            progress_style = style;
        }
    }

    /**
     * The bar is used when one exists, otherwise the cached value. mProgress is static, so the bar
     * may belong to whichever dialog last ran onCreate.
     */
    public int getMax() {
        if (class_CustomProgressDialog.mProgress != null) {
            return class_CustomProgressDialog.mProgress.getMax();
        }
        return mMax;
    }

    public void setMax(int max) {
        if (class_CustomProgressDialog.mProgress != null) {
            class_CustomProgressDialog.mProgress.setMax(max);
            onProgressChanged();
        } else {
            mMax = max;
        }
    }

    /**
     * Before onCreate this does nothing, because unlike max and progress the value is not cached.
     */
    public void setIndeterminate(boolean indeterminate) {
        if (class_CustomProgressDialog.mProgress != null) {
            class_CustomProgressDialog.mProgress.setIndeterminate(indeterminate);
        }
    }

    public void setProgress(int value) {
        if (class_CustomProgressDialog.mProgress != null) {
            class_CustomProgressDialog.mProgress.setProgress(value);
            onProgressChanged();
        } else {
            mProgressVal = value;
        }
    }


    /**
     * Sets a message to be displayed in the dialog.
     *
     * @param message The message to be displayed.
     */
    @Override
    public void setMessage(CharSequence message) {
        // A showing dialog takes a new message even after onCreate has set mHasStarted.
        if (last_mHasStarted==mHasStarted || isShowing()) {
            // mMessage is stored in both branches so that onCreate can replay it if the views were
            // not there yet.
            if (mProgressMessage != null) {
                mProgressMessage.setText(message);
                mMessage = message;
            } else {
                mMessage = message;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Resetting both flags lets the next onCreate set up the layout again.
        mHasStarted=false;
        last_mHasStarted=false;
    }

    /**
     * Handler that holds only a weak reference to the dialog.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<class_CustomProgressDialog> mDialog;

        public MyHandler(class_CustomProgressDialog dialog) {
            mDialog = new WeakReference<class_CustomProgressDialog>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            class_CustomProgressDialog dialog = mDialog.get();
            if (dialog == null) {
                return;
            }
            super.handleMessage(msg);
        }
    }
}

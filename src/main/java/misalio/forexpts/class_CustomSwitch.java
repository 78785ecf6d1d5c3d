/*
 * Switch that keeps its listener in its own field instead of passing it to the platform. The
 * listener runs from setChecked, which calls it on every call while a listener is set, even when
 * the state does not change.
 */
package misalio.forexpts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class class_CustomSwitch extends Switch {
    public class_CustomSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public class_CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public class_CustomSwitch(Context context) {
        super(context);
    }

    private OnCheckedChangeListener mListener;

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        if (mListener != null) {
            mListener.onCheckedChanged(this, checked);
        }
    }

    /**
     * This changes the state without calling the listener, because it goes straight to the parent
     * class.
     */
    public void setCheckedProgrammatically(boolean checked) {
        super.setChecked(checked);
    }
}

// Stand-in for androidx.drawerlayout's DrawerLayout (not served here): the child with
// layout_gravity start is the drawer, hidden until dragged in from the left edge.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    private float downX = -1;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only a left drawer starts hidden; the library also handles a right-hand drawer.
        if (child == findDrawer(Gravity.LEFT)) child.setVisibility(GONE);
    }

    public void closeDrawer(int gravity, boolean animate) {
        View drawer = findDrawer(gravity);
        // With no drawer on that side this does nothing, while the library throws
        // IllegalArgumentException.
        if (drawer != null) drawer.setVisibility(GONE);
    }

    private View findDrawer(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            int g = ((LayoutParams) getChildAt(i).getLayoutParams()).gravity;
            if ((Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) return getChildAt(i);
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return edgeDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        edgeDrag(ev);
        return downX >= 0 || super.onTouchEvent(ev);
    }

    // A touch that starts within 20dp of the left edge and moves right opens the drawer.
    private boolean edgeDrag(MotionEvent ev) {
        View drawer = findDrawer(Gravity.LEFT);
        if (drawer == null || drawer.getVisibility() == VISIBLE) return false;
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX() < 20 * getResources().getDisplayMetrics().density ? ev.getX() : -1;
        } else if (action == MotionEvent.ACTION_MOVE && downX >= 0
                && ev.getX() - downX > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            downX = -1;
            drawer.setVisibility(VISIBLE);
            return true;
        } else if (action != MotionEvent.ACTION_MOVE) {
            downX = -1;
        }
        return false;
    }
}

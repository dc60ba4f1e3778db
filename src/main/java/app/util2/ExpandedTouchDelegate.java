/*
 * Forwards touches that start inside hitRect to delegateView, and keeps treating the gesture as
 * inside until it leaves hitRect grown by the touch slop. touchInside records whether the current
 * gesture began in hitRect; move, up and cancel events are forwarded only when it is set. Each
 * forwarded event is moved to the delegate's centre, or far outside it, and dispatched only while
 * the delegate is visible.
 */
package app.util2;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public class ExpandedTouchDelegate extends TouchDelegate {
    public int boundsSlop;
    public Rect expandedRect;
    public Rect hitRect;
    public View delegateView;
    public boolean touchInside;

    public ExpandedTouchDelegate(Rect rect, View view) {
        super(rect, view);
        this.hitRect = rect;
        this.boundsSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        Rect expanded = new Rect(rect);
        int inset = -this.boundsSlop;
        // A negative inset grows every side, e.g. slop 8 turns (100,100,200,200) into
        // (92,92,208,208).
        expanded.inset(inset, inset);
        this.expandedRect = expanded;
        this.delegateView = view;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int)event.getX();
        int y = (int)event.getY();
        int action = event.getAction();
        boolean inBounds;
        boolean handled = false;
        switch(action) {
            default:
                inBounds = true;
                break;
            // ACTION_CANCEL forwards only when the gesture started inside, then clears the flag
            // for the next gesture.
            case 3:
                handled = this.touchInside;
                this.touchInside = false;
                inBounds = true;
                break;
            case 1:
            case 2:
                handled = this.touchInside;
                if(this.touchInside) {
                    // Leaving the slop-expanded area marks the event as outside, so the delegate
                    // sees the pointer leave.
                    boolean insideSlop = this.expandedRect.contains(x, y);
                    inBounds = insideSlop;
                    break;
                } else {
                    inBounds = true;
                    break;
                }
            case 0:
                if(this.hitRect.contains(x, y)) {
                    this.touchInside = true;
                    inBounds = true;
                    handled = true;
                    break;
                } else {
                    this.touchInside = false;
                    inBounds = true;
                    break;
                }
        }

        if(handled) {
            View view = this.delegateView;
            if(inBounds) {
                int halfWidth = view.getWidth() / 2;
                int halfHeight = view.getHeight() / 2;
                // Centring guarantees the delegate sees the point inside its own bounds wherever
                // it landed in hitRect.
                event.setLocation((float)halfWidth, (float)halfHeight);
            } else {
                // Place the event well outside the delegate view
                float outside = -(this.boundsSlop * 2);
                event.setLocation(outside, outside);
            }

            // 0 is View.VISIBLE; hidden delegates get nothing and the event counts as unhandled.
            if(view.getVisibility() == 0) {
                handled = view.dispatchTouchEvent(event);
            } else {
                handled = false;
            }
        }

        return handled;
    }
}

/*
 * Evaluates a cubic Bezier curve for point animations, with the animator's start and end points as
 * the ends and the two fixed control points bending the path between them.
 */
package app.alralin.ui.anim;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator {

    public PointF controlPoint1;

    public PointF controlPoint2;

    /**
     * Every evaluate call rewrites and returns this one shared point, so a caller that keeps a
     * value must copy it.
     */
    public PointF tempPoint = new PointF();

    public BezierEvaluator(PointF controlPoint1, PointF controlPoint2) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    @Override
    public Object evaluate(float time, Object startValue, Object endValue) {
        PointF start = (PointF) startValue;
        PointF end = (PointF) endValue;
        // These are the Bernstein weights: at time 0.5 they are 1/8, 3/8, 3/8 and 1/8, and times 0
        // and 1 return exactly start and end.
        tempPoint.x = start.x * (1 - time) * (1 - time) * (1 - time)
                + 3 * controlPoint1.x * time * (1 - time) * (1 - time)
                + 3 * controlPoint2.x * time * time * (1 - time)
                + end.x * time * time * time;
        tempPoint.y = start.y * (1 - time) * (1 - time) * (1 - time)
                + 3 * controlPoint1.y * time * (1 - time) * (1 - time)
                + 3 * controlPoint2.y * time * time * (1 - time)
                + end.y * time * time * time;
        return tempPoint;
    }
}

/*
 * Maps animation progress through a cubic Bezier curve whose ends are fixed at (0,0) and (1,1),
 * with two control points given to the constructor. For each input it first solves for the curve
 * parameter t whose x equals the input using Newton's method, then returns the curve's y at that
 * t. The fields a, b and c hold the polynomial coefficients and are rewritten on every call.
 */
package app.news.tab.pager;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import app.decode.Base64Decryptor;

public class BezierInterpolator implements Interpolator {
    public PointF a = new PointF();
    public PointF b = new PointF();
    public PointF c = new PointF();
    public PointF cp0;
    public PointF cp1;

    /**
     * Only the x coordinates are range-checked, and must lie in [0, 1]; y values may fall outside
     * that range, which lets the output overshoot.
     */
    public BezierInterpolator(double controlX0, double controlY0, double controlX1, double controlY1) {
        cp0 = new PointF((float) controlX0, (float) controlY0);
        cp1 = new PointF((float) controlX1, (float) controlY1);

        if (cp0.x < 0 || cp0.x > 1) {
            throw new IllegalArgumentException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 179));
        }
        if (cp1.x < 0 || cp1.x > 1) {
            throw new IllegalArgumentException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 41));
        }
    }

    @Override
    public float getInterpolation(float input) {
        // Newton's method starts from t = input and runs at most 13 steps, because i goes from 1
        // to 13. For example, control points (1/3,1/3) and (2/3,2/3) give c.x = 1 and b.x = a.x =
        // 0, so x(t) = t, the first error is 0, and the result equals the input.
        float t = input;

        // Newton iteration: find t where the curve's x equals input
        for (int i = 1; i < 14; i++) {
            c.x = 3 * cp0.x;
            b.x = 3 * (cp1.x - cp0.x) - c.x;
            a.x = 1 - c.x - b.x;
            float currentX = ((a.x * t + b.x) * t + c.x) * t - input;
            if (Math.abs(currentX) < 0.001) {
                break;
            }
            // Derivative of x(t), which is 3a·t² + 2b·t + c, in Horner form.
            float derivativeX = (a.x * 3 * t + b.x * 2) * t + c.x;
            t -= currentX / derivativeX;
        }

        // The same coefficient formulas are applied to y, and y is evaluated at the t that was
        // found.
        c.y = 3 * cp0.y;
        b.y = 3 * (cp1.y - cp0.y) - c.y;
        a.y = 1 - c.y - b.y;
        return ((a.y * t + b.y) * t + c.y) * t; // y
    }
}

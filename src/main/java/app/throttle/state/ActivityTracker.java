/*
 * Counts started activities to tell when the app comes back to the foreground. Each start raises
 * the owner's shared count and each stop lowers it. A stop that leaves zero marks the owner
 * paused, and the next start then cancels the owner's pending timer work, dispatches a foreground
 * state, calls getAppKey and clears the flag.
 */
package app.throttle.state;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.t.n.StringDecoder;

import app.util3.Logger2;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public final ActivityHost owner;

    public ActivityTracker(ActivityHost owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        owner.count++;
        // Only the first start after all activities stopped takes this path: for example, count 1,
        // then a stop gives 0 and sets paused, then a start gives 1 and resumes here.
        if (owner.paused) {
            Logger2.print(StringDecoder.decode(new byte[]{}, 201),
                    StringDecoder.decode(new byte[]{}, 126),
                    StringDecoder.decode(new byte[]{}, 199), "", "");

            owner.timerHandler.removeCallbacksAndMessages(null);
            owner.dispatchState(true);
            owner.getAppKey();
            owner.paused = false;
        }
    }


    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        owner.count--;
        // This is recomputed on each stop, so a stop that still leaves one activity started keeps
        // paused false.
        owner.paused = owner.count == 0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

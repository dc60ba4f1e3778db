package app.toast3;

import android.view.View;

import androidx.annotation.IdRes;

public interface Logger3 {
    /**
     * Set how long the toast should be displayed.
     *
     * @param duration How long the view should be displayed.
     * @return Non-null reference to current instance.
     */
    Logger3 setDuration(int duration);

    /**
     * Sets the position of the toast on the screen.
     *
     * @param gravity The gravity flags to set the position.
     * @param xOffset The horizontal offset of the toast.
     * @param yOffset The vertical offset of the toast.
     * @return Non-null reference to current instance.
     */
    Logger3 setGravity(int gravity, int xOffset, int yOffset);

    /**
     * Update the text in a pre-defined custom view.
     *
     * @param id   Id of the TextView that is to be updated.
     * @param text The new text.
     * @return Non-null reference to current instance.
     */
    Logger3 setText(@IdRes int id, String text);

    Logger3 setView(View view);

    /**
     * Make the notification visible on the screen.
     */
    void show();
}

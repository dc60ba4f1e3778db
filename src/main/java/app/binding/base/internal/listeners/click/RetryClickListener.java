/*
 * A click listener that calls retry on its RetryTarget only when the target's state is Fail or
 * Complete. A click in any other state does not retry.
 */
package app.binding.base.internal.listeners.click;

import android.view.View;

import java.util.Objects;

import app.binding.base.internal.listeners.action.ActionState;

public final class RetryClickListener implements View.OnClickListener {

    public final RetryTarget target;

    public RetryClickListener(RetryTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        RetryTarget retryTarget = target;
        ActionState state = retryTarget.state;
        if (state == ActionState.Fail) {
            retryTarget.retry();
        } else if (state == ActionState.Complete) {
            retryTarget.retry();
        } else {
            // Any other state leaves the target untouched apart from this null check.
            Objects.requireNonNull(retryTarget);
        }
    }
}

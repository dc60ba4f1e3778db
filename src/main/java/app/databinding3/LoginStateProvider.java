package app.databinding3;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;

public final class LoginStateProvider implements IProvider {
    public LiveData<Boolean> getLoginState() {
        return ReadyGate.INSTANCE.getReadyData();
    }

    @Override
    public void init(Context context) { }
}

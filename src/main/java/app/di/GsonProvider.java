/*
 * Supplies the shared Gson from JsonUtils.INSTANCE each time call is invoked.
 */
package app.di;

import com.google.gson.Gson;

import java.util.concurrent.Callable;

import app.process.JsonUtils;

public final class GsonProvider implements Callable<Gson> {
    @Override
    public Gson call() {
        return JsonUtils.INSTANCE.getGson();
    }
}

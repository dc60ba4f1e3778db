/*
 * On each call, supplies the application Context held by AppContext.INSTANCE, for code that takes
 * a Callable of Context.
 */
package app.di;

import android.content.Context;

import java.util.concurrent.Callable;

import app.process.AppContext;

/**
 * 提供应用上下文 Context 实例
 */
public final class ContextProvider implements Callable<Context> {

    @Override
    public Context call() {
        return AppContext.INSTANCE.getContext();
    }

}

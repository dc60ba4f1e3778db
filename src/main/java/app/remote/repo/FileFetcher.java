/*
 * Declares a suspend-style download from a URL that takes an AuthToken consumer and resumes with a
 * Boolean.
 */
package app.remote.repo;

import androidx.core.util.Consumer;

import kotlin.coroutines.Continuation;

import app.config.network.AuthToken;

public interface FileFetcher {
    Object downloadFile(String url, Consumer<AuthToken> consumer, Continuation<? super Boolean> continuation);
}

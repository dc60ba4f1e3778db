/*
 * Retrofit GET to a full URL given at call time. @Streaming leaves the response body unbuffered,
 * so it can be read as it arrives.
 */
package app.remote.api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface StreamApi {
    @Streaming
    @GET
    Observable<ResponseBody> fetchStream(@Url String url);
}

/*
 * Retrofit endpoints for IP lookup and reverse geocoding, each taking a Continuation last so
 * Kotlin calls it as a suspend function. Raw ResponseBody results are left for the caller to
 * parse. Typed RegeoResult results are converted before return.
 */
package app.network.api;

import kotlin.coroutines.Continuation;

import app.geocode.response.RegeoAddress;
import app.geocode.response.RegeoResult;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IpApi {

    /**
     * 根据指定的 key 获取 IP 信息
     */
    @GET("v3/ip")
    Object getIpInfoByKey(
            @Query("key") String key,
            Continuation<? super ResponseBody> continuation
    );

    /**
     * 按指定类型获取 IP 信息
     */
    @GET("v5/ip")
    Object getIpInfoByType(
            @Query("type") String type,
            @Query("ip") String ip,
            Continuation<? super RegeoResult<Object>> continuation
    );

    /**
     * 完整 IP 信息（包含 key、type 与 ip 参数）
     */
    @GET("v5/ip")
    Object getIpInfoWithKey(
            @Query("key") String key,
            @Query("type") String type,
            @Query("ip") String ip,
            Continuation<? super ResponseBody> continuation
    );

    /**
     * Sends no query parameters at all, unlike getIpInfoByKey on the same v3/ip path.
     */
    @GET("v3/ip")
    Object getIpInfo(
            Continuation<? super Object> continuation
    );

    /**
     * Retrofit leaves a null location out of the URL instead of sending an empty value.
     */
    @GET("v3/geocode/regeo")
    Object getRegeoAddress(
            @Query("location") String location,
            Continuation<? super RegeoResult<RegeoAddress>> continuation
    );
}

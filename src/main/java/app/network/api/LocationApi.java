/*
 * Retrofit endpoints for the location service: geocoding by region code, name or coordinates, IP
 * location, area lists, hot cities, daily weather and a city-click record. Each method takes a
 * Continuation last and so runs as a Kotlin suspend call. Most results arrive wrapped in
 * ApiResponse. getDailyWeather instead yields a raw ResponseBody for the caller to parse, and
 * recordCityClick yields Unit.
 */
package app.network.api;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.geocode.response.ApiResponse;
import app.geocode.response.GeocodeResponse;
import app.geocode.response.IpLocation;
import app.geocode.response.IpLocation2;
import app.geocode.response.RegeoAddress;
import app.geocode.response.RegeoResult;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocationApi {

    /**
     * 根据行政区编码获取地理地址
     */
    @GET("GetGeoAddressbyName/v2")
    Object getGeoAddressByName(
            @Query("adcode") String adcode,
            Continuation<? super ApiResponse<GeocodeResponse>> continuation
    );

    /**
     * 获取当前 IP 地址
     */
    @GET("cy/getIpAddr/v2")
    Object getIpAddr(
            Continuation<? super ApiResponse<Object>> continuation
    );

    /**
     * 根据 ID 获取区域列表
     */
    @GET("getAreaListBySelect/v1")
    Object getAreaListById(
            @Query("id") String id,
            Continuation<? super ApiResponse<List<Object>>> continuation
    );

    /**
     * 根据地址坐标获取地理反向解析地址
     */
    @GET("GetGeoAddressbyLocation/v1")
    Object getGeoAddressByLocation(
            @Query("location") String location,
            Continuation<? super ApiResponse<RegeoResult<RegeoAddress>>> continuation
    );

    /**
     * 获取 IP 对应的地址信息
     */
    @GET("cy/getIpInfo")
    Object getIpInfoLegacy(
            Continuation<? super ApiResponse<IpLocation2>> continuation
    );

    /**
     * 根据关键字搜索区域列表
     */
    @GET("getAreaListBySearch/v1")
    Object getAreaListBySearch(
            @Query("name") String name,
            Continuation<? super ApiResponse<List<Object>>> continuation
    );

    /**
     * 获取区域选择列表
     */
    @GET("getAreaListBySelect/v1")
    Object getAreaListBySelect(
            Continuation<? super ApiResponse<List<Object>>> continuation
    );

    /**
     * 获取当前 IP 地址（另一个版本接口）
     */
    @GET("cy/getIpAddr")
    Object getIpAddrV2(
            Continuation<? super ApiResponse<Object>> continuation
    );

    /**
     * 获取每日天气
     */
    @GET("cy/daily/v4")
    Object getDailyWeather(
            @Query("x") String longitude,
            @Query("y") String latitude,
            Continuation<? super ResponseBody> continuation
    );

    /**
     * 根据地址名称获取地理位置
     */
    @GET("GetGeoAddressbyName/v1")
    Object getGeoAddressByNameV1(
            @Query("cname") String cname,
            Continuation<? super ApiResponse<GeocodeResponse>> continuation
    );

    /**
     * 获取热门城市列表
     */
    @GET("getHotCitys/v1")
    Object getHotCitys(
            Continuation<? super ApiResponse<List<Object>>> continuation
    );

    /**
     * 获取 IP 地址信息
     */
    @GET("cy/getIpAddr")
    Object getIpAddrInfo(
            Continuation<? super ApiResponse<IpLocation>> continuation
    );

    /**
     * 记录城市点击行为
     */
    @GET("recordCityClick/v1")
    Object recordCityClick(
            @Query("adcode") String adcode,
            Continuation<? super Unit> continuation
    );
}

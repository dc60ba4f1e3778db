package app.core.ads.cpu.adapter.remote

import api.model.ApiResponse
import api.model.ApiResponse2
import api.model.ArticleItem
import api.model.TypedHolder
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The channel feed's server (Retrofit, created by [ads.cpu.adapter.impl.PageCache]): the channel list, a
 * channel's page of articles and the special chapter page, each asked with the device's system, version,
 * model, region and carrier. Its paths and parameter names are hidden strings, empty here.
 */
interface PageApi {

    @GET("")
    fun fetchPageList(
        @Query("") osName: String,
        @Query("") version: String,
        @Query("") model: String,
        @Query("") region: String,
        @Query("") carrier: String,
    ): Deferred<ApiResponse<List<ApiResponse2>>>

    @GET("")
    fun fetchPage(
        @Query("") osName: String,
        @Query("") version: String,
        @Query("") link: String,
        @Query("") model: String,
        @Query("") region: String,
        @Query("") carrier: String,
    ): Deferred<TypedHolder<List<ArticleItem>>>

    @GET("")
    fun fetchChapter(
        @Query("") osName: String,
        @Query("") version: String,
        @Query("") model: String,
        @Query("") region: String,
        @Query("") carrier: String,
    ): Deferred<TypedHolder<List<ArticleItem>>>
}

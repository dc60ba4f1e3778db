package com.lorbenix.android.data;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.data.live.Result2;
import app.data.remote.CacheStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The location API's store (app.data.remote.CacheStore): each request's flow says it is loading, then hands on its
 * answer; a request that fails (the API's address is hidden, so every one does here) ends in the error's message,
 * and an empty place name asks nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class LocationStoreTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List collect(Flow flow) throws InterruptedException {
        return (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.toList(flow, new ArrayList(), (Continuation) cont));
    }

    @Test
    public void failedRequestEndsInItsErrorAndAnEmptyNameAsksNothing() throws Exception {
        List<Result2<?>> areas = collect(CacheStore.Companion.getInstance().getAreaList());
        assertEquals(2, areas.size());
        assertTrue(areas.get(0) instanceof Result2.Loading);
        assertTrue(areas.get(1) instanceof Result2.Named);
        assertTrue(areas.get(1).getMessage() != null && !areas.get(1).getMessage().isEmpty());

        List<Result2<?>> none = collect(CacheStore.Companion.getInstance().getGeocodeList(""));
        assertEquals(1, none.size());
        assertTrue(none.get(0) instanceof Result2.Failure);
    }
}

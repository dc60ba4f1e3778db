/*
 * Declares coroutine-style storage of CatalogItem lists. Each Object return follows the Kotlin
 * suspend convention, and countErrors maps an int to a count.
 */
package app.error.store;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.ticket.catalog.item.CatalogItem;

public interface ErrorStore {
    int countErrors(int value);

    Object loadErrors(boolean refresh, Continuation<? super List<CatalogItem>> continuation);

    Object saveErrors(List<CatalogItem> items, Continuation<? super Boolean> continuation);

}

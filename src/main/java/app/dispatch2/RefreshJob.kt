/*
 * Suspending job that refreshes the shared ApiException data item.
 */
package app.dispatch2

class RefreshJob {

    suspend fun run() {
        ApiException.refresh(ApiException.dataItem)
    }
}

/*
 * Fixes the payload type of ApiResponse to ApiResult of T and adds no members.
 */
package api.model;

public final class TypedHolder<T> extends ApiResponse<ApiResult<T>> {
}

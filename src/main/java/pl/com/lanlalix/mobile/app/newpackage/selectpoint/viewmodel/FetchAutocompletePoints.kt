/*
 * Looks up points whose ID resembles the query, maps them, publishes them to mutableSearchQuery
 * and returns them.
 */
package pl.com.lanlalix.mobile.app.newpackage.selectpoint.viewmodel

import pl.com.lanlalix.mobile.app.base.api.ApiResult
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto

internal suspend fun SelectPointViewModel.fetchAutocompletePoints(query: String): List<SelectPointDto>? {
    // The lookup is case-insensitive from the caller's side, since "ab12" is sent as "AB12".
    val pudoIdLike = query.uppercase()
    val apiResult = apiManager.getPointsForPudoIdLike(pudoIdLike, pointFilter)
    var mappedList: List<SelectPointDto>? = null
    // On success with no results, an empty list is published but null is returned. On failure, an
    // empty list is returned and mutableSearchQuery is left untouched.
    if (apiResult is ApiResult.Success) {
        apiResult.data?.results?.let { points ->
            mappedList = points.map {
                pointDtoMapper.toSelectPoint(it)
            }
        }
        mappedList?.let {
            mutableSearchQuery.setValue(it)
        } ?: mutableSearchQuery.setValue(emptyList())
        return mappedList
    }
    return emptyList()
}

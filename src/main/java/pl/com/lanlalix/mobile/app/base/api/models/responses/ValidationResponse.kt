/*
 * Response model that holds one ValidationStatus value and nothing else.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses

import pl.com.lanlalix.mobile.app.base.api.models.enums.ValidationStatus

data class ValidationResponse(
    val status: ValidationStatus
)

/*
 * Request body for an evaluation score with a date; the comment may be null.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests

data class AddEvaluationRequest(
        val evaluation: Int,
        val date: String,
        val comment: String?
)

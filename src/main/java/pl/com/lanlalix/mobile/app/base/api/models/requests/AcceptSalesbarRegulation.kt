package pl.com.lanlalix.mobile.app.base.api.models.requests

import fa.b_2

data class AcceptSalesbarRegulation(
        val service: String,
        val name: String,
        val version: String,
        @field:b_2("datetime") val dateTime: String,
        val accepted: Boolean
)

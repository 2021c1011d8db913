package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import serialization.JsonFieldName

data class TipConf(
    val amount: String?,
    @JsonFieldName("name")
    val price: String?
)

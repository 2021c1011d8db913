package pl.com.lanlalix.mobile.app.base.api.models.endpoints

import bg.f_2
import bg.t_2
import yf.s_2

interface ValidateDataEndpoints {

    @f_2("api/checkPackage")
    suspend fun validateWaybill(@t_2("waybill") waybillNumber: String): s_2<Void>
}

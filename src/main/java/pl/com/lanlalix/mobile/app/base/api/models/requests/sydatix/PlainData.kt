/*
 * Three PlainDataItem lists (plain received, sent, received) plus InfoData, nested in HardwareData
 * and SdkLog.
 */
package pl.com.lanlalix.mobile.app.base.api.models.requests.sydatix

data class PlainData(
    val plainDataReceived: List<PlainDataItem>,
    val dataSent: List<PlainDataItem>,
    val dataReceived: List<PlainDataItem>,
    val info: InfoData
)

/*
 * Resolves a tip level to the amount and price label of one of three configured tiers, defaulting
 * to zero when data is missing.
 */
package pl.com.lanlalix.mobile.app.base.api.models.responses.configuration

import app.dto.TipData
import com.google.gson.annotations.SerializedName
import pl.com.lanlalix.mobile.app.rating.data.Tip
import java.util.Locale
import timber.log.Timber

/**
 * Model containing configuration of default tips of level small, medium and large
 */
data class TipsConf(
    @SerializedName("one") val smallTip: TipConf?,
    @SerializedName("two") val mediumTip: TipConf?,
    @SerializedName("three") val largeTip: TipConf?
) {
    fun getDataForTipLevel(tipLevel: Tip?): TipData =
        when (tipLevel) {
            null -> {
                // Log only when a logging tree is installed
                if (Timber.treeCount > 0) {
                    Timber.e(null as Throwable?, "null tip level")
                }
                TipData(.0, "0 zł")
            }
            Tip.SMALL_TIP -> smallTip.toTipData()
            Tip.MEDIUM_TIP -> mediumTip.toTipData()
            Tip.LARGE_TIP -> largeTip.toTipData()
        }

    /**
     * Amount and price fall back separately, so a tier with amount 5 but no price gives 5.0 and "0
     * zł".
     */
    private fun TipConf?.toTipData() = TipData(
        this?.amount?.toDouble() ?: .0,
        this?.price ?: "0 zł"
    )

    /**
     * Rounds to two decimals in the device locale, so 5 formats as "5,00" under a Polish locale.
     */
    fun getFormattedAmount(tipLevel: Tip?): String =
        String.format(Locale.getDefault(),"%.2f", getDataForTipLevel(tipLevel).amount)

    /**
     * True only if all three tiers carry both amount and price, so no non-null level hits the
     * fallback.
     */
    fun isConfigurationTipDataValid() =
        smallTip?.amount != null && smallTip.price != null &&
        mediumTip?.amount != null && mediumTip.price != null &&
        largeTip?.amount != null && largeTip.price != null
}

/*
 * Wraps a store ProductDetails as one row of a price list. It copies id, type, title, price text,
 * micros and currency at construction and holds mutable UI state such as selection, sort order,
 * colours and background. Most display getters depend on getNoOfMonth, which parses the
 * subscription period into total months. That count picks the text size, price visibility,
 * billing-period key and whether an index and a per-month price are shown. Savings compare against
 * oneMonthPrice, which callers set.
 */
package com.welrovo.inapputils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.android.billingclient.api.ProductDetails
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.iap.getPrice
import com.iap.getPriceAmountMicros
import com.iap.getPriceCurrencyCode
import com.iap.getSubscriptionPeriod
import java.text.DecimalFormat
import java.time.Period

class SkuRowData(val details: ProductDetails, val diamond: String) {
    @JvmField val sku = details.productId
    @JvmField val type = details.productType
    @JvmField val title = details.title
    @JvmField val price = details.getPrice()
    var uiTag = ""

    @JvmField val priceMicros = details.getPriceAmountMicros()
    private val description = details.description
    @JvmField val currency = details.getPriceCurrencyCode()

    var isSelected = false
    var sortOrder = 0
    var oldDiamondsCount: String? = null
    /**
     * Divisor from store micros to currency units.
     */
    var priceFactor = 1000000
    fun getSku() = sku

    fun getType() = type

    fun getTitle() = title

    fun getPrice() = price

    fun getPriceMicros() = priceMicros

    fun getDescription() = description

    fun getCurrency() = currency

    /**
     * For example, 12990000 micros divided by 1000000 gives 12.99.
     */
    fun getOriginalPrice() = priceMicros.toDouble() / priceFactor;

    /**
     * Pads the count with non-breaking spaces so it stays joined to adjacent text.
     */
    fun getDiamondCount() = "\u00A0${this.diamond}\u00A0"

    fun getOldDiamondCount() = if (!oldDiamondsCount.isNullOrEmpty()) {
        "\u00A0${this.oldDiamondsCount ?: ""}\u00A0"
    } else {
        null
    }

    /**
     * Monthly rows get no index. Other rows get pos + 1, so pos 0 gives "1".
     */
    fun getConditionIndex(pos: Int) = if (getNoOfMonth() == 1) "" else (pos + 1).toString()
    var pricePerMonthh: Double = 0.0
    /**
     * Also stores the monthly figure in pricePerMonthh. For six months at 29.94 it gives 4.99,
     * prefixed with the price string's first character. "##.##" drops trailing zeros, so 5.0
     * prints as "5".
     */
    fun getPricePerMonth(context: Context) = if (getNoOfMonth() != 1) {
        pricePerMonthh = (this.getOriginalPrice() / this.getNoOfMonth())
        "${(context as BaseAct).getString("x_per_month", arrayOf(this.price.substring(0, 1) + DecimalFormat("##.##").format(pricePerMonthh)))}"
    } else ""

    fun getBillingPeriod(context: Context) = (context as BaseAct).getString(
        when (getNoOfMonth()) {
            1 -> "billed_monthly"
            3 -> "billed_quarterly"
            6 -> "billed_semi_annually"
            12 -> "billed_yearly"
            else -> ""
        }
    )

    fun getCondition(pos: Int) = "${if (getNoOfMonth() == 1) "" else (pos + 1)}*"

    fun getTextSize(context: Context) =
        context.resources.getDimension(if (getNoOfMonth() == 1) R.dimen._14sdp else R.dimen._11sdp)

    fun getPriceVisibility() = if (getNoOfMonth() == 1) View.VISIBLE else View.GONE

    /**
     * The period is ISO-8601, so "P3M" gives 3 and "P1Y" gives 12. Days are not counted, so "P1W"
     * gives 0.
     */
    fun getNoOfMonth() = Period.parse(details.getSubscriptionPeriod()).toTotalMonths().toInt()


    var primaryColor = "#A1E7AD"
    var secondaryColor = "#00CB52"
    fun getSaveData() = ""
    /**
     * Hidden only when the full price exactly equals oneMonthPrice.
     */
    fun getSaveDataVisibility() =
        if (this.getOriginalPrice() == this.oneMonthPrice) View.GONE else View.VISIBLE

    fun getSubscriptionTitle(context: Context, skuId: String) =
        getNoOfMonth().let {
            (context as BaseAct).getString(if (it > 1) "x_months" else "x_month", arrayOf(it.toString()))
        }

    var oneMonthPrice = 0.0

    fun getSavingData(): String {
        // For example, a six-month price of 29.94 with a monthly price of 9.99 gives 4.99 per
        // month and 49.95 percent, so the result is "50". toInt truncates.
        return (100 - ((((this.getOriginalPrice() / this.getNoOfMonth()) * 100)) / oneMonthPrice)).toInt().toString()
    }

    var bgImage: Drawable? = null

}

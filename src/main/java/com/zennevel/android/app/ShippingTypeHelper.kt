package com.zennevel.android.app

/**
 * Shipping types of an order: 1 express and 4 freight come to the buyer's address; 2 self-pickup
 * and 3 delivery to a warehouse are picked up.
 */
object ShippingTypeHelper {

    @JvmStatic
    fun isHomeDelivery(shippingType: Int?): Boolean = shippingType == 1 || shippingType == 4

    @JvmStatic
    fun isSelfPickup(shippingType: Int?): Boolean = shippingType == 2 || shippingType == 3
}

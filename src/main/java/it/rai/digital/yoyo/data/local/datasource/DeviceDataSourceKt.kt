/*
 * Keys under which DeviceDataSource stores the PIN: an old int and a newer string.
 */
@file:JvmName("DeviceDataSourceKt")

package it.rai.digital.yoyo.data.local.datasource

const val PIN_KEY = "raiyoyo_custom_pin"
const val NEW_PIN_KEY = "raiyoyo_new_custom_pin"

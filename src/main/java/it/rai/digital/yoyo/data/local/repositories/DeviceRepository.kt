/*
 * Contract for reading, saving and deleting the device PIN, with Boolean results for writes.
 */
package it.rai.digital.yoyo.data.local.repositories

import it.rai.digital.yoyo.domainmodel.Pin

interface DeviceRepository {

    fun getDevicePin(): Pin?

    fun saveDevicePin(pin: Pin): Boolean

    fun deleteDevicePin(): Boolean
}

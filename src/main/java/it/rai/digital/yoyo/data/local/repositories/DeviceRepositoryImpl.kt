/*
 * Connects DeviceRepository to DeviceDataSource, converting between the domain Pin and
 * PinPreferenceDto with the shared mappers. The data source's Boolean results pass through
 * unchanged.
 */
package it.rai.digital.yoyo.data.local.repositories

import it.rai.digital.yoyo.data.local.datasource.DeviceDataSource
import it.rai.digital.yoyo.data.local.mappers.toDto
import it.rai.digital.yoyo.data.local.mappers.toModel
import it.rai.digital.yoyo.data.local.model.PinPreferenceDto
import it.rai.digital.yoyo.domainmodel.Pin

internal class DeviceRepositoryImpl(
    val deviceDataSource: DeviceDataSource,
) : DeviceRepository {

    override fun getDevicePin(): Pin? {
        // A null from getPin stays null, and only a DTO that is present gets mapped.
        return deviceDataSource.getPin()?.let(PinPreferenceDto::toModel)
    }

    override fun saveDevicePin(pin: Pin): Boolean {
        return deviceDataSource.savePin(pin.toDto())
    }

    override fun deleteDevicePin(): Boolean {
        return deviceDataSource.deletePin()
    }
}

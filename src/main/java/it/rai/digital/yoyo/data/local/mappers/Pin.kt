/*
 * Copies the pin string between the domain Pin and its stored preference row.
 */
package it.rai.digital.yoyo.data.local.mappers

import it.rai.digital.yoyo.data.local.model.PinPreferenceDto
import it.rai.digital.yoyo.domainmodel.Pin

fun Pin.toDto() = PinPreferenceDto(
    pin = pin
)

fun PinPreferenceDto.toModel() = Pin(
    pin = pin
)

package it.rai.digital.yoyo.data.local.datasource

import android.content.SharedPreferences

import it.rai.digital.yoyo.data.local.model.PinPreferenceDto
import it.rai.digital.yoyo.utils.checkAndConvertPin

import javax.inject.Inject

class DeviceDataSource @Inject constructor() {
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    fun savePin(pinPreferenceDto: PinPreferenceDto): Boolean {
        // commit writes synchronously and reports success, unlike apply.
        return sharedPreferences.edit().putString(NEW_PIN_KEY, pinPreferenceDto.pin).commit()
    }

    fun getPin(): PinPreferenceDto? {
        // -1 marks that no pin was ever stored under the old int key.
        val oldPinSaved = sharedPreferences.getInt(PIN_KEY, -1)
        val newPinSaved = sharedPreferences.getString(NEW_PIN_KEY, "")

        // The new key wins. An empty string counts as absent, which is what deletePin writes.
        return if (newPinSaved?.isNotEmpty() == true) {
            PinPreferenceDto(newPinSaved)
        } else if (oldPinSaved != -1) {
            // Migrates a pin stored as an int under the old key to the new string key
            val newPin = oldPinSaved.checkAndConvertPin()

            // apply writes asynchronously, and the migrated pin is returned without waiting.
            sharedPreferences.edit().putString(NEW_PIN_KEY, newPin).apply()
            PinPreferenceDto(newPin)
        } else {
            null
        }
    }

    fun deletePin(): Boolean {
        // Clears the new key by storing an empty string rather than removing it, and removes the old int key.
        return sharedPreferences.edit().putString(NEW_PIN_KEY, "").remove(PIN_KEY).commit()
    }
}

package it.rai.digital.yoyo.domainmodel

/**
 * The parental pin as stored, digits only.
 */
data class Pin(val pin: String)

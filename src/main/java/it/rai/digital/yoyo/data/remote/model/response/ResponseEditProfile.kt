package it.rai.digital.yoyo.data.remote.model.response

/**
 * Body of the edit-account reply. No caller reads it, so it declares no fields.
 */
class ResponseEditProfile

/*
 * Holds the address of the remote configuration file the app loads.
 */
package it.rai.digital.yoyo

const val CONFIGURATOR_URL =
    "https://www.raiplayyoyo.it/common/conf/mobile/prod/config/RaiYoYoConfigNewAPI.json"

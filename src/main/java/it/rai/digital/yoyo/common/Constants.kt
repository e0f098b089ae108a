/*
 * Gathers the app's shared values in a companion object, so they are read as Constants.NAME
 * without an instance. They cover the base address, HTTP cache settings, image size tokens,
 * request codes, preference keys and keys for passed values, bandwidth-meter provider names, an
 * alarm action and playback tuning.
 */
package it.rai.digital.yoyo.common

class Constants {
    companion object {
        const val BASE_URL = "https://www.raiplay.it"
        const val URL_TYPE_MAIN = "main"
        const val CHANNEL_NAME = "Rai Yoyo"
        const val RAIPLAY = "RaiPlay"
        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes; the L suffix makes the result a Long.
         */
        const val CACHE_SIZE = 10 * 1024 * 1024L // 10 MB
        const val HTTP_CACHE_PATH = "httpCache"
        /**
         * The portrait token fixes only the second number, while the landscape tokens below fix
         * only the first.
         */
        const val LARGE_PORTRAIT = "-x1025"
        const val LARGE_LANDSCAPE = "1025x-"
        const val MEDIUM_LANDSCAPE = "402x-"
        const val SMALL_LANDSCAPE = "252x-"
        const val SMALL_LANDSCAPE_CELL = "102x-"
        /**
         * Distinct values from 10001 to 10008, so a handler can tell each result apart by its
         * code.
         */
        const val RC_ADD_PROFILE = 10001
        const val RC_FORCED_ADD_PROFILE = 10002
        const val RC_EDIT_PROFILE = 10003
        const val RC_SWITCH_PROFILE = 10004
        const val RC_SETTINGS = 10005
        const val RC_TUTORIAL_LOGIN = 10006
        const val RC_PRIVACY_POLICY = 10008
        const val DW_BKG_SPECIAL = "dw_bkg_special"
        const val DW_LOGO_SPECIAL = "dw_logo_special"
        const val OUTPUT_NUMBER = "62"
        /**
         * SPKEY_ values are SharedPreferences key strings. Renaming one makes previously stored
         * data unreachable under the new key.
         */
        const val SPKEY_LAST_CONFIGURATOR = "last_configurator"
        const val SPKEY_APP_OPEN_COUNT = "app_open_count"
        const val SPKEY_APP_IS_RATED = "app_is_rated"
        /**
         * KEY_ strings name values handed between components. Sender and receiver must use the
         * same constant.
         */
        const val KEY_PROFILE_ID = "key_profile_id"
        const val KEY_WATCH_PATHID = "key_watch_path_id"
        const val KEY_WATCH_OFFLINE = "key_watch_offline"
        const val KEY_SEASON_EPISODES_LIST = "key_season_episode_list"
        const val KEY_WATCH_RESUME_PLAY = "key_resume_play"
        const val KEY_SELECTED_EPISODE_ID = "key_selected_episode_id"
        const val SPKEY_ALREADY_ACCESSED = "already_accessed"
        const val SPKEY_LAST_NAME_LOGGED = "last_name_logged"
        const val SPKEY_MIGRATION_DONE = "migration_done"
        const val KEY_WATCH_RANDOM_PATHID = "key_watch_random_path_id"
        const val SPKEY_STREAMING_WIFI_ONLY = "streaming_wifi"
        const val SPKEY_DOWNLOAD_WIFI_ONLY = "download_wifi"
        const val SPKEY_DOWNLOAD_ALLOWED = "download_allowed"
        const val SPKEY_SOUND_ACTIVATED = "sound_active"
        const val SPKEY_MUSIC_ACTIVATED = "music_active"
        const val OLD_LIBRARY_DOWNLOAD_FOLDER = "RaiYoyo"
        /**
         * These two strings are distinct names used to choose between the variant with a default
         * bandwidth meter and the one without.
         */
        const val PROVIDE_WITHOUT_DEFAULT_BANDWIDTH_METER = "no_default_bandwidth_meter"
        const val PROVIDE_WITH_DEFAULT_BANDWIDTH_METER = "default_bandwidth_meter"
        const val KEY_DAYS_LEFT_LABEL = "daysLeftLabel"
        const val KEY_TARGET_MAP = "targetMap"
        const val KEY_CHARACTER = "key_character"
        const val KEY_CHARACTER_NAME = "key_character_name"
        /**
         * Custom action string; whatever sends and whatever receives it must match exactly.
         */
        const val CUSTOM_ALARM_ACTION = "it.rai.digital.yoyo.alarm.timer"
        const val KEY_CHARACTER_DETAILS_PROGRAM_PATH_ID = "key_character_details_program_path_id"

        // SUPPORT CONFIG
        const val TYPE_SUPPORT_HELP_INFO = "type_support_help_info"

        // EXTERNAL LINK CONSTANTS
        const val CC_CONTENT_ID = "contentID"
        /**
         * The value is a Double in seconds, so 15.0 means fifteen seconds.
         */
        const val CC_PRELOAD_TIME_S = 15.0 //time before the end of the video for preparing content cell
    }
}

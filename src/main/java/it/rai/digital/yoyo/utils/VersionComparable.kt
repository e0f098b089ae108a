/*
 * Wraps a version string cleaned down to dot-separated digits and orders versions part by part.
 * Missing parts count as zero, so equals and hashCode treat "1.2" and "1.2.0" as the same.
 */
package it.rai.digital.yoyo.utils

import android.text.TextUtils

class VersionComparable(versionComparable: String) : Comparable<VersionComparable> {

    val versionComparable: String


    init {
        // Empty input throws a plain Throwable, not an IllegalArgumentException.
        if (TextUtils.isEmpty(versionComparable))
            throw Throwable("Version can not be null")
        val normalizer = "[^0-9.]"
        val pattern = "[0-9]+(\\.[0-9]+)*"

        // Underscores and every character other than a digit or dot are removed, so "v1.2_3-beta"
        // becomes "1.23". The result must then be digit groups joined by single dots, or the
        // constructor throws.
        val clearedVersion = versionComparable.replace("_", "").replace(Regex(normalizer), "")

        if (clearedVersion.matches(pattern.toRegex())) {
            this.versionComparable = clearedVersion
        } else {
            throw IllegalArgumentException("Invalid version format")
        }
    }

    /**
     * Parts are compared as numbers, not text, so "1.10" ranks above "1.9". The first unequal part
     * decides the result.
     */
    override fun compareTo(other: VersionComparable): Int {

        val thisParts = this.versionComparable.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val thatParts = other.versionComparable.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val length = Math.max(thisParts.size, thatParts.size)

        for (i in 0 until length) {
            // A side with fewer parts is padded with 0, so "1.2" compares equal to "1.2.0".
            val thisPart = if (i < thisParts.size) java.lang.Long.parseLong(thisParts[i]) else 0L
            val thatPart = if (i < thatParts.size) java.lang.Long.parseLong(thatParts[i]) else 0L

            val compare = java.lang.Long.compare(thisPart, thatPart)

            if (compare != 0) return compare

        }

        return 0
    }


    override fun equals(other: Any?): Boolean {

        return when {
            this === other -> return true
            // Equality delegates to compareTo, so "1.02" equals "1.2".
            other == null || javaClass != other.javaClass -> return false
            else -> return compareTo(other as VersionComparable) == 0
        }

    }

    /**
     * Consistent with equals: leading zeros of each part and trailing zero parts are ignored.
     */
    override fun hashCode(): Int {
        return versionComparable.split(".").map { it.trimStart('0') }.dropLastWhile { it.isEmpty() }.hashCode()
    }
}

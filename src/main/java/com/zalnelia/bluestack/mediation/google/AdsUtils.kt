/*
 * Shared helpers that fill a Google ad request builder from BlueStack mediation data.
 * isValidContentUrl accepts content URLs by their trimmed length. configureAdRequest copies
 * keywords, Ad Manager custom targeting and a content URL from the mediation extras onto any
 * builder type.
 */
package com.zalnelia.bluestack.mediation.google

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.AbstractAdRequestBuilder
import com.google.android.gms.ads.admanager.AdManagerAdRequest

object AdsUtils {

    private const val CONTENT_URL_MAX_LENGTH = 512

    fun isValidContentUrl(contentUrl: String?): Boolean{
        return if (contentUrl!=null){
            // Trimming drops characters at or below the space character. A URL made only of
            // whitespace fails, and so does one longer than 512 characters after trimming.
            contentUrl.trim { it <= ' ' }.isNotEmpty() &&
                contentUrl.trim { it <= ' ' }.length <= CONTENT_URL_MAX_LENGTH
        }else {
            false
        }
    }

    fun <T : AbstractAdRequestBuilder<T>> configureAdRequest(
        adRequestBuilder: T,
        mediationExtras: Bundle?,
        context: Context
    ) {
        mediationExtras?.let {

            // Keywords are ";"-separated; "key=value" entries also become custom targeting
            val strKeyword = it.getString("keyword")
            if (!strKeyword.isNullOrEmpty()) {
                val keywords: Array<String> =
                    strKeyword.split(";".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()
                for (keyword in keywords) {
                    adRequestBuilder.addKeyword(keyword)
                    if (keyword.contains("=")) {
                        // For "age=30;sport", both entries become keywords but only age=30 becomes
                        // targeting. "a=b=c" targets key a with value b. "k=" splits to just ["k"]
                        // and "=x" has an empty key, so both are skipped.
                        val keyValue = keyword.split("=".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()
                        if (keyValue.size > 1) {
                            val paramKey = keyValue[0]
                            val paramValue = keyValue[1]
                            if (paramKey.isNotEmpty() && paramValue.isNotEmpty()) {
                                // Only the Ad Manager builder offers custom targeting, so other
                                // builder types receive the keywords alone.
                                if (adRequestBuilder is AdManagerAdRequest.Builder) {
                                    adRequestBuilder.addCustomTargeting(
                                        paramKey,
                                        paramValue
                                    )
                                }

                            }
                        }
                    }
                }
            }
            val contentURL = it.getString("contentUrl")
            if (contentURL != null && isValidContentUrl(contentURL)) {
                adRequestBuilder.setContentUrl(contentURL)
            }

        }
    }
}

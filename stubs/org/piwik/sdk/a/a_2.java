/*
 * Stand-in for the tracking client's dispatch mode (org.piwik.sdk.a.a_2, shrunk name): ALWAYS
 * sends on any network, WIFI_ONLY only on Wi-Fi.
 */
package org.piwik.sdk.a;

public enum a_2 {
    ALWAYS,
    WIFI_ONLY
}

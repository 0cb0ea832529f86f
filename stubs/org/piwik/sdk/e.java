/*
 * Stand-in for the tracking client's query parameters (org.piwik.sdk.e, shrunk name): the
 * parameter names of the tracking HTTP API.
 */
package org.piwik.sdk;

public enum e {
    SITE_ID("idsite"),
    RECORD("rec"),
    URL_PATH("url"),
    ACTION_NAME("action_name"),
    DOWNLOAD("download"),
    VISIT_SCOPE_CUSTOM_VARIABLES("_cvar"),
    EVENT_CATEGORY("e_c"),
    EVENT_ACTION("e_a"),
    EVENT_NAME("e_n"),
    EVENT_VALUE("e_v");

    final String key;

    e(final String key) {
        this.key = key;
    }
}

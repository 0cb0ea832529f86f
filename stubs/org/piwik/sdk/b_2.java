/*
 * Stand-in for the tracking client's download tracker (org.piwik.sdk.b_2, shrunk name). Its a_2
 * says what the app download event names besides the app and its version: a nothing more, b the
 * package that installed the app, when it is known.
 */
package org.piwik.sdk;

public class b_2 {
    public enum a_2 {
        a,
        b
    }
}

/*
 * Stand-in for part of the tracking SDK (com.talmetec.tracking), which no registry serves: which of the
 * two report channels a request goes to, or the device register (appLog) and config (config) requests.
 */
package com.talmetec.tracking;

public enum ReportType {
    PRIMARY,
    SECONDARY,
    appLog,
    config
}

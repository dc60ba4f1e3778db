/*
 * Stand-in for the commercial logger's business types (kscommerciallogger), which no registry serves: only
 * the type that the first commit names.
 */
package com.kwai.adclient.kscommerciallogger.model;

public enum BusinessType {
    AD_INTERSTITIAL
}

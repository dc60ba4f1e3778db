/*
 * Stand-in for the kwad ad SDK's task base under its short name, which no registry serves: the same guarded
 * task as SafeTask (its work is doTask).
 */
package com.kwad.sdk.utils;

public abstract class bd extends SafeTask {
}

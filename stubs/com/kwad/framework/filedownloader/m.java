/*
 * Stand-in for the kwad SDK framework's download listener base under its short name, which no registry serves:
 * told when a task has ended (c) and when it has failed (a).
 */
package com.kwad.framework.filedownloader;

public class m {
    public void c(a_2 task) {
    }

    public void a(a_2 task, Throwable throwable) {
    }
}

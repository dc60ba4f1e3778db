package com.qq.e.base;

/** Marks an activity that starts the app's UI (its launch and host screens). */
public interface IStart {
    void onInit();
}

package com.qq.e.base;

/** Marks the app's own activities (the ones the activity trackers count as the app's pages). */
public interface IBase {
}

package com.qq.e.base;

/** Marks an activity that is a page inside the app (counted as an in-app page when created). */
public interface IInApp extends IBase {
}

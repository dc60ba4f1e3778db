package com.qq.e.base;

/** Marks an activity shown outside the app (popups and scenes over other apps). */
public interface IOutApp extends IBase {
}

package common.ui

/** Marks an activity whose pages the app counts and reports (special pages). */
interface TrackedActivity

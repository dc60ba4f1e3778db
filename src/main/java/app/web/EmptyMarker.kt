package app.web

/** What a caller leaves in the worker hub for the web page activity to find before it opens a page. */
class EmptyMarker

package app.settings.consent

/** The consent service that the privacy feature looks up by its type through the service registry. */
interface ConsentManager

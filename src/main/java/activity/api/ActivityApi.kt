package activity.api

/** The activity service's Retrofit interface, built by RetrofitServiceProvider. */
interface ActivityApi

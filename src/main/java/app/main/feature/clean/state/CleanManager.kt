package app.main.feature.clean.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.loader.PlaylistLoader

/** The clean job under way: the last scan a feature's steps started, which a new pass stops first. */
class CleanManager private constructor() {

    private val task = MutableLiveData<PlaylistLoader>()

    fun currentTask(): LiveData<PlaylistLoader> = task

    fun start(job: PlaylistLoader): PlaylistLoader = job.also { task.postValue(it) }

    companion object {
        private val shared by lazy { CleanManager() }

        @JvmStatic
        fun getInstance(): CleanManager = shared
    }
}

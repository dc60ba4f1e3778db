package app.data.repository

import app.data.dao2.KvEntry

    object KvEntryCheckThree : (KvEntry) -> Unit {
        override fun invoke(entry: KvEntry) {
            // Nothing to do with the entry.
        }
    }

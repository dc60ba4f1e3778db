package app.widget.recycler

import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.MutableTypes
import com.drakeet.multitype.Types

/** The multi-type list adapter (multitype's): its items, and the item types it knows. */
typealias ItemAdapter = MultiTypeAdapter

/** The table of item types an [ItemAdapter] binds its items with. */
typealias FallbackProvider = Types

/** The app's item-type table, grown as types are registered. */
typealias AppFallbackProvider = MutableTypes

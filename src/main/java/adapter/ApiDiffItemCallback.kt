package adapter

/** The list rows' item callback under the name the multi-type adapter calls: it is [EqualityItemCallback] (rows are the same, and unchanged, while they stay equal). */
typealias ApiDiffItemCallback = EqualityItemCallback

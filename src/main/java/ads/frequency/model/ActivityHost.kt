package ads.frequency.model

/** The cell a frequency rule belongs to (the rule's back reference to its [CellConfig]). */
typealias ActivityHost = CellConfig

package app.events.tracker

/**
 * Named group of Items.
 */
class NamedItemGroup(
    name: String,
) : ItemGroup(name)

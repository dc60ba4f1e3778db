package app.model.slot

import app.popup.FeatureController

/** One row of a feature list: its view type ([index]: 0 for the first row, 1 for the others) and the feature it shows. */
class Slot(val index: Int, val holder: FeatureController)

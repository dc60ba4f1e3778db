package app.weather.model

/** Wind of a weather reading: its speed and the compass direction it blows from, in degrees. */
class Measure {
    var speed: Float = 0f
    var direction: Float = 0f
}

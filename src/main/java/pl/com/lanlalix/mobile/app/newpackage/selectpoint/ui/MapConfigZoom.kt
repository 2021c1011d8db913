package pl.com.lanlalix.mobile.app.newpackage.selectpoint.ui

import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.MapConfig

// SelectPointActivity reads the map configuration through getter calls; MapConfig is a Kotlin data
// class, whose properties Kotlin code cannot call as getters.

internal fun MapConfig.getDefaultZoom(): Float = defaultZoom

internal fun MapConfig.getAutoZoomCoefficient(): Int = autoZoomCoefficient

internal fun MapConfig.getPresetLocationZoom(): Float = presetLocationZoom

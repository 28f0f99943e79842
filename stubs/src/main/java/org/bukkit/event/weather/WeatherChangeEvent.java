// Bukkit stand-in.
package org.bukkit.event.weather;

import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event {

	private final boolean to;

	/**
	 * Takes no world, unlike Bukkit's.
	 */
	public WeatherChangeEvent(boolean to) {
		this.to = to;
	}

	public boolean toWeatherState() {
		return to;
	}
}

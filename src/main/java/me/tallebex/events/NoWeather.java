/*
 * When enabled.noweather is "true", cancels only changes into rain. Changes back to clear weather
 * still go through, so rain that is already falling can still end.
 */
package me.tallebex.events;

import me.tallebex.config.SimpleConfig;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class NoWeather implements Listener {
	
	private SimpleConfig cfg;

	public NoWeather(SimpleConfig cfg) {
		this.cfg = cfg;
	}

	@EventHandler
	public void onRain(WeatherChangeEvent e) {
		if(cfg.getString("enabled.noweather").equalsIgnoreCase("true")) {
			if(e.toWeatherState()) {
				e.setCancelled(true);
			}
		}
	}
}

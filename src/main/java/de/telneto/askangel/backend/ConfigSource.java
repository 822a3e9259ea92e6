package de.telneto.askangel.backend;

import async.Task;

import com.parse.ParseConfig;

/**
 * Supplies the backend configuration as an asynchronous task.
 */
public interface ConfigSource {
	Task<ParseConfig> getConfig();
}

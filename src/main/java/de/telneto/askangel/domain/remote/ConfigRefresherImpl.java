/*
 * Fetches a ParseConfig from ConfigSource and loads it into AppConfig's static settings when it
 * arrives.
 */
package de.telneto.askangel.domain.remote;

import com.parse.ParseConfig;
import de.telneto.askangel.application.AppConfig;
import de.telneto.askangel.backend.ConfigSource;

public class ConfigRefresherImpl implements ConfigRefresher{
    ConfigSource delegate;

    public ConfigRefresherImpl(ConfigSource delegate){
        this.delegate = delegate;
    }

    @Override
    public void refreshConfig() {
        // applies the fetched config once it arrives
        this.delegate.getConfig().subscribe(ConfigRefresherImpl::applyConfig);
    }

    /**
     * A null config is skipped, so AppConfig keeps the values it already had.
     */
    static void applyConfig(ParseConfig config){
        if (config != null){
            AppConfig.loadConfig(config);
        }
    }
}

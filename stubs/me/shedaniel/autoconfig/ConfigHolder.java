// Small working replacement for Cloth Config's AutoConfig: the one loaded config object of a class.
package me.shedaniel.autoconfig;

/**
 * Only get and save are here; AutoConfig's holder can also load and reset.
 */
public interface ConfigHolder<T extends ConfigData> {
    T getConfig();

    void save();
}

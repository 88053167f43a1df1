// Small working replacement for Cloth Config's AutoConfig: the type of a config class.
package me.shedaniel.autoconfig;

/**
 * Lacks validatePostLoad, a default hook in AutoConfig's ConfigData.
 */
public interface ConfigData {
}

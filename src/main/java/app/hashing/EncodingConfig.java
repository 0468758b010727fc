/*
 * Holds six settings copied once from a ConfigValues object, each cast to its own type, in final
 * fields that cannot be reassigned. A value of the wrong type makes the constructor throw
 * ClassCastException, while null values pass through unchanged.
 */
package app.hashing;

import config.ConfigValues;

public final class EncodingConfig {

  public final ProtoFieldN8 primaryConfig;

  public final ProtoFieldB7 secondaryConfig;

  public final Boolean enabled;

  public final ProtoFieldN7 sourceConfig;
  public final ProtoFieldO7 mode;

  public final ParsedFields fallback;

  /**
   * Constructs an EncodingConfig from the values collected in {@code configValues}.
   *
   * @param configValues the collected values
   */
  public EncodingConfig(ConfigValues configValues) {
    this.primaryConfig = (ProtoFieldN8) configValues.primaryConfig;
    this.secondaryConfig = (ProtoFieldB7) configValues.secondaryConfig;
    this.enabled = (Boolean) configValues.enabled;
    this.sourceConfig = (ProtoFieldN7) configValues.sourceConfig;
    this.mode = (ProtoFieldO7) configValues.mode;
    this.fallback = (ParsedFields) configValues.fallback;
  }
}

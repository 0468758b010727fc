/*
 * Holds ten detector settings copied one by one from a shared.DetectorConfigBuilder; all fields
 * are final, so the references are fixed once constructed.
 */
package collect;

public final class DetectorConfig {

	public final String packageName;
	public final Integer sampleRate;
	public final String versionName;
	public final String deviceModel;
	public final String osVersion;
	public final Boolean optOutFlag;
	public final ReadOnlyList<String> tags;
	public final String region;
	public final Boolean enabledFlag;
	public final Boolean debugFlag;

	public DetectorConfig(shared.DetectorConfigBuilder builder) {
		this.packageName = builder.packageName;
		this.versionName = builder.versionName;
		this.deviceModel = builder.deviceModel;
		this.osVersion = builder.osVersion;
		// The raw cast requires the builder's tags to be a ReadOnlyList or null; any other list
		// type throws ClassCastException here.
		this.tags = (ReadOnlyList) builder.tags;
		this.region = builder.region;
		this.enabledFlag = builder.enabledFlag;
		this.debugFlag = builder.debugFlag;
		this.optOutFlag = builder.optOutFlag;
		this.sampleRate = builder.sampleRate;
	}
}

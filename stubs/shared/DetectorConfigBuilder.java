// Stand-in for the AutoValue builder DetectorConfig copies its fields from.
package shared;

public final class DetectorConfigBuilder {
    public String packageName;
    public String versionName;
    public String deviceModel;
    public String osVersion;
    public String region;
    public Object tags;
    public Boolean enabledFlag;
    public Boolean debugFlag;
    public Boolean optOutFlag;
    public Integer sampleRate;
}

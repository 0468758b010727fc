// Stand-in for the Mobile Ads adapter creator handed to the settings manager at initialisation.
package s4;

public final class tv {
}

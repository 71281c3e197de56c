// Stand-in for Play services' feature lists.
package features;

import common.FeatureInfo;

public class FeatureSets {
    public static final FeatureInfo[] TELEMETRY = {new FeatureInfo("telemetry")};
}

// Stand-in for Play services' feature description.
package common;

public class FeatureInfo {
    public final String name;

    public FeatureInfo(String name) {
        this.name = name;
    }
}

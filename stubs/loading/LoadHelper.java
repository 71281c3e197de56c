// Stand-in for the image loader's helper type.
package loading;

public class LoadHelper {
}

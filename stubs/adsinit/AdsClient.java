// Stand-in for the ads SDK's client singleton and its flags, which all read false here.
package adsinit;

public class AdsClient {
    public static final AdsClient instance = new AdsClient();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object read(Object key) {
            return Boolean.FALSE;
        }
    }
}

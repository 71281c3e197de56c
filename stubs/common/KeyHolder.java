// Stand-in for Play services' client key.
package common;

public class KeyHolder {
    public final int id;

    public KeyHolder(int id) {
        this.id = id;
    }
}

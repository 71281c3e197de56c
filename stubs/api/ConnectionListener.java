// Stand-in for Play services' connection callbacks.
package api;

public interface ConnectionListener {
}

// Stand-in for Play services' connection failure listener.
package api;

public interface ConnectionFailureListener {
}

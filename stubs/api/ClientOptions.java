// Stand-in for Play services' API options.
package api;

public class ClientOptions {
}

// Stand-in for Play services' client settings.
package api;

public class ClientConfig {
}

// Stand-in for Play services' telemetry options.
package client;

public class TelemetryOptions {
}

// Stand-in for the ads SDK's settings.
package adsapi;

public class AdsSettings {
}

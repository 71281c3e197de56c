package callbacks;

/**
 * Told when a back-press action's pending state changes.
 */
public interface ChangeCallback {
    void onChange();
}

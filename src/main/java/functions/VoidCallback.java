package functions;

/** An action with no input and no result. */
public interface VoidCallback {
    void run();
}

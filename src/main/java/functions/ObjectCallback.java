package functions;

/** Checks an object and answers yes or no. */
public interface ObjectCallback {
    boolean test(Object value);
}

package functions;

/** Turns an object into another object. */
public interface ObjectOperator {
    Object apply(Object value);
}

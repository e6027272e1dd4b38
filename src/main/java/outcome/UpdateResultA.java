package outcome;

/** The result of a download of the first kind. */
public final class UpdateResultA {
}

package outcome;

/** The result of a download of the second kind. */
public final class UpdateResultB {
}

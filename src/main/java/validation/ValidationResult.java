package validation;

/** A named result and the source it came from. */
public final class ValidationResult {
    public String name;
    public Source source;

    /** Where a result came from. */
    public static final class Source {
        public String id;
    }
}

/*
 * Copies three fields from a Multimap, casting each; a mistyped field throws ClassCastException at
 * construction.
 */
package app.hashing;

public final class ParsedFields {
    public final ModelSpec model;
    public final Integer n;
    public final DetectorOptions options;

    public ParsedFields(Multimap source) {
        this.model = (ModelSpec) source.model;
        this.n = (Integer) source.number;
        this.options = (DetectorOptions) source.options;
    }
}

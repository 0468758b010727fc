// Stand-in for the AutoValue builder ParsedFields copies from (not a multimap, despite the name).
package app.hashing;

public final class Multimap {
    public Object model;
    public Object number;
    public Object options;
}

/*
 * Twelve filter kinds plus two tile markers, each carrying a typeName.
 */
package app.filter;

/**
 * What a catalogue entry does (FilterCommonData.filterType). The first nine are computed by the
 * vision API, the last three on the phone. DEFAULT and GUIDED name main-screen tiles by their
 * typeName; GUIDED is the tile that shows the finger hint.
 */
public enum FilterType {
    ChangeGender, ChangeAge, Style, Comic, Sketch, LiquifyFace, RetouchSkin, RetouchBody, HairColor,
    Basic, Background, OverlayBlend,
    DEFAULT(""), GUIDED("faceCartoonList");

    public final String typeName;

    /**
     * Constants declared without an argument take their own name, so Comic's typeName is "Comic".
     */
    FilterType() {
        this.typeName = name();
    }

    FilterType(String typeName) {
        this.typeName = typeName;
    }
}

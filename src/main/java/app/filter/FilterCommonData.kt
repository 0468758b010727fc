/*
 * Defines an in-memory catalog of filter entries. Each entry is a FilterCommonData value holding
 * an id, a display name, an icon Int, and whichever optional parameters its kind uses: a style
 * image address, a target age, a gender code, an algorithm tag, a bundled asset path or a hair
 * colour string. The companion object creates every entry once, in declaration order, when the
 * class is initialized, and collects the entries into ordered per-category lists. filterGroups
 * exposes those lists under string keys, and namedFilters maps further string keys to single
 * entries. Which optional fields are set follows the entry's filterType, so a reader should
 * consult the field matching that type. Equality and hashing cover all ten constructor fields.
 */
package app.filter

import com.rensalor.android.face.R

data class FilterCommonData(
    val id: String,
    @JvmField val name: String,
    @JvmField val icon: Int,
    val styleUrl: String?,
    val age: String?,
    val gender: String?,
    val algoType: String?,
    val assets: String?,
    val hairColor: String?,
    val filterType: FilterType
) {

    /**
     * Secondary constructor for entries that have no bundled asset and no hair colour. It forwards
     * to the primary constructor with assets and hairColor set to null. The gender, age, cartoon,
     * face and art entries pass exactly these eight named arguments, so they resolve here. Entries
     * that also name assets and hairColor resolve to the primary constructor. The primary
     * constructor declares no default values, so removing this one would make every eight-argument
     * call fail to compile.
     */
    constructor(
        id: String,
        name: String,
        icon: Int,
        styleUrl: String?,
        age: String?,
        gender: String?,
        algoType: String?,
        filterType: FilterType
    ) : this(id, name, icon, styleUrl, age, gender, algoType, null, null, filterType)

    /**
     * Every catalog entry is a property of this companion, and those properties become static
     * state of FilterCommonData. They are built once, top to bottom, during class initialization.
     * Each list or map must stay below the entries it names, because its initializer reads those
     * properties at that point in the sequence. The collections hold references to the same
     * instances rather than copies; threeDFace, for example, sits in faceFilters and twice in
     * namedFilters. Since every field is a val, no holder can change what another holder sees.
     */
    companion object {
        // Gender choice whose gender field is the string "1", not an Int, so consumers must
        // compare or pass it as text. Both ChangeGender entries set only gender; age, styleUrl and
        // algoType stay null.
        val maleGender = FilterCommonData(
            id = "changeGenderForMale",
            name = "Male",
            icon = R.drawable.ic_edit_filter_gender_male,
            styleUrl = null,
            age = null,
            gender = "1",
            algoType = null,
            filterType = FilterType.ChangeGender
        )

        // Counterpart to maleGender, differing only in id, name, icon and the gender string "0".
        // Because equals compares every field, the two never compare equal even though they share
        // a filterType.
        val femaleGender = FilterCommonData(
            id = "changeGenderForFemale",
            name = "FeMale",
            icon = R.drawable.ic_edit_filter_gender_female,
            styleUrl = null,
            age = null,
            gender = "0",
            algoType = null,
            filterType = FilterType.ChangeGender
        )

        // Female comes first here, so index 0 is femaleGender and index 1 is maleGender, the
        // reverse of the declaration order above. Any code that picks a gender entry by position
        // relies on this list order.
        val genderFilters = listOf(
            femaleGender,
            maleGender
        )

        // ChangeAge entries carry their target age as a decimal string, "10" here, with gender
        // left null. Because the value is text, numeric use needs parsing first; for example,
        // "10".toInt() yields 10.
        val age10 = FilterCommonData(
            id = "changeAgeForAge10",
            name = "Young1",
            icon = R.drawable.ic_edit_filter_aging_10,
            styleUrl = null,
            age = "10",
            gender = null,
            algoType = null,
            filterType = FilterType.ChangeAge
        )

        // Age "25". The names in this group ("Young1", "Young2", "Old1", "Old2") contain no age,
        // so the age field is what tells the four ChangeAge entries apart.
        val age25 = FilterCommonData(
            id = "changeAgeForAge25",
            name = "Young2",
            icon = R.drawable.ic_edit_filter_aging_25,
            styleUrl = null,
            age = "25",
            gender = null,
            algoType = null,
            filterType = FilterType.ChangeAge
        )

        // Age "60". It sits between age25 and age80 in agingFilters, keeping that list ascending
        // by age.
        val age60 = FilterCommonData(
            id = "changeAgeForAge60",
            name = "Old1",
            icon = R.drawable.ic_edit_filter_aging_55,
            styleUrl = null,
            age = "60",
            gender = null,
            algoType = null,
            filterType = FilterType.ChangeAge
        )

        // Age "80". It is the only member of agingFilters that namedFilters also publishes, under
        // the key "banner4".
        val age80 = FilterCommonData(
            id = "changeAgeForAge80",
            name = "Old2",
            icon = R.drawable.ic_edit_filter_aging_80,
            styleUrl = null,
            age = "80",
            gender = null,
            algoType = null,
            filterType = FilterType.ChangeAge
        )

        // Ordered "10", "25", "60", "80" purely by position; nothing here sorts the list. A new
        // age entry must be inserted at the right position to keep it ascending.
        val agingFilters = listOf(
            age10,
            age25,
            age60,
            age80
        )

        // First cartoon entry. Each cartoon entry uses FilterType.Style with a styleUrl set and
        // algoType null. The art entries have exactly the same shape, so filterType alone cannot
        // separate cartoon from art; the list an entry came from, or its id prefix "cartoon"
        // versus "art", can. The styleUrl ends in .png here while most cartoon entries end in
        // .jpg, so the file extension is not uniform within the group.
        val cuteCartoon = FilterCommonData(
            id = "cartoon1",
            name = "Cute",
            icon = R.drawable.ic_edit_filter_cartoon_1,
            styleUrl = "https://cdn.example/style/cartoon_1.png",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        // Also published in namedFilters as "filter101". Its id number (2) and its key number
        // (101) are unrelated, so catalog ids and namedFilters keys follow separate numbering.
        val peachCartoon = FilterCommonData(
            id = "cartoon2",
            name = "Peach",
            icon = R.drawable.ic_edit_filter_cartoon_2,
            styleUrl = "https://cdn.example/style/cartoon_2.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        // The display name is the plain text "Style", which happens to match its FilterType case
        // name but is only a label. This entry is namedFilters "filter6", the key whose number
        // matches the first getter called in extraEffectTypes.
        val styleCartoon = FilterCommonData(
            id = "cartoon3",
            name = "Style",
            icon = R.drawable.ic_edit_filter_cartoon_3,
            styleUrl = "https://cdn.example/style/cartoon_3.png",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val sonorousCartoon = FilterCommonData(
            id = "cartoon4",
            name = "Sonorous",
            icon = R.drawable.ic_edit_filter_cartoon_4,
            styleUrl = "https://cdn.example/style/cartoon_4.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        // Published in namedFilters as "filter103".
        val momentCartoon = FilterCommonData(
            id = "cartoon5",
            name = "Moment",
            icon = R.drawable.ic_edit_filter_cartoon_5,
            styleUrl = "https://cdn.example/style/cartoon_5.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        // The sixth cartoon by id. In cartoonFilters it is followed not by cartoon7 but by the 101
        // to 106 series, so list position and id number diverge after this point.
        val sunshineCartoon = FilterCommonData(
            id = "cartoon6",
            name = "Sunshine",
            icon = R.drawable.ic_edit_filter_cartoon_6,
            styleUrl = "https://cdn.example/style/cartoon_6.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        // Declared seventh, but it sits at index 12 of cartoonFilters. geometryCartoon through
        // neonCartoon106 take indices 6 to 11 ahead of it. For example, index 6 is geometryCartoon
        // (id "cartoon101"), not this entry.
        val museCartoon = FilterCommonData(
            id = "cartoon7",
            name = "Muse",
            icon = R.drawable.ic_edit_filter_cartoon_7,
            styleUrl = "https://cdn.example/style/cartoon_7.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        // Published in namedFilters as "banner7", the highest banner key.
        val muralCartoon = FilterCommonData(
            id = "cartoon8",
            name = "Mural",
            icon = R.drawable.ic_edit_filter_cartoon_8,
            styleUrl = "https://cdn.example/style/cartoon_8.jpeg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val nostalgiaCartoon = FilterCommonData(
            id = "cartoon9",
            name = "Nostalgia",
            icon = R.drawable.ic_edit_filter_cartoon_9,
            styleUrl = "https://cdn.example/style/cartoon_9.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val coolCartoon = FilterCommonData(
            id = "cartoon10",
            name = "Cool",
            icon = R.drawable.ic_edit_filter_cartoon_10,
            styleUrl = "https://cdn.example/style/cartoon_10.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val retroCartoon = FilterCommonData(
            id = "cartoon11",
            name = "Retro",
            icon = R.drawable.ic_edit_filter_cartoon_11,
            styleUrl = "https://cdn.example/style/cartoon_11.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val shineCartoon = FilterCommonData(
            id = "cartoon12",
            name = "Shine",
            icon = R.drawable.ic_edit_filter_cartoon_12,
            styleUrl = "https://cdn.example/style/cartoon_12.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        // Published in namedFilters as "filter104".
        val visionCartoon = FilterCommonData(
            id = "cartoon13",
            name = "Vision",
            icon = R.drawable.ic_edit_filter_cartoon_13,
            styleUrl = "https://cdn.example/style/cartoon_13.png",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        // Shares the display name "Neon" with neonCartoon106, but the ids "cartoon14" and
        // "cartoon106" differ, so equals treats them as different entries. In cartoonFilters this
        // one is at index 19 and the other at index 11.
        val neonCartoon = FilterCommonData(
            id = "cartoon14",
            name = "Neon",
            icon = R.drawable.ic_edit_filter_cartoon_14,
            styleUrl = "https://cdn.example/style/cartoon_14.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        // Published in namedFilters as "filter10".
        val lustreCartoon = FilterCommonData(
            id = "cartoon15",
            name = "Lustre",
            icon = R.drawable.ic_edit_filter_cartoon_15,
            styleUrl = "https://cdn.example/style/cartoon_15.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val graceCartoon = FilterCommonData(
            id = "cartoon16",
            name = "Grace",
            icon = R.drawable.ic_edit_filter_cartoon_16,
            styleUrl = "https://cdn.example/style/cartoon_16.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )
        // The last cartoon entry in cartoonFilters, at index 22 of 23.
        val opartCartoon = FilterCommonData(
            id = "cartoon17",
            name = "Opart",
            icon = R.drawable.ic_edit_filter_cartoon_17,
            styleUrl = "https://cdn.example/style/cartoon_17.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        // Starts the 101 series, where ids jump from "cartoon17" to "cartoon101". This series sits
        // at indices 6 to 11 of cartoonFilters, between sunshineCartoon and museCartoon.
        val geometryCartoon = FilterCommonData(
            id = "cartoon101",
            name = "Geometry",
            icon = R.drawable.ic_edit_filter_cartoon_101,
            styleUrl = "https://cdn.example/style/cartoon_101.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )
        val lightCartoon = FilterCommonData(
            id = "cartoon102",
            name = "Light",
            icon = R.drawable.ic_edit_filter_cartoon_102,
            styleUrl = "https://cdn.example/style/cartoon_102.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val lineCartoon = FilterCommonData(
            id = "cartoon103",
            name = "Line",
            icon = R.drawable.ic_edit_filter_cartoon_103,
            styleUrl = "https://cdn.example/style/cartoon_103.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val memoryCartoon = FilterCommonData(
            id = "cartoon104",
            name = "Memory",
            icon = R.drawable.ic_edit_filter_cartoon_104,
            styleUrl = "https://cdn.example/style/cartoon_104.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val mosaicCartoon = FilterCommonData(
            id = "cartoon105",
            name = "Mosaic",
            icon = R.drawable.ic_edit_filter_cartoon_105,
            styleUrl = "https://cdn.example/style/cartoon_105.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        // Its property name differs from neonCartoon only by the 106 suffix, while its display
        // name is identical. Only id, icon and styleUrl distinguish the two entries.
        val neonCartoon106 = FilterCommonData(
            id = "cartoon106",
            name = "Neon",
            icon = R.drawable.ic_edit_filter_cartoon_106,
            styleUrl = "https://cdn.example/style/cartoon_106.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        // Holds 23 entries, ordered cartoon1 to cartoon6, then cartoon101 to cartoon106, then
        // cartoon7 to cartoon17. It is published in filterGroups under "faceCartoonList".
        // Reordering entries here changes only their position for positional consumers; it has no
        // effect on namedFilters, which refers to the instances directly.
        val cartoonFilters = listOf(
            cuteCartoon,
            peachCartoon,
            styleCartoon,
            sonorousCartoon,
            momentCartoon,
            sunshineCartoon,
            geometryCartoon,
            lightCartoon,
            lineCartoon,
            memoryCartoon,
            mosaicCartoon,
            neonCartoon106,
            museCartoon,
            muralCartoon,
            nostalgiaCartoon,
            coolCartoon,
            retroCartoon,
            shineCartoon,
            visionCartoon,
            neonCartoon,
            lustreCartoon,
            graceCartoon,
            opartCartoon
        )

        // A Sketch entry whose optional fields are all null, so only id, name, icon and filterType
        // set it apart. It is also namedFilters "filter5".
        val sketchFace = FilterCommonData(
            id = "face1",
            name = "Sketch",
            icon = R.drawable.ic_edit_filter_face_1,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Sketch
        )

        // Comic entries carry an algorithm tag in algoType; this one is "3d" with no styleUrl. The
        // same instance is published twice in namedFilters, as "filter4" and as "banner1".
        val threeDFace = FilterCommonData(
            id = "face2",
            name = "3D",
            icon = R.drawable.ic_edit_filter_face_2,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "3d",
            filterType = FilterType.Comic
        )

        // Tag "artstyle" with a styleUrl set. Within the Comic type, styleUrl is sometimes present
        // and sometimes null, so null is a valid state for it. Also namedFilters "filter1" and
        // "banner2".
        val twinkleFace = FilterCommonData(
            id = "face3",
            name = "Twinkle",
            icon = R.drawable.ic_edit_filter_face_3,
            styleUrl = "https://cdn.example/style/face_3.jpg",
            age = null,
            gender = null,
            algoType = "artstyle",
            filterType = FilterType.Comic
        )

        // Tag "handdrawn" with a .png style image. Four other Comic entries share "handdrawn", so
        // the tag is a shared category, not a unique key.
        val gorgeousFace = FilterCommonData(
            id = "face4",
            name = "Gorgeous",
            icon = R.drawable.ic_edit_filter_face_4,
            styleUrl = "https://cdn.example/style/face_4.png",
            age = null,
            gender = null,
            algoType = "handdrawn",
            filterType = FilterType.Comic
        )

        // Tag "artstyle" with a style image. Published in namedFilters as "banner3".
        val rainbowFace = FilterCommonData(
            id = "face5",
            name = "Rainbow",
            icon = R.drawable.ic_edit_filter_face_5,
            styleUrl = "https://cdn.example/style/face_5.png",
            age = null,
            gender = null,
            algoType = "artstyle",
            filterType = FilterType.Comic
        )

        // A Sketch entry that does have a styleUrl, unlike sketchFace. Within the Sketch type
        // styleUrl may be either present or null, while algoType stays null for every Sketch entry
        // here. Also namedFilters "filter2".
        val engravingFace = FilterCommonData(
            id = "face6",
            name = "Engraving",
            icon = R.drawable.ic_edit_filter_face_6,
            styleUrl = "https://cdn.example/style/face_6.png",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Sketch
        )

        // Its algoType is the string "sketch", yet its filterType is Comic. The tag text and
        // FilterType.Sketch are independent: matching on algoType "sketch" selects printsFace and
        // autumnFace, while matching on FilterType.Sketch selects sketchFace, engravingFace,
        // blossomFace and inkPaintFace.
        val printsFace = FilterCommonData(
            id = "face7",
            name = "Prints",
            icon = R.drawable.ic_edit_filter_face_7,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "sketch",
            filterType = FilterType.Comic
        )

        // The only entry in the catalog whose algoType is "anime".
        val cartoonFace = FilterCommonData(
            id = "face8",
            name = "Cartoon",
            icon = R.drawable.ic_edit_filter_face_8,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "anime",
            filterType = FilterType.Comic
        )

        // Tag "handdrawn" with styleUrl null. It shares its tag with gorgeousFace, which does
        // carry a style image, so the tag does not imply whether styleUrl is set.
        val drawingFace = FilterCommonData(
            id = "face9",
            name = "Drawing",
            icon = R.drawable.ic_edit_filter_face_9,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "handdrawn",
            filterType = FilterType.Comic
        )

        // Tag "artstyle" with no style image. Published in namedFilters as "filter7".
        val paintingFace = FilterCommonData(
            id = "face10",
            name = "Painting",
            icon = R.drawable.ic_edit_filter_face_10,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "artstyle",
            filterType = FilterType.Comic
        )

        // Tag "handdrawn" with a style image.
        val eternityFace = FilterCommonData(
            id = "face11",
            name = "Eternity",
            icon = R.drawable.ic_edit_filter_face_11,
            styleUrl = "https://cdn.example/style/face_11.jpg",
            age = null,
            gender = null,
            algoType = "handdrawn",
            filterType = FilterType.Comic
        )

        // A Sketch entry whose styleUrl ends in .jpeg, a spelling used in the face group only
        // here.
        val blossomFace = FilterCommonData(
            id = "face12",
            name = "Blossom",
            icon = R.drawable.ic_edit_filter_face_12,
            styleUrl = "https://cdn.example/style/face_12.jpeg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Sketch
        )
        // Starts the 101 series of face entries; its tag is "3d". Published in namedFilters as
        // "banner6".
        val greenFace = FilterCommonData(
            id = "face101",
            name = "Green",
            icon = R.drawable.ic_edit_filter_face_101,
            styleUrl = "https://cdn.example/style/face_101.png",
            age = null,
            gender = null,
            algoType = "3d",
            filterType = FilterType.Comic
        )

        // The second Comic entry tagged "sketch", alongside printsFace.
        val autumnFace = FilterCommonData(
            id = "face102",
            name = "Autumn",
            icon = R.drawable.ic_edit_filter_face_102,
            styleUrl = "https://cdn.example/style/face_102.png",
            age = null,
            gender = null,
            algoType = "sketch",
            filterType = FilterType.Comic
        )
        // Published in namedFilters as "banner5".
        val fantasyFace = FilterCommonData(
            id = "face103",
            name = "Fantasy",
            icon = R.drawable.ic_edit_filter_face_103,
            styleUrl = "https://cdn.example/style/face_103.png",
            age = null,
            gender = null,
            algoType = "handdrawn",
            filterType = FilterType.Comic
        )

        // Published in namedFilters as "filter102".
        val midnightFace = FilterCommonData(
            id = "face104",
            name = "Midnight",
            icon = R.drawable.ic_edit_filter_face_104,
            styleUrl = "https://cdn.example/style/face_104.png",
            age = null,
            gender = null,
            algoType = "handdrawn",
            filterType = FilterType.Comic
        )
        // The display name contains an apostrophe. This entry is the fourth and last Sketch entry,
        // and like the other three it has algoType null.
        val inkPaintFace = FilterCommonData(
            id = "face105",
            name = "Ink'nPaint",
            icon = R.drawable.ic_edit_filter_face_105,
            styleUrl = "https://cdn.example/style/face_105.png",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Sketch
        )
        // The last face entry, tagged "artstyle". Its name "Fresh" also labels freshLut in the
        // basic group.
        val freshFace = FilterCommonData(
            id = "face106",
            name = "Fresh",
            icon = R.drawable.ic_edit_filter_face_106,
            styleUrl = "https://cdn.example/style/face_106.png",
            age = null,
            gender = null,
            algoType = "artstyle",
            filterType = FilterType.Comic
        )

        // Holds 18 entries in declaration order. The four Sketch entries sit at indices 0, 5, 11
        // and 16; the other 14 are Comic. It is published in filterGroups under "faceSketchList",
        // so a consumer of that key must handle both filter types.
        val faceFilters = listOf(
            sketchFace,
            threeDFace,
            twinkleFace,
            gorgeousFace,
            rainbowFace,
            engravingFace,
            printsFace,
            cartoonFace,
            drawingFace,
            paintingFace,
            eternityFace,
            blossomFace,
            greenFace,
            autumnFace,
            fantasyFace,
            midnightFace,
            inkPaintFace,
            freshFace
        )

        // The art ids are not contiguous (art2, art10 and others are absent), so an id's number is
        // not an index into artFilters. For example, "art9" (canvasArt) is at index 7. Like the
        // cartoon entries, art entries use FilterType.Style with a styleUrl and no algoType.
        val travelArt = FilterCommonData(
            id = "art1",
            name = "Travel",
            icon = R.drawable.ic_edit_filter_art_1,
            styleUrl = "https://cdn.example/style/art_1.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val stippleArt = FilterCommonData(
            id = "art3",
            name = "Stipple",
            icon = R.drawable.ic_edit_filter_art_3,
            styleUrl = "https://cdn.example/style/art_3.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val sereinArt = FilterCommonData(
            id = "art4",
            name = "Serein",
            icon = R.drawable.ic_edit_filter_art_4,
            styleUrl = "https://cdn.example/style/art_4.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val sunsetArt = FilterCommonData(
            id = "art5",
            name = "Sunset",
            icon = R.drawable.ic_edit_filter_art_5,
            styleUrl = "https://cdn.example/style/art_5.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val zingArt = FilterCommonData(
            id = "art6",
            name = "Zing",
            icon = R.drawable.ic_edit_filter_art_6,
            styleUrl = "https://cdn.example/style/art_6.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val seasonArt = FilterCommonData(
            id = "art7",
            name = "Season",
            icon = R.drawable.ic_edit_filter_art_7,
            styleUrl = "https://cdn.example/style/art_7.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val hopeArt = FilterCommonData(
            id = "art8",
            name = "Hope",
            icon = R.drawable.ic_edit_filter_art_8,
            styleUrl = "https://cdn.example/style/art_8.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        // Published in namedFilters as "filter9".
        val canvasArt = FilterCommonData(
            id = "art9",
            name = "Canvas",
            icon = R.drawable.ic_edit_filter_art_9,
            styleUrl = "https://cdn.example/style/art_9.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        // Its style image ends in .png, one of three art entries whose image does not end in .jpg.
        val reminisceArt = FilterCommonData(
            id = "art11",
            name = "Reminisce",
            icon = R.drawable.ic_edit_filter_art_11,
            styleUrl = "https://cdn.example/style/art_11.png",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )
        val passionArt = FilterCommonData(
            id = "art13",
            name = "Passion",
            icon = R.drawable.ic_edit_filter_art_13,
            styleUrl = "https://cdn.example/style/art_13.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )
        val arrebolArt = FilterCommonData(
            id = "art16",
            name = "Arrebol",
            icon = R.drawable.ic_edit_filter_art_16,
            styleUrl = "https://cdn.example/style/art_16.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )
        val hiraethArt = FilterCommonData(
            id = "art17",
            name = "Hiraeth",
            icon = R.drawable.ic_edit_filter_art_17,
            styleUrl = "https://cdn.example/style/art_17.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )
        // Published in namedFilters as "filter8".
        val timeArt = FilterCommonData(
            id = "art18",
            name = "Time",
            icon = R.drawable.ic_edit_filter_art_18,
            styleUrl = "https://cdn.example/style/art_18.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val dreamArt = FilterCommonData(
            id = "art19",
            name = "Dream",
            icon = R.drawable.ic_edit_filter_art_19,
            styleUrl = "https://cdn.example/style/art_19.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        // Named "Warm", the same display name as warmLut in the basic group; the ids "art21" and
        // "lut6" keep them apart.
        val warmArt = FilterCommonData(
            id = "art21",
            name = "Warm",
            icon = R.drawable.ic_edit_filter_art_21,
            styleUrl = "https://cdn.example/style/art_21.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val temperaArt = FilterCommonData(
            id = "art22",
            name = "Tempera",
            icon = R.drawable.ic_edit_filter_art_22,
            styleUrl = "https://cdn.example/style/art_22.png",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        // Published in namedFilters as "filter3".
        val azureArt = FilterCommonData(
            id = "art23",
            name = "Azure",
            icon = R.drawable.ic_edit_filter_art_23,
            styleUrl = "https://cdn.example/style/art_23.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val prettyArt = FilterCommonData(
            id = "art24",
            name = "Pretty",
            icon = R.drawable.ic_edit_filter_art_24,
            styleUrl = "https://cdn.example/style/art_24.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val serenityArt = FilterCommonData(
            id = "art25",
            name = "Serenity",
            icon = R.drawable.ic_edit_filter_art_25,
            styleUrl = "https://cdn.example/style/art_25.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val sunflowerArt = FilterCommonData(
            id = "art27",
            name = "Sunflower",
            icon = R.drawable.ic_edit_filter_art_27,
            styleUrl = "https://cdn.example/style/art_27.jpg",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        val colourfulArt = FilterCommonData(
            id = "art28",
            name = "Colourful",
            icon = R.drawable.ic_edit_filter_art_28,
            styleUrl = "https://cdn.example/style/art_28.png",
            age = null,
            gender = null,
            algoType = null,
            filterType = FilterType.Style
        )

        // Holds 21 entries in declaration order and is published under "artList". It is
        // structurally identical to the cartoon entries apart from the id prefix.
        val artFilters = listOf(
            travelArt,
            stippleArt,
            sereinArt,
            sunsetArt,
            zingArt,
            seasonArt,
            hopeArt,
            canvasArt,
            reminisceArt,
            passionArt,
            arrebolArt,
            hiraethArt,
            timeArt,
            dreamArt,
            warmArt,
            temperaArt,
            azureArt,
            prettyArt,
            serenityArt,
            sunflowerArt,
            colourfulArt
        )

        // Basic entries name all ten arguments, so they use the primary constructor. Only assets
        // is set among the optional fields, and it holds a bare file name, "image_1.webp", with no
        // folder. The background and overlay entries, by contrast, prefix their assets with a
        // folder.
        val plainLut = FilterCommonData(
            id = "lut1",
            name = "Plain",
            icon = R.drawable.ic_edit_filter_basic_1,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_1.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        val snowywhiteLut = FilterCommonData(
            id = "lut2",
            name = "Snowywhite",
            icon = R.drawable.ic_edit_filter_basic_2,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_2.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        val springLut = FilterCommonData(
            id = "lut3",
            name = "Spring",
            icon = R.drawable.ic_edit_filter_basic_3,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_3.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        val whitenessLut = FilterCommonData(
            id = "lut4",
            name = "Whiteness",
            icon = R.drawable.ic_edit_filter_basic_4,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_4.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        val offwhiteLut = FilterCommonData(
            id = "lut5",
            name = "Offwhite",
            icon = R.drawable.ic_edit_filter_basic_5,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_5.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        // Named "Warm", matching warmArt; only id, icon, filterType and the optional fields
        // differ.
        val warmLut = FilterCommonData(
            id = "lut6",
            name = "Warm",
            icon = R.drawable.ic_edit_filter_basic_6,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_6.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        val roseLut = FilterCommonData(
            id = "lut7",
            name = "Rose",
            icon = R.drawable.ic_edit_filter_basic_7,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_7.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        val clearLut = FilterCommonData(
            id = "lut8",
            name = "Clear",
            icon = R.drawable.ic_edit_filter_basic_8,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_8.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        val limpidityLut = FilterCommonData(
            id = "lut9",
            name = "Limpidity",
            icon = R.drawable.ic_edit_filter_basic_9,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_9.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        val mintLut = FilterCommonData(
            id = "lut10",
            name = "Mint",
            icon = R.drawable.ic_edit_filter_basic_10,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_10.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        val brownLut = FilterCommonData(
            id = "lut11",
            name = "Brown",
            icon = R.drawable.ic_edit_filter_basic_11,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_11.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        val heartbeatLut = FilterCommonData(
            id = "lut12",
            name = "Heartbeat",
            icon = R.drawable.ic_edit_filter_basic_12,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_12.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        val dullgreyLut = FilterCommonData(
            id = "lut13",
            name = "Dullgrey",
            icon = R.drawable.ic_edit_filter_basic_13,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_13.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        val puddingLut = FilterCommonData(
            id = "lut14",
            name = "Pudding",
            icon = R.drawable.ic_edit_filter_basic_14,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_14.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        val naturalLut = FilterCommonData(
            id = "lut15",
            name = "Natural",
            icon = R.drawable.ic_edit_filter_basic_15,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_15.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        // Named "Fresh", the same display name as freshFace in the face group.
        val freshLut = FilterCommonData(
            id = "lut16",
            name = "Fresh",
            icon = R.drawable.ic_edit_filter_basic_16,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_16.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        // Named "Gray", the same display name as grayHairColor.
        val grayLut = FilterCommonData(
            id = "lut17",
            name = "Gray",
            icon = R.drawable.ic_edit_filter_basic_17,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_17.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        val fruitsLut = FilterCommonData(
            id = "lut18",
            name = "Fruits",
            icon = R.drawable.ic_edit_filter_basic_18,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_18.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        val loveLut = FilterCommonData(
            id = "lut19",
            name = "Love",
            icon = R.drawable.ic_edit_filter_basic_19,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_19.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        val winterLut = FilterCommonData(
            id = "lut20",
            name = "Winter",
            icon = R.drawable.ic_edit_filter_basic_20,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_20.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        val photoLut = FilterCommonData(
            id = "lut21",
            name = "Photo",
            icon = R.drawable.ic_edit_filter_basic_21,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_21.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )
        val summerLut = FilterCommonData(
            id = "lut22",
            name = "Summer",
            icon = R.drawable.ic_edit_filter_basic_22,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_22.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )
        val fragranceLut = FilterCommonData(
            id = "lut23",
            name = "Fragrance",
            icon = R.drawable.ic_edit_filter_basic_23,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_23.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )
        val charmLut = FilterCommonData(
            id = "lut24",
            name = "Charm",
            icon = R.drawable.ic_edit_filter_basic_24,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "image_24.webp",
            hairColor = null,
            filterType = FilterType.Basic
        )

        // Holds 25 entries. The 25th ("lut25", name "Throbbing") is built inline and has no
        // property of its own, so it can be reached only through this list at index 24, or through
        // filterGroups "basicList". Ids and asset numbers run in step here: "lutN" uses
        // "image_N.webp".
        val basicFilters = listOf(
            plainLut,
            snowywhiteLut,
            springLut,
            whitenessLut,
            offwhiteLut,
            warmLut,
            roseLut,
            clearLut,
            limpidityLut,
            mintLut,
            brownLut,
            heartbeatLut,
            dullgreyLut,
            puddingLut,
            naturalLut,
            freshLut,
            grayLut,
            fruitsLut,
            loveLut,
            winterLut,
            photoLut,
            summerLut,
            fragranceLut,
            charmLut,
            FilterCommonData(
                id = "lut25",
                name = "Throbbing",
                icon = R.drawable.ic_edit_filter_basic_25,
                styleUrl = null,
                age = null,
                gender = null,
                algoType = null,
                assets = "image_25.webp",
                hairColor = null,
                filterType = FilterType.Basic
            )
        )

        // Hair colour entries set only hairColor, as a string of "#" followed by six hex digits.
        // That format is accepted by Android's Color.parseColor. Turning the string into a colour
        // value is left to whoever reads it. Its name "Green" is shared with greenFace.
        val greenHairColor = FilterCommonData(
            id = "hairColor1",
            name = "Green",
            icon = R.drawable.ic_edit_filter_hair_color_1,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = null,
            hairColor = "#24a513",
            filterType = FilterType.HairColor
        )

        val blueHairColor = FilterCommonData(
            id = "hairColor2",
            name = "Blue",
            icon = R.drawable.ic_edit_filter_hair_color_2,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = null,
            hairColor = "#1e73db",
            filterType = FilterType.HairColor
        )

        val redHairColor = FilterCommonData(
            id = "hairColor3",
            name = "Red",
            icon = R.drawable.ic_edit_filter_hair_color_3,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = null,
            hairColor = "#a8476f",
            filterType = FilterType.HairColor
        )

        val blue2HairColor = FilterCommonData(
            id = "hairColor4",
            name = "Blue2",
            icon = R.drawable.ic_edit_filter_hair_color_4,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = null,
            hairColor = "#506caa",
            filterType = FilterType.HairColor
        )

        val yellowHairColor = FilterCommonData(
            id = "hairColor5",
            name = "Yellow",
            icon = R.drawable.ic_edit_filter_hair_color_5,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = null,
            hairColor = "#f7980b",
            filterType = FilterType.HairColor
        )

        val green2HairColor = FilterCommonData(
            id = "hairColor6",
            name = "Green2",
            icon = R.drawable.ic_edit_filter_hair_color_6,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = null,
            hairColor = "#076e46",
            filterType = FilterType.HairColor
        )

        val red2HairColor = FilterCommonData(
            id = "hairColor7",
            name = "Red2",
            icon = R.drawable.ic_edit_filter_hair_color_7,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = null,
            hairColor = "#c74145",
            filterType = FilterType.HairColor
        )

        val goldHairColor = FilterCommonData(
            id = "hairColor8",
            name = "Gold",
            icon = R.drawable.ic_edit_filter_hair_color_8,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = null,
            hairColor = "#bb9787",
            filterType = FilterType.HairColor
        )

        val gold2HairColor = FilterCommonData(
            id = "hairColor9",
            name = "Gold2",
            icon = R.drawable.ic_edit_filter_hair_color_9,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = null,
            hairColor = "#de6f44",
            filterType = FilterType.HairColor
        )

        // Written across extra lines but built exactly like its neighbours; the line break has no
        // effect.
        val grayHairColor =
            FilterCommonData(
                id = "hairColor10",
                name = "Gray",
                icon = R.drawable.ic_edit_filter_hair_color_10,
                styleUrl = null,
                age = null,
                gender = null,
                algoType = null,
                assets = null,
                hairColor = "#9fb4c4",
                filterType = FilterType.HairColor
            )

        val purpleHairColor = FilterCommonData(
            id = "hairColor11",
            name = "Purple",
            icon = R.drawable.ic_edit_filter_hair_color_11,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = null,
            hairColor = "#dd77d9",
            filterType = FilterType.HairColor
        )

        val gold3HairColor = FilterCommonData(
            id = "hairColor12",
            name = "Gold3",
            icon = R.drawable.ic_edit_filter_hair_color_12,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = null,
            hairColor = "#dfb888",
            filterType = FilterType.HairColor
        )
        // Starts a second series, with ids of the form "hairColor2_N". Its hex digits are
        // uppercase, while the first twelve entries use lowercase. hairColor is compared as a
        // plain string in equals, so "#FD0DDB" and "#fd0ddb" would count as different values.
        val pinkHairColor = FilterCommonData(
            id = "hairColor2_1",
            name = "Pink",
            icon = R.drawable.ic_edit_filter_hair_color_2_1,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = null,
            hairColor = "#FD0DDB",
            filterType = FilterType.HairColor
        )
        val yellow2HairColor = FilterCommonData(
            id = "hairColor2_2",
            name = "Yellow2",
            icon = R.drawable.ic_edit_filter_hair_color_2_2,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = null,
            hairColor = "#FFDC00",
            filterType = FilterType.HairColor
        )
        val green3HairColor = FilterCommonData(
            id = "hairColor2_3",
            name = "Green3",
            icon = R.drawable.ic_edit_filter_hair_color_2_3,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = null,
            hairColor = "#41FF00",
            filterType = FilterType.HairColor
        )
        val gray2HairColor = FilterCommonData(
            id = "hairColor2_4",
            name = "Gray2",
            icon = R.drawable.ic_edit_filter_hair_color_2_4,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = null,
            hairColor = "#E1E4F7",
            filterType = FilterType.HairColor
        )
        val red3HairColor = FilterCommonData(
            id = "hairColor2_5",
            name = "Red3",
            icon = R.drawable.ic_edit_filter_hair_color_2_5,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = null,
            hairColor = "#FB2079",
            filterType = FilterType.HairColor
        )
        val blue3HairColor = FilterCommonData(
            id = "hairColor2_6",
            name = "Blue3",
            icon = R.drawable.ic_edit_filter_hair_color_2_6,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = null,
            hairColor = "#00EAFF",
            filterType = FilterType.HairColor
        )

        // Holds 18 entries: hairColor1 to hairColor12, then hairColor2_1 to hairColor2_6. The
        // trailing comma after the last item is allowed by Kotlin and adds no element.
        val hairColorFilters = listOf(
            greenHairColor,
            blueHairColor,
            redHairColor,
            blue2HairColor,
            yellowHairColor,
            green2HairColor,
            red2HairColor,
            goldHairColor,
            gold2HairColor,
            grayHairColor,
            purpleHairColor,
            gold3HairColor,
            pinkHairColor,
            yellow2HairColor,
            green3HairColor,
            gray2HairColor,
            red3HairColor,
            blue3HairColor,
        )

        // Beauty entries set no optional field at all. Each of the three has its own FilterType
        // (LiquifyFace, RetouchSkin, RetouchBody), so the type alone distinguishes them. In the
        // other groups, many entries share one type.
        val faceBeauty = FilterCommonData(
            id = "beautyFace",
            name = "Face",
            icon = R.drawable.ic_edit_filter_beauty_face,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = null,
            hairColor = null,
            filterType = FilterType.LiquifyFace
        )
        val skinBeauty = FilterCommonData(
            id = "beautySkin",
            name = "Skin",
            icon = R.drawable.ic_edit_filter_beauty_skin,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = null,
            hairColor = null,
            filterType = FilterType.RetouchSkin
        )
        val bodyBeauty = FilterCommonData(
            id = "beautyBody",
            name = "Body",
            icon = R.drawable.ic_edit_filter_beauty_body,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = null,
            hairColor = null,
            filterType = FilterType.RetouchBody
        )

        // Holds three entries, each the only user of its FilterType in the catalog. Published
        // under "beautyList".
        val beautyFilters = listOf(
            faceBeauty,
            skinBeauty,
            bodyBeauty
        )

        // Background entries put a path under "background/" in assets. Some also set algoType to
        // "3d" while others leave it null, as comic2Background does, so within this type algoType
        // is either "3d" or null.
        val comic1Background = FilterCommonData(
            id = "bg_comic1",
            name = "Comic1",
            icon = R.drawable.ic_edit_filter_beauty_bg_comic_1,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "3d",
            assets = "background/comic_1.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val comic2Background = FilterCommonData(
            id = "bg_comic2",
            name = "Comic2",
            icon = R.drawable.ic_edit_filter_beauty_bg_comic_2,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "background/comic_2.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val comic3Background = FilterCommonData(
            id = "bg_comic3",
            name = "Comic3",
            icon = R.drawable.ic_edit_filter_beauty_bg_comic_3,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "background/comic_3.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val comic4Background = FilterCommonData(
            id = "bg_comic4",
            name = "Comic4",
            icon = R.drawable.ic_edit_filter_beauty_bg_comic_4,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "3d",
            assets = "background/comic_4.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val comic5Background = FilterCommonData(
            id = "bg_comic5",
            name = "Comic5",
            icon = R.drawable.ic_edit_filter_beauty_bg_comic_5,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "background/comic_5.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val comic6Background = FilterCommonData(
            id = "bg_comic6",
            name = "Comic6",
            icon = R.drawable.ic_edit_filter_beauty_bg_comic_6,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "3d",
            assets = "background/comic_6.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val comic7Background = FilterCommonData(
            id = "bg_comic7",
            name = "Comic7",
            icon = R.drawable.ic_edit_filter_beauty_bg_comic_7,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "background/comic_7.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val comic8Background = FilterCommonData(
            id = "bg_comic8",
            name = "Comic8",
            icon = R.drawable.ic_edit_filter_beauty_bg_comic_8,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "3d",
            assets = "background/comic_8.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val comic9Background = FilterCommonData(
            id = "bg_comic9",
            name = "Comic9",
            icon = R.drawable.ic_edit_filter_beauty_bg_comic_9,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "3d",
            assets = "background/comic_9.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val comic10Background = FilterCommonData(
            id = "bg_comic10",
            name = "Comic10",
            icon = R.drawable.ic_edit_filter_beauty_bg_comic_10,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "3d",
            assets = "background/comic_10.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val comic11Background = FilterCommonData(
            id = "bg_comic11",
            name = "Comic11",
            icon = R.drawable.ic_edit_filter_beauty_bg_comic_11,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "3d",
            assets = "background/comic_11.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val comic12Background = FilterCommonData(
            id = "bg_comic12",
            name = "Comic12",
            icon = R.drawable.ic_edit_filter_beauty_bg_comic_12,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "3d",
            assets = "background/comic_12.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        // The texture series reuses the same shape as the comic series: an assets path and an
        // optional "3d" tag. Ids change prefix from "bg_comic" to "bg_texture".
        val texture1Background = FilterCommonData(
            id = "bg_texture1",
            name = "Texture1",
            icon = R.drawable.ic_edit_filter_beauty_bg_texture_1,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "3d",
            assets = "background/texture_1.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val texture2Background = FilterCommonData(
            id = "bg_texture2",
            name = "Texture2",
            icon = R.drawable.ic_edit_filter_beauty_bg_texture_2,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "background/texture_2.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val texture3Background = FilterCommonData(
            id = "bg_texture3",
            name = "Texture3",
            icon = R.drawable.ic_edit_filter_beauty_bg_texture_3,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "3d",
            assets = "background/texture_3.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val texture4Background = FilterCommonData(
            id = "bg_texture4",
            name = "Texture4",
            icon = R.drawable.ic_edit_filter_beauty_bg_texture_4,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "background/texture_4.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val texture5Background = FilterCommonData(
            id = "bg_texture5",
            name = "Texture5",
            icon = R.drawable.ic_edit_filter_beauty_bg_texture_5,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "3d",
            assets = "background/texture_5.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val texture6Background = FilterCommonData(
            id = "bg_texture6",
            name = "Texture6",
            icon = R.drawable.ic_edit_filter_beauty_bg_texture_6,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "background/texture_6.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val texture7Background = FilterCommonData(
            id = "bg_texture7",
            name = "Texture7",
            icon = R.drawable.ic_edit_filter_beauty_bg_texture_7,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "background/texture_7.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val texture8Background = FilterCommonData(
            id = "bg_texture8",
            name = "Texture8",
            icon = R.drawable.ic_edit_filter_beauty_bg_texture_8,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "background/texture_8.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val texture9Background = FilterCommonData(
            id = "bg_texture9",
            name = "Texture9",
            icon = R.drawable.ic_edit_filter_beauty_bg_texture_9,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "3d",
            assets = "background/texture_9.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val texture10Background = FilterCommonData(
            id = "bg_texture10",
            name = "Texture10",
            icon = R.drawable.ic_edit_filter_beauty_bg_texture_10,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "3d",
            assets = "background/texture_10.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val texture11Background = FilterCommonData(
            id = "bg_texture11",
            name = "Texture11",
            icon = R.drawable.ic_edit_filter_beauty_bg_texture_11,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "3d",
            assets = "background/texture_11.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val texture12Background = FilterCommonData(
            id = "bg_texture12",
            name = "Texture12",
            icon = R.drawable.ic_edit_filter_beauty_bg_texture_12,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "3d",
            assets = "background/texture_12.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        // From here the display-name number and the id number diverge. "Texture13" has id
        // "bg_texture2_1" and asset "background/texture_2_1.webp"; "Texture17" maps to
        // "bg_texture2_5". The property names follow the display name, not the id.
        val texture13Background = FilterCommonData(
            id = "bg_texture2_1",
            name = "Texture13",
            icon = R.drawable.ic_edit_filter_beauty_bg_texture_2_1,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "background/texture_2_1.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val texture14Background = FilterCommonData(
            id = "bg_texture2_2",
            name = "Texture14",
            icon = R.drawable.ic_edit_filter_beauty_bg_texture_2_2,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "3d",
            assets = "background/texture_2_2.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val texture15Background = FilterCommonData(
            id = "bg_texture2_3",
            name = "Texture15",
            icon = R.drawable.ic_edit_filter_beauty_bg_texture_2_3,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "background/texture_2_3.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val texture16Background = FilterCommonData(
            id = "bg_texture2_4",
            name = "Texture16",
            icon = R.drawable.ic_edit_filter_beauty_bg_texture_2_4,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = "3d",
            assets = "background/texture_2_4.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        val texture17Background = FilterCommonData(
            id = "bg_texture2_5",
            name = "Texture17",
            icon = R.drawable.ic_edit_filter_beauty_bg_texture_2_5,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "background/texture_2_5.webp",
            hairColor = null,
            filterType = FilterType.Background
        )

        // Holds 30 entries: comic1 to comic12 at indices 0 to 11, then Texture1 to Texture17 at
        // indices 12 to 28. The inline "Texture18" entry (id "bg_texture2_6") sits at index 29 and
        // has no property, so this list and filterGroups "backgroundList" are its only access
        // path.
        val backgroundFilters = listOf(
            comic1Background,
            comic2Background,
            comic3Background,
            comic4Background,
            comic5Background,
            comic6Background,
            comic7Background,
            comic8Background,
            comic9Background,
            comic10Background,
            comic11Background,
            comic12Background,
            texture1Background,
            texture2Background,
            texture3Background,
            texture4Background,
            texture5Background,
            texture6Background,
            texture7Background,
            texture8Background,
            texture9Background,
            texture10Background,
            texture11Background,
            texture12Background,
            texture13Background,
            texture14Background,
            texture15Background,
            texture16Background,
            texture17Background,
            FilterCommonData(
                id = "bg_texture2_6",
                name = "Texture18",
                icon = R.drawable.ic_edit_filter_beauty_bg_texture_2_6,
                styleUrl = null,
                age = null,
                gender = null,
                algoType = null,
                assets = "background/texture_2_6.webp",
                hairColor = null,
                filterType = FilterType.Background
            )
        )

        // Overlay entries set only assets, a path under "overlay_blend/" with a "blend" file
        // prefix. algoType and every other optional field stay null for all 22 of them.
        val mix1Overlay = FilterCommonData(
            id = "overlayBlend1",
            name = "Mix1",
            icon = R.drawable.ic_edit_filter_overlay_blend_1,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend1.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        val mix2Overlay = FilterCommonData(
            id = "overlayBlend2",
            name = "Mix2",
            icon = R.drawable.ic_edit_filter_overlay_blend_2,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend2.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        val mix3Overlay = FilterCommonData(
            id = "overlayBlend3",
            name = "Mix3",
            icon = R.drawable.ic_edit_filter_overlay_blend_3,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend3.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        val mix4Overlay = FilterCommonData(
            id = "overlayBlend4",
            name = "Mix4",
            icon = R.drawable.ic_edit_filter_overlay_blend_4,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend4.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        val mix5Overlay = FilterCommonData(
            id = "overlayBlend5",
            name = "Mix5",
            icon = R.drawable.ic_edit_filter_overlay_blend_5,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend5.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        val mix6Overlay = FilterCommonData(
            id = "overlayBlend6",
            name = "Mix6",
            icon = R.drawable.ic_edit_filter_overlay_blend_6,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend6.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        val mix7Overlay = FilterCommonData(
            id = "overlayBlend7",
            name = "Mix7",
            icon = R.drawable.ic_edit_filter_overlay_blend_7,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend7.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        val mix8Overlay = FilterCommonData(
            id = "overlayBlend8",
            name = "Mix8",
            icon = R.drawable.ic_edit_filter_overlay_blend_8,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend8.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        val mix9Overlay = FilterCommonData(
            id = "overlayBlend9",
            name = "Mix9",
            icon = R.drawable.ic_edit_filter_overlay_blend_9,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend9.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        val mix10Overlay = FilterCommonData(
            id = "overlayBlend10",
            name = "Mix10",
            icon = R.drawable.ic_edit_filter_overlay_blend_10,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend10.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        val mix11Overlay = FilterCommonData(
            id = "overlayBlend11",
            name = "Mix11",
            icon = R.drawable.ic_edit_filter_overlay_blend_11,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend11.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        val mix12Overlay = FilterCommonData(
            id = "overlayBlend12",
            name = "Mix12",
            icon = R.drawable.ic_edit_filter_overlay_blend_12,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend12.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        val mix13Overlay = FilterCommonData(
            id = "overlayBlend13",
            name = "Mix13",
            icon = R.drawable.ic_edit_filter_overlay_blend_13,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend13.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        val mix14Overlay = FilterCommonData(
            id = "overlayBlend14",
            name = "Mix14",
            icon = R.drawable.ic_edit_filter_overlay_blend_14,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend14.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        val mix15Overlay = FilterCommonData(
            id = "overlayBlend15",
            name = "Mix15",
            icon = R.drawable.ic_edit_filter_overlay_blend_15,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend15.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        val mix16Overlay = FilterCommonData(
            id = "overlayBlend16",
            name = "Mix16",
            icon = R.drawable.ic_edit_filter_overlay_blend_16,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend16.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        // As with the textures, the display-name number and the id diverge here. "Mix17" has id
        // "overlayBlend2_1" and asset "overlay_blend/blend2_1.webp".
        val mix17Overlay = FilterCommonData(
            id = "overlayBlend2_1",
            name = "Mix17",
            icon = R.drawable.ic_edit_filter_overlay_blend_2_1,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend2_1.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        val mix18Overlay = FilterCommonData(
            id = "overlayBlend2_2",
            name = "Mix18",
            icon = R.drawable.ic_edit_filter_overlay_blend_2_2,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend2_2.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        val mix19Overlay = FilterCommonData(
            id = "overlayBlend2_3",
            name = "Mix19",
            icon = R.drawable.ic_edit_filter_overlay_blend_2_3,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend2_3.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        val mix20Overlay = FilterCommonData(
            id = "overlayBlend2_4",
            name = "Mix20",
            icon = R.drawable.ic_edit_filter_overlay_blend_2_4,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend2_4.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        val mix21Overlay = FilterCommonData(
            id = "overlayBlend2_5",
            name = "Mix21",
            icon = R.drawable.ic_edit_filter_overlay_blend_2_5,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend2_5.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        val mix22Overlay = FilterCommonData(
            id = "overlayBlend2_6",
            name = "Mix22",
            icon = R.drawable.ic_edit_filter_overlay_blend_2_6,
            styleUrl = null,
            age = null,
            gender = null,
            algoType = null,
            assets = "overlay_blend/blend2_6.webp",
            hairColor = null,
            filterType = FilterType.OverlayBlend
        )

        // Holds 22 entries: blend1 to blend16, then blend2_1 to blend2_6. Published under
        // "overlayBlendList".
        val overlayBlendFilters = listOf(
            mix1Overlay,
            mix2Overlay,
            mix3Overlay,
            mix4Overlay,
            mix5Overlay,
            mix6Overlay,
            mix7Overlay,
            mix8Overlay,
            mix9Overlay,
            mix10Overlay,
            mix11Overlay,
            mix12Overlay,
            mix13Overlay,
            mix14Overlay,
            mix15Overlay,
            mix16Overlay,
            mix17Overlay,
            mix18Overlay,
            mix19Overlay,
            mix20Overlay,
            mix21Overlay,
            mix22Overlay
        )

        // Maps ten string keys to the category lists. Two keys do not mirror their property names:
        // "faceCartoonList" holds cartoonFilters and "faceSketchList" holds faceFilters. The map
        // returned by mapOf iterates in insertion order, so the groups come out in the order
        // written. Looking up an absent key with get returns null. @JvmField in a companion makes
        // this a static field on FilterCommonData for Java callers.
        @JvmField
        val filterGroups = mapOf(
            "faceCartoonList" to cartoonFilters,
            "faceSketchList" to faceFilters,
            "agingList" to agingFilters,
            "genderList" to genderFilters,
            "artList" to artFilters,
            "basicList" to basicFilters,
            "hairColorList" to hairColorFilters,
            "beautyList" to beautyFilters,
            "backgroundList" to backgroundFilters,
            "overlayBlendList" to overlayBlendFilters
        )

        // Built by calling seven FilterListData getters, banner1 to banner7 in order, while the
        // companion initializes. Its element type is whatever those getters return. If one of
        // those getters throws, the exception surfaces as a class initialization failure of
        // FilterCommonData, and every other entry becomes unreachable with it.
        val effectTypes = listOf(
            FilterListData.getBanner1(), FilterListData.getBanner2(),
            FilterListData.getBanner3(), FilterListData.getBanner4(),
            FilterListData.getBanner5(), FilterListData.getBanner6(),
            FilterListData.getBanner7()
        )

        // Fourteen FilterListData getter results in a fixed order that is not numeric: 6, 101,
        // 103, 1, 2, 3, 4, 5, 7, 8, 9, 10, 102, 104. A positional consumer therefore sees the
        // getFilter6() result at index 0 and the getFilter1() result at index 3. These calls run
        // during the same class initialization as effectTypes.
        val extraEffectTypes = listOf(
            FilterListData.getFilter6(), FilterListData.getFilter101(),
            FilterListData.getFilter103(), FilterListData.getFilter1(),
            FilterListData.getFilter2(), FilterListData.getFilter3(),
            FilterListData.getFilter4(), FilterListData.getFilter5(),
            FilterListData.getFilter7(), FilterListData.getFilter8(),
            FilterListData.getFilter9(), FilterListData.getFilter10(),
            FilterListData.getFilter102(), FilterListData.getFilter104()
        )

        // Maps 21 keys (filter1 to filter10, filter101 to filter104, banner1 to banner7) to
        // catalog entries. The key names match the numbers in the getter names above. Values
        // repeat: threeDFace appears under "filter4" and "banner1", and twinkleFace under
        // "filter1" and "banner2". Iterating the values therefore yields duplicates, while the
        // keys stay unique. A missing key returns null from get. The map has @JvmField, so Java
        // sees it as a static field.
        @JvmField
        val namedFilters = mapOf(
            "filter1" to twinkleFace,
            "filter2" to engravingFace,
            "filter3" to azureArt,
            "filter4" to threeDFace,
            "filter5" to sketchFace,
            "filter6" to styleCartoon,
            "filter7" to paintingFace,
            "filter8" to timeArt,
            "filter9" to canvasArt,
            "filter10" to lustreCartoon,
            "filter101" to peachCartoon,
            "filter102" to midnightFace,
            "filter103" to momentCartoon,
            "filter104" to visionCartoon,
            "banner1" to threeDFace,
            "banner2" to twinkleFace,
            "banner3" to rainbowFace,
            "banner4" to age80,
            "banner5" to fantasyFace,
            "banner6" to greenFace,
            "banner7" to muralCartoon
        )
    }

    /**
     * Field-by-field equality over all ten constructor values, in constructor order, returning
     * false at the first difference. For example, maleGender compared with femaleGender stops at
     * the id check. A copy() that changes only name passes id and fails at name.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: an entry compared with itself is equal without reading any field.
        // Shared catalog instances hit this path when the same entry is found in two lists.
        if (this === other) return true
        // A null argument or any other type fails this is-check, so the method returns false
        // rather than throwing.
        if (other !is FilterCommonData) return false

        // No two catalog entries share an id, so comparing two different entries from this
        // companion ends at this line. The remaining checks matter only for values built
        // elsewhere, for example through copy().
        if (id != other.id) return false
        if (name != other.name) return false
        if (icon != other.icon) return false
        if (styleUrl != other.styleUrl) return false
        if (age != other.age) return false
        if (gender != other.gender) return false
        if (algoType != other.algoType) return false
        // assets and hairColor take part in the comparison. An entry built through the secondary
        // constructor, where both are null, therefore equals one built through the primary
        // constructor with both passed as null, provided the other fields match.
        if (assets != other.assets) return false
        if (hairColor != other.hairColor) return false
        // filterType is compared through its own equals, as the != operator on a non-null value
        // calls equals.
        if (filterType != other.filterType) return false

        return true
    }

    /**
     * A 31-based polynomial over the same ten fields in the same order as equals, so equal entries
     * always produce equal hashes. Int arithmetic wraps silently on overflow. If two entries
     * differ only in icon, by 1, their hashes differ by 31 raised to the 7th power, wrapped to
     * Int, because seven further multiply-by-31 steps follow the icon term. That difference is
     * odd, so it is never zero.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // icon is added as its raw Int value rather than through hashCode(); for an Int the two
        // are the same number.
        result = 31 * result + icon
        // A null optional field contributes 0 before the next multiplication. Each nullable field
        // from here through hairColor follows this same rule.
        result = 31 * result + (styleUrl?.hashCode() ?: 0)
        result = 31 * result + (age?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (algoType?.hashCode() ?: 0)
        result = 31 * result + (assets?.hashCode() ?: 0)
        result = 31 * result + (hairColor?.hashCode() ?: 0)
        // filterType is non-null, so its hashCode() is called directly, with no null fallback.
        result = 31 * result + filterType.hashCode()
        return result
    }
}

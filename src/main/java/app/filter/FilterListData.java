/*
 * Pairs a drawable resource id with a string key, and publishes a fixed set of preset pairs as
 * static fields: category entries such as cartoon and aging, numbered filter entries and banner
 * entries. The static getters return the current value of the matching field, and because those
 * fields are neither final nor private, reassigning one changes what its getter returns. equals
 * and hashCode compare both icon and list, so two separately built instances with the same pair
 * are equal and hash alike.
 */
package app.filter;

import com.rensalor.android.face.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Instances act as values but stay mutable: icon and list are public and writable, so changing
 * either after the object is placed in a hash-based collection breaks lookups, since hashCode is
 * derived from both.
 */
public final class FilterListData {
    /**
     * Static presets are built in textual order when the class initializes, each through the
     * constructor below, so every preset starts with a non-null list string.
     */
    public static FilterListData cartoon = new FilterListData(R.drawable.image_main_filter_list_cartoon, "faceCartoonList");
    /**
     * Drawable resource id taken from R.drawable; compared by value in equals and multiplied by 31
     * in hashCode.
     */
    public int icon;
    /**
     * hashCode calls list.hashCode() directly, so a null list makes hashCode throw
     * NullPointerException, while equals tolerates null through areEqual.
     */
    public String list;
    public static FilterListData sketch = new FilterListData(R.drawable.image_main_filter_list_face_switch, "faceSketchList");
    public static FilterListData aging = new FilterListData(R.drawable.image_main_filter_list_aging, "agingList");
    public static FilterListData gender = new FilterListData(R.drawable.image_main_filter_list_gender, "genderList");
    public static FilterListData basic = new FilterListData(R.drawable.image_main_filter_list_basic, "basicList");
    public static FilterListData art = new FilterListData(R.drawable.image_main_filter_list_art, "artList");
    public static FilterListData hairColor = new FilterListData(R.drawable.image_main_filter_list_hair_color, "hairColorList");
    public static FilterListData beauty = new FilterListData(R.drawable.image_main_filter_list_beauty, "beautyList");
    public static FilterListData background = new FilterListData(R.drawable.image_main_filter_list_background, "backgroundList");
    public static FilterListData overlayBlend = new FilterListData(R.drawable.image_main_filter_list_overlay_blend, "overlayBlendList");
    /**
     * In the numbered presets the key repeats the field name, e.g. filter101 carries the key
     * "filter101".
     */
    public static FilterListData filter1 = new FilterListData(R.drawable.image_main_filter_1, "filter1");
    public static FilterListData filter2 = new FilterListData(R.drawable.image_main_filter_2, "filter2");
    public static FilterListData filter3 = new FilterListData(R.drawable.image_main_filter_3, "filter3");
    public static FilterListData filter4 = new FilterListData(R.drawable.image_main_filter_4, "filter4");
    public static FilterListData filter5 = new FilterListData(R.drawable.image_main_filter_5, "filter5");
    public static FilterListData filter6 = new FilterListData(R.drawable.image_main_filter_6, "filter6");
    public static FilterListData filter7 = new FilterListData(R.drawable.image_main_filter_7, "filter7");
    public static FilterListData filter8 = new FilterListData(R.drawable.image_main_filter_8, "filter8");
    public static FilterListData filter9 = new FilterListData(R.drawable.image_main_filter_9, "filter9");
    public static FilterListData filter10 = new FilterListData(R.drawable.image_main_filter_10, "filter10");
    public static FilterListData filter101 = new FilterListData(R.drawable.image_main_filter_101, "filter101");
    public static FilterListData filter102 = new FilterListData(R.drawable.image_main_filter_102, "filter102");
    public static FilterListData filter103 = new FilterListData(R.drawable.image_main_filter_103, "filter103");
    public static FilterListData filter104 = new FilterListData(R.drawable.image_main_filter_104, "filter104");
    /**
     * Banner presets follow the same pattern, pairing each banner image with a key equal to its
     * field name.
     */
    public static FilterListData banner1 = new FilterListData(R.drawable.image_banner1, "banner1");
    public static FilterListData banner2 = new FilterListData(R.drawable.image_banner2, "banner2");
    public static FilterListData banner3 = new FilterListData(R.drawable.image_banner3, "banner3");
    public static FilterListData banner4 = new FilterListData(R.drawable.image_banner4, "banner4");
    public static FilterListData banner5 = new FilterListData(R.drawable.image_banner5, "banner5");
    public static FilterListData banner6 = new FilterListData(R.drawable.image_banner6, "banner6");
    public static FilterListData banner7 = new FilterListData(R.drawable.image_banner7, "banner7");
    /**
     * Constant null; equals on any instance returns false against it because the instanceof check
     * rejects null.
     */
    public static final FilterListData NULL_FILTER = null;

    /**
     * Stores both arguments as given, with no null check on list.
     */
    public FilterListData(int icon, String list) {
        this.icon = icon;
        this.list = list;
    }

    /**
     * Each getter returns the shared static instance itself, so a caller that mutates its fields
     * changes the preset for every other reader.
     */
    public static final FilterListData getBanner1() {
        return banner1;
    }

    public static final FilterListData getBanner2() {
        return banner2;
    }

    public static final FilterListData getBanner3() {
        return banner3;
    }

    public static final FilterListData getBanner4() {
        return banner4;
    }

    public static final FilterListData getBanner5() {
        return banner5;
    }

    public static final FilterListData getBanner6() {
        return banner6;
    }

    public static final FilterListData getBanner7() {
        return banner7;
    }

    public static final FilterListData getFilter1() {
        return filter1;
    }

    public static final FilterListData getFilter10() {
        return filter10;
    }

    public static final FilterListData getFilter101() {
        return filter101;
    }

    public static final FilterListData getFilter102() {
        return filter102;
    }

    public static final FilterListData getFilter103() {
        return filter103;
    }

    public static final FilterListData getFilter104() {
        return filter104;
    }

    public static final FilterListData getFilter2() {
        return filter2;
    }

    public static final FilterListData getFilter3() {
        return filter3;
    }

    public static final FilterListData getFilter4() {
        return filter4;
    }

    public static final FilterListData getFilter5() {
        return filter5;
    }

    public static final FilterListData getFilter6() {
        return filter6;
    }

    public static final FilterListData getFilter7() {
        return filter7;
    }

    public static final FilterListData getFilter8() {
        return filter8;
    }

    public static final FilterListData getFilter9() {
        return filter9;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof FilterListData)) return false;
        FilterListData data = (FilterListData) other;
        if (this.icon != data.icon) {
            return false;
        }
        // areEqual treats two null lists as equal and otherwise delegates to list.equals.
        return Intrinsics.areEqual(this.list, data.list);
    }

    @Override
    public int hashCode() {
        // Combines the two fields with the usual 31 multiplier: icon = 2 with list "banner1" gives
        // 62 plus "banner1".hashCode(), and int overflow simply wraps.
        int result = this.icon * 31;
        int hash = this.list.hashCode();
        return result + hash;
    }

    @Override
    public String toString() {
        // With the builder seeded, banner1 prints as FilterListData(icon=<resource id>,
        // list=banner1).
        StringBuilder sb = new StringBuilder("FilterListData(icon=");
        sb.append(this.icon);
        sb.append(", list=");
        sb.append(this.list);
        sb.append(')');
        return sb.toString();
    }
}
